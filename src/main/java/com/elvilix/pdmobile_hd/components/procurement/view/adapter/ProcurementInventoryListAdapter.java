/*
 * Binds the rows of the to-purchase list, each with a checkbox, price, quantity stepper and delete
 * button. Row state is stored on the ShopCart objects themselves. A checkbox change writes the
 * selected flag and then reports the selection state to the listener. A stepper change writes the
 * count, marks the item edited and sends it to the view model's updateShopCart. The same listener
 * receives delete requests and the selection state that drives the host's select-all and delete
 * controls.
 */
package com.elvilix.pdmobile_hd.components.procurement.view.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.library.widget.NumberAddSubView;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.components.procurement.viewmodel.ProcurementCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.AdapterProcurementInventoryListItemBinding;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购中心待采购列表adapter
 */

public class ProcurementInventoryListAdapter extends BaseDBRecyclerViewAdapter<ShopCart, AdapterProcurementInventoryListItemBinding> {
    private Activity mActivity;
    private ProcurementCenterViewModel mViewModel;
    private OnSelectAllAndDeleteListener<ShopCart> mShopCartDeleteListener;

    public ProcurementInventoryListAdapter(Activity activity, ProcurementCenterViewModel viewModel,
                                           OnSelectAllAndDeleteListener<ShopCart> listener) {
        super(R.layout.adapter_procurement_inventory_list_item, 13);
        mActivity = activity;
        mViewModel = viewModel;
        mShopCartDeleteListener = listener;
    }

    @Override
    protected void onBindViewHolder(final ShopCart data, final AdapterProcurementInventoryListItemBinding binding, int
            position) {
        // Row views are reused, so each bind replaces all listeners with new ones tied to this
        // row's ShopCart.
        super.onBindViewHolder(data, binding, position);
        // One listener serves both the row body and the delete button and tells them apart by view
        // id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                switch (viewId) {
                    case R.id.layout:
                        // Tapping anywhere on the row toggles the checkbox, which fires the
                        // checked-change listener below, so row taps and checkbox taps take the
                        // same path.
                        binding.checkbox.setChecked(!binding.checkbox.isChecked());
                        break;
                    case R.id.button_delete:
                        // The row is not removed here; deleting and refreshing the list are up to
                        // the listener.
                        mShopCartDeleteListener.onDelete(data);
                        break;
                }
            }
        };

        binding.layout.setOnClickListener(listener);
        binding.txtPrice.setHint(PriceHelper.getHintPriceSymbolString(mActivity));
        binding.txtPrice.setText(PriceHelper.formatPrice(mActivity, data.getPrice()));
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setSelected(isChecked);
                // The totals are recounted after every single toggle so the host's controls stay
                // current.
                changeButtonStatus();
            }
        });
        binding.numberView.setValue(data.getCount());
        binding.numberView.setOnButtonClickListener(new NumberAddSubView.OnButtonClickListener() {
            @Override
            public void onValueChanged(View view, int value, boolean fromUser) {
                // Each step is saved at once through the view model, and the edited flag marks the
                // cart entry as changed locally.
                data.setCount(value);
                data.setEdited(true);
                mViewModel.updateShopCart(mActivity, data);
            }
        });
        binding.buttonDelete.setOnClickListener(listener);
    }

    /**
     * 全选操作
     *
     * @param isChecked 是否全选
     */
    public void selectedAll(boolean isChecked) {
        // An empty or null list is left alone, and null entries are skipped in the loop.
        if (mData == null || mData.isEmpty()) {
            return;
        }
        for (ShopCart data : mData) {
            if (data == null) {
                continue;
            }
            data.setSelected(isChecked);
        }
        // Rebinding all rows makes the checkboxes show the new selected flags.
        notifyDataSetChanged();
    }

    /**
     * 改变删除按钮状态
     */
    private void changeButtonStatus() {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        List<ShopCart> shopCarts = new ArrayList<>();
        for (ShopCart shopCart : mData) {
            if (shopCart == null || !shopCart.isSelected()) {
                continue;
            }
            shopCarts.add(shopCart);
        }
        // checked means every entry is selected and available means at least one is. For example,
        // 3 entries with 3 selected give true and true, 3 with 1 selected give false and true, and
        // 3 with none give false and false.
        boolean checked = mData.size() == shopCarts.size();
        boolean available = !shopCarts.isEmpty();
        mShopCartDeleteListener.changeButtonStatus(checked, available);
    }
}
