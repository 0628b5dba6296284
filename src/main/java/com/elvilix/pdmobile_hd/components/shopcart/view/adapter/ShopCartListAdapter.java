/*
 * Binds each cart item to a row with a selection checkbox, a quantity stepper, an inline price
 * editor and a delete button. Count and price edits are written straight onto the ShopCart object
 * and pushed to the view model with updateShopCart. Selection changes are tallied and reported to
 * the listener passed in, which uses them to sync its select-all box. A single edit-mode flag, set
 * by changeEditable, is pushed into every row binding. changeEditable, selectedAll and
 * price-editor changes all rebind the whole list.
 */
package com.elvilix.pdmobile_hd.components.shopcart.view.adapter;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.library.widget.NumberAddSubView;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.components.image.view.activity.ImageSliderActivity;
import com.elvilix.pdmobile_hd.components.shopcart.viewmodel.ShopCartViewModel;
import com.elvilix.pdmobile_hd.databinding.AdapterShopCartListItemBinding;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

import java.util.ArrayList;
import java.util.List;

public class ShopCartListAdapter extends BaseDBRecyclerViewAdapter<ShopCart, AdapterShopCartListItemBinding> {

    @NonNull
    private Activity mActivity;

    @NonNull
    private ShopCartViewModel mViewModel;

    @NonNull
    private OnSelectAllAndDeleteListener<ShopCart> mShopCartDeleteListener;

    private boolean mEditable;

    /**
     * The activity is kept for starting the image screen, hiding the keyboard and formatting
     * prices.
     */
    public ShopCartListAdapter(@NonNull Activity activity, @NonNull ShopCartViewModel viewModel, @NonNull OnSelectAllAndDeleteListener<ShopCart> deleteListener) {
        super(R.layout.adapter_shop_cart_list_item, 13);
        mActivity = activity;
        mViewModel = viewModel;
        mShopCartDeleteListener = deleteListener;
    }

    @Override
    protected void onBindViewHolder(final ShopCart shopCart, final AdapterShopCartListItemBinding binding, int position) {
        super.onBindViewHolder(shopCart, binding, position);
        // A null item keeps only what the base bind produced and gets no listeners.
        if (shopCart == null) {
            return;
        }
        binding.setEditable(mEditable);
        // Leaving edit mode closes any price editor on the item, so a price editor opened during
        // editing is gone once the row is rebound.
        if (!mEditable) {
            shopCart.setEditingPrice(mEditable);
        }
        // One listener serves six views and dispatches by id. It captures this row's item and
        // binding, so it is rebuilt on every bind and does not act on the item a recycled row held
        // before.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.layout:
                        // Outside edit mode, a tap on the row toggles the checkbox, which runs the
                        // checkbox listener below.
                        if (!mEditable) {
                            binding.checkbox.setChecked(!binding.checkbox.isChecked());
                        }
                        break;
                    case R.id.img_cover: {
                        ArrayList<String> images = new ArrayList<>();
                        images.add(shopCart.getCover());
                        ImageSliderActivity.startActivity(mActivity, images, true);
                        break;
                    }
                    // Edit opens the editor without saving, confirm saves and closes it, and
                    // cancel closes it without saving.
                    case R.id.button_edit_price:
                        changePriceEditingState(shopCart, binding.inputPrice, true, false);
                        break;
                    case R.id.button_confirm:
                        changePriceEditingState(shopCart, binding.inputPrice, false, true);
                        break;
                    case R.id.button_cancel:
                        changePriceEditingState(shopCart, binding.inputPrice, false, false);
                        break;
                    case R.id.button_delete:
                        mShopCartDeleteListener.onDelete(shopCart);
                        break;
                }
            }
        };
        binding.layout.setOnClickListener(onClickListener);
        binding.imgCover.setOnClickListener(onClickListener);
        binding.txtPriceSymbol.setText(PriceHelper.getHintPriceSymbol(mActivity));
        binding.txtPrice.setHint(PriceHelper.getHintPriceSymbolString(mActivity));
        binding.txtPrice.setText(PriceHelper.formatPrice(mActivity, shopCart.getPrice()));

        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean enable) {
                // The selection is written onto the item first, so the recount below includes it.
                shopCart.setSelected(enable);
                changeButtonStatus();
            }
        });
        binding.numberView.setValue(shopCart.getCount());
        // Each stepper press stores the new count, marks the item edited and saves it through the
        // view model at once.
        binding.numberView.setOnButtonClickListener(new NumberAddSubView.OnButtonClickListener() {
            @Override
            public void onValueChanged(View v, int value, boolean isAdd) {
                shopCart.setCount(value);
                shopCart.setEdited(true);
                mViewModel.updateShopCart(mActivity, shopCart);
            }
        });
        binding.buttonEditPrice.setOnClickListener(onClickListener);
        binding.buttonConfirm.setOnClickListener(onClickListener);
        binding.buttonCancel.setOnClickListener(onClickListener);
        binding.buttonDelete.setOnClickListener(onClickListener);
        binding.inputPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action reuses the confirm button's save path. Returning
                // false leaves other actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.buttonConfirm.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Rebinds every row so each one picks up the new flag.
     */
    public void changeEditable(boolean editable) {
        mEditable = editable;
        notifyDataSetChanged();
    }

    /**
     * editable sets whether the editor stays open, and update sets whether the typed price is
     * saved first. Confirm passes (false, true): typing "12.5" stores 12.5f, saves the item and
     * closes the editor.
     */
    private void changePriceEditingState(ShopCart shopCart, EditText input, boolean editable, boolean update) {
        if (shopCart == null || input == null) {
            return;
        }
        if (update) {
            try {
                // parseFloat throws on text such as "abc". The catch then leaves the item
                // unchanged and unsaved, but the editor still closes below.
                float price = Float.parseFloat(input.getText().toString());
                shopCart.setPrice(price);
                shopCart.setEdited(true);
                mViewModel.updateShopCart(mActivity, shopCart);
            } catch (Exception e) {
                // an unparsable price leaves the item unchanged
            }
        }
        // The keyboard is hidden in all three cases.
        DeviceHelper.hideSoftKeyboard(mActivity, input);
        shopCart.setEditingPrice(editable);
        // A full rebind lets the row switch between the price input and the price display.
        notifyDataSetChanged();
    }

    public void selectedAll(boolean isSelect) {
        // A null or empty list returns without a rebind.
        if (mData == null || mData.isEmpty()) {
            return;
        }
        // Sets the selection on every non-null item without calling the listener; the rebind then
        // shows the new checkbox states.
        for (ShopCart comment : mData) {
            if (comment == null) {
                continue;
            }
            comment.setSelected(isSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * The listener hears nothing when the list is null or empty.
     */
    private void changeButtonStatus() {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        List<ShopCart> selectedList = new ArrayList<>();
        for (ShopCart comment : mData) {
            if (comment == null) {
                continue;
            }
            if (comment.isSelected()) {
                selectedList.add(comment);
            }
        }
        boolean enableDeleteButton = !selectedList.isEmpty();
        // The comparison uses mData.size(), which counts null entries, so a list holding a null
        // item never reports all selected. For example, 3 of 3 selected gives (true, true) and 1
        // of 3 gives (false, true).
        boolean changeButtonStatus = mData.size() == selectedList.size();
        mShopCartDeleteListener.changeButtonStatus(changeButtonStatus, enableDeleteButton);
    }
}
