/*
 * Feeds an ExpandableListView with one group row per LicenseInfo and exactly one child row under
 * each group, which shows that same record's register and data-update times. Each group row shows
 * the invite code and factory name, plus a status button whose label, colours and enabled state
 * depend on whether the record is examined and whether its code equals
 * DeviceHelper.getInviteCode(). A delete button hands the record to the view model. Tapping a
 * group row expands it and collapses every other group. The list, view model and
 * ExpandableListView come from the caller and are held by reference.
 */
package com.elvilix.pdmobile_hd.components.member.view.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.ExamineStatusEnum;
import com.elvilix.pdmobile_hd.components.member.viewmodel.AccountViewModel;
import com.elvilix.pdmobile_hd.entity.LanguageItem;
import com.elvilix.pdmobile_hd.entity.LicenseInfo;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.MenuDialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 邀请码列表的可展开适配器
 */

public class AccountInviteCodeListAdapter extends BaseExpandableListAdapter {

    private Activity mActivity;
    private AccountViewModel mViewModel;
    private ExpandableListView mExpandableListView;
    private LayoutInflater mLayoutInflater;
    /**
     * Stored as given, not copied, so changes the caller makes to this list show up on the next
     * rebind after notifyDataSetChanged.
     */
    private List<LicenseInfo> mLicenseInfoList;

    /**
     * When true the delete button is made INVISIBLE rather than GONE, so it still takes up its
     * space in the row.
     */
    private boolean mHideDeleteButton;

    /**
     * Shows the delete button.
     */
    public AccountInviteCodeListAdapter(Activity activity, AccountViewModel viewModel, ExpandableListView expandableListView, List<LicenseInfo> licenseInfoList) {
        this(activity, viewModel, expandableListView, licenseInfoList, false);
    }

    public AccountInviteCodeListAdapter(Activity activity, AccountViewModel viewModel, ExpandableListView expandableListView, List<LicenseInfo> licenseInfoList, boolean hideDeleteButton) {
        this.mActivity = activity;
        this.mViewModel = viewModel;
        this.mExpandableListView = expandableListView;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.mLicenseInfoList = licenseInfoList;

        this.mHideDeleteButton = hideDeleteButton;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as empty, giving zero groups.
        return (mLicenseInfoList == null || mLicenseInfoList.isEmpty()) ? 0 : mLicenseInfoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, and that child displays the same LicenseInfo as its
        // group.
        return 1;
    }

    @Override
    public LicenseInfo getGroup(int groupPosition) {
        // Covers a null or empty list; a position past the end of a non-empty list still throws
        // from List.get.
        if (getGroupCount() == 0) {
            return null;
        }
        return mLicenseInfoList.get(groupPosition);
    }

