/*
 * Wraps each server endpoint of the app in a static method that builds a parameter map, calls the
 * matching method on the Api singleton and routes the reply to a caller-supplied callback on the
 * main thread. Most methods start from getBaseFieldMap, add endpoint-specific keys, and pass the
 * resulting Observable through initDisposable or initDisposable2, which switch threads, hide the
 * view model's loading dialog and split replies into success data or an error code and message.
 * The returned Disposable is handed to the view model through addDisposable. A few methods bypass
 * this path: they expose raw Observables, merge several requests, or fire and forget without a
 * view model.
 */
package com.elvilix.pdmobile_hd.network;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.elvilix.library.bean.DialogBean;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.lifecycle.DialogLiveData;
import com.elvilix.library.util.PackageUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.common.UploadTypeEnum;
import com.elvilix.pdmobile_hd.entity.Advertisement;
import com.elvilix.pdmobile_hd.entity.CheckAuthCodeResult;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.ClientListResult;
import com.elvilix.pdmobile_hd.entity.ClientUpdateResult;
import com.elvilix.pdmobile_hd.entity.CustomMenu;
import com.elvilix.pdmobile_hd.entity.DataVersion;
import com.elvilix.pdmobile_hd.entity.Element;
import com.elvilix.pdmobile_hd.entity.ElementCategory;
import com.elvilix.pdmobile_hd.entity.HttpResponse;
import com.elvilix.pdmobile_hd.entity.IdResult;
import com.elvilix.pdmobile_hd.entity.LicenseInfo;
import com.elvilix.pdmobile_hd.entity.MultipleSubmitProjectInfo;
import com.elvilix.pdmobile_hd.entity.OrderCenterResult;
import com.elvilix.pdmobile_hd.entity.OrderSubmitInfo;
import com.elvilix.pdmobile_hd.entity.OrderSubmitResult;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.entity.ProjectSubmitInfo;
import com.elvilix.pdmobile_hd.entity.ProjectSubmitResult;
import com.elvilix.pdmobile_hd.entity.Scene;
import com.elvilix.pdmobile_hd.entity.SceneCategory;
import com.elvilix.pdmobile_hd.entity.ShopGoods;
import com.elvilix.pdmobile_hd.entity.UploadSceneParam;
import com.elvilix.pdmobile_hd.entity.UploadSceneResult;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no state; every method is static and builds a fresh map per call, so concurrent requests
 * share nothing except the view model they report to.
 */
public class HttpUtils {

    /**
     * The server base URL can be overridden with the pd.server.url system property; otherwise the
     * built-in default is returned.
     */
    public static String getDomain() {
        return System.getProperty("pd.server.url", "https://api.example/");
    }

    /**
     * Reads the same pd.server.url property as getDomain, so when it is set both return the
     * identical value; only the unset default differs, by its scheme.
     */
    public static String getVideoDomain() {
        return System.getProperty("pd.server.url", "http://api.example/");
    }

    /**
     * Runs the request on the io scheduler and delivers results on the Android main thread, so
     * callbacks may touch views and LiveData directly. A reply whose code equals
     * HttpResponseCode.SUCCESS passes only its data to onResponseSuccess; any other code passes
     * code and message to onResponseError. A thrown error, such as a failed connection or a parse
     * failure, is reported as code -1 with the localized network-error string.
     */
    private static <T> Disposable initDisposable(Context context, Observable<HttpResponse<T>> observable, DialogLiveData<DialogBean> showDialog, HttpResponseCallBack<T> callBack) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<T>>() {
                    @Override
                    public void accept(HttpResponse<T> httpResponse) throws Exception {
                        // The dialog is cleared before the callback runs, in both branches, so a
                        // callback that starts a new request and shows the dialog again is not
                        // overridden afterwards.
                        showDialog.setValue(false);

                        if (HttpResponseCode.SUCCESS == httpResponse.getCode()) {
                            callBack.onResponseSuccess(httpResponse.getData());
                        } else {
                            callBack.onResponseError(httpResponse.getCode(), httpResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        callBack.onResponseError(-1, context.getString(R.string.toast_network_error));
                    }
                });
    }

