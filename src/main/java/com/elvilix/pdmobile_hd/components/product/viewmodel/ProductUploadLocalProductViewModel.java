/*
 * Gathers input for a product made on the device: selected categories and image paths are held in
 * LiveData. On save it builds a Product, copies its images into product storage, and returns it to
 * the calling activity as the "extra_product" result. Categories come from a dropdown selector
 * that skips ids already chosen, and chips from newCategoryItem remove them. Images come from
 * PicturePickerActivity, limited by MAX_IMAGE_COUNT. saveProductInfo checks name, then categories,
 * then images, and stops with an error at the first one missing.
 */
package com.elvilix.pdmobile_hd.components.product.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.DateTimeUtils;
import com.elvilix.library.util.FileUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.dialog.listener.SelectorListDialogListener;
import com.elvilix.pdmobile_hd.components.dialog.view.ProductCategoryListSelectorDialog;
import com.elvilix.pdmobile_hd.components.picker.view.activity.PicturePickerActivity;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.LanguageHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品管理模块-上传本地产品-ViewModel
 *
 */
public class ProductUploadLocalProductViewModel extends BaseViewModel {
    /**
     * 最大添加图片张数
     */
    public final int MAX_IMAGE_COUNT = 5;
    /**
     * 已选的产品分类列表
     */
    private MutableLiveData<List<ProductCategory>> mSelectedProductCategoryList = new MutableLiveData<>();

    public MutableLiveData<List<ProductCategory>> getSelectedProductCategoryList() {
        return mSelectedProductCategoryList;
    }

    /**
     * 显示添加产品分类弹窗
     *
     * @param activity
     * @param anchorView
     */
    public void showAddProductCategoryDialog(Activity activity, View anchorView) {
        final ProductCategoryListSelectorDialog dialog = new ProductCategoryListSelectorDialog(activity);
        dialog.setOnSelectedListener(new SelectorListDialogListener<ProductCategory>() {
            @Override
            public void onSelected(int pos, ProductCategory selected) {
                if (selected == null) {
                    return;
                }
                // The list is created on first use, so the first category chosen starts it.
                List<ProductCategory> productCategories = mSelectedProductCategoryList.getValue();
                if (productCategories == null) {
                    productCategories = new ArrayList<>();
                }
                boolean isExist = false;
                for (ProductCategory productCategory : productCategories) {
                    if (productCategory == null) {
                        continue;
                    }
                    // Ids are compared through String.valueOf, so ids with the same text count as
                    // equal whatever their type.
                    if (String.valueOf(productCategory.getId()).equals(String.valueOf(selected.getId()))) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    productCategories.add(selected);
                }

                // The value is set even when the category was already there, so observers redraw
                // in both cases.
                mSelectedProductCategoryList.setValue(productCategories);
            }
        });
        dialog.showAsDropDown(anchorView);
    }

