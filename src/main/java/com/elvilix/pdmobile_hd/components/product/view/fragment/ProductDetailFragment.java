/*
 * Shows a product's HTML description in a web view that the fragment builds itself and places in
 * the layout's container. The product comes in through the argument bundle and is read back by the
 * overridden setArguments. setData then hands the description to the web view, so initView must
 * have created the web view and a product must be set before setData or either refresh runs. When
 * the page starts a download, a localized dialog asks the user to confirm, and either answer
 * dismisses it and pops the back stack. onDestroy tears down the container's web view.
 */
package com.elvilix.pdmobile_hd.components.product.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.elvilix.library.base.BaseLazyFragment;
import com.elvilix.library.widget.PdWebView;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.product.viewmodel.ProductDetailViewModel;
import com.elvilix.pdmobile_hd.databinding.FragmentProductDetailBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.io.Serializable;

/**
 * 产品详细信息
 *
 */
public class ProductDetailFragment extends BaseLazyFragment<ProductDetailViewModel, FragmentProductDetailBinding> {

    /**
     * Created in initView and set to null in onDestroy, so setData and both refresh methods only
     * work between those two calls.
     */
    private PdWebView mWebView;
    private Product mProduct;
    /**
     * setArguments is overridden below, so calling it here fills mProduct at once, not later in
     * the lifecycle.
     */
    public static ProductDetailFragment newInstance(Product product) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_product", product);

        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_product_detail;
    }

    @Override
    protected ProductDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProductDetailViewModel.class);
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        // Built in code from mActivity rather than inflated, then handed to the layout's
        // container.
        mWebView = new PdWebView(mActivity);
        mDataBinding.webViewContainer.addWebView(mWebView, false);
        mDataBinding.webViewContainer.setCustomOnScrollChangeListener(new QMUIWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(android.webkit.WebView view, int l, int t, int oldl, int oldt) {

            }
        });
        // A download request from the page does not start on its own; the URL is captured as final
        // so that the confirm action can use it after the dialog closes.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String finalURL, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Each dialog text is looked up by a system-field key in
                // LanguageSystemFieldHelper, with a bundled string resource passed alongside it.
                new QMUIDialog.MessageDialogBuilder(getContext())
                        .setMessage(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_ClickDownload",
                                R.string.update_toast_confirm_to_download_file))
                        .addAction(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Public_Cancel",
                                R.string.button_cancel), new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // Cancel and confirm both leave this screen after dismissing the
                                // dialog.
                                popBackStack();
                            }
                        })
                        .addAction(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Public_Confirm",
                                R.string.button_ok), new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                doDownload(finalURL);
                                popBackStack();
                            }
                        }).show();
            }

            private void doDownload(String finalURL) {
            }
        });
        mWebView.requestFocus(View.FOCUS_DOWN);
    }

    @Override
    protected void setData() {
        // The value of getDescriptionFile is rendered as HTML markup itself, not fetched as a path
        // or URL.
        String html = mProduct.getDescriptionFile();
        // Read as it is, not URL-encoded, so a '#' or '%' in the description does not cut it off.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    protected void setEvent() {

    }

    /**
     * mProduct is only replaced when the "extra_product" entry is a Product; a null bundle or any
     * other value leaves the field as it was, which is null for a new fragment.
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            Serializable serializable = args.getSerializable("extra_product");
            if (serializable instanceof Product) {
                mProduct = (Product) serializable;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The container is torn down after super.onDestroy, and the field is cleared so that the
        // fragment keeps no reference to the destroyed view.
        mDataBinding.webViewContainer.destroy();
        mWebView = null;
    }

    public void refresh() {
        setData();
    }

    /**
     * Swaps the product in place without touching the arguments, so the bundle still holds the
     * first product.
     */
    public void refresh(Product product) {
        this.mProduct = product;
        setData();
    }

}
