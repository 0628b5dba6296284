/*
 * Shows one product image full screen. startActivity passes a non-empty path as the "extra_data"
 * extra, setData loads it with ImageLoader under the product file category, and the close button
 * finishes the screen.
 */
package com.elvilix.pdmobile_hd.components.product.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseNoModelActivity;
import com.elvilix.pdmobile_hd.databinding.ActivityProductCoverPreviewBinding;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.ImageLoader;

/**
 * ProductCoverPreviewActivity
 * 商品图片预览
 */
public class ProductCoverPreviewActivity extends BaseNoModelActivity<ActivityProductCoverPreviewBinding> {

    /**
     * 启动展示指定图片
     */
    public static void startActivity(Context context, String imagePath) {
        // A null or empty path starts nothing, so callers get no screen for an image without a
        // path.
        if (TextUtils.isEmpty(imagePath)) return;
        Intent intent = new Intent(context, ProductCoverPreviewActivity.class);
        intent.putExtra("extra_data", imagePath);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {}

    /**
     * 设置页面初始化数据
     */
    @Override
    protected void setData() {
        String data = getIntent().getStringExtra("extra_data");
        // A missing or empty extra finishes the screen at once instead of showing an empty image.
        if (TextUtils.isEmpty(data)) {
            finish();
            return;
        }
        // The path is resolved by ImageLoader under FileCategory.PRODUCT and shown in the
        // binding's image view.
        ImageLoader.loadImage(this, FileCategory.PRODUCT, data, mDataBinding.image);
    }

    /**
     * 设置页面事件监听
     */
    @Override
    protected void setEvent() {
        super.setEvent();
    }

    @Override
    public void onClick(View view) {
        // Only button_close is handled here; other clicks do nothing, because this switch has no
        // default that passes them on to the base class.
        switch (view.getId()) {
            case R.id.button_close: // 关闭
                finish();
                break;
        }
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_product_cover_preview;
    }
}
