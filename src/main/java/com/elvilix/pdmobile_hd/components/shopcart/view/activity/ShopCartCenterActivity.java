/*
 * Shows the shopping cart as a vertical list by feeding the view model's live data for the cart
 * items, the selected count and the total into the layout, and by sending button presses back to
 * the view model. The adapter reports per-item deletes and selection changes through the listener
 * interface this activity implements. The activity answers by syncing the select-all checkbox and
 * asking the view model to recalculate the total. setData calls getShopGoodsFromServer once, and
 * onResume calls fetchAllShopCarts on every resume. An EventBus event can close the screen.
 */
package com.elvilix.pdmobile_hd.components.shopcart.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.util.ViewUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.components.shopcart.view.adapter.ShopCartListAdapter;
import com.elvilix.pdmobile_hd.components.shopcart.viewmodel.ShopCartViewModel;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.ActivityShopCartCenterBinding;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCartCenterActivity extends BaseActivity<ShopCartViewModel, ActivityShopCartCenterBinding>
        implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        OnSelectAllAndDeleteListener<ShopCart> {

    /**
     * Starts the cart screen with no extras, so the screen loads all of its data through its own
     * view model.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ShopCartCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Null until initView creates it; the observers in setData and the listeners in setEvent all
     * go through it.
     */
    private ShopCartListAdapter mShopCartAdapter;

    @Override
    protected int getContextViewId() {
        return R.layout.activity_shop_cart_center;
    }

    @Override
    protected ShopCartViewModel initViewModel() {
        // Scoped to this activity through ViewModelProviders, so the same instance survives
        // configuration changes such as an orientation change.
        return ViewModelProviders.of(this).get(ShopCartViewModel.class);
    }

    @Override
    protected void initView() {
        // Orientation is set first, based on the device type DeviceHelper detects.
        DeviceHelper.checkDeviceAndChangeOrientation(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The adapter gets the view model for saving item edits and this activity as the listener
        // that receives deletes and selection changes.
        mShopCartAdapter = new ShopCartListAdapter(this, mViewModel, this);
        mDataBinding.shopCartContainer.shopCartList.setLayoutManager(layoutManager);
        mDataBinding.shopCartContainer.shopCartList.setAdapter(mShopCartAdapter);
        mDataBinding.shopCartContainer.txtTotal.setHint(PriceHelper.getHintPriceSymbolString(this));

        // Phones show the mobile add-product button. Other devices show the regular one with
        // underlined text. Both buttons still get click listeners in setEvent.
        if (DeviceHelper.isPhone()) {
            mDataBinding.shopCartContainer.buttonAddShopProductMobile.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.shopCartContainer.buttonAddShopProduct.setVisibility(View.VISIBLE);
            ViewUtils.addTextViewUnderLine(mDataBinding.shopCartContainer.buttonAddShopProduct);
        }
        changeSystemFields(this);
    }

    @Override
    protected void setData() {
        // Each new list replaces the adapter's data and then recomputes the total, so the total is
        // derived from that list.
        mViewModel.getShopCarts().observe(this, shopCarts -> {
            mShopCartAdapter.setNewData(shopCarts);
            mViewModel.calculateTotal(this);
        });
        mViewModel.getSelectedCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable final Integer integer) {
                final String part1 = LanguageSystemFieldHelper.getSystemFieldString(ShopCartCenterActivity.this, "Message_HadChoose", R.string.cart_placeholder_selected_count_1);
                final String part2 = LanguageSystemFieldHelper.getSystemFieldString(ShopCartCenterActivity.this, "Message_AUnitAndTotal", R.string.cart_placeholder_selected_count_2);
                // String.valueOf turns a null count into the text "null" rather than failing.
                final String count = String.valueOf(integer);
                // With part1 "Selected", count 3 and part2 "items", the text is "Selected 3
                // items". The count substring "3" is then passed to embedClickableText in red with
                // no click handler.
                String text = part1 + " " + count + " " + part2;
                ViewUtils.embedClickableText(ShopCartCenterActivity.this, mDataBinding.shopCartContainer.txtProductCount, text, count, R.color.red_d74b4b, null);
            }
        });
        // The total arrives already formatted as a string and is shown unchanged.
        mViewModel.getTotal().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable final String total) {
                mDataBinding.shopCartContainer.txtTotal.setText(total);
            }
        });
        // Called after the observers are registered, so anything it posts to these live data
        // reaches the UI.
        mViewModel.getShopGoodsFromServer(this);
    }

    @Override
    protected void setEvent() {
        super.setEvent();
        // The manage toggle flips the container's multi-delete flag and the adapter's edit mode
        // together; changing only one would leave the bottom bar and the rows out of step.
        mDataBinding.buttonChangeEditable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean enable) {
                mDataBinding.shopCartContainer.setDeleteMulti(enable);
                mShopCartAdapter.changeEditable(enable);
            }
        });
        // changeSelectedAll detaches and reattaches exactly this listener.
        mDataBinding.shopCartContainer.checkboxSelectAll.setOnCheckedChangeListener(this);
        mDataBinding.shopCartContainer.buttonDeleteSelected.setOnClickListener(this);
        mDataBinding.shopCartContainer.buttonSubmitOrder.setOnClickListener(this);
        mDataBinding.shopCartContainer.buttonAddShopProduct.setOnClickListener(this);
        mDataBinding.shopCartContainer.buttonAddShopProductMobile.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.button_delete_selected:
                mViewModel.deleteSelectedItems(ShopCartCenterActivity.this);
                break;
            case R.id.button_submit_order:
                // The null and the constant are passed straight to the view model, which decides
                // what they mean.
                mViewModel.submitSelectedItems(this, null, 32771);
                break;
            case R.id.button_add_shop_product:
            case R.id.button_add_shop_product_mobile:
                mViewModel.showUploadShopProductDialog(this);
                break;
            default:
                // Ids not handled here fall through to BaseActivity.
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        mShopCartAdapter.selectedAll(b);
    }

    @Override
    public void onDelete(ShopCart shopCart) {
        mViewModel.deleteSelectedItem(this, shopCart);
    }

    @Override
    public void changeButtonStatus(boolean changeSelectedAllStatus, boolean enableDeleteButton) {
        changeSelectedAll(changeSelectedAllStatus);
        mViewModel.calculateTotal(this);
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one right after setup.
        super.onResume();
        mViewModel.fetchAllShopCarts(this);
    }

    private void changeSelectedAll(boolean b) {
        // Without detaching, setChecked would fire onCheckedChanged and selectedAll would
        // overwrite every row. For example, unticking one of three selected items would clear all
        // three.
        mDataBinding.shopCartContainer.checkboxSelectAll.setOnCheckedChangeListener(null);
        mDataBinding.shopCartContainer.checkboxSelectAll.setChecked(b);
        mDataBinding.shopCartContainer.checkboxSelectAll.setOnCheckedChangeListener(this);
    }

    private void changeSystemFields(@NonNull Activity context) {
        // Each label is read through LanguageSystemFieldHelper with a key and a default string
        // resource.
        mDataBinding.txtShopCartCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_ShoppingCart", R.string.cart_label_title));
        final String edit = LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Manager", R.string.button_manage);
        final String cancel = LanguageSystemFieldHelper.getSystemFieldString(context, "Public_Cancel", R.string.button_cancel);
        mDataBinding.buttonChangeEditable.setText(edit);
        // The toggle shows the cancel text while checked (editing) and the manage text while
        // unchecked. setText gives the label shown before the first toggle.
        mDataBinding.buttonChangeEditable.setTextOn(cancel);
        mDataBinding.buttonChangeEditable.setTextOff(edit);
        mDataBinding.shopCartContainer.buttonSubmitOrder.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_SubmitOrder", R.string.cart_button_submit_order));
        mDataBinding.shopCartContainer.checkboxSelectAll.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_SelectAll", R.string.button_select_all));
        mDataBinding.shopCartContainer.buttonDeleteSelected.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_Delete", R.string.button_delete));
        mDataBinding.shopCartContainer.buttonAddShopProduct.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_AddShopGoods", R.string.cart_label_dialog_upload_shop_product));
        // Both add buttons get the same label because only one of them is made visible.
        mDataBinding.shopCartContainer.buttonAddShopProductMobile.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_AddShopGoods", R.string.cart_label_dialog_upload_shop_product));
    }

    /**
     * Runs on an EventBus background thread. The base handler receives each event first, and
     * FINISH_SHOP_CART then closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onBackGroundMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // The check follows the base call, so the base handler still receives a null event.
        if (event == null) {
            return;
        }
        switch (event.getEvent()) {
            case FINISH_SHOP_CART: {
                finish();
                break;
            }
        }
    }
}