    @Override
    public LicenseInfo getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because the single child shows its group's record.
        return getGroup(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so an id follows the row position rather than the record if the
        // list is reordered.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The holder is stored as the row's tag when the row is inflated and is read back when a
        // recycled row returns, so fill must reset every view it may change.
        GroupViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_account_invite_code_list_item, parent, false);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Runs on every bind, including recycled rows that still show a previous record's state.
        viewHolder.fill(groupPosition);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_account_invite_code_list_sub_list_item, parent, false);
            viewHolder = new ChildViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        viewHolder.fill(groupPosition, childPosition);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    protected class GroupViewHolder {

        private View layout;
        private TextView txtInviteCode;
        private TextView txtFactoryName;
        private ImageView imgArrowIcon;
        private View buttonChangeInviteCode;

        private TextView txtStatusTitle;
        private ImageView imgStatusArrowIcon;
        private View buttonDelete;

        /**
         * Set anew on every fill and read by the change button's listener at click time, so a
         * click always sees the most recent bind of this holder.
         */
        private boolean canChange;

        public GroupViewHolder(@NonNull View itemView) {
            layout = itemView.findViewById(R.id.layout);
            txtInviteCode = itemView.findViewById(R.id.txt_invite_code);
            txtFactoryName = itemView.findViewById(R.id.txt_factory_name);
            imgArrowIcon = itemView.findViewById(R.id.img_arrow_icon);
            buttonChangeInviteCode = itemView.findViewById(R.id.button_change_invite_code);
            txtStatusTitle = itemView.findViewById(R.id.txt_status_title);
            imgStatusArrowIcon = itemView.findViewById(R.id.img_status_arrow_icon);
            buttonDelete = itemView.findViewById(R.id.button_delete);
        }

        public void fill(int groupPosition) {
            LicenseInfo licenseInfo = getGroup(groupPosition);
            if (licenseInfo == null) {
                return;
            }

            txtInviteCode.setText(licenseInfo.getLicenseCode());
            txtFactoryName.setText(licenseInfo.getFactoryName());

            // Defaults are reset before branching so that a recycled row does not keep a previous
            // record's colours or flag.
            canChange = false;
            // ColorStateList uses the first matching state: a disabled view matches the negated
            // enabled state and gets red text, while a pressed or enabled view gets white text.
            int[][] states = new int[][]{new int[]{
                    -android.R.attr.state_enabled},
                    new int[]{android.R.attr.state_pressed},
                    new int[]{android.R.attr.state_enabled}};
            int[] colors = new int[]{mActivity.getResources().getColor(R.color.button_red),
                    mActivity.getResources().getColor(R.color.white),
                    mActivity.getResources().getColor(R.color.white)};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            txtStatusTitle.setTextColor(colorStateList);
            buttonChangeInviteCode.setBackgroundResource(R.drawable.selector_button_red);

            // The status arrow starts hidden with the white icon, and is shown only when more than
            // one language is offered.
            imgStatusArrowIcon.setVisibility(View.GONE);
            imgStatusArrowIcon.setImageResource(R.drawable.ic_arrow_down_white);

            ArrayList<LanguageItem> languageInfoList = licenseInfo.getLanguageInfoList();
            if (languageInfoList != null && languageInfoList.size() > 1) {
                imgStatusArrowIcon.setVisibility(View.VISIBLE);
            }
            // There are three cases: examined and in use, examined but not in use, and not
            // examined.
            if (licenseInfo.isExamined()) {
                if (DeviceHelper.getInviteCode().equals(licenseInfo.getLicenseCode())) {
                    // For the code in use, the button stays active only when there is a choice of
                    // languages. With two languages canChange is true and the button opens the
                    // language menu; with one language or none the button is disabled.
                    canChange = languageInfoList != null && languageInfoList.size() > 1;
                    txtStatusTitle.setEnabled(false);
                    txtStatusTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_Using", R.string.account_button_using));
                    // The status text is disabled here, so the red entry of the ColorStateList
                    // applies on this disabled-red background.
                    buttonChangeInviteCode.setBackgroundResource(R.color.button_red_disabled);
                    imgStatusArrowIcon.setImageResource(R.drawable.ic_arrow_down_selected_2);
                } else {
                    canChange = true;
                    txtStatusTitle.setEnabled(true);
                    txtStatusTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_Switch", R.string.account_button_change));
                }
            } else {
                // Covers both audit in progress and audit failed; only the EXAMINED_FAILED status
                // swaps in the failure message.
                txtStatusTitle.setEnabled(false);
                String message = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_Auditing", R.string.account_button_examining);
                if (ExamineStatusEnum.EXAMINED_FAILED == licenseInfo.getExamineStatusEnum()) {
                    message = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_AuditNotThrough", R.string.account_button_examining_not_through);
                }
                txtStatusTitle.setText(message);
                buttonChangeInviteCode.setBackgroundResource(R.drawable.white);
                // Replaces the ColorStateList with a single grey for every state.
                txtStatusTitle.setTextColor(mActivity.getResources().getColor(R.color.gray_999999));
                imgStatusArrowIcon.setVisibility(View.GONE);
            }
            // The button is disabled here and the listener also returns early on !canChange.
            buttonChangeInviteCode.setEnabled(canChange);
            buttonChangeInviteCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!canChange) {
                        return;
                    }
                    // Choice depends on the language count: with none the code is switched without
                    // a language, with exactly one that language is used, and with more the menu
                    // opens. The menu is told whether this record is the code in use.
                    if (languageInfoList == null || languageInfoList.isEmpty()) {
                        mViewModel.switchInviteCode(mActivity, licenseInfo);
                        return;
                    }
                    if (languageInfoList.size() == 1) {
                        mViewModel.switchInviteCode(mActivity, licenseInfo, languageInfoList.get(0));
                        return;
                    }
                    MenuDialogHelper.showLanguageListDialog(mActivity, v, languageInfoList, DeviceHelper.getInviteCode().equals(licenseInfo.getLicenseCode()), new MenuDialogHelper.LanguageDialogListener() {
                        @Override
                        public void onChangeLanguage(LanguageItem languageItem) {
                            if (languageItem == null) {
                                return;
                            }
                            // Picking a language for the code in use changes only the language,
                            // requests an update and finishes the Activity. For any other code it
                            // switches to that code with the picked language.
                            if (DeviceHelper.getInviteCode().equals(licenseInfo.getLicenseCode())) {
                                mViewModel.switchCurrentLanguage(mActivity, languageItem);
                                mViewModel.toUpdateActivity(mActivity);
                                mActivity.finish();
                                return;
                            }
                            mViewModel.switchInviteCode(mActivity, licenseInfo, languageItem);
                        }
                    });
                }
            });

            // The arrow reflects the expansion state at bind time, because a recycled row may
            // previously have shown a different group.
            int imgArrowResId = mExpandableListView.isGroupExpanded(groupPosition) ? R.drawable.ic_arrow_up_selected : R.drawable.ic_arrow_down;
            Glide.with(mActivity).load(imgArrowResId).into(imgArrowIcon);

            // Listeners are recreated on each bind so that they capture this bind's licenseInfo
            // and groupPosition, not those of a row that was recycled.
            buttonDelete.setVisibility(mHideDeleteButton ? View.INVISIBLE : View.VISIBLE);
            buttonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewModel.showDeleteData(mActivity, licenseInfo);
                }
            });

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the tapped group. Expanding it also collapses every other group, so
                    // after this path runs only the tapped group is open.
                    int imgArrowResId = 0;
                    if (mExpandableListView.isGroupExpanded(groupPosition)) {
                        mExpandableListView.collapseGroup(groupPosition);
                        imgArrowResId = R.drawable.ic_arrow_down;
                    } else {
                        imgArrowResId = R.drawable.ic_arrow_up_selected;
                        mExpandableListView.expandGroup(groupPosition);
                        for (int i = 0; i < getGroupCount(); i++) {
                            if (i != groupPosition) {
                                mExpandableListView.collapseGroup(i);
                            }
                        }
                    }
                    // The arrow is updated directly here instead of waiting for a rebind.
                    Glide.with(mActivity).load(imgArrowResId).into(imgArrowIcon);
                }
            });
        }

    }

    protected class ChildViewHolder {

        TextView txtRegisterDate;
        TextView txtUpdateDate;

        /**
         * Holds the two date views of the single child row.
         */
        public ChildViewHolder(@NonNull View itemView) {
            txtRegisterDate = itemView.findViewById(R.id.txt_register_date);
            txtUpdateDate = itemView.findViewById(R.id.txt_update_date);
        }

        public void fill(int groupPosition, int childPosition) {
            LicenseInfo licenseInfo = getChild(groupPosition, childPosition);
            if (licenseInfo == null) {
                return;
            }

            // The label is looked up by key with no fallback resource. When it is empty, a string
            // resource is formatted with the time as its argument; otherwise the time is appended
            // after one space, so a label "Registered" gives "Registered " followed by the time.
            String registerTime = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_RegisterTime");
            if (TextUtils.isEmpty(registerTime)) {
                registerTime = mActivity.getString(R.string.account_placeholder_register_time, licenseInfo.getRegisterTime());
            } else {
                registerTime = registerTime + " " + licenseInfo.getRegisterTime();
            }
            txtRegisterDate.setText(registerTime);

            // Same label-or-resource rule as the register time, applied to the data-update time.
            String dataUpdateTime = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_DataUpdate");
            if (TextUtils.isEmpty(dataUpdateTime)) {
                dataUpdateTime = mActivity.getString(R.string.account_placeholder_data_update_time, licenseInfo.getDataUpdateTime());
            } else {
                dataUpdateTime = dataUpdateTime + " " + licenseInfo.getDataUpdateTime();
            }
            txtUpdateDate.setText(dataUpdateTime);
        }
    }

}
