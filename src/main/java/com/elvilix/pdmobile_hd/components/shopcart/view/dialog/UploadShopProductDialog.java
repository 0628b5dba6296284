/*
 * Dialog for adding one shop goods item, either by picking existing goods from a selector list or
 * by typing a name, spec, price and count that are posted to the server. A pick stores the goods
 * in mSelectedShopGoods and fills the inputs, and confirm then hands that object to the listener.
 * With nothing picked, confirm validates the inputs, calls HttpUtils.addShopGoods and, on success,
 * saves the goods locally and reports them. Close and cancel report confirm=false with null goods.
 * Views must be found before listeners are attached, and every dismiss clears the pick and the
 * inputs.
 */
package com.elvilix.pdmobile_hd.components.shopcart.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.widget.NumberAddSubView;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.IdResult;
import com.elvilix.pdmobile_hd.entity.ShopGoods;
import com.elvilix.pdmobile_hd.helper.DialogHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.ShopGoodsHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.util.Locale;

public class UploadShopProductDialog extends QMUIDialog implements View.OnClickListener {

    private TextView txtTitle;
    private TextView txtLabelProductName;
    private TextView txtLabelSpec;
    private TextView txtLabelPrice;
    private TextView txtLabelCount;
    private View buttonClose;
    private View buttonShowSelector;
    private Button buttonConfirm;
    private Button buttonCancel;

    private EditText inputProductName;
    private EditText inputSpecification;
    private EditText inputPrice;
    private NumberAddSubView numberAddSubView;

    private Activity mActivity;
    /**
     * Used to show error messages and passed to HttpUtils for the add request.
     */
    private BaseViewModel mViewModel;
    private UploadShopProductDialogListener mListener;
    /**
     * Goods picked from the selector list; null means confirm takes the manual-entry path, which
     * creates new goods on the server.
     */
    private ShopGoods mSelectedShopGoods;

    public UploadShopProductDialog(Activity activity, BaseViewModel viewModel) {
        super(activity);
        mActivity = activity;
        mViewModel = viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views, and initView must run before
        // setEvent, which attaches listeners to those views.
        setContentView(R.layout.dialog_upload_shop_product);
        initView();
        setEvent();
    }

    private void initView() {
        txtTitle = findViewById(R.id.txt_title);
        txtLabelProductName = findViewById(R.id.txt_label_product_name);
        txtLabelSpec = findViewById(R.id.txt_label_spec);
        txtLabelPrice = findViewById(R.id.txt_label_price);
        txtLabelCount = findViewById(R.id.txt_label_count);

        buttonClose = findViewById(R.id.button_close);
        buttonShowSelector = findViewById(R.id.button_show_selector);
        buttonConfirm = findViewById(R.id.button_confirm);
        buttonCancel = findViewById(R.id.button_cancel);

        inputProductName = findViewById(R.id.input_product_name);
        inputSpecification = findViewById(R.id.input_specification);
        inputPrice = findViewById(R.id.input_price);
        numberAddSubView = findViewById(R.id.number_add_subView);

        // Label texts are set only after every view is found, because each setText call in
        // changeSystemFields needs its view.
        changeSystemFields(mActivity);
    }

    private void setEvent() {
        buttonClose.setOnClickListener(this);
        buttonShowSelector.setOnClickListener(this);
        buttonConfirm.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);
        numberAddSubView.setOnButtonClickListener(new NumberAddSubView.OnButtonClickListener() {
            @Override
            public void onValueChanged(View view, int value, boolean isAdding) {
                // The stepper writes straight into the picked goods; in manual entry the count is
                // instead read once, when confirm builds the new goods.
                if (mSelectedShopGoods != null) {
                    mSelectedShopGoods.setCount(value);
                }
            }
        });

