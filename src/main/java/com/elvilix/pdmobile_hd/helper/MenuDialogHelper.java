/*
 * Shows a language picker as a QMUI list popup anchored to a view, and reports the chosen
 * LanguageItem through a listener. The short overload turns on highlighting of the last clicked
 * item. The returned popup lets the caller dismiss it later.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.elvilix.pdmobile_hd.components.home.view.adapter.LanguageDialogListAdapter;
import com.elvilix.pdmobile_hd.entity.LanguageItem;

import java.util.List;

public class MenuDialogHelper {

    /**
     * Receives the item picked from the popup; it is called before the popup dismisses.
     */
    public interface LanguageDialogListener {
        void onChangeLanguage(LanguageItem languageItem);
    }

    /** 展示选择语言对话框 */
    public static QMUIListPopup showLanguageListDialog(Activity activity, View targetView,
                                                       final List<LanguageItem> languageItemList,
                                                       LanguageDialogListener listener) {
        return showLanguageListDialog(activity, targetView, languageItemList, true, listener);
    }

    /** 展示选择语言对话框 */
    public static QMUIListPopup showLanguageListDialog(Activity activity, View targetView,
                                                       final List<LanguageItem> languageItemList,
                                                       boolean highlightLastClickIndicatorEnable,
                                                       LanguageDialogListener listener) {
        // With no items, no popup is created or shown and null is returned, so callers must check
        // the result.
        if (languageItemList == null || languageItemList.isEmpty()) {
            return null;
        }

        final LanguageDialogListAdapter adapter = new LanguageDialogListAdapter(activity, languageItemList,
                highlightLastClickIndicatorEnable);
        final QMUIListPopup subMenuDialog = new QMUIListPopup(activity, 2, adapter);
        // Fixed size of 160 by 300 dp, converted to pixels for this display.
        subMenuDialog.create(QMUIDisplayHelper.dp2px(activity, 160), QMUIDisplayHelper.dp2px(activity, 300),
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (listener != null) {
                            // The adapter shows this same list, so the click position indexes
                            // languageItemList directly.
                            listener.onChangeLanguage(languageItemList.get(position));
                        }
                        // Dismisses after every click, whether or not a listener was given.
                        subMenuDialog.dismiss();
                    }
                });
        subMenuDialog.setAnimStyle(3);
        subMenuDialog.setPreferredDirection(1);
        adapter.notifyDataSetChanged();
        subMenuDialog.show(targetView);
        return subMenuDialog;
    }
}
