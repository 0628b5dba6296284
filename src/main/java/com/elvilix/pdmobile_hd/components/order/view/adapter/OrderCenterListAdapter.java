/*
 * Binds each order row of the order center list. Rows alternate between two backgrounds. Orders in
 * state 1 get a pay or paid badge when the view model shows pay buttons, and other orders show
 * their own state text. The row also shows the timestamp that fits the state. Tapping the unpaid
 * badge opens the view model's QR dialog, and the delete button asks the view model to cancel the
 * order.
 */
package com.elvilix.pdmobile_hd.components.order.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.order.viewmodel.OrderCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.AdapterOrderCenterListItemBinding;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

public class OrderCenterListAdapter extends BaseDBRecyclerViewAdapter<Order, AdapterOrderCenterListItemBinding> {

    /**
     * Shared view model that decides whether the pay badge is shown, tracks paid ids and handles
     * the dialog and cancel calls.
     */
    private OrderCenterViewModel mViewModel;
    /**
     * Used for the language lookups, the color resources and as the host of the dialog and cancel
     * calls.
     */
    private Activity mActivity;

    public OrderCenterListAdapter(Activity activity, OrderCenterViewModel viewModel) {
        super(R.layout.adapter_order_center_list_item, 19);
        mActivity = activity;
        mViewModel = viewModel;
    }

    @Override
    protected void onBindViewHolder(final Order order, AdapterOrderCenterListItemBinding binding, int position) {
        super.onBindViewHolder(order, binding, position);
        // Even positions (0, 2, …) use the white/gray selector and odd positions use flat gray,
        // which gives striped rows.
        int background = position % 2 == 0 ? R.drawable.selector_button_white_gray : R.color.gray_f2f2f2;
        binding.orderItem.setBackgroundResource(background);
        binding.buttonDeleteText.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Public_Delete", R.string.button_delete));
        binding.txtTotal.setText(PriceHelper.formatPrice(mActivity, order.getOrderTotal()));
        // A recycled row may still hold the pay listener of its previous order; clearing it first
        // means only the unpaid branch below ends up clickable.
        binding.txtStateDescription.setOnClickListener(null);
        if(order.getState() == 1 && mViewModel.showPayButton()){
            // Paid state comes from the view model's record of paid order ids, not from the
            // order's own state.
            boolean isPaid = mViewModel.containsPaidOrderId(order);
            if(isPaid){
                String text = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_HadPay", R.string.order_label_state_already_paid);
                binding.txtStateDescription.setText(text);
                binding.txtStateDescription.setBackgroundResource(R.drawable.white);
                binding.txtStateDescription.setTextColor(mActivity.getResources().getColor(R.color.gray_cccccc));
            }else {
                String text = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_Pay", R.string.order_label_state_to_pay);
                binding.txtStateDescription.setText(text);
                binding.txtStateDescription.setBackgroundResource(R.drawable.selector_button_dark_blue_r3dp);
                binding.txtStateDescription.setTextColor(mActivity.getResources().getColor(R.color.white));
                // This listener captures this row's order, so the dialog opens for the order that
                // is shown.
                binding.txtStateDescription.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewModel.showOrderPayQrcodeDialog(mActivity, order);
                    }
                });
            }
        }else {
            // Any other state, or pay buttons turned off, shows the order's own state text on a
            // plain white background.
            binding.txtStateDescription.setText(order.getStateDescription());
            binding.txtStateDescription.setBackgroundResource(R.drawable.white);
            binding.txtStateDescription.setTextColor(mActivity.getResources().getColor(R.color.common_text));
        }

        String updateTime = order.getCreateTime();
        // State 2 shows the handle time and states 3 and 4 show the cancel time; all other states
        // keep the create time.
        switch (order.getState()){
            case 2:
                updateTime = order.getHandleTime();
                break;
            case 3:
            case 4:
                updateTime = order.getCancelTime();
                break;
        }
        // An empty chosen time falls back to the create time, so a state 3 order with no cancel
        // time still shows when it was created.
        if(TextUtils.isEmpty(updateTime)){
            updateTime = order.getCreateTime();
        }
        binding.txtUpdateTime.setText(updateTime);

        binding.buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete button cancels the order through the view model rather than removing
                // the row here.
                mViewModel.cancelOrder(mActivity, order);
            }
        });
    }
}
