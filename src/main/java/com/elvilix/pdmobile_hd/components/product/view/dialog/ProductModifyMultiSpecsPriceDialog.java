/*
 * A QMUI dialog for editing the price of each spec combination of one product. show(Product)
 * copies each entry's price into its editing price, shows the dialog and calls invalidate.
 * invalidate loads the cover and name, builds one header per spec group, resolves each entry's
 * comma-separated spec ids into names and spec objects, and hands the list to the adapter. On
 * save, each non-null entry's editing price is written back to its price and the callback's
 * onConfirm runs. Closing skips that write-back, so prices stay as they were.
 */
package com.elvilix.pdmobile_hd.components.product.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductModifyPriceSpecsListAdapter;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductSpec;
import com.elvilix.pdmobile_hd.entity.ProductSpecGroup;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductModifyMultiSpecsPriceDialog extends QMUIDialog implements View.OnClickListener {
    private Activity mActivity;
    /**
     * Notified only on save. When it is null, save neither writes prices back nor calls anything;
     * it only dismisses.
     */
    private DialogCallBack mDialogCallBack;
    private View btnClose;
    private Button btnSave;
    private ImageView imgCover;
    private TextView txt_product_title;
    private LinearLayout layout_param_group_title;
    /**
     * Set by show(Product). Save reads the same product's spec price list to write the editing
     * prices back.
     */
    private Product mProduct;
    private ProductModifyPriceSpecsListAdapter mSpecsListAdapter;
    private TextView txtLabelTitle;
    private TextView txtLabelOriginalPrice;
    private TextView txtLabelNewPrice;


    public ProductModifyMultiSpecsPriceDialog(@NonNull Activity context, DialogCallBack dialogCallBack) {
        super(context);
        this.mActivity = context;
        this.mDialogCallBack = dialogCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_modify_multi_specs_price);
        initView();
        setEvent();
        setData();
    }

    private void initView() {
        btnClose = findViewById(R.id.button_close);
        btnSave = findViewById(R.id.button_save);
        imgCover = findViewById(R.id.img_cover);
        txt_product_title = findViewById(R.id.txt_product_title);
        layout_param_group_title = findViewById(R.id.layout_param_group_title);
        txtLabelTitle = findViewById(R.id.txt_label_title);
        txtLabelOriginalPrice = findViewById(R.id.txt_label_original_price);
        txtLabelNewPrice = findViewById(R.id.txt_label_new_price);

        final RecyclerView recyclerViewSpecs = findViewById(R.id.product_specs_list);
        LinearLayoutManager layoutManagerSpecs = new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false);
        mSpecsListAdapter = new ProductModifyPriceSpecsListAdapter(mActivity);
        recyclerViewSpecs.setLayoutManager(layoutManagerSpecs);
        recyclerViewSpecs.setAdapter(mSpecsListAdapter);

        changeSystemFields(mActivity);
    }

    private void setEvent() {
        btnClose.setOnClickListener(this);
        btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_close) {
            dismiss();
        } else if (id == R.id.button_save) {
            // The write-back sits inside this check, so editing prices reach the real prices only
            // when a callback exists.
            if (mDialogCallBack != null) {
                if (mProduct != null) {
                    List<ProductSpecInfo> list = mProduct.getSpecsPriceList();
                    if (list != null && !list.isEmpty()) {
                        for (ProductSpecInfo item : list) {
                            if (item == null) continue;
                            // Untouched entries keep the price that show() copied into them.
                            item.setPrice(item.getEditingPrice());
                        }
                    }
                }
                mDialogCallBack.onConfirm();
            }
            dismiss();
        }
    }

    /**
     * A null product is ignored. Editing prices are seeded from the stored prices before the
     * dialog shows, so each showing drops unsaved edits left from an earlier one.
     */
    public void show(Product product) {
        if (product == null) return;
        this.mProduct = product;
        if (product.getSpecsPriceList() != null) {
            for (ProductSpecInfo item : product.getSpecsPriceList()) {
                if (item != null) item.setEditingPrice(item.getPrice());
            }
        }
        // Must come before invalidate because the views are only created in onCreate during the
        // first show.
        super.show();
        invalidate(product);
    }

    private void invalidate(Product currentProduct) {
        ImageLoader.loadProductImage(mActivity, currentProduct.getCover(), imgCover);

        txt_product_title.setText(currentProduct.getName());
        List<ProductSpecGroup> groups = currentProduct.getFormats();
        // With no spec groups this returns before the header row is cleared and before the adapter
        // is refreshed. Both then keep what an earlier showing left in them.
        if (groups == null || groups.isEmpty()) return;

        // Cleared so that repeated showings do not stack a second set of group headers.
        layout_param_group_title.removeAllViews();

        // Specs from all groups are collected into one list so each id in an entry can be looked
        // up without knowing its group.
        List<ProductSpec> allSpecs = new ArrayList<>();
        for (ProductSpecGroup group : groups) {
            if (group == null) continue;
            if (group.getProductSpecs() != null && !group.getProductSpecs().isEmpty()) {
                allSpecs.addAll(group.getProductSpecs());
            }
            // set param group name
            TextView txtGroupTitle = new TextView(mActivity);
            txtGroupTitle.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ScreenUtils.dip2px(mActivity, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
            txtGroupTitle.setLayoutParams(layoutParams);
            txtGroupTitle.setText(group.getName());
            layout_param_group_title.addView(txtGroupTitle);
        }

        ArrayList<ProductSpecInfo> specsPriceList = currentProduct.getSpecsPriceList();

        if (specsPriceList != null && !specsPriceList.isEmpty()) {
            for (ProductSpecInfo item : specsPriceList) {
                if (item == null) continue;
                // Resolution example: with oids "3,,7" and spec ids "3" and "7" present, the empty
                // piece is skipped and specNames holds the two names in oid order. An id that
                // matches no spec adds nothing, and an id that matches specs in several groups
                // adds each match.
                String oids = item.getOids();
                if (TextUtils.isEmpty(oids)) continue;

                ArrayList<String> specNames = new ArrayList<>();
                ArrayList<ProductSpec> specs = new ArrayList<>();
                String[] oidArr = oids.split(",");
                for (String oid : oidArr) {
                    if (TextUtils.isEmpty(oid)) continue;
                    for (ProductSpec productSpec : allSpecs) {
                        if (productSpec == null) continue;
                        // oid is compared with equals against getId(), so only an exact, untrimmed
                        // match counts.
                        if (oid.equals(productSpec.getId())) {
                            specNames.add(productSpec.getName());
                            specs.add(productSpec);
                        }
                    }
                }
                item.setSpecNames(specNames);
                item.setSpecs(specs);
            }
        }

        // The adapter gets the same entry list whose editing prices save later copies into prices.
        mSpecsListAdapter.setNewData(specsPriceList);
    }

    /**
     * Labels come from LanguageSystemFieldHelper with a system field key and a string resource.
     * The save button uses a general save field rather than a price-specific one.
     */
    private void changeSystemFields(Activity context) {
        txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_EditMultiSpecPrice", R.string.product_modify_price_dialog_label));
        txtLabelOriginalPrice.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_OriginPrice", R.string.product_modify_price_original));
        txtLabelNewPrice.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_NewPrice", R.string.product_modify_price_new));

        btnSave.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_Save", R.string.button_save));
    }

    private void setData() {

    }

    /**
     * onConfirm carries no data. It is called after the editing prices have been copied into
     * prices, so the receiver reads the new prices from the product.
     */
    public interface DialogCallBack {
        void onConfirm();
    }
}