    /**
     * Same flow as initDisposable, but for HttpResponseCallBack2, whose error callback also
     * receives the response data, letting the server attach a payload to a failed reply.
     */
    private static <T> Disposable initDisposable2(Context context, Observable<HttpResponse<T>> observable, DialogLiveData<DialogBean> showDialog, HttpResponseCallBack2<T> callBack) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<T>>() {
                    @Override
                    public void accept(HttpResponse<T> httpResponse) throws Exception {
                        showDialog.setValue(false);

                        if (HttpResponseCode.SUCCESS == httpResponse.getCode()) {
                            callBack.onResponseSuccess(httpResponse.getData());
                        } else {
                            callBack.onResponseError(httpResponse.getCode(), httpResponse.getMessage(), httpResponse.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // No response exists on a transport failure, so the data argument is null
                        // here; callers of the two-argument error path must handle that.
                        callBack.onResponseError(-1, context.getString(R.string.toast_network_error), null);
                    }
                });
    }

    /**
     * 设备认证校验
     *
     * @param model
     * @param authCode
     * @param callBack
     */
    public static void checkAuthCode(Context context, BaseViewModel model, boolean showDialog, String authCode, HttpResponseCallBack<CheckAuthCodeResult> callBack) {
        // The caller chooses whether the loading dialog appears; it is cleared again in
        // initDisposable whatever the outcome.
        model.getShowDialog().setValue(showDialog);

        Map<String, Object> map = getBaseFieldMap(context);
        // Put after getBaseFieldMap, so the supplied authCode replaces the stored invite code
        // under the same "code" key.
        map.put("code", authCode);
        map.put("type", DeviceHelper.getDeviceType());
        // Sent as an empty string here, while submitLogin sends the chosen language id under the
        // same key.
        map.put("lan_id", "");

        model.addDisposable(initDisposable(context, Api.getInstance(context).checkAuthCode(map), model.getShowDialog(), callBack));
    }

    /**
     * 检测邀请码登录设备数是否已满
     *
     * @param model
     * @param authCode
     * @param callBack
     */
    public static void checkAuthCodeLogin(Context context, BaseViewModel model, boolean showDialog, String authCode, HttpResponseCallBack2<String> callBack) {
        // Uses the same fields as checkAuthCode but goes through initDisposable2, so a rejected
        // login still hands its data string to onResponseError.
        model.getShowDialog().setValue(showDialog);

        Map<String, Object> map = getBaseFieldMap(context);
        map.put("code", authCode);
        map.put("type", DeviceHelper.getDeviceType());
        map.put("lan_id", "");

        model.addDisposable(initDisposable2(context, Api.getInstance(context).checkAuthCodeLogin(map), model.getShowDialog(), callBack));
    }

    /**
     * 其他设备退出会话
     *
     * @param model
     * @param code
     * @param callBack
     */
    public static void changeCodeDelete(Context context, BaseViewModel model, String code, HttpResponseCallBack<String> callBack) {
        model.getShowDialog().setValue(true);

        // Starts from an empty map instead of getBaseFieldMap, so only the given code and this
        // device's id are sent; the stored invite code is not included.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("device_id", DeviceHelper.getDeviceUUid(context));

        model.addDisposable(initDisposable(context, Api.getInstance(context).changeCodeDelete(map), model.getShowDialog(), callBack));
    }

    /**
     * 注销设备
     *
     * @param model
     * @param deviceId
     * @param callBack
     */
    public static void deleteAuthCode(Context context, BaseViewModel model, String deviceId, HttpResponseCallBack<String> callBack) {
        model.getShowDialog().setValue(true);

        // The base map is built first and then "code" is overwritten with the deviceId argument,
        // so the stored invite code is not sent.
        Map<String, Object> map = getBaseFieldMap(context);
        map.put("code", deviceId);
        model.addDisposable(initDisposable(context, Api.getInstance(context).deleteAuthCode(map), model.getShowDialog(), callBack));
    }

    /**
     * 用户登录
     *
     * @param model
     * @param company
     * @param name
     * @param phone
     * @param email
     * @param address
     * @param callBack
     */
    public static void submitLogin(Context context, BaseViewModel model, String code, int usrSystem, String company, String name, String phone, String email, String address, HttpResponseCallBack<UserInfo> callBack) {
        model.getShowDialog().setValue(true);

        // TextUtils.isEmpty is true for both null and "", so every optional field reaches the map
        // as a non-null string and each key is always present in the request.
        company = TextUtils.isEmpty(company) ? "" : company;
        name = TextUtils.isEmpty(name) ? "" : name;
        phone = TextUtils.isEmpty(phone) ? "" : phone;
        email = TextUtils.isEmpty(email) ? "" : email;
        address = TextUtils.isEmpty(address) ? "" : address;

        Map<String, Object> map = getBaseFieldMap(context);
        map.put("code", code);
        map.put("type", DeviceHelper.getDeviceType());
        // usrSystem is sent as the language id, unlike checkAuthCode which sends an empty string.
        map.put("lan_id", usrSystem);
        map.put("company", company);
        map.put("name", name);
        map.put("phone", phone);
        map.put("email", email);
        map.put("address", address);
        model.addDisposable(initDisposable(context, Api.getInstance(context).submitLogin(map), model.getShowDialog(), callBack));
    }