        // The dialog instance is reused, so its fields and the picked goods are reset on every
        // dismiss.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mSelectedShopGoods = null;
                // 清除输入框内容，重置数量
                inputProductName.setText("");
                inputSpecification.setText("");
                inputPrice.setText("");
                numberAddSubView.setValue(1);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_close || id == R.id.button_cancel) {
            // 关闭
            if (mListener != null) {
                mListener.onClick(this, false, null);
            }
            dismiss();
        } else if (id == R.id.button_confirm) {
            // 确定
            if (mSelectedShopGoods == null) {
                // Nothing picked: build new goods from the inputs and create them on the server;
                // the dialog stays open until that request succeeds.
                addProductToServer();
            } else {
                if (mListener != null) {
                    mListener.onClick(this, true, mSelectedShopGoods);
                    dismiss();
                }
            }
        } else if (id == R.id.button_show_selector) {
            // 点击商品选择列表
            DialogHelper.showShopGoodsSelectorListDialog(mActivity, view, new DialogHelper.ShopGoodsListDialogListener() {
                @Override
                public void onSelected(int position, ShopGoods shopGoods) {
                    // A null selection is ignored, so any earlier pick and the filled inputs stay
                    // as they were.
                    if (shopGoods == null) {
                        return;
                    }
                    mSelectedShopGoods = shopGoods;
                    updateShopGoods(shopGoods);
                }
            });
        }
    }

    public void setListener(UploadShopProductDialogListener listener) {
        mListener = listener;
    }

    /**
     * Each label, title and button text is fetched from LanguageSystemFieldHelper by a field key
     * together with a string resource id.
     */
    private void changeSystemFields(Activity activity) {
        buttonConfirm.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Confirm", R.string.button_add));
        buttonCancel.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Cancel", R.string.button_cancel));
        txtLabelProductName.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_ProductName", R.string.cart_label_item_product_name));
        txtLabelSpec.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_Spec", R.string.cart_label_item_specification));
        txtLabelPrice.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_UnitPrice", R.string.cart_label_item_price));
        txtLabelCount.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Count", R.string.cart_label_item_count));
        txtTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AddShopGoods", R.string.cart_label_dialog_upload_shop_product));
    }

    private void addProductToServer() {
        String productName = inputProductName.getText().toString().trim();
        // Name is the only required field; a blank or all-space name shows an error and sends no
        // request.
        if (TextUtils.isEmpty(productName)) {
            mViewModel.showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_PleaseInputGoodsName", R.string.product_toast_please_input_product_name));
            return;
        }

        String spec = inputSpecification.getText().toString().trim();
        int count = numberAddSubView.getValue();
        String priceStr = inputPrice.getText().toString().trim();
        float price = 0f;
        try {
            price = Float.parseFloat(priceStr);
            // Keeps at most two decimals by truncating, not rounding: "12.349" gives 1234.9, which
            // is cast to 1234, then 12.34.
            price = (int) (price * 100) / 100f;
        } catch (NumberFormatException e) {
            // 价格无效时按 0 处理
        }
        // An empty or unparsable price keeps its initial 0, and a negative one such as "-3.5" is
        // clamped to 0, so the request never carries a negative price.
        if (price <= 0f) {
            price = 0f;
        }

        ShopGoods shopGoods = new ShopGoods();
        shopGoods.setName(productName);
        shopGoods.setSpec(spec);
        shopGoods.setPrice(price);
        // Count comes from the stepper, which the dismiss handler resets to 1.
        shopGoods.setCount(count);

        HttpUtils.addShopGoods(mActivity, mViewModel, shopGoods, new HttpResponseCallBack<IdResult>() {
            @Override
            public void onResponseSuccess(IdResult data) {
                // A null result leaves the dialog open, with no message and nothing saved or
                // reported.
                if (data == null) {
                    return;
                }
                // The server-assigned id is set before the local save, so both the stored goods
                // and the goods passed to the listener carry it.
                shopGoods.setId(data.getId());
                ShopGoodsHelper.addShopGoods(mActivity, shopGoods);

                if (mListener != null) {
                    mListener.onClick(UploadShopProductDialog.this, true, shopGoods);
                }
                dismiss();
            }

            @Override
            public void onResponseError(int code, String message) {
                // Server errors show a generic failure message and keep the dialog open with its
                // inputs for another try.
                mViewModel.showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_AddFail", R.string.toast_added_failed));
            }
        });
    }

    private void updateShopGoods(ShopGoods shopGoods) {
        if (shopGoods == null) {
            return;
        }
        // Only the display is filled. Edits to these fields after a pick are not copied into the
        // picked goods, which the confirm path passes on unchanged.
        inputProductName.setText(shopGoods.getName());
        inputSpecification.setText(shopGoods.getSpec());
        // Price is shown with two decimals, e.g. 5.0 as 5.00 in a locale with a dot separator.
        inputPrice.setText(String.format(Locale.getDefault(), "%.2f", shopGoods.getPrice()));
        // Each new pick resets the stepper to 1.
        numberAddSubView.setValue(1);
    }

}
