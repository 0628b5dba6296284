/*
 * Shows products as grid cards in a RecyclerView and lets the user select, open, add, delete and
 * reprice them. Each bind builds a fresh Holder over the item binding. Holder.fill resets the
 * card's views for the product and routes every click back through Holder.onClick. That method
 * hands navigation, cart and delete actions to the shared ProductManagementViewModel. The
 * adapter-wide edit mode flag, set through setEditMode, decides whether a card tap toggles its
 * checkbox and whether the delete button shows. Single-spec prices are edited inline and
 * multi-spec prices through a dialog; both save with ProductHelper.updateProduct and then rebind
 * every row.
 */
package com.elvilix.pdmobile_hd.components.product.view.adapter;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.product.view.dialog.ProductModifyMultiSpecsPriceDialog;
import com.elvilix.pdmobile_hd.components.product.viewmodel.ProductManagementViewModel;
import com.elvilix.pdmobile_hd.databinding.AdapterProductManagementGridItemBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.helper.ViewHelper;

public class ProductManagementGridAdapter extends BaseDBRecyclerViewAdapter<Product, AdapterProductManagementGridItemBinding> {
    private Activity mActivity;
    private String mBgColor;
    private String mTitleColor;
    /**
     * Shared by all rows and read at bind time and on each click, so a change reaches the cards
     * only through setEditMode's full rebind.
     */
    private boolean mEditMode;
    /**
     * Built once in the constructor, and this one instance is applied to every thumbnail.
     */
    private LinearLayout.LayoutParams mThumbLayoutParams;
    private ProductManagementViewModel mViewModel;
    /**
     * Decides where single-spec products go when added: the shopping cart when true, procurement
     * when false.
     */
    private boolean mIsPhone;

    /**
     * Defaults to the non-phone behaviour, so add buttons send single-spec products to
     * procurement.
     */
    public ProductManagementGridAdapter(Activity activity, int columnCount, ProductManagementViewModel viewModel) {
        this(activity, columnCount, viewModel, false);
    }