    /**
     * 获取所有镜头
     *
     * @param model
     * @param callBack
     */
    public static void fetchAllProducts(Context context, BaseViewModel model, HttpResponseCallBack<ArrayList<Product>> callBack) {
        // This and most fetch methods do not turn the dialog on, but initDisposable still sets it
        // false, so a dialog shown by the caller beforehand is closed when this reply arrives.
        Map<String, Object> map = getBaseFieldMap(context);
        map.put("lan_id", LanguageHelper.getCurrentLanguageId());
        model.addDisposable(initDisposable(context, Api.getInstance(context).fetchAllProducts(map), model.getShowDialog(), callBack));
    }

    /**
     * 获取所有镜头分类
     *
     * @param model
     * @param callBack
     */
    public static void fetchAllProductCategories(Context context, BaseViewModel model, HttpResponseCallBack<ArrayList<ProductCategory>> callBack) {
        Map<String, Object> map = getBaseFieldMap(context);
        map.put("lan_id", LanguageHelper.getCurrentLanguageId());
        model.addDisposable(initDisposable(context, Api.getInstance(context).fetchAllProductCategories(map), model.getShowDialog(), callBack));
    }

    /**
     * 获取所有场景
     *
     * @param model
     * @param callBack
     */
    public static void fetchAllScenes(Context context, BaseViewModel model, HttpResponseCallBack<ArrayList<Scene>> callBack) {
        // Sends only the base fields; unlike the neighbouring fetch methods no language id is
        // added.
        Map<String, Object> map = getBaseFieldMap(context);
        model.addDisposable(initDisposable(context, Api.getInstance(context).fetchAllScenes(map), model.getShowDialog(), callBack));
    }

    /**
     * 获取所有场景分类
     *
     * @param model
     * @param callBack
     */
    public static void fetchAllSceneCategories(Context context, BaseViewModel model, HttpResponseCallBack<ArrayList<SceneCategory>> callBack) {
        Map<String, Object> map = getBaseFieldMap(context);
        map.put("lan_id", LanguageHelper.getCurrentLanguageId());
        model.addDisposable(initDisposable(context, Api.getInstance(context).fetchAllSceneCategories(map), model.getShowDialog(), callBack));
    }

    /**
     * 获取广告
     *
     * @param model
     * @param callBack
     */
    public static void fetchAdvertisement(Context context, BaseViewModel model, HttpResponseCallBack<Advertisement> callBack) {
        Map<String, Object> map = getBaseFieldMap(context);
        map.put("lan_id", LanguageHelper.getCurrentLanguageId());
        model.addDisposable(initDisposable(context, Api.getInstance(context).fetchAdvertisement(map), model.getShowDialog(), callBack));
    }

    /**
     * 验证账号
     *
     * @param model
     * @param callBack
     */
    public static void verifyAccount(Context context, BaseViewModel model, HttpResponseCallBack<String> callBack) {
        // Only device id and stored invite code are sent; the server's verdict comes back through
        // the callback's success or error path.
        Map<String, Object> map = getBaseFieldMap(context);
        model.addDisposable(initDisposable(context, Api.getInstance(context).verifyAccount(map), model.getShowDialog(), callBack));
    }

    /**
     * 修改用户信息
     *
     * @param model
     * @param company
     * @param phone
     * @param address
     * @param callBack
     */
    public static void modifyAccountInfo(Context context, BaseViewModel model, String company, String phone, String address, HttpResponseCallBack<String> callBack) {
        // Values are put as given, without the empty-string normalization that submitLogin
        // applies.
        Map<String, Object> map = getBaseFieldMap(context);
        map.put("company", company);
        map.put("phone", phone);
        map.put("address", address);
        model.addDisposable(initDisposable(context, Api.getInstance(context).modifyAccountInfo(map), model.getShowDialog(), callBack));
    }

