/*
 * Declares the typed view handles and two bindable values for the product management screen, and
 * leaves the setters for those values to a subclass. The constructor receives every view already
 * found and cast, stores it, and links the two included bars to this binding. The static inflate
 * and bind methods all resolve to the activity_product_management layout, through
 * ViewDataBinding.inflateInternal or the inherited bind. When the caller passes no component, they
 * use the default binding component. The result is cast to this type, so the layout must be one
 * whose binding class derives from this one.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.widget.PaginationIndicator;

public abstract class ActivityProductManagementBinding extends ViewDataBinding {

    /**
     * Binding of the included bottom menu bar rather than a plain view; that bar's own views are
     * reached through this object.
     */
    @NonNull
    public final IncludeMainBottomMenuBarBinding bottomBar;
    @NonNull
    public final Button buttonBatchAddToOrder;
    @NonNull
    public final Button buttonBatchModifyPrice;
    @NonNull
    public final Button buttonChangeToHide;
    @NonNull
    public final Button buttonChangeToShow;
    @NonNull
    public final LinearLayout buttonCustomerCenter;
    @NonNull
    public final LinearLayout buttonFavorite;
    @NonNull
    public final Button buttonGlobalModifyPrice;
    @NonNull
    public final ToggleButton buttonManage;
    @NonNull
    public final LinearLayout buttonProcurementCenter;
    @NonNull
    public final LinearLayout buttonProjectCenter;
    @NonNull
    public final CheckBox buttonSelectAll;
    @NonNull
    public final Button buttonUploadLocalProduct;
    @NonNull
    public final LinearLayout buttonUserAccount;
    @NonNull
    public final LinearLayout drawerContent;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final QMUIRadiusImageView imgAvatar;
    @NonNull
    public final RecyclerView listViewParentCategory;
    @NonNull
    public final RecyclerView listViewSubCategory;
    @NonNull
    public final PaginationIndicator paginationIndicator;
    @NonNull
    public final RecyclerView productList;
    /**
     * Binding of the included top menu bar, handled the same way as bottomBar.
     */
    @NonNull
    public final IncludeProductTopMenuBarBinding topMenuBar;
    @NonNull
    public final TextView txtLabelAccountInfo;
    @NonNull
    public final TextView txtLabelFavoriteManagement;
    @NonNull
    public final TextView txtLabelMyClient;
    @NonNull
    public final TextView txtLabelProductManagement;
    @NonNull
    public final TextView txtLabelProjectManagement;
    @NonNull
    public final TextView txtLabelPurchaseOrderManagement;
    @NonNull
    public final TextView txtUserName;
    /**
     * Last value passed to setUserInfo, null until then. The implementation reads its avatar and
     * name when binding.
     */
    @Bindable
    protected UserInfo mUserInfo;
    /**
     * Last value passed to setEditMode, false until then. The implementation turns it into a
     * visibility.
     */
    @Bindable
    protected boolean mEditMode;

    /**
     * The local field count is forwarded untouched. The implementation passes 2, one for each
     * included binding it watches.
     */
    protected ActivityProductManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeMainBottomMenuBarBinding bottomBar, Button buttonBatchAddToOrder, Button buttonBatchModifyPrice, Button buttonChangeToHide, Button buttonChangeToShow, LinearLayout buttonCustomerCenter, LinearLayout buttonFavorite, Button buttonGlobalModifyPrice, ToggleButton buttonManage, LinearLayout buttonProcurementCenter, LinearLayout buttonProjectCenter, CheckBox buttonSelectAll, Button buttonUploadLocalProduct, LinearLayout buttonUserAccount, LinearLayout drawerContent, DrawerLayout drawerLayout, QMUIRadiusImageView imgAvatar, RecyclerView listViewParentCategory, RecyclerView listViewSubCategory, PaginationIndicator paginationIndicator, RecyclerView productList, IncludeProductTopMenuBarBinding topMenuBar, TextView txtLabelAccountInfo, TextView txtLabelFavoriteManagement, TextView txtLabelMyClient, TextView txtLabelProductManagement, TextView txtLabelProjectManagement, TextView txtLabelPurchaseOrderManagement, TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        // Links the included binding to this one as its container. Separately, the
        // implementation's invalidateAll, hasPendingBindings and executeBindings call into it
        // directly.
        setContainedBinding(this.bottomBar);
        this.buttonBatchAddToOrder = buttonBatchAddToOrder;
        this.buttonBatchModifyPrice = buttonBatchModifyPrice;
        this.buttonChangeToHide = buttonChangeToHide;
        this.buttonChangeToShow = buttonChangeToShow;
        this.buttonCustomerCenter = buttonCustomerCenter;
        this.buttonFavorite = buttonFavorite;
        this.buttonGlobalModifyPrice = buttonGlobalModifyPrice;
        this.buttonManage = buttonManage;
        this.buttonProcurementCenter = buttonProcurementCenter;
        this.buttonProjectCenter = buttonProjectCenter;
        this.buttonSelectAll = buttonSelectAll;
        this.buttonUploadLocalProduct = buttonUploadLocalProduct;
        this.buttonUserAccount = buttonUserAccount;
        this.drawerContent = drawerContent;
        this.drawerLayout = drawerLayout;
        this.imgAvatar = imgAvatar;
        this.listViewParentCategory = listViewParentCategory;
        this.listViewSubCategory = listViewSubCategory;
        this.paginationIndicator = paginationIndicator;
        this.productList = productList;
        this.topMenuBar = topMenuBar;
        // Same link for the top menu bar. The implementation uses both included bindings without a
        // null check, so both arrive here non-null from the slot array.
        setContainedBinding(this.topMenuBar);
        this.txtLabelAccountInfo = txtLabelAccountInfo;
        this.txtLabelFavoriteManagement = txtLabelFavoriteManagement;
        this.txtLabelMyClient = txtLabelMyClient;
        this.txtLabelProductManagement = txtLabelProductManagement;
        this.txtLabelProjectManagement = txtLabelProjectManagement;
        this.txtLabelPurchaseOrderManagement = txtLabelPurchaseOrderManagement;
        this.txtUserName = txtUserName;
    }

    /**
     * Implementations store the value, set its dirty bit and request a rebind. A null value is
     * accepted.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Implementations follow the same store, mark and rebind steps as setUserInfo.
     */
    public abstract void setEditMode(boolean editMode);

    public boolean getEditMode() {
        return mEditMode;
    }

    @NonNull
    public static ActivityProductManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // inflated tree itself.
        return (ActivityProductManagementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_management, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProductManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the tree comes back detached without parent layout params
        // and the caller adds it.
        return (ActivityProductManagementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_management, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_product_management layout, because the
     * cast in the overload assumes this binding type comes back.
     */
    public static ActivityProductManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the static bind inherited from ViewDataBinding, which takes the component first
        // and the layout id last.
        return (ActivityProductManagementBinding) bind(component, view, R.layout.activity_product_management);
    }
}