    /**
     * 创建类别元素
     *
     * @param context
     * @param productCategory
     * @return
     */
    public View newCategoryItem(Context context, final ProductCategory productCategory) {
        // Inflated with no parent. The method returns the R.id.layout child rather than the
        // inflated root.
        View itemView = LayoutInflater.from(context).inflate(R.layout.button_select_product_category_list_item, null);

        LinearLayout layout = itemView.findViewById(R.id.layout);
        TextView labelView = itemView.findViewById(R.id.txt_label);
        View delView = itemView.findViewById(R.id.button_delete);

        labelView.setText(productCategory.getName());
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete button removes the exact category object this chip was built for,
                // using equals, and sets the list again.
                List<ProductCategory> productCategories = mSelectedProductCategoryList.getValue();
                if (productCategories != null && !productCategories.isEmpty()) {
                    productCategories.remove(productCategory);
                }
                mSelectedProductCategoryList.setValue(productCategories);
            }
        });

        return layout;
    }

    /**
     * 已选的产品图片列表
     */
    private MutableLiveData<List<String>> mSelectedProductImageList = new MutableLiveData<>();

    public MutableLiveData<List<String>> getSelectedProductImageList() {
        return mSelectedProductImageList;
    }

    /**
     * 显示添加产品图片弹窗
     *
     * @param activity
     */
    public void showAddProductImageDialog(Activity activity, final int requestCode) {
        List<String> images = mSelectedProductImageList.getValue();
        // The picker may return only what is left: with 3 images held it may return 2, and with no
        // list yet it may return 5.
        int canSelectCount = MAX_IMAGE_COUNT;
        if (images != null && images.size() < MAX_IMAGE_COUNT) {
            canSelectCount = MAX_IMAGE_COUNT - images.size();
        }
        PicturePickerActivity.startActivity(activity, canSelectCount, requestCode);
    }

    /**
     * 添加产品图片
     *
     * @param imageList
     */
    public void addProductImage(List<String> imageList) {
        // Picked paths are appended as given; the limit is applied only through the picker count.
        List<String> images = mSelectedProductImageList.getValue();
        if (images == null) {
            images = new ArrayList<>();
        }
        images.addAll(imageList);

        mSelectedProductImageList.setValue(images);
    }

    /**
     * 添加产品图片
     *
     * @param imagePath
     */
    public void addProductImage(String imagePath) {
        List<String> images = mSelectedProductImageList.getValue();
        if (images == null) {
            images = new ArrayList<>();
        }
        images.add(imagePath);

        mSelectedProductImageList.setValue(images);
    }

    /**
     * 删除产品图片
     *
     * @param pos
     */
    public void deleteProductImage(int pos) {
        List<String> images = mSelectedProductImageList.getValue();
        // A position past the end is ignored, but the list is still set again.
        if (images != null && images.size() > pos) {
            images.remove(pos);
        }

        mSelectedProductImageList.setValue(images);
    }

    /**
     * 保存产品信息
     *
     * @param activity
     * @param name
     * @param coverIndex
     */
    public void saveProductInfo(Activity activity, String name, int coverIndex) {
        if (TextUtils.isEmpty(name)){
            showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,"Message_PleaseInputGoodsName",R.string.product_toast_please_input_product_name));
            return;
        }
        List<ProductCategory> productCategories = mSelectedProductCategoryList.getValue();
        if (productCategories == null || productCategories.isEmpty()) {
            showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,"Message_PleaseChooseCategory",R.string.product_toast_please_choose_product_category));
            return;
        }
        List<String> images = mSelectedProductImageList.getValue();
        if (images == null || images.isEmpty()) {
            showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,"Message_PleaseChooseImage", R.string.product_toast_please_select_product_images));
            return;
        }
        // coverIndex must lie within images. otherImages gets every other image in its original
        // order: for [a, b, c] and coverIndex 1, cover is b and otherImages is [a, c].
        String cover = images.get(coverIndex);
        List<String> otherImages = new ArrayList<>();
        if (coverIndex == 0) {
            if (images.size() > 1) {
                for (int i = 1; i < images.size(); i++) {
                    otherImages.add(images.get(i));
                }
            }
        } else {
            for (int i = 0; i < coverIndex; i++) {
                otherImages.add(images.get(i));
            }
            if (images.size() > (coverIndex + 1)) {
                for (int i = coverIndex + 1; i < images.size(); i++) {
                    otherImages.add(images.get(i));
                }
            }
        }

        Product product = new Product();

        // The id comes from the current time in milliseconds.
        product.setId(System.currentTimeMillis());
        product.setName(name);
        String categoryId = "";
        for (ProductCategory productCategory : productCategories) {
            if (productCategory == null) {
                continue;
            }
            // Each category id is wrapped in pipes and joined, so ids 3 and 7 give "|3||7|".
            categoryId += "|" + productCategory.getId() + "|";
        }
        product.setCategoryId(categoryId);

        String coverImage;
        // The chosen image becomes the custom image, and the product cover is the first of the
        // other images. For [a, b, c] with coverIndex 1, the custom image is b and the cover is a;
        // a single image serves as both.
        if (otherImages.isEmpty()) {
            coverImage = cover;
        } else {
            coverImage = otherImages.get(0);
        }

        // Images are copied into product storage under their own file names, and the Product
        // stores those names rather than the source paths.
        String coverName = FileUtils.getFileNameFromPath(coverImage);
        FileUtils.copyFile(coverImage, StorageHelper.getImageLocaleUrl(FileCategory.PRODUCT, coverName));

        String diyName = FileUtils.getFileNameFromPath(cover);
        FileUtils.copyFile(cover, StorageHelper.getImageLocaleUrl(FileCategory.PRODUCT, diyName));

        ArrayList<String> otherImageNames = new ArrayList<>();
        if (!otherImages.isEmpty()) {
            for (String image : otherImages) {
                if (TextUtils.isEmpty(image)) {
                    continue;
                }
                String imageName = FileUtils.getFileNameFromPath(image);
                FileUtils.copyFile(image, StorageHelper.getImageLocaleUrl(FileCategory.PRODUCT, imageName));
                otherImageNames.add(imageName);
            }
        }

        product.setCover(coverName);
        product.setDiyImage(diyName);
        product.setOtherImages(otherImageNames);
        product.setLanguageId(String.valueOf(LanguageHelper.getCurrentLanguageId()));
        product.setInviteCode(DeviceHelper.getInviteCode());
        product.setShow(true);
        String time = DateTimeUtils.convertMillisToFullTime(System.currentTimeMillis());
        product.setAddTime(time);
        product.setUpdateTime(time);
        product.setUserAdded(1);

        // The Product travels as an Intent extra, so it must be Serializable or Parcelable for
        // putExtra to accept it; the activity finishes with RESULT_OK.
        Intent data = new Intent();
        data.putExtra("extra_product", product);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
