/*
 * Shows one customer's shopping cart in a list with a selected-item count, a running total,
 * select-all, multi-delete and order submission. The client arrives through the argument bundle
 * and is handed to the shared cart view model. That view model loads the carts, computes totals
 * and performs deletes and submits, while the fragment only observes its LiveData and forwards
 * user actions. The list adapter reports selection changes back through the select-all-and-delete
 * listener, which resyncs the select-all box and triggers a new total. An EventBus subscription,
 * held from setEvent until onDestroyView, reloads the carts when a cart update is posted.
 */
package com.elvilix.pdmobile_hd.components.customer.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvilix.library.base.BaseFragment;
import com.elvilix.library.util.ViewUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.components.shopcart.view.adapter.ShopCartListAdapter;
import com.elvilix.pdmobile_hd.components.shopcart.viewmodel.ShopCartViewModel;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.FragmentCustomerShopCartBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerShopCartFragment extends
        BaseFragment<ShopCartViewModel, FragmentCustomerShopCartBinding>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        OnSelectAllAndDeleteListener<ShopCart> {

    /**
     * Read from the arguments in setArguments; it stays null if the bundle holds no Client under
     * that key, and it is passed to the view model as is.
     */
    private Client mClient;
    private ShopCartListAdapter mShopCartAdapter;

    public CustomerShopCartFragment() {
    }

    /**
     * Stores the client under the same key that setArguments reads back, so setting the bundle
     * here is what fills mClient.
     */
    public static CustomerShopCartFragment newInstance(Client client) {
        Bundle args = new Bundle();
        args.putSerializable("extra_client", client);
        CustomerShopCartFragment fragment = new CustomerShopCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //<editor-fold desc="Init">
    @Override
    protected ShopCartViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ShopCartViewModel.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_customer_shop_cart;
    }

    /**
     * Builds the adapter that setData and the listeners later use, so it must run before them.
     */
    @Override
    protected void initView() {
        changeSystemFields(mActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        // The adapter gets this fragment as its listener, so item deletes arrive in onDelete and
        // selection changes arrive in changeButtonStatus.
        mShopCartAdapter = new ShopCartListAdapter(mActivity, mViewModel, this);
        mDataBinding.shopCartContainer.shopCartList.setLayoutManager(layoutManager);
        mDataBinding.shopCartContainer.shopCartList.setAdapter(mShopCartAdapter);
        // The hint shows the price symbol until the total observer puts a value in the field.
        mDataBinding.shopCartContainer.txtTotal.setHint(PriceHelper.getHintPriceSymbolString(mActivity));
    }

    @Override
    protected void setData() {
        // The client must be set before fetching, since the carts and totals belong to it.
        mViewModel.setClient(mClient);

        mViewModel.fetchAllShopCarts(mActivity);
        mViewModel.getShopCarts().observe(this, shopCarts -> {
            mShopCartAdapter.setNewData(shopCarts);
        });

        // Totals are computed once here; later changes recompute through changeButtonStatus.
        mViewModel.calculateTotal(mActivity);
        mViewModel.getSelectedCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                String placeHolder1 = LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                        "Message_HadChoose", R.string.cart_placeholder_selected_count_1);
                String placeHolder2 = LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                        "Message_AUnitAndTotal", R.string.cart_placeholder_selected_count_2);
                String count = String.valueOf(integer);
                // For a count of 3 this gives the first phrase, a space, 3, a space and the second
                // phrase. The count is then passed as the part to mark in red, with no click
                // action.
                String text = placeHolder1 + " " + count + " " + placeHolder2;
                ViewUtils.embedClickableText(mActivity, mDataBinding.shopCartContainer.txtProductCount,
                        text, count, R.color.red_d74b4b, null);
            }
        });

        mViewModel.getTotal().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String total) {
                mDataBinding.shopCartContainer.txtTotal.setText(total);
            }
        });
    }

    @Override
    protected void setEvent() {
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so the two must stay matched.
        EventBus.getDefault().register(this);

        mDataBinding.buttonChangeEditable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Checked means manage mode: the container shows the multi-delete controls and the
                // adapter makes its rows editable, and unchecked turns both back off.
                mDataBinding.shopCartContainer.setDeleteMulti(checked);
                mShopCartAdapter.changeEditable(checked);
            }
        });

        mDataBinding.shopCartContainer.checkboxSelectAll.setOnCheckedChangeListener(this);
        mDataBinding.shopCartContainer.buttonDeleteSelected.setOnClickListener(this);
        mDataBinding.shopCartContainer.buttonSubmitOrder.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    //</editor-fold>

    //<editor-fold desc="onClick">

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.button_delete_selected:
                mViewModel.deleteSelectedItems(mActivity);
                break;
            case R.id.button_submit_order:
                // Submits the selected carts for the client read from the arguments.
                mViewModel.submitSelectedItems(mActivity, mClient, 32771);
                break;
            default:
        }
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            Serializable serializable = args.getSerializable("extra_client");
            if (serializable instanceof Client) {
                mClient = (Client) serializable;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Only user taps reach this, because changeSelectedAll detaches the listener while it sets
        // the box from code.
        mShopCartAdapter.selectedAll(checked);
    }
    //</editor-fold>

    @Override
    public void onDelete(ShopCart shopCart) {
        mViewModel.deleteSelectedItem(mActivity, shopCart);
    }

    @Override
    public void changeButtonStatus(boolean selected, boolean isEditable) {
        changeSelectedAll(selected);
        mViewModel.calculateTotal(mActivity);
    }

    private void changeSelectedAll(boolean isSelected) {
        // Without removing the listener first, setting the box would call selectedAll and force
        // every row to match, undoing a single-row change.
        mDataBinding.shopCartContainer.checkboxSelectAll.setOnCheckedChangeListener(null);
        mDataBinding.shopCartContainer.checkboxSelectAll.setChecked(isSelected);
        mDataBinding.shopCartContainer.checkboxSelectAll.setOnCheckedChangeListener(this);
    }

    /**
     * Runs on the main thread so the fetch can update LiveData and the list directly; events other
     * than a cart update are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getEvent()) {
            case UPDATE_SHOP_CART:
                mViewModel.fetchAllShopCarts(mActivity);
                break;
        }
    }

    /**
     * Each label is looked up by its system field key, with the string resource as fallback. The
     * manage toggle shows the manage text while off and the cancel text while on.
     */
    private void changeSystemFields(Activity activity) {
        mDataBinding.shopCartContainer.checkboxSelectAll.setText(
                LanguageSystemFieldHelper.getSystemFieldString(activity,
                        "Public_SelectAll",
                        R.string.button_select_all));

        mDataBinding.shopCartContainer.buttonDeleteSelected.setText(
                LanguageSystemFieldHelper.getSystemFieldString(activity,
                        "Public_Delete",
                        R.string.button_delete));

        String manager = LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_Manager",
                R.string.button_manage);

        String cancel = LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Public_Cancel",
                R.string.button_cancel);

        mDataBinding.buttonChangeEditable.setText(manager);
        mDataBinding.buttonChangeEditable.setTextOn(cancel);
        mDataBinding.buttonChangeEditable.setTextOff(manager);

        mDataBinding.shopCartContainer.buttonSubmitOrder.setText(
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_SubmitOrder",
                        R.string.cart_button_submit_order)
        );
    }
}
