/*
 * A popup window that lists a product's parameters and offers two buttons: one opens the product
 * detail screen and the other opens the product's buy link in a web view. The constructor taking a
 * dismiss listener inflates the layout, sizes the window and wires the views through initView.
 * showAtLocation then binds a product, and onClick later reads that product to decide what to
 * open. The product is stored on each call, so a click always acts on the product from the most
 * recent showing.
 */
package com.elvilix.pdmobile_hd.components.product.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailSingleActivity;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductDetailParamListAdapter;
import com.elvilix.pdmobile_hd.components.web.view.WebViewActivity;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

public class ProductDiyDetailDialog extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;
    private Product mProduct;

    private ProductDetailParamListAdapter mParamsListAdapter;

    private TextView mButtonToBuyUrl;

    public ProductDiyDetailDialog(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    public ProductDiyDetailDialog(Activity activity, AttributeSet attrs) {
        super(activity, attrs);
        this.mActivity = activity;
    }

    /**
     * Delegates to the one-argument constructor first so that mActivity is set before the
     * dimension lookups below read it. The window size comes from fixed dimension resources, not
     * from the content.
     */
    public ProductDiyDetailDialog(Activity activity, OnDismissListener onDismissListener) {
        this(activity);
        View contentView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_product_diy_detail, null);
        setContentView(contentView);

        setWidth(mActivity.getResources().getDimensionPixelSize(R.dimen.dialog_max_width));
        setHeight(mActivity.getResources().getDimensionPixelSize(R.dimen.dialog_max_height));
        // A non-null background is set together with outside-touchable so that touches outside the
        // popup can dismiss it.
        setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.transparent));

        // 设置外部可点击
        setOutsideTouchable(true);
        // 设置是否可以触摸
        setTouchable(true);
        // 设置可以获得焦点
        setFocusable(true);
        // 响应返回键必须的语句
        contentView.setFocusableInTouchMode(true);
        // 退出监听
        setOnDismissListener(onDismissListener);

        initView(contentView);
    }

    /**
     * Binds the parameter list to a vertical RecyclerView. The three labels are set through
     * LanguageSystemFieldHelper, each with a system field key and a string resource.
     */
    private void initView(View view) {
        final RecyclerView recyclerViewSpecs = view.findViewById(R.id.product_parameter_list);
        LinearLayoutManager layoutManagerSpecs = new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false);
        mParamsListAdapter = new ProductDetailParamListAdapter();
        recyclerViewSpecs.setLayoutManager(layoutManagerSpecs);
        recyclerViewSpecs.setAdapter(mParamsListAdapter);

        TextView txtLabel = view.findViewById(R.id.txt_label);
        TextView mButtonDetail = view.findViewById(R.id.button_detail);
        mButtonToBuyUrl = view.findViewById(R.id.button_to_buy_url);

        txtLabel.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_ProductParameter_Short", R.string.product_label_product_param_title));
        mButtonDetail.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Product_ProductDetail", R.string.product_label_product_detail));
        mButtonToBuyUrl.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_BuyOnLine", R.string.product_button_to_buy_url));

        // Both buttons share this onClick, which tells them apart by view id.
        mButtonDetail.setOnClickListener(this);
        mButtonToBuyUrl.setOnClickListener(this);
    }

    /**
     * A null product is ignored and nothing is shown. NO_GRAVITY makes x and y offsets from the
     * top-left of the parent's window.
     */
    public void showAtLocation(Product product, View parent, int x, int y) {
        if (product == null) return;
        super.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
        this.mProduct = product;
        mParamsListAdapter.setNewData(mProduct.getParameters());
        // TextUtils.isEmpty is true for null as well as "", so the buy button is hidden whenever
        // the product has no buy link.
        int visible = TextUtils.isEmpty(mProduct.getBuyUrl()) ? View.GONE : View.VISIBLE;
        mButtonToBuyUrl.setVisibility(visible);
    }

    @Override
    public void onClick(View v) {
        // Both branches use mProduct, which showAtLocation sets.
        int id = v.getId();
        if (id == R.id.button_detail) {
            ProductDetailSingleActivity.startActivity(mActivity, mProduct);
        } else if (id == R.id.button_to_buy_url) {
            WebViewActivity.startActivity(mActivity, mProduct.getBuyUrl());
        }
    }
}
