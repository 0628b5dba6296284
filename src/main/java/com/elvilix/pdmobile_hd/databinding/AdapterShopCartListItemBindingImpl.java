/*
 * Drives the shop cart row views from the editable flag and the ShopCart object through a bit set
 * of dirty flags. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears the bits and writes only the
 * affected values into the views. Bit 0x1 marks editable and 0x2 marks shopCart, while
 * invalidateAll sets 0x4, which passes both the 0x5 and 0x6 masks and so refreshes everything. The
 * constructor maps the inflated views into 15 slots, passes them to the superclass, clears their
 * tags and invalidates so the first pass fills every bound view.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterShopCartListItemBindingImpl extends AdapterShopCartListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views located by resource id, keyed to their slot in the bindings array; slots 9 to 14 are
   * never written by executeBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txt_price_symbol, 9);
    sViewsWithIds.put(R.id.button_confirm, 10);
    sViewsWithIds.put(R.id.button_cancel, 11);
    sViewsWithIds.put(R.id.txt_price, 12);
    sViewsWithIds.put(R.id.number_view, 13);
    sViewsWithIds.put(R.id.button_delete, 14);
  }
  // views
  @NonNull
  private final TextView mboundView3;

  /**
   * mapBindings walks the inflated tree and fills a 15-element array, so the largest usable slot
   * is 14.
   */
  public AdapterShopCartListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast depends on the layout putting that view at the given slot; here the edit-price icon
   * is slot 8, the price input is slot 6 and the two price layouts are slots 5 and 7.
   */
  private AdapterShopCartListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[11]
      , (android.widget.Button) bindings[10]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.CheckBox) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.EditText) bindings[6]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[7]
      , (com.elvilix.library.widget.NumberAddSubView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[4]
      );
    // The tags only served to locate bound views during mapBindings, and they are cleared once the
    // views are captured.
    this.buttonEditPrice.setTag(null);
    this.checkbox.setTag(null);
    this.imgCover.setTag(null);
    this.inputPrice.setTag(null);
    this.layout.setTag(null);
    this.layoutChangePrice.setTag(null);
    this.layoutShowPrice.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.txtProductParams.setTag(null);
    // Stores this binding on the root view so a later lookup on that view returns the same
    // instance.
    setRootTag(root);
    // Schedules the first full pass, because nothing is shown until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: the single 0x4 bit already matches both masks, so no
        // other bit is needed.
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
    if (24 == variableId) {
      setEditable((boolean) variable);
    }
    else if (13 == variableId) {
      setShopCart((com.elvilix.pdmobile_hd.entity.ShopCart) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEditable(boolean Editable) {
    this.mEditable = Editable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setShopCart(@Nullable com.elvilix.pdmobile_hd.entity.ShopCart ShopCart) {
    // Only the reference is watched, not the object's contents, because onFieldChange returns
    // false and no local fields are registered. After changing fields inside the same ShopCart,
    // call setShopCart again or invalidateAll to refresh the row.
    this.mShopCart = ShopCart;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a setter running during this pass sets bits
    // for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean editable = mEditable;
    boolean editingPrice = false;
    float shopCartPrice = 0.0f;
    java.lang.String shopCartCover = null;
    java.lang.String shopCartProductName = null;
    com.elvilix.pdmobile_hd.entity.ShopCart shopCart = mShopCart;
    boolean shopCartSelected = false;
    java.lang.String shopCartProductParams = null;
    java.lang.String shopCartPriceJavaLangStringValueOfShopCartPrice = null;
    int buttonEditPriceVisibility = 0;
    int layoutChangePriceVisibility = 0;
    int layoutShowPriceVisibility = 0;

    // 0x5 is true for a setEditable call or a full invalidate.
    if ((dirtyFlags & 0x5L) != 0) {



        if (editable) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }

        // read editable ? View.VISIBLE : View.GONE
        buttonEditPriceVisibility = ((editable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x6 is true for a setShopCart call or a full invalidate.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null ShopCart the defaults hold: not editing, price "0.0", checkbox unchecked,
        // null cover and null texts.
        if (shopCart != null) {
          // read shopCart.editingPrice
          editingPrice = shopCart.isEditingPrice();
          // read shopCart.price
          shopCartPrice = shopCart.getPrice();
          // read shopCart.cover
          shopCartCover = shopCart.getCover();
          // read shopCart.productName
          shopCartProductName = shopCart.getProductName();
          // read shopCart.productParams
          shopCartProductParams = shopCart.getProductParams();
          // read shopCart.selected
          shopCartSelected = shopCart.isSelected();
        }
      if((dirtyFlags & 0x6L) != 0) {
        if(editingPrice) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x80L;
        }
      }


        // read editingPrice ? View.VISIBLE : View.GONE
        layoutChangePriceVisibility = ((editingPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read editingPrice ? View.GONE : View.VISIBLE
        layoutShowPriceVisibility = ((editingPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        // read String.valueOf(shopCart.price)
        shopCartPriceJavaLangStringValueOfShopCartPrice = java.lang.String.valueOf(shopCartPrice);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.buttonEditPrice.setVisibility(buttonEditPriceVisibility);
    }
    // Every shopCart-driven view is rewritten together, so text the user typed into the price
    // input is replaced on each shopCart rebind.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, shopCartSelected);
        // Receives null as the cover when no ShopCart is set.
        com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadProductImage(this.imgCover, shopCartCover);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPrice, shopCartPriceJavaLangStringValueOfShopCartPrice);
        this.layoutChangePrice.setVisibility(layoutChangePriceVisibility);
        this.layoutShowPrice.setVisibility(layoutShowPriceVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shopCartProductName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductParams, shopCartProductParams);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): editable
      flag 1 (0x2L): shopCart
      flag 2 (0x4L): null
      flag 3 (0x8L): shopCart.editingPrice false
      flag 4 (0x10L): shopCart.editingPrice true
      flag 5 (0x20L): editable false
      flag 6 (0x40L): editable true
      flag 7 (0x80L): shopCart.editingPrice false
      flag 8 (0x100L): shopCart.editingPrice true
    flag mapping end*/
}
