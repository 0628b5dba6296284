/*
 * Pages through the local client search twenty at a time for the mobile client list and drives two
 * filter popups. searchClient either starts over or appends the next page to the inherited client
 * list. It stops at a page limit that its fetchTotalCount override computes from the matching
 * count instead of publishing that count. The contact and time popups are cached per activity and
 * write the chosen filter into their own LiveData for the screen to observe.
 */
package com.elvilix.pdmobile_hd.components.customer.viewmodel;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.ContactFilterEnum;
import com.elvilix.pdmobile_hd.common.TimeFilterEnum;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.DialogHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ClientCenterMobileViewModel extends CustomerCenterViewModel {

    /**
     * Used both as the query's page size and as the divisor for the page limit.
     */
    private final int PER_PAGE_COUNT = 20;
    /**
     * mCurrentPage is zero-based and is sent to ClientHelper plus one. mMaxPage stays 0 until a
     * new search runs, so a next-page call before that returns at once.
     */
    private int mMaxPage = 0, mCurrentPage = 0;

    private QMUIListPopup contactFilterMenuDialog;
    /**
     * Held weakly so the cached popup does not keep its activity alive; it is also how the show
     * method tells whether the cache still belongs to the caller.
     */
    private WeakReference<Activity> contactFilterMenuActivity;
    private MutableLiveData<ContactFilterEnum> mContactFilter = new MutableLiveData<>();
    private QMUIListPopup timeFilterMenuDialog;
    private WeakReference<Activity> timeFilterMenuActivity;
    private MutableLiveData<TimeFilterEnum> mTimeFilter = new MutableLiveData<>();


    /**
     * A new search resets to page 0 (page 1 of ClientHelper) and recomputes the page count. Otherwise it moves to the next
     * page, and past the last page it undoes the step and returns without querying.
     */
    public void searchClient(Activity activity, String query, ContactFilterEnum contactFilter,
                             TimeFilterEnum timeFilter, boolean isNew) {
        if (isNew) {
            mCurrentPage = 0;
            fetchTotalCount(activity, query, contactFilter, timeFilter);
        } else {
            mCurrentPage++;
            // With mMaxPage 3, pages 0 to 2 load; the call after page 2 raises the index to 3,
            // which fails this check and is set back to 2.
            if (mCurrentPage >= mMaxPage) {
                --mCurrentPage;
                return;
            }
        }
        List<Client> clients = ClientHelper.searchClients(activity, query, contactFilter, timeFilter, PER_PAGE_COUNT, mCurrentPage + 1);
        // A new search, or an empty or unset list, replaces the value. Otherwise the new page is
        // added to the current list itself, and the same list is set again so observers are
        // notified.
        if (isNew || mClients.getValue() == null || mClients.getValue().isEmpty()) {
            mClients.setValue(clients);
        } else {
            List<Client> value = mClients.getValue();
            value.addAll(clients);
            mClients.setValue(value);
        }
    }

    @Override
    public void fetchTotalCount(Activity activity, String query, ContactFilterEnum contactFilter,
                                TimeFilterEnum timeFilter) {
        long size = ClientHelper.getTotalCount(activity, query, contactFilter, timeFilter);
        // For 45 matches this gives 45 / 20 + 1 = 3 pages. For 40 it also gives 3, so the last
        // page asked for may come back empty, and for 0 it gives 1.
        mMaxPage = (int) (size / PER_PAGE_COUNT + 1);
    }

    public MutableLiveData<ContactFilterEnum> getContactFilter() {
        return mContactFilter;
    }

    /**
     * The popup is built on the first call for an activity and reused. Later calls from the same
     * activity only show it again at the given anchor.
     */
    public void showContactFilterMenuDialog(Activity activity, View view) {
        // Rebuilds when nothing is cached or the stored activity differs from the caller, which
        // includes the case where the weak reference has been cleared.
        if (contactFilterMenuDialog == null || contactFilterMenuActivity == null
                || contactFilterMenuActivity.get() != activity) {
            contactFilterMenuActivity = new WeakReference<>(activity);
            ArrayList<String> contactFilters = new ArrayList<>();
            contactFilters.add(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Public_All", R.string.button_all));
            contactFilters.add(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_Filter_HavePhone", R.string.client_tab_contact_type_with_phone));
            contactFilters.add(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_Filter_NOPhone", R.string.client_tab_contact_type_no_phone));

            contactFilterMenuDialog = DialogHelper.showToolBarMenuDialog(activity, view, contactFilters, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions follow the order the labels were added: 1 is with phone and 2 is
                    // without; 0 and any other position mean all.
                    switch (position) {
                        case 1:
                            mContactFilter.setValue(ContactFilterEnum.WITH_PHONE);
                            break;
                        case 2:
                            mContactFilter.setValue(ContactFilterEnum.NO_PHONE);
                            break;
                        case 0:
                        default:
                            mContactFilter.setValue(ContactFilterEnum.ALL);
                    }
                }
            });
        }
        // Shown on each call at the current anchor view, whether the popup was just built or
        // reused.
        contactFilterMenuDialog.show(view);
    }


    public MutableLiveData<TimeFilterEnum> getTimeFilter() {
        return mTimeFilter;
    }

    /**
     * Built once for an activity and reused, like the contact popup.
     */
    public void showTimeFilterMenuDialogDialog(Activity activity, View view) {
        if (timeFilterMenuDialog == null || timeFilterMenuActivity == null
                || timeFilterMenuActivity.get() != activity) {
            timeFilterMenuActivity = new WeakReference<>(activity);
            ArrayList<String> timeFilters = new ArrayList<>();
            timeFilters.add(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Public_All", R.string.button_all));
            timeFilters.add(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_Filter_Today", R.string.client_tab_time_filter_today));
            timeFilters.add(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_Filter_YesterDay", R.string.client_tab_time_filter_yesterday));
            timeFilters.add(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_Filter_PreviousDay", R.string.client_tab_time_filter_before_yesterday));

            timeFilterMenuDialog = DialogHelper.showToolBarMenuDialog(activity, view, timeFilters, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions match the label order: 1 is today, 2 is yesterday and 3 is the day
                    // before; 0 and any other position mean all.
                    switch (position) {
                        case 1:
                            mTimeFilter.setValue(TimeFilterEnum.TODAY);
                            break;
                        case 2:
                            mTimeFilter.setValue(TimeFilterEnum.YESTERDAY);
                            break;
                        case 3:
                            mTimeFilter.setValue(TimeFilterEnum.BEFORE_YESTERDAY);
                            break;
                        case 0:
                        default:
                            mTimeFilter.setValue(TimeFilterEnum.ALL);
                    }
                }
            });
        }
        timeFilterMenuDialog.show(view);
    }


}
