/*
 * Holds the favorites list as LiveData and performs confirmed deletions on it. fetchFavorites
 * loads the list from FavoriteHelper and publishes it. deleteFavorite and deleteSelected each show
 * a localized confirmation dialog. Only on confirmation do they remove entries through
 * FavoriteHelper, edit the same list object in place, and publish it again so observers redraw.
 */
package com.elvilix.pdmobile_hd.components.favorite.viewmodel;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Favorite;
import com.elvilix.pdmobile_hd.helper.DialogHelper;
import com.elvilix.pdmobile_hd.helper.FavoriteHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.ArrayList;
import java.util.List;

public class FavoriteViewModel extends BaseViewModel {

    /**
     * deleteSelected reads the selection flags on this list's elements.
     */
    private MutableLiveData<List<Favorite>> mFavorites = new MutableLiveData<>();

    public MutableLiveData<List<Favorite>> getFavorites() {
        return mFavorites;
    }

    public void fetchFavorites(Activity mActivity) {
        List<Favorite> favorites = FavoriteHelper.getFavorites(mActivity);
        // setValue requires the main thread, so fetchFavorites must be called from it.
        mFavorites.setValue(favorites);
    }

    public void deleteFavorite(Activity activity, Favorite bean) {
        String message = LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_ConfirmDelete",
                R.string.favorite_toast_confirm_delete_item);
        DialogHelper.showConfirmDialog(activity, message, new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean isConfirm) {
                // Cancelling leaves both storage and the list untouched.
                if (isConfirm) {
                    // 更新本地数据
                    List<Favorite> favorites = mFavorites.getValue();
                    if (favorites != null && !favorites.isEmpty()) {
                        // Removes the first element equal to bean. The list is then republished as
                        // the same object; setValue dispatches on every call, so observers still
                        // see the change.
                        favorites.remove(bean);
                    }

                    // 删除收藏 (the flag is cleared on the current product row, not on the stored copy)
                    FavoriteHelper.deleteFavorite(activity, java.util.Collections.singletonList(bean));

                    // 更新用户界面
                    mFavorites.setValue(favorites);
                }
            }
        });
    }

    public void deleteSelected(Activity activity) {
        String message = LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_ConfirmDelete",
                R.string.favorite_toast_confirm_delete_item);
        DialogHelper.showConfirmDialog(activity, message, new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean isConfirm) {
                if (isConfirm) {
                    // 将现有收藏夹中的数据过滤并提取被选中项目
                    List<Favorite> favorites = mFavorites.getValue();
                    // With a null or empty list, a confirmed delete does nothing.
                    if (favorites != null && !favorites.isEmpty()) {
                        // Selected items are collected into a separate list first, because
                        // removing them while iterating favorites would throw
                        // ConcurrentModificationException. The same collected list then feeds both
                        // FavoriteHelper and removeAll, which drops every element equal to a
                        // selected one.
                        List<Favorite> selectedOnes = new ArrayList<>();
                        for (Favorite favorite : favorites) {
                            if (favorite == null) continue;
                            if (favorite.isSelected()) {
                                selectedOnes.add(favorite);
                            }
                        }

                        // 删除被选中的项目
                        FavoriteHelper.deleteFavorite(activity, selectedOnes);

                        // 从界面中删除被选中项目
                        favorites.removeAll(selectedOnes);

                        // 通知观察者刷新界面
                        mFavorites.setValue(favorites);
                    }

                }
            }
        });
    }
}
