/*
 * Shows one Project, passed in through intent extras, on a phone layout: labels, product count,
 * total price, a product list and a share QR code image. startActivity stores the project under
 * "extra_data", and setData reads it back from there, finishing the screen when the extra is
 * missing or is not a Project. setData then binds the fields, asks the view model to fetch the
 * products and observes its LiveData into the list adapter that initView created. Button clicks
 * hand mProject to the view model for the cart, modify and share actions.
 */
package com.elvilix.pdmobile_hd.components.project.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailMobileActivity;
import com.elvilix.pdmobile_hd.components.project.view.adapter.ProjectMobileProductListAdapter;
import com.elvilix.pdmobile_hd.components.project.viewmodel.ProjectDetailViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityProjectDetailMobileBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

import java.io.Serializable;
import java.util.List;

public class ProjectDetailMobileActivity extends BaseActivity<ProjectDetailViewModel, ActivityProjectDetailMobileBinding> {

    /**
     * Assigned only in setData, after the type check passes; it stays null when setData finishes
     * the screen early.
     */
    private Project              mProject;
    private ProjectMobileProductListAdapter mProductListAdapter;

    /**
     * Static launcher; the "extra_data" key must match the one setData reads, and putSerializable
     * requires Project to be Serializable.
     */
    public static void startActivity(Context context, Project project) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_data", project);

        Intent intent = new Intent(context, ProjectDetailMobileActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override protected ProjectDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProjectDetailViewModel.class);
    }

    @Override protected int getContextViewId() {
        return R.layout.activity_project_detail_mobile;
    }

    @Override protected void initView() {
        changeSystemFields(this);

        // The container height is width squared divided by height, which scales the width by the
        // screen's aspect ratio; a 1080x1920 screen gives 1166400 / 1920 = 607.5, truncated to 607
        // px by the cast.
        double captureHeight = (Math.pow(ScreenUtils.getScreenWidth(this), 2)) / ScreenUtils.getScreenHeight(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) captureHeight);
        mDataBinding.projectCaptureContainer.setLayoutParams(layoutParams);

        // The hint shows the price symbol while the total text is empty; setData fills the text
        // later.
        mDataBinding.txtTotal.setHint(PriceHelper.getHintPriceSymbolString(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mDataBinding.productList.setLayoutManager(linearLayoutManager);
        mProductListAdapter = new ProjectMobileProductListAdapter(this);
        mDataBinding.productList.setAdapter(mProductListAdapter);
    }

    @Override protected void setData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no project to show, so the screen closes, and the return stops
        // the rest of the binding from running on null.
        if (bundle == null) {
            finish();
            return;
        }

        Serializable serializable = bundle.getSerializable("extra_data");
        // instanceof also fails for a null value, so a missing key and a wrong type both close the
        // screen.
        if (!(serializable instanceof Project)) {
            finish();
            return;
        }

        mProject = (Project) serializable;
        mDataBinding.setProject(mProject);

        String productPartOne = LanguageSystemFieldHelper.getSystemFieldString(this, "Message_Total", R.string.project_label_product_count_part_1);
        String productPartTwo = LanguageSystemFieldHelper.getSystemFieldString(this, "Message_AProductUnitAndTotal", R.string.project_label_product_count_part_2);
        // Builds the label as part one + product count + part two, so with 3 products it reads
        // partOne + "3" + partTwo; getProducts() must not return null here.
        String productCount = productPartOne + mProject.getProducts().size() + productPartTwo;
        mDataBinding.txtProductCount.setText(productCount);
        mDataBinding.txtTotal.setText(PriceHelper.formatPrice(this, mProject.getTotal()));

        // The fetch starts before the observer is attached, but LiveData hands its latest value to
        // a new observer once the activity is active, so an early result still reaches the
        // adapter.
        mViewModel.fetchProducts(mProject.getProducts());
        mViewModel.getProducts().observe(this, new Observer<List<Product>>() {
            @Override public void onChanged(List<Product> products) {
                mProductListAdapter.setNewData(products);
            }
        });

        // A capture is uploaded only when the project has no share QR code yet, and with the
        // silent flag set, whereas the share button clears that flag first.
        if (TextUtils.isEmpty(mProject.getShareQRCode())) {
            mViewModel.setSilentDownloading(true);
            mViewModel.uploadProjectCapture(this, mProject);
        }

        // Whatever QR code string the view model publishes is loaded into imageQrcode each time it
        // changes.
        mViewModel.getShareQrCode().observe(this, new Observer<String>() {
            @Override public void onChanged(String shareQrCode) {
                ImageLoader.loadOtherImage(ProjectDetailMobileActivity.this, shareQrCode, mDataBinding.imageQrcode);
            }
        });
    }

    @Override protected void setEvent() {
        super.setEvent();

        // A tap opens the product detail screen for that row's Product; returning false from the
        // long-click leaves that event unconsumed.
        mProductListAdapter.setOnItemClickListener(new OnItemClickListener<Product>() {
            @Override public void onItemClick(View view, Product data, int position) {
                ProductDetailMobileActivity.startActivity(ProjectDetailMobileActivity.this, data);
            }

            @Override public boolean onItemLongClick(View view, Product data, int position) {
                return false;
            }
        });
    }

    /**
     * Dispatches by view id; ids not listed here fall through to BaseActivity's handler.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_add_to_shop_cart:
                mViewModel.addToShopCart(this, mProject);
                break;
            case R.id.button_back:
                finish();
                break;
            case R.id.button_modify_project:
                mViewModel.modifyProject(this, mProject);
                break;
            case R.id.button_share:
                // The flag is cleared before sharing, so this share is not treated as a silent
                // download, unlike the upload in setData.
                mViewModel.setSilentDownloading(false);
                mViewModel.shareProjectCapture(this, mProject);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Replaces the static label and button texts with language system fields, keyed by name, each
     * with a string resource as fallback; initView calls it first.
     */
    private void changeSystemFields(Activity activity) {
        mDataBinding.txtLabelProjectTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_MatchLampPlan", R.string.client_record_button_diy_project));
        mDataBinding.txtLabelProductList.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_ProductListInPlan", R.string.project_label_product_list));
        mDataBinding.buttonAddToShopCart.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Product_AddToShoppingCart", R.string.product_button_add_to_shop_cart));
        mDataBinding.buttonModifyProject.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Public_ModifyPlan", R.string.project_button_modify));
    }
}
