/*
 * Concrete binding for activity_order_form: it assigns the layout's views to the parent's fields,
 * then copies the Client's name, phone and address and the UserInfo's name and phone into five
 * EditTexts. A long of dirty bits records which variable changed. Each setter ORs in its bit and
 * requests a rebind, and executeBindings later takes and clears the bits under the object's lock
 * and rewrites only the views tied to a dirty bit. invalidateAll sets a third bit that both masks
 * include, so the pass after construction fills all five fields.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.UserInfo;

public class ActivityOrderFormBindingImpl extends ActivityOrderFormBinding {

  /**
   * No included layouts are mapped, so mapBindings receives null for the include table.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each layout view id to its slot in the bindings array. Slots 0 to 5 are absent: they are
   * the root and the five EditTexts whose tags the constructor clears.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Example: R.id.button_back goes to slot 6, and the private constructor casts bindings[6] to
    // ImageView and passes it as buttonBack.
    sViewsWithIds.put(R.id.button_back, 6);
    sViewsWithIds.put(R.id.txt_order_form_title, 7);
    sViewsWithIds.put(R.id.button_save_order, 8);
    sViewsWithIds.put(R.id.button_printer, 9);
    sViewsWithIds.put(R.id.button_share, 10);
    sViewsWithIds.put(R.id.txt_label_purchase_order, 11);
    sViewsWithIds.put(R.id.txt_label_client_name, 12);
    sViewsWithIds.put(R.id.txt_label_delivery_time, 13);
    sViewsWithIds.put(R.id.txt_delivery_date, 14);
    sViewsWithIds.put(R.id.txt_label_client_phone, 15);
    sViewsWithIds.put(R.id.txt_label_client_address, 16);
    sViewsWithIds.put(R.id.txt_label_product_list, 17);
    sViewsWithIds.put(R.id.txt_order_time, 18);
    sViewsWithIds.put(R.id.txt_label_serial_number, 19);
    sViewsWithIds.put(R.id.txt_label_spec_image, 20);
    sViewsWithIds.put(R.id.txt_label_product_name, 21);
    sViewsWithIds.put(R.id.txt_label_product_count, 22);
    sViewsWithIds.put(R.id.txt_label_product_price, 23);
    sViewsWithIds.put(R.id.txt_label_product_amount, 24);
    sViewsWithIds.put(R.id.txt_label_product_location, 25);
    sViewsWithIds.put(R.id.txt_label_product_remark, 26);
    sViewsWithIds.put(R.id.order_list, 27);
    sViewsWithIds.put(R.id.txt_label_total, 28);
    sViewsWithIds.put(R.id.txt_amount, 29);
    sViewsWithIds.put(R.id.txt_label_discount, 30);
    sViewsWithIds.put(R.id.input_discount, 31);
    sViewsWithIds.put(R.id.txt_label_tax_rate, 32);
    sViewsWithIds.put(R.id.input_tax_rate, 33);
    sViewsWithIds.put(R.id.txt_tax_rate_symbol, 34);
    sViewsWithIds.put(R.id.txt_label_chinese_num, 35);
    sViewsWithIds.put(R.id.txt_amount_zh, 36);
    sViewsWithIds.put(R.id.txt_label_order_remark, 37);
    sViewsWithIds.put(R.id.input_order_remark, 38);
    sViewsWithIds.put(R.id.txt_label_track_people, 39);
    sViewsWithIds.put(R.id.txt_label_seller_phone, 40);
  }
  /**
   * Root view from slot 0; the parent has no field for it, so it is kept here only to clear its
   * tag.
   */
  @NonNull
  private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout rootLayout;

  /**
   * 41 is the length of the bindings array, covering slots 0 through 40; 40 is the highest slot in
   * sViewsWithIds.
   */
  public ActivityOrderFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  /**
   * The 0 passed as the local field count means no observable fields are watched. Each cast picks
   * a slot by its position in the parent's parameter list, so the two orders must stay in step. A
   * mismatch throws ClassCastException or silently swaps two views of the same type.
   */
  private ActivityOrderFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.Button) bindings[8]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.EditText) bindings[3]
      , (android.widget.EditText) bindings[1]
      , (android.widget.EditText) bindings[31]
      , (android.widget.EditText) bindings[38]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[33]
      , (android.widget.EditText) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[27]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[36]
      , (android.widget.EditText) bindings[14]
      , (android.widget.TextView) bindings[35]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[37]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[40]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[39]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[34]
      );
    // Clears the tags on the five expression-bound views and the root once mapBindings has located
    // them.
    this.inputAddress.setTag(null);
    this.inputClient.setTag(null);
    this.inputSeller.setTag(null);
    this.inputSellerPhone.setTag(null);
    this.inputTelephone.setTag(null);
    this.rootLayout = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can later return it for that view.
    setRootTag(root);
    // Replaces the all-ones initial mDirtyFlags with the invalidate bit and schedules the first
    // pass, so the views are filled even if no setter is called; with both variables null, all
    // five fields end up empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so pending variable bits are dropped; nothing is lost because
        // 0x4 already matches both masks in executeBindings.
        mDirtyFlags = 0x4L;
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
    // 2 and 14 are the ids the setters pass to notifyPropertyChanged. An unknown id returns false
    // so the caller learns this layout has no such variable, and a value of the wrong type throws
    // ClassCastException.
    if (2 == variableId) {
      setUserInfo((com.elvilix.pdmobile_hd.entity.UserInfo) variable);
    }
    else if (14 == variableId) {
      setClient((com.elvilix.pdmobile_hd.entity.Client) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable UserInfo UserInfo) {
    this.mUserInfo = UserInfo;
    synchronized(this) {
      // Bit 0x1 falls only inside mask 0x5, so the next pass rewrites just the seller name and
      // phone views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setClient(@Nullable Client Client) {
    this.mClient = Client;
    synchronized(this) {
      // Bit 0x2 falls only inside mask 0x6, so the next pass rewrites just the client name, phone
      // and address views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no fields were registered for observation; edits made inside a UserInfo
    // or Client object reach the views only after a setter or invalidateAll runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags in one locked step means a setter that runs during this pass
    // sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String clientPhone = null;
    java.lang.String clientAddress = null;
    java.lang.String clientName = null;
    java.lang.String userInfoPhone = null;
    java.lang.String userInfoName = null;
    // Reads each variable once into a local, so the whole pass uses one value even if a setter
    // replaces the field meanwhile.
    com.elvilix.pdmobile_hd.entity.UserInfo userInfo = mUserInfo;
    com.elvilix.pdmobile_hd.entity.Client client = mClient;

    // Example: after only setUserInfo the flags are 0x1; 0x1 & 0x5 is nonzero but 0x1 & 0x6 is
    // zero, so the client block is skipped. A null userInfo leaves both strings null, which
    // empties the seller fields.
    if ((dirtyFlags & 0x5L) != 0) {
      if (userInfo != null) {
        // read userInfo.phone
        userInfoPhone = userInfo.getPhone();
        // read userInfo.name
        userInfoName = userInfo.getName();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (client != null) {
        // read client.phone
        clientPhone = client.getPhone();
        // read client.address
        clientAddress = client.getAddress();
        // read client.name
        clientName = client.getName();
      }
    }
    // TextViewBindingAdapter.setText skips the write when the view already shows the same text.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputAddress, clientAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputClient, clientName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTelephone, clientPhone);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSeller, userInfoName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSellerPhone, userInfoPhone);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): client
        flag 2 (0x4L): null
    flag mapping end*/
}
