/*
 * Binds each Favorite row: thumbnail, name, localized unit-price label, formatted cost price, a
 * selection checkbox and a delete button. Selection is stored on the Favorite objects through
 * setSelected, so it survives view recycling. After every change the adapter recounts the
 * selection and reports it to the OnSelectAllAndDeleteListener. Row delete buttons hand their
 * Favorite to the same listener's onDelete.
 */
package com.elvilix.pdmobile_hd.components.favorite.view.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.databinding.AdapterFavoriteCenterListItemBinding;
import com.elvilix.pdmobile_hd.entity.Favorite;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

import java.util.ArrayList;
import java.util.List;

public class FavoriteCenterListAdapter
        extends BaseDBRecyclerViewAdapter<Favorite, AdapterFavoriteCenterListItemBinding> {

    private Activity mActivity;
    /**
     * Receives both per-row delete requests and the recomputed selected-all and selected-any
     * flags.
     */
    private OnSelectAllAndDeleteListener<Favorite> mFavoriteDeleteListener;

    public FavoriteCenterListAdapter(Activity mActivity,
                                     OnSelectAllAndDeleteListener<Favorite> favoriteDeleteListener) {
        super(R.layout.adapter_favorite_center_list_item, 31);
        this.mActivity = mActivity;
        this.mFavoriteDeleteListener = favoriteDeleteListener;
    }

    @Override
    protected void onBindViewHolder(Favorite bean, AdapterFavoriteCenterListItemBinding binding, int position) {
        super.onBindViewHolder(bean, binding, position);

        // 1、设置价格初始符号
        binding.txtCostPrice.setText(PriceHelper.getHintPriceSymbolString(mActivity));

        // For a null bean or product, the row keeps only the price symbol set above; otherwise
        // that symbol is replaced by the formatted price below.
        if (bean == null) return;
        Product product = bean.getProduct();
        if (product == null) return;

        // 复用的视图可能仍挂着上一项的监听器，先移除再设置选中状态
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.checkbox.setChecked(bean.isSelected());
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Written through to the bean so the checkbox state is restored from the model
                // when this row is rebound.
                bean.setSelected(isChecked);
                changeButtonStatus();
            }
        });

        // 2、设置图片
        String thumbPath = product.getCover();
        ImageLoader.loadProductImage(mActivity, thumbPath, binding.imgThumb);

        // 3、设置商品名称
        binding.txtProductName.setText(product.getName());

        // 4、设置单价文字和值
        binding.txtLabelPrice.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                "Message_UnitPrice",
                R.string.favorite_label_price));
        binding.txtCostPrice.setText(PriceHelper.formatPrice(mActivity, product.getCostPrice()));

        // 5、设置删除事件
        binding.buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean captured at bind time is sent; rebinding the view replaces this
                // listener with one for the new item.
                mFavoriteDeleteListener.onDelete(bean);
            }
        });
    }


    /**
     * Does nothing for a null or empty list, and skips null entries. Rebinding does not fire the
     * item listeners, because onBindViewHolder detaches them before setChecked, so the new button
     * status is reported here.
     */
    public void selectedAll(boolean selectedAll) {
        if (mData != null && !mData.isEmpty()) {
            for (Favorite favorite : mData) {
                if (favorite == null) continue;
                favorite.setSelected(selectedAll);
            }
            // Rebinds every visible row so the checkboxes show the new flag.
            notifyDataSetChanged();
            changeButtonStatus();
        }
    }

    private void changeButtonStatus() {
        // For a null or empty list nothing is reported, so the listener keeps the last flags it
        // received.
        if (mData != null && !mData.isEmpty()) {
            List<Favorite> selectedOnes = new ArrayList<>();
            // Counts selected non-null entries and compares the count with the list size. With
            // four rows and four selected, both flags are true; with three selected, selectedAll
            // is false and selectedAny stays true.
            for (Favorite favorite : mData) {
                if (favorite == null) continue;
                if (favorite.isSelected()) {
                    selectedOnes.add(favorite);
                }
            }

            // 1、计算是否有选中的项目，如果有，显示删除按钮
            boolean selectedAny = !selectedOnes.isEmpty();

            // 2、计算是否全部选中项目，用于同步全选框
            boolean selectedAll = mData.size() == selectedOnes.size();

            // 3、传递按钮显示给主界面
            mFavoriteDeleteListener.changeButtonStatus(selectedAll, selectedAny);
        }
    }
}