    /**
     * 获取我的订单
     *
     * @param model
     * @param pageIndex
     * @param orderType
     * @param callBack
     */
    public static void fetchOrderList(Context context, BaseViewModel model, int pageIndex, OrderTypeEnum orderType, HttpResponseCallBack<OrderCenterResult> callBack) {
        // Passes an empty userId, which the overload below treats as absent, so only this device's
        // own orders are requested.
        fetchOrderList(context, model, pageIndex, "", orderType, callBack);
    }

    /**
     * 获取客户或我的订单
     *
     * @param model
     * @param userId
     * @param pageIndex
     * @param orderType
     * @param callBack
     */
    public static void fetchOrderList(Context context, BaseViewModel model, int pageIndex, String userId, OrderTypeEnum orderType, HttpResponseCallBack<OrderCenterResult> callBack) {
        Map<String, Object> map = getBaseFieldMap(context);
        map.put("page", pageIndex);
        // The enum is sent as its integer form from toInt, so the server sees a number rather than
        // the enum name.
        map.put("orderType", orderType.toInt());
        // This endpoint uses the key "lanid"; the other methods in this class use "lan_id".
        map.put("lanid", LanguageHelper.getCurrentLanguageId());

        // An empty or null userId leaves the key out entirely rather than sending an empty value.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userID", userId);
        }

