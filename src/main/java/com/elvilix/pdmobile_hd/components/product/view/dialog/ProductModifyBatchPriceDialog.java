/*
 * A QMUI dialog that asks for one price multiple to apply to the chosen products. show(int)
 * displays the chosen count. On save the typed text is turned into a positive float, passed to the
 * listener, and the dialog closes. Every dismissal, whether by the close button, by save or by any
 * other route, resets the input to "1", so the next showing starts from the neutral multiple.
 */
package com.elvilix.pdmobile_hd.components.product.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

public class ProductModifyBatchPriceDialog extends QMUIDialog implements View.OnClickListener {
    private Activity mActivity;
    /**
     * Called only from the save branch, and before dismiss, so it receives the typed value rather
     * than the reset one.
     */
    private OnMultipleChangeListener mOnMultipleChangeListener;

    private View btnClose;
    private Button btnSave;
    private TextView txtProductCount;
    private EditText inputMultiple;

    private TextView txtLabelTitle;
    private TextView txtLabelProductCountPart1;
    private TextView txtLabelProductCountPart2;
    private TextView txtLabelNewPricePart1;
    private TextView txtLabelNewPricePart2;

    public ProductModifyBatchPriceDialog(@NonNull Activity context, OnMultipleChangeListener onMultipleChangeListener) {
        super(context);
        this.mActivity = context;
        this.mOnMultipleChangeListener = onMultipleChangeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_modify_batch_price);
        initView();
        setEvent();
    }

    private void initView() {
        btnClose = findViewById(R.id.button_close);
        btnSave = findViewById(R.id.button_save);
        txtProductCount = findViewById(R.id.txt_product_count);
        inputMultiple = findViewById(R.id.input_multiple);

        txtLabelTitle = findViewById(R.id.txt_label_title);
        txtLabelProductCountPart1 = findViewById(R.id.txt_label_product_count_part_1);
        txtLabelProductCountPart2 = findViewById(R.id.txt_label_product_count_part_2);
        txtLabelNewPricePart1 = findViewById(R.id.txt_label_new_price_part_1);
        txtLabelNewPricePart2 = findViewById(R.id.txt_label_new_price_part_2);

        changeSystemFields(mActivity);
    }

    private void setEvent() {
        btnClose.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        // Resetting on dismiss rather than on show keeps the field holding the user's text while
        // the dialog is open.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                inputMultiple.setText("1");
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_close) {
            dismiss();
        } else if (id == R.id.button_save) {
            // Starts at 1 so unparsable text keeps the neutral multiple. Examples: "" throws and
            // stays 1; "-2" and "0" parse but become 1 in the next step; " 1.5 " is trimmed and
            // gives 1.5.
            float multiple = 1f;
            try {
                multiple = Float.parseFloat(inputMultiple.getText().toString().trim());
            } catch (Exception parseException) {

            }
            multiple = multiple <= 0 ? 1f : multiple;
            mOnMultipleChangeListener.onMultipleChange(multiple);
            dismiss();
        }
    }

    /**
     * super.show() must come first because on the first showing it triggers onCreate, which
     * creates txtProductCount.
     */
    public void show(int productCount) {
        super.show();
        txtProductCount.setText(String.valueOf(productCount));
    }

    /**
     * The count sentence is split into two labels around txtProductCount, and the price sentence
     * into two labels around the multiple input.
     */
    private void changeSystemFields(Activity context) {
        txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_BatchEditPrice", R.string.product_button_batch_modify_price));
        txtLabelProductCountPart1.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_HadChoose", R.string.product_modify_price_chose_1));
        txtLabelProductCountPart2.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_MaxCount_2", R.string.product_modify_price_chose_2));

        txtLabelNewPricePart1.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_NewPriceEqualOldPrice", R.string.product_modify_price_new_1));
        txtLabelNewPricePart2.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_Multiple", R.string.product_modify_price_new_2));

        btnSave.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_ConfirmEditPrice", R.string.product_modify_price_button_confirm));
    }
}
