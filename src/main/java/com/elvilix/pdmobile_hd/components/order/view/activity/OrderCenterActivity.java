/*
 * Tablet order list screen with numbered pages. The pagination indicator picks a page, the
 * ViewModel fetches that page, and the observed LiveData fills the list adapter. The observed
 * total count sets the indicator's page range. A REFRESH_ORDER_LIST event fetches the page
 * currently shown again. On phones, startActivity opens OrderCenterMobileActivity instead.
 */
package com.elvilix.pdmobile_hd.components.order.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.order.view.adapter.OrderCenterListAdapter;
import com.elvilix.pdmobile_hd.components.order.viewmodel.OrderCenterViewModel;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.ActivityOrderCenterBinding;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.widget.PaginationIndicator;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCenterActivity extends BaseActivity<OrderCenterViewModel, ActivityOrderCenterBinding> {

  /**
   * Page size given to the pagination indicator. With a total of 45 and 20 per page, the indicator
   * has 3 pages.
   */
  private final int PER_PAGE_COUNT = 20;
  /**
   * Starts at 1 to match the first fetch in setData. The page listener updates it, and the refresh
   * event reads it so the user stays on the same page.
   */
  private int mCurrentPage = 1;
  private OrderCenterListAdapter mListAdapter;

  /**
   * Chooses the layout by device type: phones get the scrolling mobile screen, and other devices
   * start this activity.
   */
  public static void startActivity(Context context) {
    if (DeviceHelper.isPhone()) { // 手机
          OrderCenterMobileActivity.startActivity(context);
    } else { // PAD
      Intent intent = new Intent(context, OrderCenterActivity.class);
      context.startActivity(intent);
    }
  }

  @Override
  protected OrderCenterViewModel initViewModel() {
    return ViewModelProviders.of(this).get(OrderCenterViewModel.class);
  }

  @Override
  protected void initView() {
    changeSystemFields(this);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    // The adapter gets the shared ViewModel as well as the context.
    mListAdapter = new OrderCenterListAdapter(this, mViewModel);
    mDataBinding.orderList.setLayoutManager(linearLayoutManager);
    mDataBinding.orderList.setAdapter(mListAdapter);
    mDataBinding.pagerNavigation.paginationIndicator.setPerPageCount(PER_PAGE_COUNT);
  }

  @Override
  protected void setData() {
    // Each new total from the ViewModel changes how many pages the indicator offers.
    mViewModel.getTotalCount().observe(this, new Observer<Long>() {
      @Override
      public void onChanged(Long totalCount) {
        mDataBinding.pagerNavigation.paginationIndicator.setTotalCount(totalCount);
      }
    });

    // The first page is requested before the orders are observed. A LiveData observer still
    // receives the latest value when it becomes active, so the result is not lost.
    mViewModel.fetchOrders(this, 1);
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
        OrderDetailActivity.startActivity(OrderCenterActivity.this, item);
      }

      @Override
      public boolean onItemLongClick(View itemView, Order item, int position) {
        // Returning false leaves long presses unhandled.
        return false;
      }
    });

    // Every page change from the indicator fetches that page and records it as the current page.
    mDataBinding.pagerNavigation.paginationIndicator.setListener(new PaginationIndicator.OnChangedListener() {
      @Override
      public void onPageSelectedChanged(int page, int perPageCount, int previousPage, long totalCount) {
        // 加载订单目录
        mCurrentPage = page;
        mViewModel.fetchOrders(OrderCenterActivity.this, page);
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

  /**
   * Each label is looked up by a system field key, with a string resource as the fallback text.
   */
  private void changeSystemFields(Activity activity) {
    mDataBinding.txtLabelOrderCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_OrdersCenter", R.string.order_center_title));

    mDataBinding.txtLabelOrderNumber.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_OrderNum", R.string.order_list_label_order_number));
    mDataBinding.txtLabelClientName.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Customer", R.string.order_list_label_client_name));
    mDataBinding.txtLabelAmount.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Money", R.string.order_list_label_sum));
    mDataBinding.txtLabelSeller.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_TrackPeople", R.string.order_list_label_seller));
    mDataBinding.txtLabelUpdateTime.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_UpdateTime", R.string.order_list_label_update_time));
    mDataBinding.txtLabelOrderStatus.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_OrderStatus", R.string.order_list_label_order_status));

    mDataBinding.pagerNavigation.paginationIndicator.setPrevButton(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PreviousPage", R.string.pagination_previous_page));
    mDataBinding.pagerNavigation.paginationIndicator.setNextButton(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_NextPage", R.string.pagination_next_page));
    mDataBinding.pagerNavigation.paginationIndicator.setSkipToPageButton(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Jump", R.string.pagination_confirm));
    mDataBinding.pagerNavigation.paginationIndicator.setPage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Page", R.string.pagination_unit_page));
    // These last two lookups pass no fallback resource, so they use the two-argument form of the
    // helper.
    mDataBinding.pagerNavigation.paginationIndicator.setLabelSum(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Total"));
    mDataBinding.pagerNavigation.paginationIndicator.setLabelPage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Page"));
  }

  /**
   * EventBus delivers on the main thread, so the fetch and any UI work it triggers start there.
   */
  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent messageEvent) {
    // A null event is ignored instead of failing on getEvent().
    if (null == messageEvent) {
      return;
    }

    // Events other than REFRESH_ORDER_LIST fall through and do nothing.
    switch (messageEvent.getEvent()) {
      case REFRESH_ORDER_LIST: // 刷新订单列表
        mViewModel.fetchOrders(this, mCurrentPage);
        break;
    }
  }

  @Override
  protected int getContextViewId() {
    return R.layout.activity_order_center;
  }
}
