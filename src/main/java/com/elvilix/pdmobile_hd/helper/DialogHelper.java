/*
 * Builds and shows the app's popups and dialogs over an Activity. These are anchored list popups,
 * a text-entry dialog, a custom-menu popup that opens web, image or video screens, drop-down
 * selectors for clients, projects and shop goods, and confirm, alert and update dialogs. Most
 * methods inflate or construct the view, wire click handlers that call the caller's listener and
 * then dismiss, set the window's gravity or size, show it and return the handle. List-based ones
 * return null without showing anything when there is nothing to list. Confirm and alert variants
 * fetch button labels through LanguageSystemFieldHelper and hand off to the library DialogHelper,
 * while the update dialog keeps its outcome in a static field that its dismiss listener reports.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.library.util.ViewUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.customer.view.adapter.ClientSelectorListAdapter;
import com.elvilix.pdmobile_hd.components.dialog.listener.SelectorListDialogListener;
import com.elvilix.pdmobile_hd.components.dialog.view.SelectorListDialog;
import com.elvilix.pdmobile_hd.components.home.view.adapter.CustomMenuAdapter;
import com.elvilix.pdmobile_hd.components.image.view.activity.ImageSliderActivity;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ShopGoodsSelectorListAdapter;
import com.elvilix.pdmobile_hd.components.project.view.adapter.ProjectNameSelectorListAdapter;
import com.elvilix.pdmobile_hd.components.video.view.activity.PLDroidVideoPlayerActivity;
import com.elvilix.pdmobile_hd.components.web.view.WebViewActivity;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.CustomMenu;
import com.elvilix.pdmobile_hd.entity.CustomMenuItem;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.entity.ShopGoods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DialogHelper {

    /**
     * Outcome of the update dialog: cleared to false when one is shown, set true by confirm and
     * false by cancel, and read by the dismiss listener. Being static, it is one value shared by
     * every update dialog, so only one should be open at a time.
     */
    private static boolean mUpdateAppResult;

    /**
     * Shows the strings as a popup anchored to view, or returns null without showing for a null or
     * empty list. A tap forwards the position to listener and then closes the popup. The listener
     * is called without a null check, so it must be supplied.
     */
    public static QMUIListPopup showToolBarMenuDialog(Activity activity,
                                                      View view,
                                                      ArrayList<String> list,
                                                      final AdapterView.OnItemClickListener listener) {

        if(list == null || list.isEmpty()) {
            return null;
        }

        ArrayAdapter adapter = new ArrayAdapter<>(activity,
                R.layout.adapter_dialog_simple_list_item,
                list);

        final QMUIListPopup subMenuDialog = new QMUIListPopup(activity, 2, adapter);
        // Both size arguments are given in dp (130 and 300) and converted to pixels for the device
        // density. create() must run before show(), and it installs the item handler.
        subMenuDialog.create(QMUIDisplayHelper.dp2px(activity, 130), QMUIDisplayHelper.dp2px(activity, 300), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The caller's listener runs before dismiss, so the popup is still showing during
                // the callback.
                listener.onItemClick(adapterView, view, i, l);
                subMenuDialog.dismiss();
            }
        });

        subMenuDialog.setAnimStyle(3);
        // Direction is fixed here; the map-list variant lets callers choose it.
        subMenuDialog.setPreferredDirection(1);
        adapter.notifyDataSetChanged();
        subMenuDialog.show(view);
        return subMenuDialog;
    }

    /**
     * Same as the main map-list overload with direction 1, which matches showToolBarMenuDialog.
     */
    public static QMUIListPopup showToolBarMenuMapListDialog(Activity activity,
                                                            View view,
                                                            ArrayList<HashMap<String, String> > list,
                                                            final AdapterView.OnItemClickListener listener) {
        return showToolBarMenuMapListDialog(activity, view, list, 1, listener);
    }

    /**
     * Labels each row with the map's "extra_value" entry. Null maps are skipped, so the position
     * handed to listener indexes the filtered labels, not the input list. For example, with [A,
     * null, B], tapping B reports position 1 although B sits at index 2 in list.
     */
    public static QMUIListPopup showToolBarMenuMapListDialog(Activity activity,
                                                             View view,
                                                             ArrayList<HashMap<String, String> > list,
                                                             int dir,
                                                             final AdapterView.OnItemClickListener listener) {

        if(list == null || list.isEmpty()) {
            return null;
        }

        ArrayList<String> stringArrayList = new ArrayList<>();
        for(HashMap<String, String> item : list) {
            if(item == null) {
                continue;
            }

            stringArrayList.add(item.get("extra_value"));
        }

        ArrayAdapter adapter = new ArrayAdapter<>(activity,
                R.layout.adapter_dialog_simple_list_item,
                stringArrayList);

        final QMUIListPopup subMenuDialog = new QMUIListPopup(activity, 2, adapter);
        subMenuDialog.create(QMUIDisplayHelper.dp2px(activity, 130), QMUIDisplayHelper.dp2px(activity, 300), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                listener.onItemClick(adapterView, view, i, l);
                subMenuDialog.dismiss();
            }
        });

        subMenuDialog.setAnimStyle(3);
        // The caller's dir value is passed straight to the popup as its preferred direction.
        subMenuDialog.setPreferredDirection(dir);
        adapter.notifyDataSetChanged();
        subMenuDialog.show(view);
        return subMenuDialog;
    }

    // 显示编辑文本框的dialog
    public static Dialog showEditTextDialog(Activity activity,
                                            String dialogTitle,
                                            String promptText,
                                            OnDialogEditTextValueListener listener) {
        // Defaults to closing the dialog after confirm.
        return showEditTextDialog(activity, dialogTitle, promptText, true, listener);
    }

    public static Dialog showEditTextDialog(Activity activity,
                                            String dialogTitle,
                                            String promptText,
                                            boolean dismissAfterClickConfirm,
                                            OnDialogEditTextValueListener listener) {
        // Defaults to plain, unmasked text input.
        return showEditTextDialog(activity, dialogTitle, promptText, dismissAfterClickConfirm, false, listener);
    }

    public static Dialog showEditTextDialog(Activity activity,
                                            String dialogTitle,
                                            String promptText,
                                            boolean dismissAfterClickConfirm,
                                            boolean isPassword,
                                            OnDialogEditTextValueListener listener) {
        // A maxLength of 0 means no length filter is installed.
        return showEditTextDialog(activity, dialogTitle, promptText, dismissAfterClickConfirm, isPassword, 0, listener);
    }

    /**
     * Inflates dialog_edit_text, sets the title and uses promptText as the hint. Confirm hands the
     * trimmed text to the listener; cancel only dismisses and never calls the listener. With
     * dismissAfterClickConfirm false, the dialog stays open after confirm, and the listener
     * receives the dialog so it can validate the text and close it itself.
     */
    public static Dialog showEditTextDialog(Activity activity,
                                            String dialogTitle,
                                            String promptText,
                                            boolean dismissAfterClickConfirm,
                                            boolean isPassword,
                                            int maxLength,
                                            OnDialogEditTextValueListener editTextValueListener) {
        final Dialog dialog = new Dialog(activity, R.style.dialog_normal);
        final View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_text, null);
        dialog.setContentView(dialogView);

        TextView titleTextView = dialogView.findViewById(R.id.title);
        titleTextView.setText(dialogTitle);

        final EditText editText = (EditText)dialogView.findViewById(R.id.input_value);
        // The password variation masks the typed characters. It is OR-ed with TYPE_CLASS_TEXT
        // because a variation only takes effect inside its input class.
        editText.setInputType(isPassword ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
        editText.setHint(promptText);

        // Only a positive limit installs a filter; for example, 6 stops input at six characters.
        // setFilters replaces whatever filters the EditText already had.
        if(maxLength > 0) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(filters);
        }

        // 绑定确认按钮
        final TextView confirmButton = (TextView)dialogView.findViewById(R.id.button_confirm);
        confirmButton.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Confirm", R.string.button_dialog_ok));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editTextValueListener != null) {
                    // The second argument is always true here. Leading and trailing spaces are
                    // removed, so "  abc " arrives as "abc" and an all-space entry arrives as "".
                    editTextValueListener.onConfirm(dialog, true, editText.getText().toString().trim());
                }

                if(dismissAfterClickConfirm) {
                    dialog.dismiss();
                }
            }
        });

        // 绑定取消按钮
        final TextView cancelButton = (TextView)dialogView.findViewById(R.id.button_cancel);
        cancelButton.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Cancel", R.string.button_dialog_cancel));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling closes the dialog without telling the listener.
                dialog.dismiss();
            }
        });

        // getWindow() can be null, hence the check. The dialog is centered and its width comes
        // from the alert_dialog_width dimension, applied before show().
        Window window = dialog.getWindow();
        if(window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = activity.getResources().getDimensionPixelSize(R.dimen.alert_dialog_width);
            window.setAttributes(lp);
        }

        dialog.show();
        return dialog;
    }

    /**
     * Returns null when the menu or its item list is null or empty. Otherwise, a tap opens a
     * screen chosen by the item's URL type, and the popup is dismissed in every case.
     */
    public static QMUIListPopup showCustomMenuDialog(final Activity activity,
                                                     View view,
                                                     CustomMenu customMenu) {

        if(customMenu == null
                || customMenu.getItems() == null
                || customMenu.getItems().isEmpty()) {
            return null;
        }

        final CustomMenuAdapter menuAdapter = new CustomMenuAdapter(activity, customMenu.getItems());

        final QMUIListPopup subMenuDialog = new QMUIListPopup(activity, 2, menuAdapter);
        subMenuDialog.create(QMUIDisplayHelper.dp2px(activity, 130), QMUIDisplayHelper.dp2px(activity, 300), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // If the adapter returns no item for the position, the popup just closes with
                // nothing opened.
                CustomMenuItem customMenuItem = menuAdapter.getItem(i);
                if(customMenuItem == null) {
                    subMenuDialog.dismiss();
                    return;
                }

                // 1: 网址, 2: 文章, 3: 图片轮播, 4: 视频
                switch(customMenuItem.getUrlType()) {
                    case 1:
                        WebViewActivity.startActivity(activity, customMenuItem.getUrl());
                        break;

                    case 2:
                        // Articles open in the same web screen but use the article URL rather than
                        // getUrl().
                        WebViewActivity.startActivity(activity, customMenuItem.getArticleUrl());
                        break;

                    case 3:
                        ImageSliderActivity.startActivity(activity, customMenuItem.getImages());
                        break;

                    case 4:
                        // Videos reuse getUrl(), the same field that type 1 opens in the web
                        // screen.
                        PLDroidVideoPlayerActivity.startActivity(activity, customMenuItem.getUrl());
                        break;
                }

                subMenuDialog.dismiss();
            }
        });

        subMenuDialog.setAnimStyle(3);
        // This popup asks for direction 0, while the toolbar menus use 1 by default.
        subMenuDialog.setPreferredDirection(0);
        menuAdapter.notifyDataSetChanged();
        subMenuDialog.show(view);

        return subMenuDialog;
    }

    /**
     * Shows content with embeddedText made clickable in red through ViewUtils, passing null as the
     * last argument. OK reports true and Cancel reports false, and each then dismisses. The
     * listener is not null-checked. Back or an outside touch also close the dialog but do not call
     * the listener.
     */
    public static Dialog showEmbedTextConfirmDialog(final Activity activity,
                                                    String content,
                                                    String embeddedText,
                                                    final OnDialogClickListener listener) {

        final Dialog dialog = new Dialog(activity, R.style.dialog_normal);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null);

        TextView contentTextView = view.findViewById(R.id.txt_content);
        ViewUtils.embedClickableText(activity,
                contentTextView,
                content,
                embeddedText,
                R.color.red_d74b4b,
                null);

        view.findViewById(R.id.button_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(dialog, true);
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(dialog, false);
                dialog.dismiss();
            }
        });

        // Content is attached after the buttons are wired; the handlers already hold the view, so
        // this order works.
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if(window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = activity.getResources().getDimensionPixelSize(R.dimen.alert_dialog_width);
            window.setAttributes(lp);
        }

        dialog.show();
        return dialog;
    }

    /**
     * Loads clients from ClientHelper with argument 5 and returns null when none come back.
     * Otherwise it shows a 240dp by 200dp drop-down under view. The adapter is built from the same
     * list, so the tapped position indexes the same Client that is passed to listener.
     */
    public static SelectorListDialog showClientListDialog(
            final Activity activity,
            View view,
            final ClientListDialogListener listener) {

        final List<Client> clientList = ClientHelper.getClients(activity, 5);
        if(clientList == null || clientList.isEmpty()) {
            return null;
        }

        final ClientSelectorListAdapter adapter = new ClientSelectorListAdapter(activity, clientList);
        final SelectorListDialog dialog = new SelectorListDialog(activity,
                adapter,
                QMUIDisplayHelper.dp2px(activity, 240),
                QMUIDisplayHelper.dp2px(activity, 200));
        dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int which, long id) {
                listener.onSelected(which, clientList.get(which));
                dialog.dismiss();
            }
        });
        dialog.showAsDropDown(view);

        return dialog;

    }

    public static SelectorListDialog showProjectNameListDialog(
            final Activity activity,
            View view,
            final SelectorListDialogListener<Project> listener) {

        // Searches with an empty query for the current client, then shows the results through the
        // list overload, which returns null if the search yields nothing.
        final List<Project> projectList = ProjectHelper.searchDiyProject(activity, "", ClientHelper.getCurrentClientId(), 5, 1);

        return showProjectNameListDialog(activity, view, projectList, listener);

    }

    /**
     * Same behavior as the client selector, but for a caller-supplied project list; the listener
     * gets the position and the Project at that position.
     */
    public static SelectorListDialog showProjectNameListDialog(
            final Activity activity,
            View view,
            final List<Project> projectList,
            final SelectorListDialogListener<Project> listener) {

        if(projectList == null || projectList.isEmpty()) {
            return null;
        }

        final ProjectNameSelectorListAdapter adapter = new ProjectNameSelectorListAdapter(activity, projectList);
        final SelectorListDialog dialog = new SelectorListDialog(activity,
                adapter,
                QMUIDisplayHelper.dp2px(activity, 240),
                QMUIDisplayHelper.dp2px(activity, 200));
        dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int which, long id) {
                listener.onSelected(which, projectList.get(which));
                dialog.dismiss();
            }
        });
        dialog.showAsDropDown(view);

        return dialog;

    }

    /**
     * Non-forced: confirm or cancel dismisses, and the dismiss listener reports true or false.
     * Forced: cancel is hidden, back and outside touches are disabled, and confirm reports true
     * directly while the dialog stays open. Because of this, a forced dialog is never closed by
     * its own buttons. The listener may be null.
     */
    public static Dialog showUpdateAppDialog(final Activity activity, String title, String message, final boolean forceUpdate, final OnDialogClickListener listener) {

        final Dialog dialog = new Dialog(activity, R.style.dialog_normal);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null);

        // The reset is needed because the field is static. Without it, a prior confirm would make
        // a later back-press dismissal report true.
        mUpdateAppResult = false;

        TextView txtTitle = view.findViewById(R.id.txt_title);
        // The title is applied only when non-empty; otherwise the txt_title view keeps the
        // visibility set in the layout.
        if(!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
            txtTitle.setVisibility(View.VISIBLE);
        }

        TextView txtContent = view.findViewById(R.id.txt_content);
        txtContent.setText(message);

        TextView confirmButton = (TextView)view.findViewById(R.id.button_ok);
        confirmButton.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Confirm", R.string.button_dialog_ok));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUpdateAppResult = true;

                // Nothing dismisses a forced dialog here, so the listener must be called directly,
                // and each further tap calls it again with true.
                if(forceUpdate) {
                    if(listener != null) {
                        listener.onClick(dialog, mUpdateAppResult);
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });

        TextView cancelButton = (TextView)view.findViewById(R.id.button_cancel);
        cancelButton.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Cancel", R.string.button_dialog_cancel));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUpdateAppResult = false;
                dialog.dismiss();
            }
        });

        cancelButton.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);

        // Every dismissal (cancel, back, outside touch or non-forced confirm) reports the current
        // mUpdateAppResult. That is why a non-forced confirm reports true while the other paths
        // report false.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if(listener != null) {
                    listener.onClick(dialog, mUpdateAppResult);
                }
            }
        });

        dialog.setContentView(view);
        // A forced update cannot be closed by the back key or an outside touch.
        dialog.setCanceledOnTouchOutside(!forceUpdate);
        dialog.setCancelable(!forceUpdate);

        Window window = dialog.getWindow();
        if(window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = activity.getResources().getDimensionPixelSize(R.dimen.alert_dialog_width);
            window.setAttributes(lp);
        }

        dialog.show();
        return dialog;
    }

    public static Dialog showConfirmDialog(Activity activity, String content, OnDialogClickListener listener) {
        // An empty title is passed for the title-less variant.
        return showConfirmDialog(activity, "", content, listener);
    }

    /**
     * Resolves localized OK and Cancel labels, then lets the library helper build the dialog.
     */
    public static Dialog showConfirmDialog(Activity activity, String title, String content, OnDialogClickListener listener) {
        String confirmText = LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Confirm", R.string.button_dialog_ok);
        String cancelText = LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Cancel", R.string.button_dialog_cancel);
        return com.elvilix.library.dialog.DialogHelper.showConfirmDialog(activity, title, content, confirmText, cancelText, listener);
    }

    /**
     * Passes everything through unchanged, including the caller's own confirm label and icon.
     */
    public static Dialog showConfirmDialog(Activity activity, @DrawableRes int iconResId, String title, String content, String confirmButtonText, OnDialogClickListener listener) {
        return com.elvilix.library.dialog.DialogHelper.showConfirmDialog(activity, iconResId, title, content, confirmButtonText, listener);
    }

    public static Dialog showAlertDialog(final Activity activity, String content) {
        return showAlertDialog(activity, content, null);
    }

    /**
     * Shows a single-button alert with no icon (0) and an empty title. The listener may be null,
     * as the shorter overload passes it; when given, it is passed on to the library helper.
     */
    public static Dialog showAlertDialog(final Activity activity, String content, DialogInterface.OnDismissListener listener) {
        String confirmText = LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Confirm", R.string.button_dialog_ok);
        return com.elvilix.library.dialog.DialogHelper.showAlertDialog(activity, 0, "", content, confirmText, listener);
    }

    /**
     * Loads goods from ShopGoodsHelper with argument 20 and returns null when none come back.
     * Otherwise it shows the same 240dp by 200dp drop-down used by the client and project
     * selectors.
     */
    public static SelectorListDialog showShopGoodsSelectorListDialog(
            final Activity activity,
            View view,
            final ShopGoodsListDialogListener listener) {

        final List<ShopGoods> shopGoodsList = ShopGoodsHelper.getShopGoods(activity, 20);
        if(shopGoodsList == null || shopGoodsList.isEmpty()) {
            return null;
        }

        final ShopGoodsSelectorListAdapter adapter = new ShopGoodsSelectorListAdapter(activity, shopGoodsList);
        final SelectorListDialog dialog = new SelectorListDialog(activity,
                adapter,
                QMUIDisplayHelper.dp2px(activity, 240),
                QMUIDisplayHelper.dp2px(activity, 200));
        dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int which, long id) {
                // The adapter wraps the same list, so the position picks the matching goods entry.
                listener.onSelected(which, shopGoodsList.get(which));
                dialog.dismiss();
            }
        });
        dialog.showAsDropDown(view);

        return dialog;

    }

    /**
     * Receives the tapped position and the ShopGoods at that position in the loaded list.
     */
    public interface ShopGoodsListDialogListener {

        void onSelected(int which, ShopGoods shopGoods);

    }

    /**
     * Receives the tapped position and the Client at that position in the list loaded by
     * showClientListDialog.
     */
    public interface ClientListDialogListener {

        void onSelected(int which, Client client);

    }
}