        model.addDisposable(initDisposable(context, Api.getInstance(context).fetchOrderList(map), model.getShowDialog(), callBack));
    }

    /**
     * 提交订单
     *
     * @param model
     * @param orderSubmitInfo
     * @param callBack
     */
    public static void submitOrder(Context context, BaseViewModel model, OrderSubmitInfo orderSubmitInfo, HttpResponseCallBack<OrderSubmitResult> callBack) {
        Map<String, Object> map = getBaseFieldMap(context);
        // The whole order is serialized with toString into one string field, so whatever
        // OrderSubmitInfo.toString produces is exactly what the server receives.
        map.put("orderInfo", orderSubmitInfo.toString());
        model.addDisposable(initDisposable(context, Api.getInstance(context).submitOrder(map), model.getShowDialog(), callBack));
    }

    /**
     * 取消订单
     *
     * @param model
     * @param orderId
     * @param callBack
     */
    public static void cancelOrder(Context context, BaseViewModel model, String orderId, HttpResponseCallBack<String> callBack) {
        Map<String, Object> map = getBaseFieldMap(context);
        // The order id travels under the key "oid".
        map.put("oid", orderId);
        model.addDisposable(initDisposable(context, Api.getInstance(context).cancelOrder(map), model.getShowDialog(), callBack));
    }

    /**
     * 获取分享订单详情二维码的URL
     * @param model
     * @param orderID
     * @param callBack
     */
    public static void getShareOrderDetailQrCode(Context context, BaseViewModel model, String orderID, HttpResponseCallBack<String> callBack) {
        Map<String, Object> map = getBaseFieldMap(context);
        // The reply data is a string that the method's doc comment describes as the URL of the
        // share QR code.
        map.put("orderID", orderID);
        model.addDisposable(initDisposable(context, Api.getInstance(context).getShareOrderDetailQrCode(map), model.getShowDialog(), callBack));
    }

    /**
     * 修改操作密码
     *
     * @param model
     * @param password
     * @param type
     * @param callBack
     */
    public static void changeOperationPassword(Context context, BaseViewModel model, String password, int type, HttpResponseCallBack<String> callBack) {
        // The dialog is shown unconditionally for this call, unlike the fetch methods.
        model.getShowDialog().setValue(true);

        Map<String, Object> map = getBaseFieldMap(context);
        map.put("pwd", password);
        map.put("type", type);
        model.addDisposable(initDisposable(context, Api.getInstance(context).changeOperationPassword(map), model.getShowDialog(), callBack));
    }

    public static void uploadFile(Context context, BaseViewModel model, String filePath, UploadTypeEnum uploadType, HttpResponseCallBack<String> callBack) {
        // Convenience overload that always shows the loading dialog.
        uploadFile(context, model, filePath, uploadType, true, callBack);
    }

    public static void uploadFile(Context context, BaseViewModel model, String filePath, UploadTypeEnum uploadType, boolean showDialog, HttpResponseCallBack<String> callBack) {
        model.getShowDialog().setValue(showDialog);

        // Sent as a multipart request: three text parts for invite code, device id and upload
        // type, plus one file part, instead of the form map used elsewhere.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        RequestBody code = RequestBody.create(MediaType.parse("Content-Disposition: form-data"), DeviceHelper.getInviteCode());
        RequestBody deviceId = RequestBody.create(MediaType.parse("Content-Disposition: form-data"), DeviceHelper.getDeviceUUid(context));
        // The upload type travels as the enum's toString value, not as a number.
        RequestBody type = RequestBody.create(MediaType.parse("Content-Disposition: form-data"), uploadType.toString());
        requestBodyMap.put("code", code);
        requestBodyMap.put("device_id", deviceId);
        requestBodyMap.put("uploadType", type);

        // The path is not checked here; the file is only read when the request body is written on
        // the io thread, so a missing file shows up through the error callback as a network error.
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data; boundary"), file);
        // The server receives the file under the form field "file_upload", keeping the file's own
        // name.
        MultipartBody.Part partBody = MultipartBody.Part.createFormData("file_upload", file.getName(), fileBody);
        model.addDisposable(initDisposable(context, Api.getInstance(context).uploadFile(requestBodyMap, partBody), model.getShowDialog(), callBack));
    }

    /**
     * 获取所有授权信息
     *
     * @param model
     * @param callBack
     */
    public static void getAllLicenseInfo(Context context, BaseViewModel model, HttpResponseCallBack<ArrayList<LicenseInfo>> callBack) {
        Map<String, Object> map = getBaseFieldMap(context);
        model.addDisposable(initDisposable(context, Api.getInstance(context).getAllLicenseInfo(map), model.getShowDialog(), callBack));
    }

    /**
     * 获取版本号
     *
     * @param model
     * @param callBack
     */
    public static void getDataVersion(Context context, BaseViewModel model, HttpResponseCallBack<DataVersion> callBack) {
        Map<String, Object> map = getBaseFieldMap(context);
        // The fixed value 2 is sent as "type" together with the app's installed version code, so
        // the reply can depend on which build is asking.
        map.put("type", 2);
        map.put("version_code", PackageUtils.getVersionCode(context));
        model.addDisposable(initDisposable(context, Api.getInstance(context).getDataVersion(map), model.getShowDialog(), callBack));
    }

    /**
     * Same request as getCustomMenusObservable, but subscribed here with dialog handling and
     * callbacks.
     */
    public static void getCustomMenus(Context context, BaseViewModel model, HttpResponseCallBack<CustomMenu> callBack) {
        final Map<String, Object> map = getBaseFieldMap(context);
        map.put("lan_id", LanguageHelper.getCurrentLanguageId());
        model.addDisposable(initDisposable(context, Api.getInstance(context).getCustomMenus(map), model.getShowDialog(), callBack));
    }

    /**
     * 上传项目信息
     *
     * @param model
     * @param projectSubmitInfo
     * @param callBack
     */
    public static void uploadProjectInfo(Context context, BaseViewModel model, ProjectSubmitInfo projectSubmitInfo, HttpResponseCallBack<ProjectSubmitResult> callBack) {
        // Mutates the caller's object: goods info is copied into its data field before the object
        // is serialized with toString, so this call must come first for the serialized text to be
        // built after the copy.
        projectSubmitInfo.setData(projectSubmitInfo.getGoodsInfo());
        final Map<String, Object> map = getBaseFieldMap(context);
        map.put("projectInfo", projectSubmitInfo.toString());
        model.addDisposable(initDisposable(context, Api.getInstance(context).uploadProjectInfo(map), model.getShowDialog(), callBack));
    }

    /**
     * 上传多个项目信息
     *
     * @param model
     * @param multipleSubmitProjectInfoList
     * @param callBack
     */
    public static void uploadMultipleProjectInfoForMini(Context context, BaseViewModel model, List<MultipleSubmitProjectInfo> multipleSubmitProjectInfoList, HttpResponseCallBack<ProjectSubmitResult> callBack) {
        final Map<String, Object> map = getBaseFieldMap(context);
        // Unlike uploadProjectInfo, the list object itself is put in the map rather than a
        // toString result, so its encoding is left to however the Api layer handles map values.
        map.put("projectInfo", multipleSubmitProjectInfoList);
        model.addDisposable(initDisposable(context, Api.getInstance(context).uploadMultipleProjectInfoForMini(map), model.getShowDialog(), callBack));
    }

    /**
     * 新增或编辑客户信息
     *
     * @param model
     * @param client
     * @param callBack
     */
    public static void saveClientInfo(Context context, BaseViewModel model, Client client, HttpResponseCallBack<ClientUpdateResult> callBack) {
        model.getShowDialog().setValue(true);
        final Map<String, Object> map = getBaseFieldMap(context);

        // With no id the userID key is left out, which per the method's doc comment distinguishes
        // adding a new client from editing an existing one.
        if (!TextUtils.isEmpty(client.getId())) {
            map.put("userID", client.getId());
        }

        map.put("name", client.getName());
        map.put("phone", client.getPhone());
        map.put("address", client.getAddress());
        // getMine is passed through as is under "is_mine".
        map.put("is_mine", client.getMine());
        model.addDisposable(initDisposable(context, Api.getInstance(context).saveClientInfo(map), model.getShowDialog(), callBack));
    }

    /**
     * 获取客户列表
     *
     * @param model
     * @param pageIndex
     * @param pageSize
     * @param callBack
     */
    public static void getClientList(Context context, BaseViewModel model, int pageIndex, int pageSize, HttpResponseCallBack<ClientListResult> callBack) {
        // An empty userID is dropped by the overload below, so this asks for the list without a
        // userID filter.
        getClientList(context, model, "", pageIndex, pageSize, callBack);
    }

    public static void getClientList(Context context, BaseViewModel model, String userID, int pageIndex, int pageSize, HttpResponseCallBack<ClientListResult> callBack) {
        final Map<String, Object> map = getBaseFieldMap(context);

        if (!TextUtils.isEmpty(userID)) {
            map.put("userID", userID);
        }

        // Paging uses "page" for the index and "showNum" for the page size; e.g. page 2 with size
        // 20 sends page=2 and showNum=20.
        map.put("page", pageIndex);
        map.put("showNum", pageSize);
        model.addDisposable(initDisposable(context, Api.getInstance(context).getClientList(map), model.getShowDialog(), callBack));
    }

    /**
     * 删除客户信息
     *
     * @param model
     * @param userID
     * @param callBack
     */
    public static void deleteClient(Context context, BaseViewModel model, String userID, HttpResponseCallBack<String> callBack) {
        final Map<String, Object> map = getBaseFieldMap(context);

        // userID is put even when empty, unlike getClientList and saveClientInfo, which omit it in
        // that case.
        map.put("userID", userID);
        model.addDisposable(initDisposable(context, Api.getInstance(context).deleteClient(map), model.getShowDialog(), callBack));
    }

    /**
     * 获取上传场景参数，如requestUrl, deviceId, code, time等
     *
     * @param model
     * @param callBack
     */
    public static void getUploadSceneParams(Context context, BaseViewModel model, HttpResponseCallBack<UploadSceneParam> callBack) {
        final Map<String, Object> map = getBaseFieldMap(context);
        model.addDisposable(initDisposable(context, Api.getInstance(context).getUploadSceneParams(map), model.getShowDialog(), callBack));
    }

    /**
     * 获取上传的场景信息
     *
     * @param model
     * @param uploadSceneParam
     * @param callBack
     */
    public static void getUploadScene(Context context, BaseViewModel model, UploadSceneParam uploadSceneParam, HttpResponseCallBack<UploadSceneResult> callBack) {
        // Returns without calling the callback or touching the dialog when there is no parameter
        // object or no URL, so a caller waiting for a reply gets none.
        if (uploadSceneParam == null || TextUtils.isEmpty(uploadSceneParam.getRequestUrl())) {
            return;
        }

        // Builds its fields only from uploadSceneParam, typically the result of
        // getUploadSceneParams, instead of the device's own id and code.
        final Map<String, Object> map = new HashMap<>();
        map.put("code", uploadSceneParam.getCode());
        map.put("device_id", uploadSceneParam.getDeviceId());
        map.put("time", uploadSceneParam.getTime());
        // The request goes to the URL supplied by the parameter object rather than to the fixed
        // base address.
        model.addDisposable(initDisposable(context, Api.getInstance(context).getUploadScene(uploadSceneParam.getRequestUrl(), map), model.getShowDialog(), callBack));
    }

    /**
     * Every request starting here carries this device's id and its stored invite code; callers
     * that need another code overwrite the "code" key after this returns.
     */
    private static Map<String, Object> getBaseFieldMap(Context context) {
        final Map<String, Object> map = new HashMap<>();
        map.put("device_id", DeviceHelper.getDeviceUUid(context));
        map.put("code", DeviceHelper.getInviteCode());
        return map;
    }

    /**
     * Runs outside any view model: the Disposable from subscribe is discarded and the dialog is
     * never touched, so nothing cancels this request when a screen closes.
     */
    public static void verifyInviteCode(Context context, String inviteCode, HttpResponseCallBack<CheckAuthCodeResult> callBack) {
        Map<String, Object> map = getBaseFieldMap(context);
        map.put("code", inviteCode);
        map.put("type", DeviceHelper.getDeviceType());

        Observable<HttpResponse<CheckAuthCodeResult>> request = Api.getInstance(context).checkAuthCode(map);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<CheckAuthCodeResult>>() {
                    @Override
                    public void accept(HttpResponse<CheckAuthCodeResult> httpResponse) throws Exception {
                        if (HttpResponseCode.SUCCESS == httpResponse.getCode()) {
                            callBack.onResponseSuccess(httpResponse.getData());
                        } else {
                            callBack.onResponseError(httpResponse.getCode(), httpResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // network errors are ignored
                    }
                });
    }

    /**
     * Returns the raw checkAuthCode request without subscribing; no thread switching or callback
     * is applied, so the caller must subscribe itself, as getMergeOtherData does.
     */
    public static Observable getCheckAuthCodeObservable(Context context, String inviteCode) {
        Map<String, Object> map = getBaseFieldMap(context);
        map.put("code", inviteCode);
        map.put("type", DeviceHelper.getDeviceType());

        return Api.getInstance(context).checkAuthCode(map);
    }

    /**
     * Unsubscribed custom-menus request with the current language id, used as one of the sources
     * in getMergeOtherData.
     */
    public static Observable getCustomMenusObservable(Context context) {
        final Map<String, Object> map = getBaseFieldMap(context);
        map.put("lan_id", LanguageHelper.getCurrentLanguageId());

        return Api.getInstance(context).getCustomMenus(map);
    }

    /**
     * Unsubscribed advertisement request with the current language id, used as one of the sources
     * in getMergeOtherData.
     */
    public static Observable getAdvertisementObservable(Context context) {
        Map<String, Object> map = getBaseFieldMap(context);
        map.put("lan_id", LanguageHelper.getCurrentLanguageId());

        return Api.getInstance(context).fetchAdvertisement(map);
    }

    /**
     * Combines four requests, auth code check, custom menus, advertisement and all elements, into
     * one stream with mergeWith and subscribes to it once. The consumer runs once for every
     * response emitted, so onResponseSuccess or onResponseError can fire up to four times, each
     * with a different data type, and the callback has to tell them apart by the data's class.
     */
    public static void getMergeOtherData(Activity activity, BaseViewModel model, HttpResponseCallBack<Object> callBack) {
        Observable mergeObservable = getCheckAuthCodeObservable(activity, DeviceHelper.getInviteCode())
                .mergeWith(getCustomMenusObservable(activity))
                .mergeWith(getAdvertisementObservable(activity))
                .mergeWith(getAllElementsObservable(activity));

        // With RxJava's merge, the first failure of any source ends the whole stream, so replies
        // not yet delivered are dropped and the error consumer runs once.
        model.addDisposable(mergeObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Object>>() {
                    @Override
                    public void accept(HttpResponse<Object> httpResponse) throws Exception {
                        // The dialog is set false on every emitted response, so it closes when the
                        // first reply arrives even while others are still pending.
                        model.getShowDialog().setValue(false);

                        if (HttpResponseCode.SUCCESS == httpResponse.getCode()) {
                            callBack.onResponseSuccess(httpResponse.getData());
                        } else {
                            callBack.onResponseError(httpResponse.getCode(), httpResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        model.getShowDialog().setValue(false);
                        // The network-error text is looked up through LanguageSystemFieldHelper by
                        // the key "Message_NetworkError", falling back to the string resource.
                        callBack.onResponseError(-1, LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_NetworkError", R.string.toast_network_error));
                    }
                }));
    }

    /**
     * 购物车添加商品
     *
     * @param context
     * @param model
     * @param shopGoods
     * @param callBack
     */
    public static void addShopGoods(Context context, BaseViewModel model, ShopGoods shopGoods, HttpResponseCallBack<IdResult> callBack) {
        // A null item is ignored without calling the callback.
        if (shopGoods == null) {
            return;
        }

        Map<String, Object> map = getBaseFieldMap(context);
        map.put("lan_id", LanguageHelper.getCurrentLanguageId());
        map.put("goods_name", shopGoods.getName());
        map.put("goods_spec", shopGoods.getSpec());
        // The single-item price and the quantity are sent separately, so any total is left for the
        // server to compute.
        map.put("goods_price", shopGoods.getPrice()); // 单价
        map.put("goods_num", shopGoods.getCount()); // 数量
        model.addDisposable(initDisposable(context, Api.getInstance(context).addShopGoods(map), model.getShowDialog(), callBack));
    }

    /**
     * 获取购物车商品列表
     */
    public static void getShopGoods(Context context, BaseViewModel model, HttpResponseCallBack<ArrayList<ShopGoods>> callBack) {
        // The cart contents come back as a list of ShopGoods in the current language.
        Map<String, Object> map = getBaseFieldMap(context);
        map.put("lan_id", LanguageHelper.getCurrentLanguageId());
        model.addDisposable(initDisposable(context, Api.getInstance(context).getShopGoods(map), model.getShowDialog(), callBack));
    }

    /**
     * 删除购物车商品
     *
     * @param context
     * @param model
     * @param shopGoodsId
     * @param callBack
     */
    public static void delShopGoods(Context context, BaseViewModel model, String shopGoodsId, HttpResponseCallBack<String> callBack) {
        // An empty or null id returns early without a request or callback.
        if (TextUtils.isEmpty(shopGoodsId)) {
            return;
        }

        Map<String, Object> map = getBaseFieldMap(context);
        map.put("lan_id", LanguageHelper.getCurrentLanguageId());
        map.put("id", shopGoodsId);
        model.addDisposable(initDisposable(context, Api.getInstance(context).delShopGoods(map), model.getShowDialog(), callBack));
    }

    /**
     * Subscribed counterpart of getAllElementsObservable, sending the same fields.
     */
    public static void fetchAllElements(Context context, BaseViewModel model, HttpResponseCallBack<ArrayList<Element>> callBack) {
        Map<String, Object> map = getBaseFieldMap(context);
        map.put("lan_id", LanguageHelper.getCurrentLanguageId());
        model.addDisposable(initDisposable(context, Api.getInstance(context).fetchAllElements(map), model.getShowDialog(), callBack));
    }

    /**
     * Unsubscribed element-list request, the fourth source merged in getMergeOtherData.
     */
    public static Observable getAllElementsObservable(Context context) {
        final Map<String, Object> map = getBaseFieldMap(context);
        map.put("lan_id", LanguageHelper.getCurrentLanguageId());
        return Api.getInstance(context).fetchAllElements(map);
    }

    /**
     * Same base fields plus language id as fetchAllElements, but fetches the element categories.
     */
    public static void fetchAllElementCategories(Context context, BaseViewModel model, HttpResponseCallBack<ArrayList<ElementCategory>> callBack) {
        Map<String, Object> map = getBaseFieldMap(context);
        map.put("lan_id", LanguageHelper.getCurrentLanguageId());
        model.addDisposable(initDisposable(context, Api.getInstance(context).fetchAllElementCategories(map), model.getShowDialog(), callBack));
    }

    /**
     * 更新设备最近使用时间
     *
     * @param context
     * @param callBack
     */
    public static void saveLastUseTime(Context context, HttpResponseCallBack<String> callBack) {
        // Fire-and-forget update: not tied to a view model, no dialog, and the Disposable returned
        // by subscribe is discarded.
        Map<String, Object> map = getBaseFieldMap(context);
        map.put("lan_id", LanguageHelper.getCurrentLanguageId());
        Observable<HttpResponse<String>> request = Api.getInstance(context).changeLastUseTime(map);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<String>>() {
                    @Override
                    public void accept(HttpResponse<String> httpResponse) throws Exception {
                        if (HttpResponseCode.SUCCESS == httpResponse.getCode()) {
                            // The callback may be null, so each branch checks it before use; a
                            // caller that only wants the timestamp updated can pass null.
                            if (callBack != null) {
                                callBack.onResponseSuccess(httpResponse.getData());
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onResponseError(httpResponse.getCode(), httpResponse.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // network errors are ignored
                    }
                });
    }
}
