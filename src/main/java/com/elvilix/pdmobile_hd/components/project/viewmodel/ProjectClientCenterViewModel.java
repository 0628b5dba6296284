/*
 * Extends the customer center view model with paged loading of all clients and a bulk share of the
 * selected clients' projects. Paging keeps a current page and a page limit derived from the total
 * count: a refresh resets both before fetching, and later calls append. Sharing runs as a chain of
 * callbacks. It collects the selected clients' projects and uploads each missing capture image one
 * at a time. It then submits every selected client's project info in one request, and finally
 * downloads and shares the returned QR code image.
 */
package com.elvilix.pdmobile_hd.components.project.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.ContactFilterEnum;
import com.elvilix.pdmobile_hd.common.TimeFilterEnum;
import com.elvilix.pdmobile_hd.common.UploadTypeEnum;
import com.elvilix.pdmobile_hd.components.customer.viewmodel.CustomerCenterViewModel;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.MultipleSubmitProjectInfo;
import com.elvilix.pdmobile_hd.entity.OrderSubmitItem;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.entity.ProjectSubmitInfo;
import com.elvilix.pdmobile_hd.entity.ProjectSubmitResult;
import com.elvilix.pdmobile_hd.file.FileDownloadListener;
import com.elvilix.pdmobile_hd.file.FileDownloadManager;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.FileHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.ProjectHelper;
import com.elvilix.pdmobile_hd.helper.ShareHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProjectClientCenterViewModel extends CustomerCenterViewModel {

    /**
     * Page size used both for each fetch and for deriving mMaxPage, so the page limit matches what
     * a fetch returns.
     */
    private final int PER_PAGE_COUNT = 20;
    /**
     * Upper page bound set by fetchTotalCount; starting at 1 means a load-more before any refresh
     * is refused at page 2.
     */
    private long mMaxPage = 1;
    /**
     * One-based page of the last fetch; a refresh resets it to 1 and each accepted load-more
     * advances it by one.
     */
    private int mCurrentPage = 1;

    /**
     * Same as the three-argument form with needSelected false, so fetched clients keep their own
     * selection state.
     */
    public void searchClients(Activity activity, boolean isRefresh) {
        searchClients(activity, isRefresh, false);
    }

    /**
     * Fetches one page of clients with no keyword and no filters, then publishes it. A refresh
     * recomputes the total count first, so mMaxPage is current before later load-more calls check
     * it. With needSelected, each non-null client of this page is marked selected before
     * publishing.
     */
    public void searchClients(Activity activity, boolean isRefresh, boolean needSelected) {
        if (isRefresh) {
            mCurrentPage = 1;
            fetchTotalCount(activity, "", ContactFilterEnum.ALL, TimeFilterEnum.ALL);
        } else {
            mCurrentPage++;
            // A load-more that would pass mMaxPage undoes the increment and returns without
            // touching mClients, so repeated calls at the end leave the state unchanged.
            if (mCurrentPage > mMaxPage) {
                mCurrentPage--;
                return;
            }
        }
        // The page query uses the same fixed, unfiltered arguments that fetchTotalCount counts
        // with, so mMaxPage describes this query.
        List<Client> clients = ClientHelper.searchClients(activity, "", ContactFilterEnum.ALL, TimeFilterEnum.ALL, PER_PAGE_COUNT
                , mCurrentPage);
        if (needSelected) {
            for (Client client : clients) {
                if (client == null) {
                    continue;
                }
                client.setSelected(true);
            }
        }
        // A refresh, or a published list that is still null or empty, replaces the list. Otherwise
        // the new page is added to the existing list object, and that same list is set again to
        // notify observers.
        if (isRefresh || mClients.getValue() == null || mClients.getValue().isEmpty()) {
            mClients.setValue(clients);
        } else {
            List<Client> curClients = mClients.getValue();
            curClients.addAll(clients);
            mClients.setValue(curClients);
        }
    }

    @Override
    public void fetchTotalCount(Activity activity, String keyWord, ContactFilterEnum curFilterType, TimeFilterEnum curTimeFilter) {
        // Always counts all clients, regardless of the given filters
        long totalCount = ClientHelper.getTotalCount(activity, "", ContactFilterEnum.ALL, TimeFilterEnum.ALL);
        mTotalCount.setValue(totalCount);
        // Integer division plus one: 45 clients give 45 / 20 + 1 = 3 pages, and 39 clients give 2.
        mMaxPage = totalCount / PER_PAGE_COUNT + 1;
    }

    /**
     * Starts the bulk share for the selected clients. It shows the dialog, gathers all non-null
     * projects of those clients and sets aside those with no online capture URL. With no selected
     * client, or with no projects at all, it shows a message and stops. Otherwise it uploads the
     * missing captures first, or goes straight to the submit when none are missing.
     */
    public void shareSelectedClientProjects(Activity activity) {
        List<Client> clients = mClients.getValue();
        if (clients != null && !clients.isEmpty()) {
            List<Client> selectedClientList = new ArrayList<>();
            for (Client client : clients) {
                if (client == null || !client.isSelected()) {
                    continue;
                }
                selectedClientList.add(client);
            }
            if (selectedClientList.isEmpty()) {
                showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                        "Message_PleaseChoosePlan", R.string.project_toast_please_select_to_share));
            } else {
                getShowDialog().setValue(true);
                List<Project> totalProjectList = new ArrayList<>();
                List<Project> emptyOnlineProjectList = new ArrayList<>();
                for (Client client : selectedClientList) {
                    List<Project> projectList = ProjectHelper.getProjectsByClientId(activity, client);
                    if(projectList == null || projectList.isEmpty()) {
                        continue;
                    }
                    for (Project project : projectList) {
                        if (project == null) {
                            continue;
                        }
                        totalProjectList.add(project);
                        if (TextUtils.isEmpty(project.getCaptureOnlineUrl())) {
                            emptyOnlineProjectList.add(project);
                        }
                    }
                }
                if (totalProjectList.isEmpty()) {
                    // The dialog was shown above, so it is hidden again before returning on this
                    // path.
                    getShowDialog().setValue(false);
                    showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                            "Message_NoProjectToShare", R.string.project_toast_no_project_to_share));
                    return;
                }
                if (!emptyOnlineProjectList.isEmpty()) {
                    // The chain starts at index 0 and runs the submit itself once it passes the
                    // end of the list.
                    uploadProjectCapture(activity, emptyOnlineProjectList, 0, selectedClientList);
                } else {
                    submitMultipleSubmitProjectInfoList(activity, selectedClientList);
                }
            }
        } else {
            showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_PleaseChoosePlan", R.string.project_toast_please_select_to_share));
        }
    }

    /**
     * Uploads the capture of the project at curIndex, then calls itself from the callback with
     * curIndex + 1, so uploads run one after another. Success stores the returned URL on the
     * project and saves it. Failure only moves on, leaving that project's URL empty. A null or
     * empty list, an index at the list size or a null entry ends the chain by running the submit.
     */
    public void uploadProjectCapture(Activity activity, List<Project> emptyOnlineProjectList, int curIndex, List<Client> selectedClientList) {
        if (emptyOnlineProjectList == null || emptyOnlineProjectList.isEmpty() || curIndex >= emptyOnlineProjectList.size()) {
            submitMultipleSubmitProjectInfoList(activity, selectedClientList);
            return;
        }
        Project project = emptyOnlineProjectList.get(curIndex);
        // shareSelectedClientProjects never adds null entries, so this branch only applies to a
        // list passed in with nulls.
        if (project == null) {
            submitMultipleSubmitProjectInfoList(activity, selectedClientList);
            return;
        }
        // The path returned by FileHelper.compressAndNewPicture is uploaded rather than
        // project.getCapture() itself.
        String capture = FileHelper.compressAndNewPicture(activity, project.getCapture());

        HttpUtils.uploadFile(activity, this, capture, UploadTypeEnum.PROJECT, true, new HttpResponseCallBack<String>() {
            @Override
            public void onResponseSuccess(String responseData) {
                project.setCaptureOnlineUrl(responseData);
                ProjectHelper.saveDiyProject(activity, project);
                uploadProjectCapture(activity, emptyOnlineProjectList, curIndex + 1, selectedClientList);
            }

            @Override
            public void onResponseError(int errorCode, String errorMessage) {
                uploadProjectCapture(activity, emptyOnlineProjectList, curIndex + 1, selectedClientList);
            }
        });
    }

    /**
     * Builds one MultipleSubmitProjectInfo for each selected client that has projects and sends
     * them all in one request. On success the returned share QR code image is downloaded and
     * shared; an error response does nothing here. Projects are loaded again for each client
     * instead of reusing the lists built by shareSelectedClientProjects.
     */
    private void submitMultipleSubmitProjectInfoList(Activity activity, List<Client> selectedClientList) {
        getShowDialog().setValue(true);
        List<MultipleSubmitProjectInfo> projectInfoList = new ArrayList<>();
        for (Client client : selectedClientList) {
            if (client == null || !client.isSelected()) {
                continue;
            }
            List<Project> totalProjectList = ProjectHelper.getProjectsByClientId(activity, client);
            if(totalProjectList == null || totalProjectList.isEmpty()) {
                continue;
            }
            MultipleSubmitProjectInfo projectInfo = new MultipleSubmitProjectInfo();
            projectInfo.setCustomer_id(client.getId());
            List<ProjectSubmitInfo> infoList = new ArrayList<>();
            // Walks backwards so that remove(projectIndex) below cannot shift any index still to
            // be visited.
            for (int projectIndex = totalProjectList.size() - 1; projectIndex >= 0; projectIndex--) {
                Project project = totalProjectList.get(projectIndex);
                if (project == null) {
                    continue;
                }
                ArrayList<Product> products = project.getProducts();
                if (products == null || products.isEmpty()) {
                    continue;
                }
                // Only non-null products that are not user-added are submitted; a project left
                // with none produces no ProjectSubmitInfo.
                List<Product> validProducts = new ArrayList<>();
                for (Product product : products) {
                    if (product == null || product.isUserAdded()) {
                        continue;
                    }
                    validProducts.add(product);
                }
                if (validProducts.isEmpty()) {
                    // This removes the project only from the freshly loaded local list. The client
                    // still gets an entry, possibly with an empty project list.
                    totalProjectList.remove(projectIndex);
                } else {
                    ProjectSubmitInfo info = new ProjectSubmitInfo();
                    info.setAuthCode(project.getInviteCode());
                    info.setDevice_id(DeviceHelper.getDeviceUUid(activity));
                    Client curClient = project.getClient();
                    if (curClient != null) {
                        info.setName(curClient.getName());
                        info.setPhone(curClient.getPhone());
                        info.setAddress(curClient.getAddress());
                    }
                    info.setPdimg(project.getCaptureOnlineUrl());
                    info.setProjectTitle(project.getName());
                    info.setProjectDesc(project.getDescription());
                    ArrayList<OrderSubmitItem> itemList = new ArrayList<>();
                    for (int index = 0; index < validProducts.size(); index++) {
                        Product product = validProducts.get(index);
                        if (product == null) {
                            continue;
                        }
                        OrderSubmitItem submitItem = new OrderSubmitItem();
                        // Item ids are 1-based positions in validProducts, so they stay
                        // contiguous: three valid products get ids 1, 2 and 3 even if user-added
                        // ones were skipped.
                        submitItem.setId(index + 1);
                        submitItem.setGid(product.getId());
                        submitItem.setNum(product.getCount());
                        submitItem.setPrice(product.getPrice());
                        if (product.getMultiSpecification()) {
                            submitItem.setSpec_id(product.getSelectedSpecUniteId());
                            submitItem.setSpec_str(product.getSelectedSpecUniteDesc());
                        }
                        itemList.add(submitItem);
                    }
                    info.setGoodsInfo(itemList);
                    infoList.add(info);
                }
            }
            projectInfo.setProject(infoList);
            projectInfoList.add(projectInfo);
        }
        HttpUtils.uploadMultipleProjectInfoForMini(activity, this, projectInfoList, new HttpResponseCallBack<ProjectSubmitResult>() {
            @Override
            public void onResponseSuccess(ProjectSubmitResult responseData) {
                String shareQrCodeUrl = responseData.getShareQrCodeImage();
                downloadQrCode(activity, shareQrCodeUrl);
            }

            @Override
            public void onResponseError(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Saves the QR image under a local path derived from its server path and, once downloaded,
     * shares only that picture; download failures and progress are ignored.
     */
    private void downloadQrCode(Activity activity, String shareQrCode) {
        String url = shareQrCode;
        // Every occurrence of the domain is replaced with a separator, so the server path after
        // the domain becomes the relative file name given to StorageHelper.
        String filename = url.replace(HttpUtils.getDomain(), File.separator);
        String target_file_path = StorageHelper.getImageLocaleUrl(FileCategory.OTHER, filename);
        FileDownloadManager.downloadFile(activity, this, url, target_file_path, new FileDownloadListener() {
            @Override
            public void onDownloadSuccess(String url, String saveTo) {
                ShareHelper.sharePictureOnly(activity, saveTo);
            }

            @Override
            public void onDownloadFailed(int errorCode) {}

            @Override
            public void onDownloading(int progress, long url_file_length) {}
        });
    }
}
