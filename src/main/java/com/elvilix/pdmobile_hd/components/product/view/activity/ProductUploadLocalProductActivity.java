/*
 * Screen for adding a local product: the user types a name, picks categories and attaches up to
 * five images, then confirms so the view model saves them. The view model owns the selected
 * categories and image paths as observable lists. setData observes both lists and redraws the
 * category container, the image strip and the add-image button on each change. Deletes from the
 * image adapter, picker results from onActivityResult and button clicks all go back into the view
 * model, so the UI is only ever rebuilt from those lists. setData and setEvent use
 * mImageListAdapter, so initView must have run first to create it.
 */
package com.elvilix.pdmobile_hd.components.product.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.product.view.adapter.UploadProductImageListAdapter;
import com.elvilix.pdmobile_hd.components.product.viewmodel.ProductUploadLocalProductViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityProductUploadLocalProductBinding;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传本地商品数据
 *
 */

public class ProductUploadLocalProductActivity extends BaseActivity<ProductUploadLocalProductViewModel, ActivityProductUploadLocalProductBinding> {

    /**
     * Horizontal image strip adapter, created in initView and read by setData, setEvent and the
     * confirm click.
     */
    private UploadProductImageListAdapter mImageListAdapter;

    @Override
    protected int getContextViewId() {
        return R.layout.activity_product_upload_local_product;
    }

    /**
     * The picker result is returned to the calling activity under the requestCode the caller
     * passes in.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ProductUploadLocalProductActivity.class);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected ProductUploadLocalProductViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProductUploadLocalProductViewModel.class);
    }

    @Override
    protected void initView() {

        // Localised labels are set before the list is wired up, so they are in place when the
        // screen first shows.
        changeSystemFields(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mDataBinding.productImageRecyclerView.setLayoutManager(layoutManager);
        mImageListAdapter = new UploadProductImageListAdapter(this);
        mDataBinding.productImageRecyclerView.setAdapter(mImageListAdapter);
    }

    @Override
    protected void setData() {
        // Each emission rebuilds the whole category container from scratch rather than diffing.
        mViewModel.getSelectedProductCategoryList().observe(this, new Observer<List<ProductCategory>>() {
            @Override
            public void onChanged(List<ProductCategory> productCategoryList) {
                // Clearing comes before the empty check so that an empty or null list leaves no
                // stale category views behind.
                mDataBinding.categoryContainer.removeAllViews();

                if (productCategoryList == null || productCategoryList.isEmpty()) {
                    return;
                }

                for (ProductCategory productCategory : productCategoryList) {
                    if (productCategory == null) {
                        // Null entries are skipped, so a list holding [a, null, b] produces two
                        // child views.
                        continue;
                    }

                    View childView = mViewModel.newCategoryItem(ProductUploadLocalProductActivity.this, productCategory);
                    mDataBinding.categoryContainer.addView(childView);
                }
            }
        });
        mViewModel.getSelectedProductImageList().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                // The add button stays visible for a null list; for example a list of 5 paths
                // hides it, while a list of 4 keeps it.
                int buttonAddVisibility = View.VISIBLE;

                if (list != null) {
                    // hide the add button once the maximum image count is reached
                    if (list.size() >= 5) {
                        buttonAddVisibility = View.GONE;
                    }
                }

                mDataBinding.buttonAddProductImage.setVisibility(buttonAddVisibility);

                mImageListAdapter.setNewData(list);
            }
        });
    }

    @Override
    protected void setEvent() {
        super.setEvent();

        // Only the position is passed on; the view model's updated list then reaches the adapter
        // through the image observer above.
        mImageListAdapter.setOnDeleteListener(new UploadProductImageListAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, String pathKey) {
                mViewModel.deleteProductImage(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_cancel:
                finish();
                break;
            case R.id.button_confirm:
                // The product name is trimmed, so a name made only of spaces arrives as an empty
                // string.
                mViewModel.saveProductInfo(this,
                        mDataBinding.inputProductName.getText().toString().trim(),
                        mImageListAdapter.getPdImagePosition());
                break;
            case R.id.button_add_category:
                mViewModel.showAddProductCategoryDialog(this, v);
                break;
            case R.id.button_add_product_image:
                // This request code must match the case in onActivityResult, or the picked images
                // are never added.
                mViewModel.showAddProductImageDialog(this, 36865);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 36865:
                    // The picker uses the same key for a path list and a single path, and the
                    // boolean flag says which one to read.
                    if (data.getBooleanExtra("extra_is_img_list", false)) {
                        ArrayList<String> imgList = data.getStringArrayListExtra("extra_img_path");
                        mViewModel.addProductImage(imgList);
                    } else {
                        String selectedImageUri = data.getStringExtra("extra_img_path");
                        // An empty single path is dropped; a list is passed on without checks.
                        if (!TextUtils.isEmpty(selectedImageUri)) {
                            mViewModel.addProductImage(selectedImageUri);
                        }
                    }
                    break;
            }
        }
        // super is called for every result, including other request codes and cancelled ones.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each label is looked up by a system field key, with a local string resource passed along
     * with each key.
     */
    private void changeSystemFields(Activity activity) {
        mDataBinding.txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_AddLocalProduct", R.string.product_upload_dialog_label_title));
        mDataBinding.txtLabelProductName.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Product_ProductName", R.string.product_upload_dialog_label_product_name));
        mDataBinding.txtLabelProductCategory.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_ChooseCategory", R.string.product_upload_dialog_label_category_list));
        mDataBinding.txtLabelProductImage.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_UploadImage", R.string.product_upload_dialog_label_image_list));
        mDataBinding.buttonConfirm.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Public_Confirm", R.string.button_confirm));
        mDataBinding.buttonCancel.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Public_Cancel", R.string.button_cancel));
    }
}
