/*
 * Syncs server data into local storage in three streams (products, scenes and merged other data),
 * saving each record list through helpers, downloading the images they reference and publishing
 * each stream's progress through LiveData. The streams start in a chain: the product response,
 * success or failure, starts the scene request, and the scene response starts the other-data
 * request plus category and license fetches. Product and scene images are split into partitions
 * downloading side by side, each a callback chain taking one file at a time; other-data images
 * form one chain. Each UpdateInfo counts successes and failures against a fixed total, and close
 * reads the resulting downloading flags.
 */
package com.elvilix.pdmobile_hd.components.update.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.orhanobut.hawk.Hawk;
import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.storage.StorageType;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Advertisement;
import com.elvilix.pdmobile_hd.entity.CheckAuthCodeResult;
import com.elvilix.pdmobile_hd.entity.CustomMenu;
import com.elvilix.pdmobile_hd.entity.CustomMenuItem;
import com.elvilix.pdmobile_hd.entity.Element;
import com.elvilix.pdmobile_hd.entity.FactoryInfo;
import com.elvilix.pdmobile_hd.entity.LanguageItem;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;
import com.elvilix.pdmobile_hd.entity.Scene;
import com.elvilix.pdmobile_hd.entity.UpdateInfo;
import com.elvilix.pdmobile_hd.entity.UpdateTarget;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.file.FileDownloadListener;
import com.elvilix.pdmobile_hd.file.FileDownloadManager;
import com.elvilix.pdmobile_hd.helper.AdvertisementHelper;
import com.elvilix.pdmobile_hd.helper.CustomMenuHelper;
import com.elvilix.pdmobile_hd.helper.DialogHelper;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.LanguageHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.LicenseHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.SceneHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All state below is plain fields with no locking, changed from network and download callbacks;
 * these must arrive on the main thread, since LiveData.setValue throws on any other thread.
 */
public class UpdateViewModel extends BaseViewModel {
    /**
     * Keys of each two-entry download map: the server file name, from which the remote URL is
     * built, and the local path the file is written to.
     */
    private final String KEY_FILE_NAME = "key_file_name";
    private final String KEY_LOCAL_PATH = "key_local_path";
    //核对数据
    private UpdateInfo mOtherUpdateInfo = new UpdateInfo();
    //产品数据
    private UpdateInfo mProductUpdateInfo = new UpdateInfo();
    //场景数据
    private UpdateInfo mSceneUpdateInfo = new UpdateInfo();
    /**
     * Each LiveData is handed the same UpdateInfo instance on every setValue, so observers hold a
     * live object whose counters keep changing after delivery; downloading false on it marks that
     * stream finished.
     */
    private MutableLiveData<UpdateInfo> mOtherMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<UpdateInfo> mProductMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<UpdateInfo> mSceneMutableLiveData = new MutableLiveData<>();
    /**
     * Set to true each time a sync starts, before any request is sent.
     */
    private MutableLiveData<Boolean> mRestartDownloadLiveData = new MutableLiveData<>();
    //产品数据
    private List<Map<String, String>> mProductFilePathMapList = new ArrayList<>();
    /**
     * Partitions built by splitProductDownload; each holds a subList view of
     * mProductFilePathMapList plus its own read index, so the backing list must not be
     * structurally changed while their chains run.
     */
    private List<UpdateTarget> mProductUpdateTargetList = new ArrayList<>();
    //产品多线程数目
    private int mProductTaskCount = 3;
    //场景数据
    private List<Map<String, String>> mSceneFilePathMapList = new ArrayList<>();
    /**
     * Scene partitions, built the same way as the product ones and bound by the same rule about
     * the backing list.
     */
    private List<UpdateTarget> mSceneUpdateTargetList = new ArrayList<>();
    //场景多线程数目
    private int mSceneTaskCount = 2;
    //核对数据索引
    private int mOtherDownloadIndex = 0;
    //核对数据
    private List<Map<String, String>> mOtherFilePathMapList = new ArrayList<>();
    //核对数据任务数目，每次任务执行完毕之后均加1
    private int mOtherDataCategoryCount = 0;
    //产品数据重试次数
    private int mRetryDownloadProductTimes = 0;

    public MutableLiveData<UpdateInfo> getOtherDataUpdateInfo() {
        return mOtherMutableLiveData;
    }

    public MutableLiveData<UpdateInfo> getProductDataUpdateInfo() {
        return mProductMutableLiveData;
    }

    public MutableLiveData<UpdateInfo> getSceneDataUpdateInfo() {
        return mSceneMutableLiveData;
    }

    /**
     * Emits true from startFetching at the start of every sync.
     */
    public MutableLiveData<Boolean> getRestartDownloadLiveData() {
        return mRestartDownloadLiveData;
    }

