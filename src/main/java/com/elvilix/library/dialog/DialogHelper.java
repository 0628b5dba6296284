/*
 * Builds and shows modal dialogs from the dialog_confirm and dialog_alert layouts, with
 * convenience overloads that fill in defaults and funnel into two full builders. The confirm
 * builder records which button was pressed in a shared static flag. Its dismiss listener then
 * reports that flag to an OnDialogClickListener, so a result is delivered however the dialog
 * closes. The alert builder has a single button and forwards dismissal to an optional
 * OnDismissListener. Both builders centre the window, set its width from the alert_dialog_width
 * dimension, and show the dialog before returning it.
 */
package com.elvilix.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.elvilix.library.R;

public class DialogHelper {
    /**
     * Shared by every confirm dialog: it is reset when a dialog is built, set by that dialog's
     * buttons and read in its dismiss listener, so two confirm dialogs open at once share this one
     * value.
     */
    static boolean confirmDialogResult;

    public static Dialog showConfirmDialog(Activity activity, int show_icon, String showTitle, String
            content, final String commit, String cancel, final OnDialogClickListener listener) {
        return showConfirmDialog(activity, show_icon, showTitle, content, commit, cancel, true, listener);
    }

    /**
     * The icon and title are made visible only for a positive drawable id or a non-empty title,
     * and empty commit or cancel text leaves that button's layout text in place.
     */
    public static Dialog showConfirmDialog(Activity activity, int show_icon, String showTitle, String content, final String commit, final String cancel, boolean isCancelable, final OnDialogClickListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.dialog_normal);
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null);
        // Reset so that closing by back press or outside touch, or a value left over from an
        // earlier dialog, reports false.
        confirmDialogResult = false;
        //show icon
        ImageView icon = (ImageView) root.findViewById(R.id.icon);
        if (show_icon > 0) {
            icon.setImageResource(show_icon);
            icon.setVisibility(View.VISIBLE);
        }

        //show title
        TextView titleText = (TextView) root.findViewById(R.id.txt_title);
        if (!TextUtils.isEmpty(showTitle)) {
            titleText.setText(showTitle);
            titleText.setVisibility(View.VISIBLE);
        }
        //show content
        TextView contentText = (TextView) root.findViewById(R.id.txt_content);
        contentText.setText(content);

        TextView ok = (TextView) root.findViewById(R.id.button_ok);
        if (!TextUtils.isEmpty(commit)) {
            ok.setText(commit);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss so that the dismiss listener, which runs as a result of
                // dismiss, reports true.
                confirmDialogResult = true;
                dialog.dismiss();
            }
        });
        TextView textCancel = (TextView) root.findViewById(R.id.button_cancel);
        if (!TextUtils.isEmpty(cancel)) {
            textCancel.setText(cancel);
        }
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared explicitly so the cancel button reports false even if the flag was
                // changed since the dialog was built.
                confirmDialogResult = false;
                dialog.dismiss();
            }
        });
        // When not cancelable the cancel button is hidden, leaving OK as the only button; back
        // presses and outside touches are also disabled below.
        if (isCancelable) {
            textCancel.setVisibility(View.VISIBLE);
        } else {
            textCancel.setVisibility(View.GONE);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listener != null) {
                    // Reporting on dismiss rather than in the click handlers means back presses
                    // and outside touches also reach the listener, with false.
                    listener.onClick(dialog, confirmDialogResult);
                }
            }
        });
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(isCancelable);
        dialog.setCancelable(isCancelable);

        Window window = dialog.getWindow();
        // The width and gravity are applied only when the dialog has a window.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Converts the alert_dialog_width dimension to whole pixels for the window's layout
            // width.
            params.width = activity.getResources().getDimensionPixelSize(R.dimen.alert_dialog_width);
            window.setAttributes(params);
        }
        dialog.show();
        return dialog;
    }

    public static Dialog showConfirmDialog(Activity activity, @DrawableRes int show_icon, String content, final String commit, String cancel, final OnDialogClickListener listener) {
        // Passes an empty title, which keeps the title hidden, and reaches the builder with
        // cancelable set to true.
        return showConfirmDialog(activity, show_icon, "", content, commit, cancel, listener);
    }

    public static Dialog showConfirmDialog(Activity activity, @DrawableRes int show_icon, @StringRes int content, int commit, int cancel, final OnDialogClickListener listener) {
        // Resolves the three string ids through the activity's resources; an id that names no
        // string makes getString throw.
        return showConfirmDialog(activity, show_icon, "", activity.getResources().getString(content),
                activity.getResources().getString(commit),
                activity.getResources().getString(cancel), listener);
    }

    public static Dialog showConfirmDialog(Activity activity, @StringRes int content, int commit, int cancel, final OnDialogClickListener listener) {
        // Icon 0 fails the positive check in the builder, so no icon is shown.
        return showConfirmDialog(activity, 0, content, commit, cancel, listener);
    }

    public static Dialog showConfirmDialog(Activity activity, String showTitle, String content, final OnDialogClickListener listener) {
        // Empty button texts keep the labels from the layout.
        return showConfirmDialog(activity, 0, showTitle, content, "", "", listener);
    }

    public static Dialog showConfirmDialog(Activity activity, String showTitle, String content, boolean isCancel, final OnDialogClickListener listener) {
        // isCancel controls both the cancel button's visibility and whether back presses and
        // outside touches close the dialog.
        return showConfirmDialog(activity, 0, showTitle, content, "", "", isCancel, listener);
    }

    public static Dialog showConfirmDialog(Activity activity, String content, final OnDialogClickListener listener) {
        return showConfirmDialog(activity, 0, "", content, "", "", listener);
    }

    public static Dialog showConfirmDialog(Activity activity, String content, String confirm, String cancel, final OnDialogClickListener listener) {
        return showConfirmDialog(activity, 0, "", content, confirm, cancel, listener);
    }

    public static Dialog showConfirmDialog(Activity activity, String showTitle, String content, String confirm, String cancel, final OnDialogClickListener listener) {
        return showConfirmDialog(activity, 0, showTitle, content, confirm, cancel, listener);
    }

    public static Dialog showConfirmDialog(Activity activity, @StringRes int content, final OnDialogClickListener listener) {
        // Resolves the string id, then uses no icon, no title and the layout's button labels.
        return showConfirmDialog(activity, activity.getResources().getString(content), listener);
    }

    public static Dialog showConfirmDialog(Activity activity, @DrawableRes int show_icon, @StringRes int content, final OnDialogClickListener listener) {
        // Uses the library's OK and cancel strings as the button labels.
        return showConfirmDialog(activity, show_icon, content, R.string.button_dialog_ok,
                R.string.button_dialog_cancel, listener);
    }

    public static Dialog showAlertDialog(Activity activity, int icon, String title, String content, final DialogInterface.OnDismissListener onDismissListener) {
        return showAlertDialog(activity, icon, title, content, "", onDismissListener);
    }

    /**
     * Unlike the confirm dialog, this one closes on outside touch and does not report which action
     * closed it; icon, title and button text follow the same empty and positive checks as the
     * confirm builder.
     */
    public static Dialog showAlertDialog(Activity activity, int icon, String title, String content, String buttonText, final DialogInterface.OnDismissListener onDismissListener) {
        final Dialog dialog = new Dialog(activity, R.style.dialog_normal);
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_alert, null);
        //show icon
        ImageView iconImage = (ImageView) root.findViewById(R.id.icon);
        if (icon > 0) {
            iconImage.setImageResource(icon);
            iconImage.setVisibility(View.VISIBLE);
        }

        //show title
        TextView titleText = (TextView) root.findViewById(R.id.txt_title);
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }
        //show content
        TextView contentText = (TextView) root.findViewById(R.id.txt_content);
        contentText.setText(content);

        if (onDismissListener != null) {
            // Installed only when a listener is given; with null, dismissal notifies no one.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterfacec) {
                    onDismissListener.onDismiss(dialogInterfacec);
                }
            });
        }

        TextView ok = (TextView) root.findViewById(R.id.button_ok);
        if (!TextUtils.isEmpty(buttonText)) {
            ok.setText(buttonText);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK only dismisses the dialog, and any follow-up runs in the dismiss listener.
                dialog.dismiss();
            }
        });

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = activity.getResources().getDimensionPixelSize(R.dimen.alert_dialog_width);
            window.setAttributes(params);
        }
        dialog.show();
        return dialog;
    }

    public static Dialog showAlertDialog(Activity activity, String content) {
        // A null listener means dismissal notifies no one.
        return showAlertDialog(activity, content, null);
    }

    public static Dialog showAlertDialog(Activity activity, String content, DialogInterface.OnDismissListener onDismissListener) {
        // Icon 0 and an empty title leave both hidden.
        return showAlertDialog(activity, 0, "", content, onDismissListener);
    }
}
