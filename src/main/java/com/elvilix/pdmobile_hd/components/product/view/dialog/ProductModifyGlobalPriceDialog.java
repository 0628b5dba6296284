/*
 * A QMUI dialog that asks for one price multiple to apply to all products, with an extra caution
 * label. It works the same way as the batch dialog. show(int) puts the product count between two
 * label parts. Save parses the trimmed input into a float, replaces failed or non-positive values
 * with 1, hands the value to the listener and then dismisses. Any dismissal sets the input back to
 * "1", so a cancelled edit does not carry over to the next showing.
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

public class ProductModifyGlobalPriceDialog extends QMUIDialog implements View.OnClickListener {
    private Activity mActivity;
    /**
     * Receives the multiple only when save is pressed; the close button never calls it.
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
    private TextView txtLabelTips;

    public ProductModifyGlobalPriceDialog(@NonNull Activity context, OnMultipleChangeListener onMultipleChangeListener) {
        super(context);
        this.mActivity = context;
        this.mOnMultipleChangeListener = onMultipleChangeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_modify_global_price);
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
        // txtLabelTips is the one view this dialog has beyond the batch dialog's views;
        // changeSystemFields fills it with the caution text.
        txtLabelTips = findViewById(R.id.txt_label_tips);

        changeSystemFields(mActivity);
    }

    private void setEvent() {
        btnClose.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        // Fires after every dismissal, including the one at the end of save. The listener has
        // already been called by then, so the reset does not affect the value it received.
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
            // 1 is the value kept when parsing throws. For example, "abc" keeps 1, "3" gives 3,
            // and "-0.5" gives -0.5, which the next line turns into 1.
            float multiple = 1f;
            try {
                multiple = Float.parseFloat(inputMultiple.getText().toString().trim());
            } catch (Exception parseException) {

            }
            // A non-positive multiple would zero or negate every price, so it is replaced by the
            // neutral 1.
            multiple = multiple <= 0 ? 1f : multiple;
            mOnMultipleChangeListener.onMultipleChange(multiple);
            dismiss();
        }
    }

    /**
     * The count is written after super.show() because the view only exists once onCreate has run
     * on the first showing.
     */
    public void show(int productCount) {
        super.show();
        txtProductCount.setText(String.valueOf(productCount));
    }

    /**
     * The count and price sentences are each split into two labels that sit around txtProductCount
     * and the multiple input.
     */
    private void changeSystemFields(Activity context) {
        txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_AllEditPrice", R.string.product_button_button_global_modify_price));
        txtLabelProductCountPart1.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_All", R.string.product_modify_global_price_chose_1));
        txtLabelProductCountPart2.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_MaxCount_2", R.string.product_modify_global_price_chose_2));

        txtLabelNewPricePart1.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_NewPriceEqualOldPrice", R.string.product_modify_global_price_new_1));
        txtLabelNewPricePart2.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_Multiple", R.string.product_modify_global_price_new_2));
        txtLabelTips.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_YouEditingPricePleaseCareful", R.string.product_modify_global_price_tip));

        btnSave.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_ConfirmEditPrice", R.string.product_modify_price_button_confirm));
    }
}
