/*
 * Shows the procurement inventory (shop cart) items in a vertical list, with a select-all
 * checkbox, delete and submit buttons, a selected-count sentence and a running total. Data comes
 * from ProcurementCenterViewModel's LiveData: the shop carts fill the adapter, the selected count
 * is turned into a sentence with the number marked in red, and the total string fills txtTotal.
 * The adapter is given both the view model and this fragment, and calls back through
 * OnSelectAllAndDeleteListener. It calls onDelete for a single row and changeButtonStatus when the
 * selection changes, which syncs the select-all box and asks the view model to recompute the
 * total.
 */
package com.elvilix.pdmobile_hd.components.procurement.view.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvilix.library.base.BaseFragment;
import com.elvilix.library.util.ViewUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.components.procurement.view.adapter.ProcurementInventoryListAdapter;
import com.elvilix.pdmobile_hd.components.procurement.viewmodel.ProcurementCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.FragmentProcurementInventoryListBinding;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

import java.util.List;

public class ProcurementInventoryListFragment extends BaseFragment<ProcurementCenterViewModel, FragmentProcurementInventoryListBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, OnSelectAllAndDeleteListener<ShopCart> {
    public static ProcurementInventoryListFragment newInstance() {
        return new ProcurementInventoryListFragment();
    }

    /**
     * Created in initView, and used by the observers in setData and by onCheckedChanged, so
     * initView must run before either of those.
     */
    private ProcurementInventoryListAdapter mListAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_procurement_inventory_list;
    }

    @Override
    protected ProcurementCenterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProcurementCenterViewModel.class);
    }

    @Override
    protected void initView() {
        // Labels come from system fields looked up by key, with the string resource as the
        // fallback text.
        changeSystemFields(mActivity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        // Passing this makes the fragment the adapter's OnSelectAllAndDeleteListener, so row
        // deletes and selection changes come back to onDelete and changeButtonStatus.
        mListAdapter = new ProcurementInventoryListAdapter(mActivity, mViewModel, this);

        mDataBinding.shopCartList.setLayoutManager(layoutManager);
        mDataBinding.shopCartList.setAdapter(mListAdapter);

        // The hint carries the price symbol and is what shows while txtTotal has no text yet.
        mDataBinding.txtTotal.setHint(PriceHelper.getHintPriceSymbolString(mActivity));
    }

    @Override
    protected void setData() {
        // Starts the load; the adapter only receives rows once the observer below delivers the
        // shop cart list.
        mViewModel.fetchInventoryOrders(mActivity);

        mViewModel.getShopCarts().observe(this, new Observer<List<ShopCart>>() {
            @Override
            public void onChanged(List<ShopCart> shopCarts) {
                mListAdapter.setNewData(shopCarts);
            }
        });

        // Computes an initial total so the total observer has a value before any selection change.
        mViewModel.calculateTotal(mActivity);

        mViewModel.getSelectedCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                final String placeholder1 = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_HadChoose", R.string.cart_placeholder_selected_count_1);
                final String placeholder2 = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_AUnitAndTotal", R.string.cart_placeholder_selected_count_2);
                final String count = String.valueOf(integer);

                // With placeholders A and B and a count of 3, this builds "A 3 B".
                String hitText = placeholder1 + " " + count + " " + placeholder2;

                // The whole sentence and the count string are passed together with red_d74b4b, so
                // the count is the part of the text that is picked out.
                ViewUtils.embedClickableText(mActivity, mDataBinding.txtProductCount, hitText, count, R.color.red_d74b4b, null);
            }
        });

        mViewModel.getTotal().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mDataBinding.txtTotal.setText(s);
            }
        });
    }

    @Override
    protected void setEvent() {
        mDataBinding.checkboxSelectAll.setOnCheckedChangeListener(this);
        mDataBinding.buttonDeleteSelected.setOnClickListener(this);
        mDataBinding.buttonSubmitOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the delete and submit buttons are handled; clicks from any other view id fall
        // through and do nothing.
        switch (v.getId()) {
            case R.id.button_delete_selected:
                mViewModel.deleteSelectedItems(mActivity);
                break;
            case R.id.button_submit_order:
                mViewModel.submitSelectedItems(mActivity);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A user tap on select-all pushes the checked state to every row through the adapter.
        mListAdapter.selectedAll(isChecked);
    }

    @Override
    public void onDelete(ShopCart item) {
        mViewModel.deleteSelectedItem(mActivity, item);
    }

    @Override
    public void changeButtonStatus(boolean totalIsAllSelected, boolean totalIsAllNotSelected) {
        // Only the all-selected flag drives the checkbox; the total is then recomputed because the
        // set of selected rows has changed.
        changeSelectedAll(totalIsAllSelected);

        mViewModel.calculateTotal(mActivity);
    }

    /**
     * 改变 全选 checkbox 的选中状态
     */
    private void changeSelectedAll(boolean isSelected) {
        // The listener is detached while setting the state, otherwise setChecked would fire
        // onCheckedChanged and call selectedAll, overwriting the rows' own selection.
        mDataBinding.checkboxSelectAll.setOnCheckedChangeListener(null);
        mDataBinding.checkboxSelectAll.setChecked(isSelected);
        mDataBinding.checkboxSelectAll.setOnCheckedChangeListener(this);
    }

    private void changeSystemFields(Activity context) {
        mDataBinding.checkboxSelectAll.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_SelectAll", R.string.button_select_all));
        mDataBinding.buttonDeleteSelected.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_Delete", R.string.button_delete));
        mDataBinding.buttonSubmitOrder.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_CreatePurchaseOrder", R.string.product_button_generate_inventory_list));
    }
}