    /**
     * Entry point of a sync. The product retry counter is reset here rather than in
     * startFetchingAllProducts, so the recursive retries share one budget of three per sync.
     */
    public void fetchAllData(Activity activity, boolean isAutoSync) {
        mRetryDownloadProductTimes = 0;
        if (isAutoSync) {
            startFetching(activity);
        } else {
            DialogHelper.showConfirmDialog(
                    activity,
                    LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_WillSyncDataTip", R.string.update_dialog_start_download),
                    new OnDialogClickListener() {
                @Override
                public void onClick(Dialog dialog, boolean isOnRightBtnClick) {
                    // Any other button leaves everything untouched: no loading state, no requests.
                    if (isOnRightBtnClick) {
                        startFetching(activity);
                    }
                }
            });
        }
    }

    /**
     * Shows the loading state with a message looked up by key alongside a string resource, signals
     * a restart, stores the after-sync flag in Hawk and starts only the product request; scenes
     * and other data follow from its callbacks, so the streams begin one after another.
     */
    private void startFetching(Activity activity) {
        mLoadingDialog.setValue(true, LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DataSyncingPleaseNoClose", R.string.toast_loading_update_data_dialog));
        mRestartDownloadLiveData.setValue(true);
        Hawk.put("sp_after_data_sync", true);
        startFetchingAllProducts(activity);
    }

    /**
     * Called from the scene response, success or failure. It resets and starts the merged
     * other-data stream and fires the product-category, scene-category and license requests, whose
     * results are handled by those helpers and tracked by no UpdateInfo here.
     */
    private void startOtherAllFetching(Activity activity) {
        startFetchingAllOtherData(activity);

        ProductHelper.startFetchingAllProductCategories(activity, this);
        SceneHelper.startFetchingAllSceneCategories(activity, this);
        LicenseHelper.getAllLicenseInfoFromNetwork(activity, this);
    }

    private void startFetchingAllProducts(Activity activity) {
        // First attempt: passes true so its response also starts the scene stream.
        startFetchingAllProducts(activity, true);
    }

    /**
     * Clears the product file list and counters before every attempt, retries included, so a retry
     * starts its totals from zero.
     */
    private void startFetchingAllProducts(Activity activity, boolean isStartSceneDownload) {
        mProductFilePathMapList.clear();
        mProductUpdateInfo.reset();
        mProductUpdateInfo.setDownloading(true);
        // Publishing here lets observers see downloading true with zero totals before the request
        // returns.
        mProductMutableLiveData.setValue(mProductUpdateInfo);

        HttpUtils.fetchAllProducts(activity, this, new HttpResponseCallBack<ArrayList<Product>>() {
            @Override
            public void onResponseSuccess(ArrayList<Product> responseData) {
                //同时开始场景数据的下载
                if (isStartSceneDownload) {
                    // Started inside the callback, so scenes wait for the product list response;
                    // retries pass false, so scenes are started once per sync.
                    startFetchingAllScenes(activity);
                }
                if (responseData != null && !responseData.isEmpty()) {
                    // Walks backwards so removing a null at index i does not shift entries still
                    // to be visited.
                    for (int i = responseData.size() - 1; i >= 0; i--) {
                        Product product = responseData.get(i);
                        if (product == null) {
                            responseData.remove(i);
                            continue;
                        }
                        // Negative prices are clamped, e.g. -5 becomes 0; a price of exactly 0 is
                        // rewritten to the same value.
                        if (product.getPrice() <= 0) {
                            product.setPrice(0);
                        }
                        if (product.getCostPrice() <= 0) {
                            product.setCostPrice(0);
                        }
                        //分类ID
                        product.setCategoryId(formatCategoryIds(product.getCategoryId()));
                        //封面
                        addFilePathToMapList(mProductFilePathMapList, product.getCover(), StorageType.TYPE_IMAGE, FileCategory.PRODUCT);
                        //diy图片
                        addFilePathToMapList(mProductFilePathMapList, product.getDiyImage(), StorageType.TYPE_IMAGE, FileCategory.PRODUCT);
                        //其他图片
                        if (product.getOtherImages() != null && !product.getOtherImages().isEmpty()) {
                            // Extra images are added only when non-empty, while cover and DIY
                            // image above are added unchecked, so a missing one still becomes an
                            // entry that is later counted as a failure.
                            for (String url : product.getOtherImages()) {
                                if (TextUtils.isEmpty(url)) {
                                    continue;
                                }
                                addFilePathToMapList(mProductFilePathMapList, url, StorageType.TYPE_IMAGE, FileCategory.PRODUCT);
                            }
                        }
                        //多规格产品
                        if (product.getMultiSpecification()) {
                            // Only multi-spec products have their spec entries read; spec prices
                            // are clamped the same way, and spec cover and DIY picture are added
                            // unchecked.
                            ArrayList<ProductSpecInfo> specsPriceList = product.getSpecsPriceList();
                            if (specsPriceList == null || specsPriceList.isEmpty()) {
                                // Skips only the spec part; this product's earlier entries are
                                // already collected.
                                continue;
                            }
                            for (ProductSpecInfo specInfo : specsPriceList) {
                                if (specInfo == null) {
                                    continue;
                                }
                                if (specInfo.getPrice() <= 0f) {
                                    specInfo.setPrice(0f);
                                }
                                if (specInfo.getCostPrice() <= 0f) {
                                    specInfo.setCostPrice(0f);
                                }
                                addFilePathToMapList(mProductFilePathMapList, specInfo.getCover(), StorageType.TYPE_IMAGE, FileCategory.PRODUCT);
                                addFilePathToMapList(mProductFilePathMapList, specInfo.getDiyPicture(), StorageType.TYPE_IMAGE, FileCategory.PRODUCT);
                            }
                        }
                    }
                    //保存产品列表
                    ProductHelper.saveProducts(activity, responseData);
                    // Products are saved before this check, so an empty image list still persists
                    // them and just ends the stream with no total set.
                    if (mProductFilePathMapList.isEmpty()) {
                        mProductUpdateInfo.setDownloading(false);
                        mProductMutableLiveData.setValue(mProductUpdateInfo);
                        return;
                    }
                    // Total is fixed at the entry count before any download starts; completion
                    // later means success plus failed equals it, e.g. 25 entries give total 25.
                    mProductUpdateInfo.setTotal(mProductFilePathMapList.size());
                    mProductMutableLiveData.setValue(mProductUpdateInfo);
                    //开始下载产品图片
                    splitProductDownload(activity, mProductFilePathMapList);
                } else {
                    // A null or empty response saves null through the helper and ends the stream.
                    ProductHelper.saveProducts(activity, null);
                    mProductUpdateInfo.setDownloading(false);
                    mProductMutableLiveData.setValue(mProductUpdateInfo);
                }
            }

            @Override
            public void onResponseError(int errCode, String errMsg) {
                //同时开始场景数据的下载
                if (isStartSceneDownload) {
                    // A failed product request still starts scenes on the first attempt, so scenes
                    // and other data are fetched even when products fail.
                    startFetchingAllScenes(activity);
                }
                //重试三次
                if (mRetryDownloadProductTimes < 3) {
                    // The counter reads 0, 1, 2 before each retry, so there are three retries and
                    // four requests in all; false keeps scenes from starting again.
                    startFetchingAllProducts(activity, false);
                    mRetryDownloadProductTimes++;
                    return;
                }
                // Once retries are spent the stream ends with total 0 and downloading false.
                mProductUpdateInfo.setDownloading(false);
                mProductMutableLiveData.setValue(mProductUpdateInfo);
            }
        });
    }

    /***
     * 根据线程数目，对下载任务分区管理
     */
    private void splitProductDownload(Context context, List<Map<String, String>> filePathList) {
        // The target list is rebuilt on each call; nothing here stops chains of earlier targets.
        mProductUpdateTargetList.clear();
        if (filePathList == null || filePathList.isEmpty()) {
            return;
        }
        int listSize = filePathList.size();
        // Fewer than ten entries, or a task count of one or less, use one target over the whole
        // list.
        if (mProductTaskCount <= 1 || listSize < 10) {
            //不需要分区
            List<Map<String, String>> subList = filePathList.subList(0, listSize);
            UpdateTarget updateTarget = new UpdateTarget();
            updateTarget.setFileCategory(FileCategory.PRODUCT);
            updateTarget.setFilePathMapList(subList);
            mProductUpdateTargetList.add(updateTarget);
        } else {
            // 每part个分为一区
            int part = listSize / mProductTaskCount;
            // 最后一区包括尾巴
            for (int i = 0; i < mProductTaskCount; i++) {
                // Equal partitions with the last taking the remainder: 25 entries and 3 tasks give
                // part 8 and ranges [0,8), [8,16), [16,25).
                int startNum = i * part;
                int endNum = (i == mProductTaskCount - 1) ? listSize : (i + 1) * part;
                List<Map<String, String>> subList = filePathList.subList(startNum, endNum);
                UpdateTarget updateTarget = new UpdateTarget();
                updateTarget.setFileCategory(FileCategory.PRODUCT);
                updateTarget.setFilePathMapList(subList);
                mProductUpdateTargetList.add(updateTarget);
            }
        }
        // Starts every chain now; each takes one file at a time and they run side by side, all
        // counting into the one mProductUpdateInfo.
        for (UpdateTarget updateTarget : mProductUpdateTargetList) {
            if (updateTarget == null) {
                continue;
            }
            //开启下载任务
            downloadProductImages(context, updateTarget);
        }
    }

    /**
     * Downloads the entry at the target's index, then on any outcome advances the index and calls
     * itself, making one target a sequential chain. A chain stops when its index passes its
     * sublist's end or when the shared counts reach total.
     */
    private void downloadProductImages(Context context, UpdateTarget updateTarget) {
        if (updateTarget == null) {
            return;
        }
        List<Map<String, String>> filePathList = updateTarget.getFilePathMapList();
        // Past the end only this chain stops; other chains may still run, so the downloading flag
        // is left to whichever call counts the last file.
        if (filePathList == null || updateTarget.getIndex() >= filePathList.size()) {
            return;
        }
        Map<String, String> downloadFileMap = filePathList.get(updateTarget.getIndex());
        String fileName = downloadFileMap.get(KEY_FILE_NAME);
        String localPath = downloadFileMap.get(KEY_LOCAL_PATH);
        // Entries without name or local path are counted as failed with no request, and the next
        // one is tried by direct recursion, so a long run of such entries deepens the stack.
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(localPath)) {
            mProductUpdateInfo.setFailed(mProductUpdateInfo.getFailed() + 1);
            //下载完成
            if (mProductUpdateInfo.getTotal() == mProductUpdateInfo.getSuccess() + mProductUpdateInfo.getFailed()) {
                //下载完成状态
                mProductUpdateInfo.setDownloading(false);
                // Only completion is published on this path; a skipped entry otherwise changes
                // counts silently until the next publish.
                mProductMutableLiveData.setValue(mProductUpdateInfo);
                return;
            }
            updateTarget.setIndex(updateTarget.getIndex() + 1);
            downloadProductImages(context, updateTarget);
            return;
        }
        // The remote URL comes from the stored file name via StorageHelper; the file is written to
        // the local path from the same map.
        String url = StorageHelper.getFileRemoteUrl(fileName);
        FileDownloadManager.downloadFile(
                context,
                this,
                url,
                localPath,
                new FileDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String fileName, String path) {
                        // Counts are shared by every product chain, so whichever callback makes
                        // success plus failed reach total clears the flag; e.g. total 25 with 24
                        // counted, the 25th callback ends the stream, whatever chain it is in.
                        mProductUpdateInfo.setSuccess(mProductUpdateInfo.getSuccess() + 1);
                        //下载完成
                        if (mProductUpdateInfo.getTotal() == mProductUpdateInfo.getSuccess() + mProductUpdateInfo.getFailed()) {
                            //下载完成状态
                            mProductUpdateInfo.setDownloading(false);
                            mProductMutableLiveData.setValue(mProductUpdateInfo);
                            return;
                        }
                        // Progress is published before the next file, so observers see each
                        // finished file.
                        mProductMutableLiveData.setValue(mProductUpdateInfo);
                        updateTarget.setIndex(updateTarget.getIndex() + 1);
                        downloadProductImages(context, updateTarget);
                    }

                    @Override
                    public void onDownloading(int progress, long fileSize) {
                        // Adds the reported fileSize every time this fires, taking the value as
                        // the listener gives it.
                        mProductUpdateInfo.setTraffic(mProductUpdateInfo.getTraffic() + fileSize);
                    }

                    @Override
                    public void onDownloadFailed(int errCode) {
                        // A failed file is counted and skipped; there is no per-file retry.
                        mProductUpdateInfo.setFailed(mProductUpdateInfo.getFailed() + 1);
                        //下载完成
                        if (mProductUpdateInfo.getTotal() == mProductUpdateInfo.getSuccess() + mProductUpdateInfo.getFailed()) {
                            //下载完成状态
                            mProductUpdateInfo.setDownloading(false);
                            mProductMutableLiveData.setValue(mProductUpdateInfo);
                            return;
                        }
                        mProductMutableLiveData.setValue(mProductUpdateInfo);
                        updateTarget.setIndex(updateTarget.getIndex() + 1);
                        downloadProductImages(context, updateTarget);
                    }
                }
        );
    }

    /**
     * Same shape as the product stream but with no retry. Both responses start the other-data
     * stream first, so it begins before scene images are collected.
     */
    private void startFetchingAllScenes(Activity activity) {
        mSceneFilePathMapList.clear();
        mSceneUpdateInfo.reset();
        mSceneUpdateInfo.setDownloading(true);
        mSceneMutableLiveData.setValue(mSceneUpdateInfo);
        HttpUtils.fetchAllScenes(activity, this, new HttpResponseCallBack<ArrayList<Scene>>() {
            @Override
            public void onResponseSuccess(ArrayList<Scene> responseData) {
                //开始核对数据获取
                startOtherAllFetching(activity);

                if (responseData != null && !responseData.isEmpty()) {
                    for (int i = responseData.size() - 1; i >= 0; i--) {
                        Scene scene = responseData.get(i);
                        if (scene == null) {
                            responseData.remove(i);
                            continue;
                        }
                        // The scene's public flag is passed on to StorageHelper for the local
                        // path; thumb and image are added unchecked, so missing ones count as
                        // failures later.
                        addFilePathToMapList(mSceneFilePathMapList, scene.getThumb(), StorageType.TYPE_IMAGE, FileCategory.SCENE, scene.isPublicScene());
                        addFilePathToMapList(mSceneFilePathMapList, scene.getImage(), StorageType.TYPE_IMAGE, FileCategory.SCENE, scene.isPublicScene());
                    }
                    //保存
                    SceneHelper.saveScenes(activity, responseData);
                    if (mSceneFilePathMapList.isEmpty()) {
                        mSceneUpdateInfo.setDownloading(false);
                        mSceneMutableLiveData.setValue(mSceneUpdateInfo);
                        return;
                    }
                    // Two entries per scene, e.g. 7 scenes give total 14.
                    mSceneUpdateInfo.setTotal(mSceneFilePathMapList.size());
                    mSceneMutableLiveData.setValue(mSceneUpdateInfo);
                    //开始下载场景图片
                    splitSceneDownload(activity, mSceneFilePathMapList);
                } else {
                    // A null or empty scene list is saved as null and the stream ends.
                    SceneHelper.saveScenes(activity, null);
                    mSceneUpdateInfo.setDownloading(false);
                    mSceneMutableLiveData.setValue(mSceneUpdateInfo);
                }
            }

            @Override
            public void onResponseError(int errCode, String errMsg) {
                //开始核对数据获取
                startOtherAllFetching(activity);

                // A failed scene request ends the scene stream at once, with no retry.
                mSceneUpdateInfo.setDownloading(false);
                mSceneMutableLiveData.setValue(mSceneUpdateInfo);
            }
        });
    }

    /***
     * 根据线程数目，对下载任务分区管理
     */
    private void splitSceneDownload(Context context, List<Map<String, String>> filePathList) {
        // Same partitioning as splitProductDownload with two tasks: 15 entries give part 7 and
        // ranges [0,7) and [7,15); under ten entries stay in one target.
        mSceneUpdateTargetList.clear();
        if (filePathList == null || filePathList.isEmpty()) {
            return;
        }
        int listSize = filePathList.size();
        if (mSceneTaskCount <= 1 || listSize < 10) {
            //不需要分区
            List<Map<String, String>> subList = filePathList.subList(0, listSize);
            UpdateTarget updateTarget = new UpdateTarget();
            updateTarget.setFileCategory(FileCategory.SCENE);
            updateTarget.setFilePathMapList(subList);
            mSceneUpdateTargetList.add(updateTarget);
        } else {
            // 每part个分为一区
            int part = listSize / mSceneTaskCount;
            // 最后一区包括尾巴
            for (int i = 0; i < mSceneTaskCount; i++) {
                int startNum = i * part;
                int endNum = (i == mSceneTaskCount - 1) ? listSize : (i + 1) * part;
                List<Map<String, String>> subList = filePathList.subList(startNum, endNum);
                UpdateTarget updateTarget = new UpdateTarget();
                updateTarget.setFileCategory(FileCategory.SCENE);
                updateTarget.setFilePathMapList(subList);
                mSceneUpdateTargetList.add(updateTarget);
            }
        }
        for (UpdateTarget updateTarget : mSceneUpdateTargetList) {
            if (updateTarget == null) {
                continue;
            }
            //开启下载任务
            downloadSceneImages(context, updateTarget);
        }
    }

    /**
     * Sequential chain for one scene target, with the same control flow as downloadProductImages
     * but counting into mSceneUpdateInfo.
     */
    private void downloadSceneImages(Context context, UpdateTarget updateTarget) {
        if (updateTarget == null) {
            return;
        }
        List<Map<String, String>> filePathList = updateTarget.getFilePathMapList();
        if (filePathList == null || updateTarget.getIndex() >= filePathList.size()) {
            return;
        }
        Map<String, String> downloadFileMap = filePathList.get(updateTarget.getIndex());
        String fileName = downloadFileMap.get(KEY_FILE_NAME);
        String localPath = downloadFileMap.get(KEY_LOCAL_PATH);
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(localPath)) {
            mSceneUpdateInfo.setFailed(mSceneUpdateInfo.getFailed() + 1);
            //下载完成
            if (mSceneUpdateInfo.getTotal() == mSceneUpdateInfo.getSuccess() + mSceneUpdateInfo.getFailed()) {
                //下载完成状态
                mSceneUpdateInfo.setDownloading(false);
                mSceneMutableLiveData.setValue(mSceneUpdateInfo);
                return;
            }
            updateTarget.setIndex(updateTarget.getIndex() + 1);
            downloadSceneImages(context, updateTarget);
            return;
        }
        String url = StorageHelper.getFileRemoteUrl(fileName);
        FileDownloadManager.downloadFile(
                context,
                this,
                url,
                localPath,
                new FileDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String fileName, String path) {
                        // Completion needs every scene chain's files counted; with 15 entries
                        // split 7 and 8, the 15th callback clears the flag, whichever chain it
                        // belongs to.
                        mSceneUpdateInfo.setSuccess(mSceneUpdateInfo.getSuccess() + 1);
                        //下载完成
                        if (mSceneUpdateInfo.getTotal() == mSceneUpdateInfo.getSuccess() + mSceneUpdateInfo.getFailed()) {
                            //下载完成状态
                            mSceneUpdateInfo.setDownloading(false);
                            mSceneMutableLiveData.setValue(mSceneUpdateInfo);
                            return;
                        }
                        mSceneMutableLiveData.setValue(mSceneUpdateInfo);
                        updateTarget.setIndex(updateTarget.getIndex() + 1);
                        downloadSceneImages(context, updateTarget);
                    }

                    @Override
                    public void onDownloading(int progress, long fileSize) {
                        mSceneUpdateInfo.setTraffic(mSceneUpdateInfo.getTraffic() + fileSize);
                    }

                    @Override
                    public void onDownloadFailed(int errCode) {
                        // Failed scene files are counted and skipped.
                        mSceneUpdateInfo.setFailed(mSceneUpdateInfo.getFailed() + 1);
                        //下载完成
                        if (mSceneUpdateInfo.getTotal() == mSceneUpdateInfo.getSuccess() + mSceneUpdateInfo.getFailed()) {
                            //下载完成状态
                            mSceneUpdateInfo.setDownloading(false);
                            mSceneMutableLiveData.setValue(mSceneUpdateInfo);
                            return;
                        }
                        mSceneMutableLiveData.setValue(mSceneUpdateInfo);
                        updateTarget.setIndex(updateTarget.getIndex() + 1);
                        downloadSceneImages(context, updateTarget);
                    }
                }
        );
    }

    /**
     * Single sequential chain over mOtherFilePathMapList driven by the shared mOtherDownloadIndex.
     * Unlike the product and scene chains it always publishes and recurses, so the call that finds
     * the index past the end publishes downloading false once more.
     */
    private void downloadOtherImages(Context context) {
        // An empty list and an index at the end both end the stream here, which makes this the
        // normal exit after the last file.
        if (mOtherFilePathMapList.isEmpty() || mOtherDownloadIndex >= mOtherFilePathMapList.size()) {
            mOtherUpdateInfo.setDownloading(false);
            mOtherMutableLiveData.setValue(mOtherUpdateInfo);
            return;
        }
        Map<String, String> downloadFileMap = mOtherFilePathMapList.get(mOtherDownloadIndex);
        String fileName = downloadFileMap.get(KEY_FILE_NAME);
        String localPath = downloadFileMap.get(KEY_LOCAL_PATH);
        // Missing name or path counts as failed and moves on with no request.
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(localPath)) {
            mOtherUpdateInfo.setFailed(mOtherUpdateInfo.getFailed() + 1);
            //下载完成
            if (mOtherUpdateInfo.getTotal() == mOtherUpdateInfo.getSuccess() + mOtherUpdateInfo.getFailed()) {
                //下载完成状态
                mOtherUpdateInfo.setDownloading(false);
            }
            mOtherMutableLiveData.setValue(mOtherUpdateInfo);

            // The index advances only after publishing, then the next entry is tried at once.
            mOtherDownloadIndex++;
            downloadOtherImages(context);
            return;
        }
        String url = StorageHelper.getFileRemoteUrl(fileName);
        FileDownloadManager.downloadFile(
                context,
                this,
                url,
                localPath,
                new FileDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String fileName, String path) {
                        // When success plus failed reaches total the flag is cleared here, and the
                        // recursive call below then hits the end check.
                        mOtherUpdateInfo.setSuccess(mOtherUpdateInfo.getSuccess() + 1);
                        //下载完成
                        if (mOtherUpdateInfo.getTotal() == mOtherUpdateInfo.getSuccess() + mOtherUpdateInfo.getFailed()) {
                            //下载完成状态
                            mOtherUpdateInfo.setDownloading(false);
                        }
                        mOtherMutableLiveData.setValue(mOtherUpdateInfo);

                        mOtherDownloadIndex++;
                        downloadOtherImages(context);
                    }

                    @Override
                    public void onDownloading(int progress, long fileSize) {
                        mOtherUpdateInfo.setTraffic(mOtherUpdateInfo.getTraffic() + fileSize);
                    }

                    @Override
                    public void onDownloadFailed(int errCode) {
                        // Failures are counted and skipped, with no retry.
                        mOtherUpdateInfo.setFailed(mOtherUpdateInfo.getFailed() + 1);
                        //下载完成
                        if (mOtherUpdateInfo.getTotal() == mOtherUpdateInfo.getSuccess() + mOtherUpdateInfo.getFailed()) {
                            //下载完成状态
                            mOtherUpdateInfo.setDownloading(false);
                        }
                        mOtherMutableLiveData.setValue(mOtherUpdateInfo);

                        mOtherDownloadIndex++;
                        downloadOtherImages(context);
                    }
                }
        );
    }

    /**
     * Finishes the activity at once only when none of the three streams is downloading, otherwise
     * asks first; nothing in this method cancels downloads still running.
     */
    public void close(Activity activity) {
        if (!mOtherUpdateInfo.isDownloading() && !mProductUpdateInfo.isDownloading() && !mSceneUpdateInfo.isDownloading()) {
            activity.finish();
            return;
        }
        DialogHelper.showConfirmDialog(
                activity,
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ConfirmQuitSyncingData", R.string.update_dialog_stop_and_close),
                new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean isOnRightBtnClick) {
                        if (isOnRightBtnClick) {
                            activity.finish();
                        }
                    }
                }
        );
    }

    /**
     * Overload for files outside scenes: passes false for the public-scene flag.
     */
    private void addFilePathToMapList(List<Map<String, String>> filePathMapList, String fileName, StorageType storageType, FileCategory fileCategory) {
        addFilePathToMapList(filePathMapList, fileName, storageType, fileCategory, false);
    }

    /**
     * Builds one name and local-path entry and always appends it, even for a null or empty name.
     * Only TYPE_IMAGE and TYPE_FILE set a path; any other type leaves it unset and the download
     * step counts it as failed. Duplicate names are not merged, so a repeated image adds to total
     * twice.
     */
    private void addFilePathToMapList(List<Map<String, String>> filePathMapList, String fileName, StorageType storageType, FileCategory fileCategory, boolean isPublicScene) {
        Map<String, String> map = new HashMap<>();
        map.put(KEY_FILE_NAME, fileName);
        if (storageType == StorageType.TYPE_IMAGE) {
            map.put(KEY_LOCAL_PATH, StorageHelper.getImageLocaleUrl(fileCategory, fileName, isPublicScene));
        }
        if (storageType == StorageType.TYPE_FILE) {
            map.put(KEY_LOCAL_PATH, StorageHelper.getFileLocaleUrl(fileCategory, fileName, isPublicScene));
        }
        filePathMapList.add(map);
    }

    /**
     * Turns a comma list of ids into pipe-wrapped ids, e.g. "3,5,3" becomes "|3||5|" with order
     * following HashSet iteration, not the input. Wrapping each id means a search for "|3|" cannot
     * match inside "|13|".
     */
    private String formatCategoryIds(String categoryIds) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(categoryIds)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        List<String> originIdList = Arrays.asList(categoryIds.split(","));
        // Duplicates are dropped before trimming, so "3, 3" keeps "3" and " 3" and yields
        // "|3||3|"; split drops trailing empty parts, while a leading one, as in ",3", becomes
        // "||".
        Set<String> formattedIdSet = new HashSet<>(originIdList);
        Iterator iterator = formattedIdSet.iterator();
        while (iterator.hasNext()) {
            String id = String.valueOf(iterator.next());
            builder.append("|" + id.trim() + "|");
        }
        return builder.toString();
    }

    /**
     * Marks the stored user as having updated data and saves it back.
     */
    public void setUpdatedData() {
        //已更新数据
        UserInfo userInfo = UserHelper.getUserInfo();
        userInfo.setUpdatedData(true);
        UserHelper.saveUserInfo(userInfo);
    }

    /**
     * Resets the category counter, download index, file list and counters, then sends one merged
     * request whose success callback must fire at least four times before any download starts.
     */
    private void startFetchingAllOtherData(Activity activity) {
        mOtherDataCategoryCount = 0;
        mOtherDownloadIndex = 0;
        mOtherFilePathMapList.clear();
        mOtherUpdateInfo.reset();
        mOtherUpdateInfo.setDownloading(true);
        mOtherMutableLiveData.setValue(mOtherUpdateInfo);
        HttpUtils.getMergeOtherData(activity, this, new HttpResponseCallBack<Object>() {
            @Override
            public void onResponseSuccess(Object responseData) {
                // Each response is dispatched by runtime type to a step that saves it and may
                // append image entries to mOtherFilePathMapList.
                if (responseData instanceof CheckAuthCodeResult) {
                    mOtherDataCategoryCount++;
                    //localData保存
                    prepareCheckAuthCodeResult(activity, (CheckAuthCodeResult) responseData);
                } else if (responseData instanceof CustomMenu) {
                    mOtherDataCategoryCount++;
                    //localData保存
                    prepareCustomMenu(activity, (CustomMenu) responseData);
                } else if (responseData instanceof Advertisement) {
                    mOtherDataCategoryCount++;
                    //localData保存
                    AdvertisementHelper.prepareAdvertisement(activity, mOtherFilePathMapList, (Advertisement) responseData);
                } else if (responseData instanceof ArrayList) {
                    // Any ArrayList is cast to a list of Element without checking its items.
                    mOtherDataCategoryCount++;
                    //localData保存
                    List<Element> elementList = (ArrayList<Element>) responseData;
                    prepareElements(activity, elementList);
                } else {
                    // Responses of any other type still count toward the four.
                    mOtherDataCategoryCount++;
                }
                //加上底部导航共4大类数据
                if (mOtherDataCategoryCount >= 4) {
                    // On the fourth success the collected list is downloaded, e.g. an avatar and a
                    // logo plus 5 menu images give total 7; with nothing collected the stream ends
                    // without a total.
                    if (mOtherFilePathMapList.isEmpty()) {
                        mOtherUpdateInfo.setDownloading(false);
                        mOtherMutableLiveData.setValue(mOtherUpdateInfo);
                        return;
                    }
                    mOtherUpdateInfo.setTotal(mOtherFilePathMapList.size());
                    mOtherMutableLiveData.setValue(mOtherUpdateInfo);
                    //开始下载
                    downloadOtherImages(activity);
                }
            }

            @Override
            public void onResponseError(int errCode, String errMsg) {
                // Any error ends the other-data stream, even if some responses were already saved.
                mOtherUpdateInfo.setDownloading(false);
                mOtherMutableLiveData.setValue(mOtherUpdateInfo);
            }
        });
    }

    /**
     * Keeps only non-null languages with status 1, walking backwards so removals skip nothing, and
     * saves the list, which may be null.
     */
    private void prepareCheckAuthCodeResult(Activity activity, CheckAuthCodeResult checkAuthCodeResult) {
        ArrayList<LanguageItem> languageItemList = checkAuthCodeResult.getLanguage();
        if (languageItemList != null && !languageItemList.isEmpty()) {
            for (int i = languageItemList.size() - 1; i >= 0; i--) {
                LanguageItem languageItem = languageItemList.get(i);
                if (languageItem == null || languageItem.getStatus() != 1) {
                    languageItemList.remove(i);
                }
            }
        }
        LanguageHelper.saveLanguageList(activity, languageItemList);

        // systemField is a JSON object with string values; each value is parsed into a list and
        // saved in turn, in key order since a LinkedHashMap is used.
        String systemField = checkAuthCodeResult.getSystemField();
        if (!TextUtils.isEmpty(systemField)) {
            Map<String, String> systemFieldJson = JSON.parseObject(systemField, new TypeReference<LinkedHashMap<String, String>>() {
            });
            if (systemFieldJson != null && !systemFieldJson.isEmpty()) {
                Set<Map.Entry<String, String>> attributeMapSet = systemFieldJson.entrySet();
                for (Map.Entry<String, String> entry : attributeMapSet) {
                    LanguageSystemFieldHelper.saveLanguageSystemFieldList(activity,
                            LanguageSystemFieldHelper.parseStringToLanguageSystemFieldList(entry.getValue()));
                }
            }
        }

        // The user is marked updated, avatar and factory logo are queued for download, factory
        // info is attached, the login flag is set in Hawk and the user saved; with no user info
        // none of this runs, factory logo included.
        UserInfo userInfo = checkAuthCodeResult.getUserInfo();
        if (userInfo != null) {
            //已更新数据
            userInfo.setUpdatedData(true);

            //头像
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                addFilePathToMapList(mOtherFilePathMapList, userInfo.getAvatar(), StorageType.TYPE_IMAGE, FileCategory.OTHER);
            }
            //工厂
            FactoryInfo factoryInfo = checkAuthCodeResult.getFactoryInfo();
            if (factoryInfo != null) {
                userInfo.setFactoryInfo(factoryInfo);
                if (!TextUtils.isEmpty(factoryInfo.getLogo())) {
                    addFilePathToMapList(mOtherFilePathMapList, factoryInfo.getLogo(), StorageType.TYPE_IMAGE, FileCategory.OTHER);
                }
            }
            //标记已登录并保存用户信息
            Hawk.put("sp_login", true);
            UserHelper.saveUserInfo(userInfo);
        }
    }

    /**
     * The menu is saved first, even when null; downloads are queued only when it has items. The
     * menu icon is added unchecked, item icons and images only when non-empty.
     */
    private void prepareCustomMenu(Activity activity, CustomMenu customMenu) {
        CustomMenuHelper.saveCustomMenu(activity, customMenu);
        if (customMenu == null || customMenu.getItems() == null || customMenu.getItems().isEmpty()) {
            return;
        }
        //菜单图标
        addFilePathToMapList(mOtherFilePathMapList, customMenu.getIcon(), StorageType.TYPE_IMAGE, FileCategory.OTHER);
        //菜单项目
        for (CustomMenuItem customMenuItem : customMenu.getItems()) {
            if (customMenuItem == null) {
                continue;
            }
            if (!TextUtils.isEmpty(customMenuItem.getIcon())) {
                addFilePathToMapList(mOtherFilePathMapList, customMenuItem.getIcon(), StorageType.TYPE_IMAGE, FileCategory.OTHER);
            }
            List<String> imageList = customMenuItem.getImages();
            if (imageList == null || imageList.isEmpty()) {
                continue;
            }
            for (String imageUrl : imageList) {
                if (TextUtils.isEmpty(imageUrl)) {
                    continue;
                }
                addFilePathToMapList(mOtherFilePathMapList, imageUrl, StorageType.TYPE_IMAGE, FileCategory.OTHER);
            }
        }
    }

    /**
     * Queues thumb and image of every non-null element without empty checks, so missing ones count
     * as failures later.
     */
    private void prepareElements(Activity activity, List<Element> elementList) {
        if (elementList == null || elementList.isEmpty()) {
            return;
        }
        for (Element element : elementList) {
            if (element == null) {
                continue;
            }
            addFilePathToMapList(mOtherFilePathMapList, element.getThumb(), StorageType.TYPE_IMAGE, FileCategory.OTHER);
            addFilePathToMapList(mOtherFilePathMapList, element.getImage(), StorageType.TYPE_IMAGE, FileCategory.OTHER);
        }
    }

}
