/*
 * Shows a searchable, paged list of clients in a single-column grid and keeps it in step with the
 * view model. Every search reads the trimmed keyword from the input box plus the contact and time
 * filters cached in the activity, and passes them to the view model together with a clearData
 * flag. A search with clearData true runs on the first load, on the search button or keyboard
 * search action, on refresh or add-client success events, and whenever either filter changes. When
 * scrolling stops on the last item, a search runs with clearData false. A filter change also
 * retitles its button and colours it red while a specific filter is active.
 */
package com.elvilix.pdmobile_hd.components.customer.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.ContactFilterEnum;
import com.elvilix.pdmobile_hd.common.TimeFilterEnum;
import com.elvilix.pdmobile_hd.components.customer.view.adapter.CustomerCenterGridAdapter;
import com.elvilix.pdmobile_hd.components.customer.viewmodel.ClientCenterMobileViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityClientCenterMobileBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.List;

public class ClientCenterMobileActivity extends BaseActivity<ClientCenterMobileViewModel, ActivityClientCenterMobileBinding> {

    /**
     * Kept as a field because the scroll listener asks it for the last visible position and the
     * item count.
     */
    private GridLayoutManager mGridLayoutManager;
    private CustomerCenterGridAdapter mClientAdapter;
    /**
     * Cached copies of the filters last emitted by the view model; searchClients sends these
     * values, so each observer updates its field before it searches.
     */
    private ContactFilterEnum mContactFilter = ContactFilterEnum.ALL;
    private TimeFilterEnum mTimerFilter = TimeFilterEnum.ALL;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ClientCenterMobileActivity.class));
    }

    @Override
    protected ClientCenterMobileViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ClientCenterMobileViewModel.class);
    }

    @Override
    protected void initView() {
        // Sets the localized title, search hint and the default "all" labels of both filter
        // buttons.
        changeSystemFields(this);

        // One column, vertical, not reversed, so the grid lays out like a plain list.
        mGridLayoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        mClientAdapter = new CustomerCenterGridAdapter(this, mViewModel);


        mDataBinding.customerGrid.setLayoutManager(mGridLayoutManager);
        mDataBinding.customerGrid.setAdapter(mClientAdapter);
    }

    @Override
    protected void setData() {
        // The first load uses the ALL defaults of both filter fields and whatever text is already
        // in the search box.
        searchClients(true);

        mViewModel.getClients().observe(this, new Observer<List<Client>>() {
            @Override
            public void onChanged(List<Client> clients) {
                mClientAdapter.setNewData(clients);
            }
        });

        mViewModel.getRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // The Boolean is unboxed here, so it has to be non-null; true restarts the search,
                // and false is ignored.
                if (isRefresh) {
                    searchClients(true);
                }
            }
        });

        mViewModel.getAddNewClientSuccessfully().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccessfully) {
                // Same rule as the refresh observer: only a true value reloads the list, so a
                // newly added client can show up.
                if (isSuccessfully) {
                    searchClients(true);
                }
            }
        });

        mViewModel.getContactFilter().observe(this, new Observer<ContactFilterEnum>() {
            @Override
            public void onChanged(ContactFilterEnum contactFilter) {
                // Stored before searchClients runs, because that method reads the field rather
                // than this parameter.
                mContactFilter = contactFilter;


                // Starts from the "all" label in red. WITH_PHONE and NO_PHONE keep the red and
                // swap the title, while the default branch (ALL or any other value) keeps the
                // "all" title and resets the colour to the normal text colour.
                String title = LanguageSystemFieldHelper.getSystemFieldString(ClientCenterMobileActivity.this, "Public_All", R.string.client_label_contact_type);
                int textColorId = R.color.red_d74b4b;

                switch (contactFilter) {
                    case WITH_PHONE:
                        title = LanguageSystemFieldHelper.getSystemFieldString(ClientCenterMobileActivity.this, "Message_Filter_HavePhone", R.string.client_tab_contact_type_with_phone);
                        break;
                    case NO_PHONE:
                        title = LanguageSystemFieldHelper.getSystemFieldString(ClientCenterMobileActivity.this, "Message_Filter_NOPhone", R.string.client_tab_contact_type_no_phone);
                        break;
                    default:
                        textColorId = R.color.common_text;
                        break;
                }

                mDataBinding.buttonFilterByContact.setText(title);
                mDataBinding.buttonFilterByContact.setTextColor(getResources().getColor(textColorId));

                // Any filter change restarts the search with clearData true.
                searchClients(true);
            }
        });

        mViewModel.getTimeFilter().observe(this, new Observer<TimeFilterEnum>() {
            @Override
            public void onChanged(TimeFilterEnum timeFilter) {
                mTimerFilter = timeFilter;

                // Same scheme as the contact filter: TODAY, YESTERDAY and BEFORE_YESTERDAY show
                // their own title in red, and every other value shows the "all" title in the
                // normal text colour.
                String title = LanguageSystemFieldHelper.getSystemFieldString(ClientCenterMobileActivity.this, "Public_All", R.string.client_label_time_filter);
                int textColorId = R.color.red_d74b4b;

                switch (timeFilter) {
                    case TODAY:
                        title = LanguageSystemFieldHelper.getSystemFieldString(ClientCenterMobileActivity.this, "Message_Filter_Today", R.string.client_tab_time_filter_today);
                        break;
                    case YESTERDAY:
                        title = LanguageSystemFieldHelper.getSystemFieldString(ClientCenterMobileActivity.this, "Message_Filter_YesterDay", R.string.client_tab_time_filter_yesterday);
                        break;
                    case BEFORE_YESTERDAY:
                        title = LanguageSystemFieldHelper.getSystemFieldString(ClientCenterMobileActivity.this, "Message_Filter_PreviousDay", R.string.client_tab_time_filter_before_yesterday);
                        break;
                    default:
                        textColorId = R.color.common_text;
                        break;
                }

                mDataBinding.buttonFilterByTime.setText(title);
                mDataBinding.buttonFilterByTime.setTextColor(getResources().getColor(textColorId));

                searchClients(true);
            }
        });

    }

    @Override
    protected void setEvent() {
        super.setEvent();
        mDataBinding.inputSearchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed. Returning false for other actions
                // leaves them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchClients(true);
                    DeviceHelper.hideSoftKeyboard(ClientCenterMobileActivity.this, mDataBinding.inputSearchKeyword);
                    return true;
                }
                return false;
            }
        });

        mDataBinding.customerGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling stops at the last item, load the next page
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Paging check, for example: with 20 items the positions run from 0 to 19, so
                    // settling on position 19 fires a search. With an empty list the threshold is
                    // -1, and findLastVisibleItemPosition also returns -1 when nothing is visible,
                    // so an idle scroll still fires a search.
                    int lastVisibleItemPosition = mGridLayoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItemPosition >= mGridLayoutManager.getItemCount() - 1) {
                        // The only caller that passes clearData false; every other search passes
                        // true.
                        searchClients(false);
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids not handled here fall through to BaseActivity's click handling.
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.button_add_new:
                mViewModel.showAddClientDialog(this);
                break;
            case R.id.button_filter_by_contact:
                mViewModel.showContactFilterMenuDialog(this, v);
                break;
            case R.id.button_filter_by_time:
                mViewModel.showTimeFilterMenuDialogDialog(this, v);
                break;
            case R.id.button_search:
                searchClients(true);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Single entry point for all searches. The keyword is trimmed, so input made only of spaces is
     * sent as an empty keyword.
     */
    private void searchClients(boolean clearData) {
        String keyword = mDataBinding.inputSearchKeyword.getText().toString().trim();
        mViewModel.searchClient(this, keyword, mContactFilter, mTimerFilter, clearData);
    }

    /**
     * Each label pairs a language field key with a string resource id; both filter buttons start
     * with their "all" labels, matching the default ALL filters.
     */
    private void changeSystemFields(Activity activity) {
        mDataBinding.txtLabelClientCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_MyCustomers", R.string.customer_center_label_title));
        mDataBinding.inputSearchKeyword.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PleaseInputCustomerNameOrPhone", R.string.client_hint_please_input_client_keyword));
        mDataBinding.buttonFilterByContact.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_All", R.string.client_label_contact_type));
        mDataBinding.buttonFilterByTime.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_All", R.string.client_label_time_filter));
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_client_center_mobile;
    }
}
