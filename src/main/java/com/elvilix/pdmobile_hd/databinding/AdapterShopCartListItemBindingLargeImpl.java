/*
 * Binds a second layout variant of the shop cart row, whose bound views sit at different slots, to
 * the same editable flag and ShopCart variables. Setters record a dirty bit in mDirtyFlags under
 * the object lock and request a rebind. The scheduled executeBindings then snapshots and clears
 * the bits and updates only the views tied to the bits that were set. invalidateAll uses bit 0x4,
 * which both masks 0x5 and 0x6 accept, so it forces a complete refresh. Construction maps 15 view
 * slots, clears their tags, tags the root with this binding and invalidates.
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

public class AdapterShopCartListItemBindingLargeImpl extends AdapterShopCartListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id, each mapped to its slot; the views at slots 9 to 14 are exposed to callers
   * but get no bound values here.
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

  public AdapterShopCartListItemBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The tree is scanned into 15 slots, numbered 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order differs from the other row variant: the edit-price icon is slot 7, the price input
   * is slot 5, the change-price and show-price layouts are slots 4 and 6, and the parameters text
   * is slot 8.
   */
  private AdapterShopCartListItemBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[11]
      , (android.widget.Button) bindings[10]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.CheckBox) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.EditText) bindings[5]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[6]
      , (com.elvilix.library.widget.NumberAddSubView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      );
    // After mapBindings has used these tags to find the bound views, they are set back to null.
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
    // Attaching the binding to the root lets a later lookup on that view return this instance.
    setRootTag(root);
    // Nothing is written into the views until this first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits, because 0x4 alone already selects both update branches.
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
    // Taking and zeroing the bits atomically means a concurrent setter's bit survives for the next
    // pass.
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

    // Runs for an editable change or a full invalidate.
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
    // Runs for a shopCart change or a full invalidate.
    if ((dirtyFlags & 0x6L) != 0) {

        // If shopCart is null, every local keeps its initial default, so the row shows the price
        // display, an unchecked box and a price of "0.0".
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
    // Each shopCart-driven view is set on every such pass, which also overwrites any edit in
    // progress in the price input.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, shopCartSelected);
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
