/*
 * Fills the order-detail screen from a single Order. The client name, delivery time, phone,
 * address, discount, tax rate, seller and seller phone come from its getters. Every other view is
 * only found and handed to the superclass for use elsewhere. setOrder stores the order, sets its
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock and,
 * when the order bit or the all-views bit is set, writes all eight texts at once. The constructor
 * ends with invalidateAll, so a first pass runs even before any order is set, leaving those views
 * with null text.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binds the views of activity_order_detail.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 40 are views looked up by id. Slots 0 to 8 have no entry here: they are the
        // root, the six TextViews bound below, and two views passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 9);
        sViewsWithIds.put(R.id.txt_order_detail_title, 10);
        sViewsWithIds.put(R.id.button_to_pay, 11);
        sViewsWithIds.put(R.id.button_printer, 12);
        sViewsWithIds.put(R.id.button_share, 13);
        sViewsWithIds.put(R.id.txt_label_purchase_order, 14);
        sViewsWithIds.put(R.id.txt_state_description, 15);
        sViewsWithIds.put(R.id.txt_label_client_name, 16);
        sViewsWithIds.put(R.id.txt_label_delivery_time, 17);
        sViewsWithIds.put(R.id.txt_label_client_phone, 18);
        sViewsWithIds.put(R.id.txt_label_client_address, 19);
        sViewsWithIds.put(R.id.txt_label_product_list, 20);
        sViewsWithIds.put(R.id.txt_order_time, 21);
        sViewsWithIds.put(R.id.txt_label_serial_number, 22);
        sViewsWithIds.put(R.id.txt_label_spec_image, 23);
        sViewsWithIds.put(R.id.txt_label_product_name, 24);
        sViewsWithIds.put(R.id.txt_label_product_count, 25);
        sViewsWithIds.put(R.id.txt_label_product_price, 26);
        sViewsWithIds.put(R.id.txt_label_product_amount, 27);
        sViewsWithIds.put(R.id.txt_label_product_location, 28);
        sViewsWithIds.put(R.id.txt_label_product_remark, 29);
        sViewsWithIds.put(R.id.order_list, 30);
        sViewsWithIds.put(R.id.txt_label_total, 31);
        sViewsWithIds.put(R.id.txt_amount, 32);
        sViewsWithIds.put(R.id.txt_label_discount, 33);
        sViewsWithIds.put(R.id.txt_label_tax_rate, 34);
        sViewsWithIds.put(R.id.txt_label_chinese_num, 35);
        sViewsWithIds.put(R.id.txt_amount_zh, 36);
        sViewsWithIds.put(R.id.txt_label_order_remark, 37);
        sViewsWithIds.put(R.id.input_order_remark, 38);
        sViewsWithIds.put(R.id.txt_label_track_people, 39);
        sViewsWithIds.put(R.id.txt_label_seller_phone, 40);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    /**
     * Each mboundView field is an id-less TextView written in executeBindings, and its number is
     * its slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 41 is the array size, covering slots 0 to 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type in the superclass's parameter order, which is not
        // slot order. A slot changed here puts a different view behind that field, or throws
        // ClassCastException if the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // These two views come from the superclass fields and also get text in executeBindings,
        // alongside the id-less views.
        this.inputDiscount.setTag(null);
        this.inputTaxRate.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the all-views bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own still matches the 0x3 mask, so the next pass writes all eight
                // texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id that setOrder notifies. Any other id is rejected with false.
        if (19 == variableId) {
            setOrder((com.elvilix.pdmobile_hd.entity.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.elvilix.pdmobile_hd.entity.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Repeated setOrder calls before a pass keep only the last order, because the bit is
            // already set and the pass reads mOrder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared. An order set after this point raises the
        // bit again and gets its own pass.
        com.elvilix.pdmobile_hd.entity.Order order = mOrder;

        // Example: setOrder(null) leaves the flags at 0x1, and 0x1 & 0x3 is 1, so all eight views
        // get null text. Each getter is called only when the order is not null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, order != null ? order.getClientName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, order != null ? order.getDeliveryTime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, order != null ? order.getClientPhone() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, order != null ? order.getClientAddress() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputDiscount, order != null ? order.getDiscount() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTaxRate, order != null ? order.getTaxRate() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, order != null ? order.getSeller() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, order != null ? order.getSellerPhone() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
