/*
 * Backs the project center screen: it pages locally saved projects into LiveData and acts on the
 * projects the user has selected, by opening an order form, adding them to the shopping cart,
 * deleting them or sharing them as a QR code image. Listing goes through fetchProjects or
 * searchProjects, which fill mProjects. Every action method then reads that same list and uses
 * only entries whose selected flag is set. Sharing is an asynchronous chain: captures without an
 * online URL are uploaded one at a time, all projects are posted in one request, and the returned
 * QR image is downloaded and passed to ShareHelper.
 */
package com.elvilix.pdmobile_hd.components.project.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.library.dialog.DialogHelper;
import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.common.UploadTypeEnum;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderFormActivity;
import com.elvilix.pdmobile_hd.database.greendao.message.EventEnum;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.MultipleSubmitProjectInfo;
import com.elvilix.pdmobile_hd.entity.OrderSubmitItem;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductSpec;
import com.elvilix.pdmobile_hd.entity.ProductSpecGroup;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.entity.ProjectSubmitInfo;
import com.elvilix.pdmobile_hd.entity.ProjectSubmitResult;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.file.FileDownloadListener;
import com.elvilix.pdmobile_hd.file.FileDownloadManager;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.FileHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.ProjectHelper;
import com.elvilix.pdmobile_hd.helper.ShareHelper;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectCenterViewModel extends BaseViewModel {

    /**
     * Page size shared by fetchProjects, searchProjects and the page-count calculation;
     * getPerPageCount exposes it to the view.
     */
    private final int PER_PAGE_COUNT = 12;//每页数据数量
    /**
     * Currently listed projects; selection state lives in these objects, so every action method
     * reads this list and filters on isSelected.
     */
    private MutableLiveData<List<Project>> mProjects = new MutableLiveData<>();
    private MutableLiveData<Long> mTotalCount = new MutableLiveData<>();

    /**
     * Set to true after a deletion so the observing view reloads the list.
     */
    private MutableLiveData<Boolean> mRefreshProjectList = new MutableLiveData<>();
    
    /**
     * Page count, computed only on refresh; load-more stops once mCurrentPage reaches it.
     */
    private int mMaxPage = 1;
    /**
     * Zero-based page index; the helper is queried with mCurrentPage + 1, so the first page
     * requested is 1.
     */
    private int mCurrentPage = 0;

    public void setProjects(List<Project> projects) {
        mProjects.setValue(projects);
    }
    
    public MutableLiveData<List<Project>> getProjects() {
        return mProjects;
    }
    

    public MutableLiveData<Long> getTotalCount() {
        return mTotalCount;
    }

    public MutableLiveData<Boolean> getRefreshProjectList() {
        return mRefreshProjectList;
    }

    /**
     * Replaces the list with one page of matches and then republishes the match count. currentPage
     * is passed to the helper unchanged, unlike in fetchProjects.
     */
    public void searchProjects(Activity activity,String clientId, String keyword, int currentPage) {
        //先搜索本地方案
        List<Project> projects = ProjectHelper.searchDiyProject(activity,keyword,clientId, PER_PAGE_COUNT, currentPage);
        // Clearing selection makes a fresh result start with nothing chosen, since every action
        // works on selected items.
        if (projects != null && !projects.isEmpty()) {
            for (Project project: projects) {
                if (project == null) continue;
                project.setSelected(false);
            }
        }
        mProjects.setValue(projects);

        //统计搜索结果总数
        getProjectTotalCount(activity,clientId, keyword);
    }

    /**
     * Publishes the number of matching projects for the view, alongside the page loaded by
     * searchProjects.
     */
    public void getProjectTotalCount(Activity activity,String clientId, String keyword) {
        long totalCount = ProjectHelper.getTotalCount(activity,keyword,clientId);
        mTotalCount.setValue(totalCount);
    }

    /**
     * Gathers the products of all selected projects, merges equal products into ShopCart lines
     * with counts, and opens the order form with request code 32771. It returns without action
     * when there are no projects or no selected products.
     */
    public void addProjectsToOrderForm(Activity activity,Client client) {
        List<Project> projects = mProjects.getValue();
        if (projects == null || projects.isEmpty()) return;
        
        //获取所有产品
        List<Product> products = new ArrayList<>();
        for (Project project:projects) {
            if (project == null || !project.isSelected()) continue;
            ArrayList<Product> tmpProducts = project.getProducts();
            if (tmpProducts == null || tmpProducts.isEmpty()) continue;
            products.addAll(tmpProducts);
        }
        
        if (products.isEmpty()) return;
        
        //首先对产品排序
        Collections.sort(products);
        
        //将同类型、同规格产品合并
        ArrayList<ShopCart> shopCartList = new ArrayList<>();
        // Merging only compares each product with the product that started the current cart line,
        // so it relies on the preceding sort to place equal products next to each other. The first
        // product seeds a line with count 1, and its 状态 parameter becomes the remark.
        Product firstProduct = products.get(0);
        ShopCart currentShopCart = initShopCart(firstProduct,client,OrderTypeEnum.SHOP_CART_ORDER);
        // 设置购物车备注为产品的状态值
        String remark = ProductHelper.getParameterValue(firstProduct, "状态");
        currentShopCart.setRemark(remark);
        shopCartList.add(currentShopCart);

        // Example: sorted A(single), A(single), B gives the lines A×2 and B×1. firstProduct
        // changes only when a new line starts, so each run is counted against its first product.
        for (int i = 1;i < products.size();i ++) {
            Product product = products.get(i);
            if (product == null) continue;
            if (firstProduct.getId() == product.getId()) {
                if (firstProduct.getMultiSpecification()) {
                    if (product.getMultiSpecification()) {
                        // Multi-spec products with the same id merge only when their selected spec
                        // unite ids match as strings; otherwise a separate line starts for the new
                        // spec.
                        if (String.valueOf(firstProduct.getSelectedSpecUniteId()).equals(product.getSelectedSpecUniteId())) {
                            //当前ID产品下的规格id一致时，将此产品计数加1
                            currentShopCart.setCount(currentShopCart.getCount() + 1);
                            // 如果当前的备注为空，则从产品中获取备注信息
                            if (TextUtils.isEmpty(currentShopCart.getRemark())) {
                                remark = ProductHelper.getParameterValue(firstProduct, "状态");
                                currentShopCart.setRemark(remark);
                            }
                            continue;
                        } else {
                            //当前ID产品下的规格id不一致时，取该规格新建一个购物车项
                            currentShopCart = initShopCart(product, client, OrderTypeEnum.SHOP_CART_ORDER);
                            // 设置购物车备注为产品的状态值
                            remark = ProductHelper.getParameterValue(product, "状态");
                            currentShopCart.setRemark(remark);
                            shopCartList.add(currentShopCart);
                        }
                    } else {
                        // A single-spec product that follows a multi-spec one with the same id is
                        // skipped: it adds no line and no count, and firstProduct stays unchanged.
                        continue;
                    }
                } else {
                    if (product.getMultiSpecification()) {
                        //两次产品ID相同，但一个为单规格，一个为多规格时新建购物车项
                        currentShopCart = initShopCart(product,client,OrderTypeEnum.SHOP_CART_ORDER);
                        // 设置购物车备注为产品的状态值
                        remark = ProductHelper.getParameterValue(product, "状态");
                        currentShopCart.setRemark(remark);
                        shopCartList.add(currentShopCart);
                    } else {
                        //两次产品ID及规格都相同的情况下，将该产品数量加1
                        //此种情况发生在两次都为单规格时
                        currentShopCart.setCount(currentShopCart.getCount() + 1);
                        // 如果当前的备注为空，则从产品中获取备注信息
                        if (TextUtils.isEmpty(currentShopCart.getRemark())) {
                            remark = ProductHelper.getParameterValue(firstProduct, "状态");
                            currentShopCart.setRemark(remark);
                        }
                        continue;
                    }
                }
            } else {
                //当前ID产品与前一个产品不同时新建购物车项
                currentShopCart = initShopCart(product,client,OrderTypeEnum.SHOP_CART_ORDER);
                // 设置购物车备注为产品的状态值
                remark = ProductHelper.getParameterValue(product, "状态");
                currentShopCart.setRemark(remark);
                shopCartList.add(currentShopCart);
            }
            // Reached only after a new line was created; the new product becomes the reference for
            // the following comparisons.
            firstProduct = product;
        }
        
        //跳转到订单录入
        OrderFormActivity.startActivityForResult(activity,shopCartList,client,OrderTypeEnum.SHOP_CART_ORDER,32771);
    }

    /**
     * Adds each selected project's products to the stored cart under that project's own client,
     * then posts UPDATE_SHOP_CART so cart views reload. The event and the success message are sent
     * even when nothing was selected.
     */
    public void addProjectsToShopCart(Activity activity) {
        List<Project> projects = mProjects.getValue();
        if (projects == null || projects.isEmpty()) return;

        //将所有选中的方案中的产品加入购物车
        for (Project project: projects) {
            if (project == null || !project.isSelected()) continue;
            ShopCartHelper.addProductsToShopCart(activity,project.getClient(),project.getProducts(),OrderTypeEnum.SHOP_CART_ORDER,false);
        }

        //发送购物车变化事件
        EventBus.getDefault().post(new MessageEvent(EventEnum.UPDATE_SHOP_CART));
        
        //提示添加成功
        showSuccessMessage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AddSuccess", R.string.toast_added_success));
    }
    
    /**
     * Asks for confirmation first, and deletes only when OK was pressed. The view then reloads
     * through mRefreshProjectList instead of this method editing mProjects directly.
     */
    public void deleteSelectedProjects(Activity activity, View buttonContainer) {
        DialogHelper.showConfirmDialog(activity, LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ConfirmDeletePlan", R.string.project_toast_delete_selected_project), new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean okClick) {
                if (okClick) {
                    List<Project> allProjects = mProjects.getValue();
                    if (allProjects == null || allProjects.isEmpty()) return;
                    List<Project> selectedProjects = new ArrayList<>();
                    for (Project project:allProjects) {
                        if (project == null || !project.isSelected()) continue;
                        selectedProjects.add(project);
                    }
                    // With nothing selected, it returns before deleting, messaging or hiding the
                    // buttons.
                    if (selectedProjects.isEmpty()) return;
                    ProjectHelper.deleteProjects(activity,selectedProjects);

                    showSuccessMessage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DeleteSuccess", R.string.toast_delete_success));

                    //隐藏按钮容器
                    buttonContainer.setVisibility(View.INVISIBLE);

                    //刷新数据
                    mRefreshProjectList.setValue(true);
                }
            }
        });
    }

    /**
     * Builds one cart line with count 1 from a product. Multi-spec products take the spec id,
     * price and cover from their selected spec info, falling back to the product cover when the
     * spec has none. Single-spec products use the product's own price, cover and parameter text.
     */
    private ShopCart initShopCart(Product product,Client client,OrderTypeEnum orderType) {
        ShopCart shopCart = new ShopCart();
        shopCart.setProductId(product.getId());
        shopCart.setProductName(product.getName());
        shopCart.setOrderType(orderType.toInt());

        String params;
        String cover;
        float price = product.getPrice();
        if (product.getMultiSpecification()) {
            //此购物车是多规格产品的购物车
            //取选中的产品规格
            ProductSpecInfo productSpecInfo = product.getSelectedProductSpecInfo();
            String specCover = "";
            if (productSpecInfo != null) {
                shopCart.setSpecId(productSpecInfo.getFid());
                specCover = productSpecInfo.getCover();
                if (TextUtils.isEmpty(productSpecInfo.getCover())) {
                    specCover = product.getCover();
                }

                // oids is a comma-separated list of the chosen spec ids. Each group adds its name
                // and a full-width colon, followed by the names of its specs found in that list.
                // Example: oids "3,7" with groups Color{3:Red} and Size{7:L} gives params
                // "Color：Red, Size：L, ".
                List<String> specIds = Arrays.asList(productSpecInfo.getOids().split(","));
                List<String> specDescList = new ArrayList<>();
                params = "";
                ArrayList<ProductSpecGroup> productSpecGroups = product.getFormats();
                for (ProductSpecGroup group: productSpecGroups) {
                    params += group.getName() + "：";
                    ArrayList<ProductSpec> productSpecs = group.getProductSpecs();
                    for (ProductSpec productSpec: productSpecs) {
                        if (specIds.contains(productSpec.getId())) {
                            if (!TextUtils.isEmpty(productSpec.getName())) {
                                params += productSpec.getName() + ", ";
                                specDescList.add(productSpec.getName());
                            }
                        }
                    }
                }
                
                // Spec names are joined with "@#", so the example above yields specDesc "Red@#L";
                // an empty list leaves specDesc empty.
                String specDesc = "";
                if (!specDescList.isEmpty()) {
                    specDesc = specDescList.get(0);
                    if (specDescList.size() > 1) {
                        for (int i = 1;i < specDescList.size();i ++) {
                            specDesc += "@#" + specDescList.get(i);
                        }
                    }
                }
                shopCart.setSpecDesc(specDesc);

                // The chosen spec's price overrides the product price read above.
                price = productSpecInfo.getPrice();
            } else {
                // Without a selected spec, the line gets empty params, no spec id and the product
                // price.
                params = "";
            }

            // Covers both a missing spec info and a spec whose cover is empty.
            if (TextUtils.isEmpty(specCover)) {
                specCover = product.getCover();
            }
            cover = specCover;
        } else {
            params = ProductHelper.getProductParameters(product);

            cover = product.getCover();
        }

        shopCart.setCount(1);
        shopCart.setPrice(price);
        shopCart.setProductParams(params);
        shopCart.setCover(cover);
        shopCart.setInviteCode(DeviceHelper.getInviteCode());
        
        // The client id is set only when a client is given, while the invite code always comes
        // from DeviceHelper.
        if (client != null) {
            shopCart.setClientId(client.getId());
        }

        return shopCart;
    }

    /**
     * Loads the given client's projects with no keyword filter.
     */
    public void fetchProjects(Activity activity,Client client,boolean refresh) {
        fetchProjects(activity,client,"",refresh);
    }
    
    /**
     * Keyword search across clients, since no client id is passed.
     */
    public void fetchProjects(Activity activity,String keyword,boolean refresh) {
        fetchProjects(activity,null,keyword,refresh);
    }
    
    /**
     * With refresh, it resets to the first page and recomputes mMaxPage; otherwise the page index
     * advances and the new page is appended.
     */
    public void fetchProjects(Activity activity,Client client,String keyword,boolean refresh) {
        String currentClientId = client == null ? "" : client.getId();
        if (refresh) {
            mCurrentPage = 0;
            long totalCount = ProjectHelper.getTotalCount(activity,keyword,currentClientId);
            // Integer division plus one: 25 projects give 25/12 + 1 = 3 pages, and 24 projects
            // also give 3.
            mMaxPage = (int) (totalCount / PER_PAGE_COUNT + 1);
        } else {
            mCurrentPage += 1;
            // The index stays advanced when this returns, so further load-more calls keep
            // returning until a refresh.
            if (mCurrentPage >= mMaxPage) {
                return;
            }
        }

        List<Project> projects = ProjectHelper.searchDiyProject(activity,keyword,currentClientId,PER_PAGE_COUNT,mCurrentPage + 1);
        // Appending mutates the current list in place and sets it again so observers are notified.
        if (refresh || mProjects.getValue() == null || mProjects.getValue().isEmpty()) {
            mProjects.setValue(projects);
        } else {
            List<Project> value = mProjects.getValue();
            value.addAll(projects);
            mProjects.setValue(value);
        }
    }
    
    /**
     * Shares the selected projects or, if none is selected, all projects of the given client,
     * which are looked up again through ProjectHelper. When no projects are listed, it hides the
     * dialog and shows an error instead.
     */
    public void shareProjects(Activity activity,Client client) {
        List<Project> projects = mProjects.getValue();
        if (projects == null || projects.isEmpty()) {
            getShowDialog().setValue(false);
            showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_NoProjectToShare", R.string.project_toast_no_project_to_share));
            return;
        }
        
        //取选中项
        List<Project> selectedProjects = new ArrayList<>();
        for (Project project: projects) {
            if (project == null || !project.isSelected()) continue;
            selectedProjects.add(project);
        }
        
        //如果没有选中项，则分享所有
        if (selectedProjects.isEmpty()) {
            selectedProjects = ProjectHelper.getProjectsByClientId(activity,client);
        }
        
        uploadAndShareProjects(activity,client,selectedProjects);
    }

    /**
     * Projects without an online capture URL get their capture uploaded first; when every project
     * already has one, submission starts directly.
     */
    private void uploadAndShareProjects(Activity activity,Client client,List<Project> projects) {
        if (projects == null) {
            getShowDialog().setValue(false);
            showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_NoProjectToShare", R.string.project_toast_no_project_to_share));
            return;
        }
        
        //检查是否有线上图片，如没有则先上传线上图片
        List<Project> emptyOnlineProjectList = new ArrayList<>();
        for (Project project: projects) {
            if (project == null) continue;
            if (TextUtils.isEmpty(project.getCaptureOnlineUrl())) {
                emptyOnlineProjectList.add(project);
            }
        }


        if (!emptyOnlineProjectList.isEmpty()) {
            // Uploads start at index 0, and the full list is carried along for the final
            // submission.
            uploadProjectCapture(activity,client,emptyOnlineProjectList,0,projects);
        } else {
            submitMultipleSubmitProjectInfoList(activity,client,projects);
        }
    }
    
    /**
     * Uploads one capture per call and recurses from the HTTP callback with index + 1, so uploads
     * run one after another. Past the last index, or on a null entry, it stops and submits
     * allProjectList. A failed upload is skipped and the chain continues, leaving that project
     * without an online URL.
     */
    public void uploadProjectCapture(Activity activity,Client client,List<Project> emptyOnlineProjectList,int index,List<Project> allProjectList) {
        if (emptyOnlineProjectList  == null || emptyOnlineProjectList.isEmpty() || index >= emptyOnlineProjectList.size()) {
            submitMultipleSubmitProjectInfoList(activity,client,allProjectList);
            return;
        }

        Project project = emptyOnlineProjectList.get(index);
        if (project == null) {
            submitMultipleSubmitProjectInfoList(activity,client,allProjectList);
            return;
        }

        //压缩图片
        String compressedFile = FileHelper.compressAndNewPicture(activity, project.getCapture());
        //提交到服务器
        HttpUtils.uploadFile(activity, this, compressedFile, UploadTypeEnum.PROJECT, true, new HttpResponseCallBack<String>() {
            @Override
            public void onResponseSuccess(String pictureUrl) {
                project.setCaptureOnlineUrl(pictureUrl);
                // The URL is saved to the stored project so later shares skip this upload.
                ProjectHelper.saveDiyProject(activity,project);
                uploadProjectCapture(activity,client,emptyOnlineProjectList,index + 1,allProjectList);
            }

            @Override
            public void onResponseError(int code, String message) {
                //上传线上图片失败时，不影响主流程
                uploadProjectCapture(activity,client,emptyOnlineProjectList,index + 1,allProjectList);
            }
        });
    }

    /**
     * Builds one MultipleSubmitProjectInfo for the client that holds one ProjectSubmitInfo per
     * project with at least one product not added by the user. It posts this and then downloads
     * the returned QR image.
     */
    private void submitMultipleSubmitProjectInfoList(Activity activity,Client client,List<Project> projects) {
        getShowDialog().setValue(true);
        List<MultipleSubmitProjectInfo> multipleSubmitProjectInfoList = new ArrayList<>();
        MultipleSubmitProjectInfo multipleSubmitProjectInfo = new MultipleSubmitProjectInfo();
        multipleSubmitProjectInfo.setCustomer_id(client.getId());
        List<ProjectSubmitInfo> projectSubmitInfos = new ArrayList<>();


        // Walks backward so projects.remove(i) does not shift the entries still to be visited.
        // This removes projects from the caller's list, and projectSubmitInfos ends up in the
        // reverse order of projects.
        for (int i = projects.size() - 1;i >= 0;i --) {
            Project project = projects.get(i);
            if (project == null) {
                continue;
            }

            //跳过无产品的方案
            ArrayList<Product> products = project.getProducts();
            if (products == null || products.isEmpty()) {
                continue;
            }

            //去除用户增加的产品
            ArrayList<Product> userProducts = new ArrayList<>();
            // userProducts collects only non-null products whose isUserAdded is false.
            for (Product product: products) {
                if (product == null || product.isUserAdded()) {
                    continue;
                }
                userProducts.add(product);
            }
            // A project whose products are all user-added or null is removed from the list and not
            // submitted. Projects with no products at all are skipped but stay in the list.
            if (userProducts.isEmpty()) {
                projects.remove(i);
                continue;
            }

            ProjectSubmitInfo projectSubmitInfo = new ProjectSubmitInfo();
            projectSubmitInfo.setAuthCode(project.getInviteCode());
            projectSubmitInfo.setDevice_id(DeviceHelper.getDeviceUUid(activity));
            Client client1 = project.getClient();
            if (client1 != null) {
                projectSubmitInfo.setName(client1.getName());
                projectSubmitInfo.setPhone(client1.getPhone());
                projectSubmitInfo.setAddress(client1.getAddress());
            }
            projectSubmitInfo.setPdimg(project.getCaptureOnlineUrl());
            projectSubmitInfo.setProjectTitle(project.getName());
            projectSubmitInfo.setProjectDesc(project.getDescription());

            ArrayList<OrderSubmitItem> goodsInfo = new ArrayList<>();
            for (int j = 0;j < userProducts.size();j ++) {
                Product product = userProducts.get(j);
                if (product == null) continue;
                OrderSubmitItem orderSubmitItem = new OrderSubmitItem();
                // Item ids count from 1 within each project, following the position in
                // userProducts.
                orderSubmitItem.setId(j + 1);
                orderSubmitItem.setGid(product.getId());
                orderSubmitItem.setNum(product.getCount());
                orderSubmitItem.setPrice(product.getPrice());
                // The spec id and description are sent only for multi-spec products.
                if (product.getMultiSpecification()) {
                    orderSubmitItem.setSpec_id(product.getSelectedSpecUniteId());
                    orderSubmitItem.setSpec_str(product.getSelectedSpecUniteDesc());
                }
                goodsInfo.add(orderSubmitItem);
            }
            projectSubmitInfo.setGoodsInfo(goodsInfo);

            projectSubmitInfos.add(projectSubmitInfo);
        }
        
        multipleSubmitProjectInfo.setProject(projectSubmitInfos);
        multipleSubmitProjectInfoList.add(multipleSubmitProjectInfo);
        
        HttpUtils.uploadMultipleProjectInfoForMini(activity, this, multipleSubmitProjectInfoList, new HttpResponseCallBack<ProjectSubmitResult>() {
            @Override
            public void onResponseSuccess(ProjectSubmitResult data) {
                // The server returns a QR image URL for the submitted projects, which is
                // downloaded and then shared.
                String qrCodeImageUrl = data.getShareQrCodeImage();
                downloadQrCode(activity,qrCodeImageUrl);
            }

            @Override
            public void onResponseError(int code, String error) {
                
            }
        });
    }

    /**
     * Derives the local path by replacing the HttpUtils domain in the URL with a path separator,
     * so the file is stored under the OTHER category with the server's relative path. On success,
     * the downloaded file is shared as a picture.
     */
    private void downloadQrCode(Activity activity,String qrCodeImageUrl) {
        String relativePath = qrCodeImageUrl.replace(HttpUtils.getDomain(), File.separator);
        String localUrl = StorageHelper.getImageLocaleUrl(FileCategory.OTHER,relativePath);
        FileDownloadManager.downloadFile(activity, this, qrCodeImageUrl, localUrl, new FileDownloadListener() {
            @Override
            public void onDownloadSuccess(String url, String fileDownloadPath) {
                ShareHelper.sharePictureOnly(activity,fileDownloadPath);
            }

            @Override
            public void onDownloadFailed(int errorCode) {

            }

            @Override
            public void onDownloading(int progress, long downloadedSize) {

            }
        });
    }

    /**
     * Lets the view use the same page size as the queries.
     */
    public int getPerPageCount() {
        return PER_PAGE_COUNT;
    }
}