    public ProductManagementGridAdapter(Activity activity, int columnCount, ProductManagementViewModel viewModel, boolean isPhone) {
        super(R.layout.adapter_product_management_grid_item, 22);
        mActivity = activity;
        mBgColor = UserHelper.getBgColor();
        mTitleColor = UserHelper.getTitleColor();
        mIsPhone = isPhone;

        // Square thumbnail filling one grid column minus its margins
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.view_divide_height);
        int layoutMargin = activity.getResources().getDimensionPixelSize(R.dimen.view_divide_height_tiny);
        // Example: a 1080 px wide screen, 3 columns, margin 16 and layoutMargin 4 give 1080/3 -
        // (16+4)*2 = 360 - 40 = 320 px per side. Integer division drops any remainder.
        int layout = ScreenUtils.getScreenWidth(activity) / columnCount - (margin + layoutMargin) * 2;
        mThumbLayoutParams = new LinearLayout.LayoutParams(layout, layout);
        // The same margin goes on all four sides of the thumbnail.
        mThumbLayoutParams.setMargins(margin, margin, margin, margin);
        mViewModel = viewModel;
    }

    @Override
    protected void onBindViewHolder(Product data, AdapterProductManagementGridItemBinding binding, int position) {
        // The base class binds first, so the null check below only skips the card-specific setup.
        super.onBindViewHolder(data, binding, position);

        if (data == null || binding == null) {
            return;
        }

        // Hands the current edit mode to the layout's data binding.
        binding.setEditMode(mEditMode);

        // A new Holder is made on every bind rather than kept with the view, so its mEditingPrice
        // starts false each time.
        new Holder(binding).fill(data);
    }

    public void setEditMode(boolean isEditMode){
        this.mEditMode = isEditMode;
        // Rebinds every row so checkboxes, delete buttons and tap behaviour follow the new mode.
        notifyDataSetChanged();
    }

    /**
     * Changes only the model flags and skips null entries. The checkboxes catch up in the full
     * rebind, where fill sets them with their listener detached.
     */
    public void selectAll(boolean selected){
        if (mData == null || mData.isEmpty()) {
            return;
        }
        for (Product product : mData) {
            if (product == null) {
                continue;
            }
            product.setSelected(selected);
        }
        notifyDataSetChanged();
    }

    /**
     * Wraps one bound card and acts as the click listener for the card and its buttons; mProduct
     * and mEditingPrice are its only state.
     */
    class Holder implements View.OnClickListener {


        private LinearLayout layout;
        private CheckBox checkBox;
        private TextView txtName;
        private ImageView imgThumb;
        private TextView txtPrice;

        private LinearLayout layoutModifyPrice;
        private EditText inputModifyPrice;
        private View buttonAddToShopCart;
        private View buttonEditPrice;
        private View buttonEditSavePrice;
        private TextView buttonEditSavePriceText;
        private View operateButtonContainer;
        private TextView txtPriceSymbol;
        private TextView hiddenLabel;
        private View buttonDelete;

        private boolean mEditingPrice;
        private Product mProduct;

        public Holder(AdapterProductManagementGridItemBinding binding) {
            layout = binding.layout;
            checkBox = binding.checkbox;
            txtName = binding.txtName;
            imgThumb = binding.imgThumb;
            txtPrice = binding.txtPrice;

            layoutModifyPrice = binding.layoutModifyPrice;
            inputModifyPrice = binding.inputModifyPrice;
            buttonAddToShopCart = binding.buttonAddToShopCart;
            buttonEditPrice = binding.buttonEditPrice;
            buttonEditSavePrice = binding.buttonEditSavePrice;
            buttonEditSavePriceText = binding.buttonEditSavePriceText;
            operateButtonContainer = binding.operateButtonContainer;
            txtPriceSymbol = binding.txtPriceSymbol;
            hiddenLabel = binding.txtLabelHidden;
            this.buttonDelete = binding.buttonDelete;

            // The hint shows the price symbol whenever the price text is empty.
            txtPrice.setHint(PriceHelper.getHintPriceSymbolString(mActivity));

            // Starts with the localized edit label. startModifyPrice and confirmModifyPrice swap
            // it between save and edit.
            buttonEditSavePriceText.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,"Message_Edit", R.string.button_edit));
            hiddenLabel.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,"Message_HiddenProduct",R.string.product_label_state_hidden));
        }

        public void fill(final Product product) {
            mProduct = product;

            // A recycled view may still show an inline price edit, so start from the read-only views.
            txtPrice.setVisibility(View.VISIBLE);
            buttonEditPrice.setVisibility(View.VISIBLE);
            layoutModifyPrice.setVisibility(View.GONE);

            ViewHelper.setBackgroundDrawableCornerRadius6dp(mActivity, layout, mBgColor);
            ViewHelper.setTextViewColor(txtName, mTitleColor);

            txtPriceSymbol.setText(PriceHelper.getHintPriceSymbol(mActivity));
            ProductHelper.showProductPrice(mActivity, mProduct, txtPrice);

            // Preloads the raw, unformatted price so the inline editor opens with the current
            // value.
            inputModifyPrice.setText(String.valueOf(product.getPrice()));

            imgThumb.setLayoutParams(mThumbLayoutParams);

            // Only a hide state of exactly 1 shows the hidden label; any other value hides it.
            hiddenLabel.setVisibility(product.getHideState() == 1 ? View.VISIBLE : View.GONE);

            layout.setOnClickListener(this);
            buttonAddToShopCart.setOnClickListener(this);
            buttonEditPrice.setOnClickListener(this);
            buttonEditSavePrice.setOnClickListener(this);
            buttonDelete.setOnClickListener(this);
            // Delete shows only for user-added products, and only while edit mode is on.
            buttonDelete.setVisibility(product.isUserAdded() && mEditMode ? View.VISIBLE : View.GONE);

            // The previous row's listener is detached first, so applying this product's state
            // does not write into the product the recycled view showed before.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(product.isSelected());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    product.setSelected(b);
                }
            });

            // The Done key reuses the save button's click path. That path saves when an inline
            // edit is open and opens one otherwise.
            inputModifyPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onClick(buttonEditSavePrice);
                        return true;
                    }
                    return false;
                }
            });


        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layout:{
                    // In edit mode a card tap only toggles the checkbox, and the checkbox listener
                    // then writes the new state into the product.
                    if(mEditMode){
                        checkBox.setChecked(!checkBox.isChecked());
                        return;
                    }
                    // While the inline price editor is open, card taps are ignored instead of
                    // opening the detail screen.
                    if (mEditingPrice) {
                        return;
                    }
                    mViewModel.toProductDetailActivity(mActivity,mProduct);
                }
                    break;
                case R.id.button_add_to_shop_cart:
                    // Multi-spec products open the detail screen instead of being added. Others go
                    // to the cart on phones and to procurement otherwise.
                    if(mProduct.getMultiSpecification()){
                        mViewModel.toProductDetailActivity(mActivity,mProduct);
                    }else{
                        if(mIsPhone){
                            mViewModel.addProductToShopCart(mActivity,mProduct);
                        }else{
                            mViewModel.addProductToProcurement(mActivity,mProduct);
                        }
                    }
                    break;
                case R.id.button_edit_price:
                    startModifyPrice();
                    break;
                case R.id.button_edit_save_price:
                    // The same button saves when an edit is open and opens one otherwise.
                    if (mEditingPrice) {
                        confirmModifyPrice();
                    }else{
                        startModifyPrice();
                    }

                    break;
                case R.id.button_delete:
                    mViewModel.deleteProduct(mActivity,mProduct);
                    break;
            }
        }

        public void startModifyPrice(){
            // Multi-spec prices are edited in a dialog and this card's views stay as they are. On
            // confirm the product is saved and every row is rebound.
            if(mProduct.getMultiSpecification()){
                ProductModifyMultiSpecsPriceDialog dialog = new ProductModifyMultiSpecsPriceDialog(mActivity, new ProductModifyMultiSpecsPriceDialog.DialogCallBack() {
                    @Override
                    public void onConfirm() {
                        ProductHelper.updateProduct(mActivity,mProduct);
                        notifyDataSetChanged();
                    }
                });
                dialog.show(mProduct);
                return;
            }
            // For single-spec products, the read-only price and action buttons are swapped for the
            // input and a save button.
            mEditingPrice = true;
            txtPrice.setVisibility(View.GONE);
            buttonEditPrice.setVisibility(View.GONE);

            layoutModifyPrice.setVisibility(View.VISIBLE);
            operateButtonContainer.setVisibility(View.GONE);
            buttonEditSavePrice.setVisibility(View.VISIBLE);
            buttonEditSavePriceText.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,"Public_Save",R.string.button_save));
        }

        public void confirmModifyPrice(){
            // Restores the read-only layout before saving, reversing each change startModifyPrice
            // made.
            mEditingPrice = false;
            txtPrice.setVisibility(View.VISIBLE);
            buttonEditPrice.setVisibility(View.VISIBLE);

            layoutModifyPrice.setVisibility(View.GONE);
            operateButtonContainer.setVisibility(View.VISIBLE);
            buttonEditSavePrice.setVisibility(View.GONE);
            buttonEditSavePriceText.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,"Message_Edit", R.string.button_edit));

            // Text that fails to parse, such as an empty field or "abc", leaves the price at 0f.
            // Input " 9.9 " trims to 9.9.
            float price = 0f;
            try {
                price = Float.parseFloat(inputModifyPrice.getText().toString().trim());
            } catch (Exception e) {
            }
            mProduct.setPrice(price);
            ProductHelper.updateProduct(mActivity,mProduct);
            // Rebinding every row lets fill redraw this card's price text from the updated
            // product.
            notifyDataSetChanged();
        }
    }
}
