/*
 * Shows one project on larger screens: its product list, product count, formatted total and a
 * share QR code, with buttons to add it to the cart, modify it or share it. The project arrives as
 * a Serializable intent extra under "extra_data" and is read in setData; a missing or wrong-typed
 * extra closes the screen. Products come from the view model's fetch through LiveData into the
 * list adapter, and the QR image path arrives through the view model's share QR LiveData. When the
 * project has no QR code yet, an upload starts on open, so no tap is needed.
 */
package com.elvilix.pdmobile_hd.components.project.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailSingleActivity;
import com.elvilix.pdmobile_hd.components.project.view.adapter.ProjectProductListAdapter;
import com.elvilix.pdmobile_hd.components.project.viewmodel.ProjectDetailViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityProjectDetailBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

import java.util.List;

public class ProjectDetailActivity extends BaseActivity<ProjectDetailViewModel, ActivityProjectDetailBinding> {

    /**
     * Set in setData, and passed by onClick to the cart, modify and share actions.
     */
    private Project mProject;
    private ProjectProductListAdapter mProductListAdapter;

    public static void startActivity(Context context, Project project) {
        // Phones get the mobile activity; only tablets receive the extra here.
        if (DeviceHelper.isPhone()) {
            ProjectDetailMobileActivity.startActivity(context, project);
        } else {
            Bundle bundle = new Bundle();
            // This key must match the one read in setData.
            bundle.putSerializable("extra_data", project);
            Intent intent = new Intent(context, ProjectDetailActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    protected ProjectDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProjectDetailViewModel.class);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_project_detail;
    }

    @Override
    protected void initView() {
        // Exposes this activity to the layout binding.
        mDataBinding.setModel(this);
        changeSystemFields(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mProductListAdapter = new ProjectProductListAdapter(this);
        mDataBinding.productList.setLayoutManager(linearLayoutManager);
        mDataBinding.productList.setAdapter(mProductListAdapter);
        // The total field's hint is the price symbol string, shown until setData fills in the
        // formatted total.
        mDataBinding.txtTotal.setHint(PriceHelper.getHintPriceSymbolString(this));
    }

    @Override
    protected void setData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            // finish only schedules the close, so the return is needed to stop the rest of setData
            // from running without a project.
            finish();
            return;
        }
        Object extra = bundle.getSerializable("extra_data");
        if (!(extra instanceof Project)) {
            finish();
            return;
        }
        mProject = (Project) extra;
        mDataBinding.setProject(mProject);

        String partA = LanguageSystemFieldHelper.getSystemFieldString(this, "Message_Total", R.string.project_label_product_count_part_1);
        String partB = LanguageSystemFieldHelper.getSystemFieldString(this, "Message_AProductUnitAndTotal", R.string.project_label_product_count_part_2);

        // The count sits between two localized parts, for example partA + 3 + partB for a project
        // with three products.
        String productText = partA + mProject.getProducts().size() + partB;
        mDataBinding.txtProductCount.setText(productText);
        mDataBinding.txtTotal.setText(PriceHelper.formatPrice(this, mProject.getTotal()));

        // The fetch starts before the observer is attached; LiveData delivers its latest value on
        // observe, so the products still reach the adapter.
        mViewModel.fetchProducts(mProject.getProducts());
        mViewModel.getProducts().observe(this, new Observer<List<Product>>() {
            @Override
            public void onChanged(List<Product> products) {
                mProductListAdapter.setNewData(products);
            }
        });

        // A project with no QR code yet has its capture uploaded with the silent-downloading flag
        // on, and the observer below then loads whatever path the view model posts.
        if (TextUtils.isEmpty(mProject.getShareQRCode())) {
            mViewModel.setSilentDownloading(true);
            mViewModel.uploadProjectCapture(this, mProject);
        }
        mViewModel.getShareQrCode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                ImageLoader.loadOtherImage(ProjectDetailActivity.this, path, mDataBinding.imageQrcode);
            }
        });
    }

    @Override
    protected void setEvent() {
        super.setEvent();

        mProductListAdapter.setOnItemClickListener(new OnItemClickListener<Product>() {
            @Override
            public void onItemClick(View view, Product data, int viewType) {
                ProductDetailSingleActivity.startActivity(ProjectDetailActivity.this, data);
            }

            @Override
            public boolean onItemLongClick(View view, Product data, int viewType) {
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.button_add_to_shop_cart:
                mViewModel.addToShopCart(this, mProject);
                break;
            case R.id.button_modify_project:
                mViewModel.modifyProject(this, mProject);
                break;
            case R.id.button_share:
                // Clears the flag that the automatic upload set, so this share runs with silent
                // downloading off.
                mViewModel.setSilentDownloading(false);
                mViewModel.shareProjectCapture(this, mProject);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void changeSystemFields(Activity context) {
        // Each label reads a named system field and falls back to the given string resource.
        mDataBinding.txtLabelProductList.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_ProductListInPlan", R.string.project_label_product_list));
        mDataBinding.buttonAddToShopCart.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_AddToShoppingCart", R.string.product_button_add_to_shop_cart));
        mDataBinding.buttonModifyProject.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_ModifyPlan", R.string.project_button_modify));
    }
}
