/*
 * Phone order list screen that pages by scrolling, with no page buttons. The first load and any OK
 * result from order details reload the list from the start. Reaching the last item while scrolling
 * asks for more with isReload false. Both paths go through loadOrderList to the ViewModel, and the
 * observed order list replaces the adapter's data each time.
 */
package com.elvilix.pdmobile_hd.components.order.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.order.view.adapter.OrderCenterMobileListAdapter;
import com.elvilix.pdmobile_hd.components.order.viewmodel.OrderCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityOrderCenterMobileBinding;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.List;

public class OrderCenterMobileActivity extends BaseActivity<OrderCenterViewModel, ActivityOrderCenterMobileBinding> {

  private OrderCenterMobileListAdapter mListAdapter;
  /**
   * Kept as a field because the scroll listener reads the last visible position and the item count
   * from it.
   */
  private LinearLayoutManager mLayoutManager;

  public static void startActivity(Context context) {
    Intent intent = new Intent(context, OrderCenterMobileActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected OrderCenterViewModel initViewModel() {
    return ViewModelProviders.of(this).get(OrderCenterViewModel.class);
  }

  @Override
  protected void initView() {
    changeSystemFields(this);

    mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    // 32770 is the same request code that onActivityResult checks, so detail screens opened from
    // this adapter can trigger a reload.
    mListAdapter = new OrderCenterMobileListAdapter(this, mViewModel, 32770);
    mDataBinding.orderList.setLayoutManager(mLayoutManager);
    mDataBinding.orderList.setAdapter(mListAdapter);
  }

  @Override
  protected void setData() {
    // true asks for a reload from the start when the screen first shows.
    loadOrderList(true);
    mViewModel.getOrders().observe(this, new Observer<List<Order>>() {
      @Override
      public void onChanged(List<Order> list) {
        mListAdapter.setNewData(list);
      }
    });
  }

  @Override
  protected void setEvent() {
    super.setEvent();

    mListAdapter.setOnItemClickListener(new OnItemClickListener<Order>() {
      @Override
      public void onItemClick(View itemView, Order item, int position) {
        // 订单详情
        OrderDetailMobileActivity.startActivity(OrderCenterMobileActivity.this, item);
      }

      @Override
      public boolean onItemLongClick(View itemView, Order item, int position) {
        return false;
      }
    });

    mDataBinding.orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Only checked once scrolling stops, so one fling asks for more once instead of on every
        // scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          int lastItem = mLayoutManager.findLastVisibleItemPosition();
          int totalItemCount = mLayoutManager.getItemCount();

          // If 20 items are loaded and position 19 is visible, then 19 >= 19 and the next batch is
          // requested. With an empty list, -1 >= -1 also holds, so stopping a scroll there
          // requests a load too.
          if (lastItem >= totalItemCount - 1) {
            loadOrderList(false);
          }
        }
      }
    });
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.button_back: // 返回按钮
        finish();
        break;
      default:
        super.onClick(view);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
    // Cancelled or failed detail screens leave the list as it is.
    if (Activity.RESULT_OK == resultCode) {
      switch (requestCode) {
        case 32770: // 订单详情
          // 刷新订单列表
          loadOrderList(true);
          break;
        default:
          break;
      }
    }
    // The parent class still receives every result, after this screen has handled its own.
    super.onActivityResult(requestCode, resultCode, intent);
  }

  /**
   * Passes isReload straight to the ViewModel: true from setup and detail results, false from the
   * scroll listener.
   */
  private void loadOrderList(boolean isReload) {
    mViewModel.fetchOrderFromServer(this, isReload);
  }

  /**
   * Only the title is localised here, because this layout has no column headers or pagination
   * labels.
   */
  private void changeSystemFields(Activity activity) {
    mDataBinding.txtLabelOrderCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_OrdersCenter", R.string.order_center_title));
  }

  @Override
  protected int getContextViewId() {
    return R.layout.activity_order_center_mobile;
  }
}
