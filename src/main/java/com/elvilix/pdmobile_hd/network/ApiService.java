/*
 * Declares the Retrofit endpoints that Api turns into a proxy; each method returns an RxJava
 * Observable for its call. Most endpoints are form-encoded POSTs whose path is INDEX_PHP plus a
 * route, resolved against the base URL, with the body parsed into an HttpResponse wrapping the
 * typed result. The two streaming calls return the raw ResponseBody instead, and two methods take
 * their target URL per call through @Url. Form bodies built here pass through Api's interceptor,
 * which rebuilds them with the same encoded pairs.
 */
package com.elvilix.pdmobile_hd.network;

import com.elvilix.pdmobile_hd.entity.Advertisement;
import com.elvilix.pdmobile_hd.entity.CheckAuthCodeResult;
import com.elvilix.pdmobile_hd.entity.ClientListResult;
import com.elvilix.pdmobile_hd.entity.ClientUpdateResult;
import com.elvilix.pdmobile_hd.entity.CustomMenu;
import com.elvilix.pdmobile_hd.entity.DataVersion;
import com.elvilix.pdmobile_hd.entity.Element;
import com.elvilix.pdmobile_hd.entity.ElementCategory;
import com.elvilix.pdmobile_hd.entity.HttpResponse;
import com.elvilix.pdmobile_hd.entity.IdResult;
import com.elvilix.pdmobile_hd.entity.LicenseInfo;
import com.elvilix.pdmobile_hd.entity.OrderCenterResult;
import com.elvilix.pdmobile_hd.entity.OrderSubmitResult;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.entity.ProjectSubmitResult;
import com.elvilix.pdmobile_hd.entity.Scene;
import com.elvilix.pdmobile_hd.entity.SceneCategory;
import com.elvilix.pdmobile_hd.entity.ShopGoods;
import com.elvilix.pdmobile_hd.entity.UploadSceneParam;
import com.elvilix.pdmobile_hd.entity.UploadSceneResult;
import com.elvilix.pdmobile_hd.entity.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Default server root, replaced at run time when pd.server.url is set; Retrofit needs a base
     * URL ending in a slash, which this one has.
     */
    String BASE_URL = "https://service.example/";
    /**
     * Relative prefix with no leading slash, so paths built from it resolve under the base URL's
     * path instead of its host root.
     */
    String INDEX_PHP = "index.php/";
    String VIDEO_DOMAIN_URL = "http://service.example/";
    String CONTENT_TYPE_JSON = "Content-Type: application/json; charset=utf-8";
    String ACCEPT_TYPE_JSON = "Accept: application/json";
    String MEDIA_TYPE_DISPOSITION_FORM_DATA = "Content-Disposition: form-data";
    String MEDIA_TYPE_MULTIPART_FORM_DATA = "multipart/form-data; boundary";
    String MEDIA_TYPE_JSON = "application/json; charset=utf-8";

    /**
     * Each FieldMap entry becomes one form field; Retrofit rejects a null map, key or value, and
     * an empty map yields a zero-length body that Api's interceptor rebuilds as an empty FormBody.
     */
    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Login/checkAuthCode")
    Observable<HttpResponse<CheckAuthCodeResult>> checkAuthCode(@FieldMap Map<String, Object> params);

    /**
     * Same route as checkAuthCode, but the wrapped result is typed as a String rather than
     * CheckAuthCodeResult.
     */
    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Login/checkAuthCode")
    Observable<HttpResponse<String>> checkAuthCodeLogin(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Login/addAuthCodeInfo")
    Observable<HttpResponse<UserInfo>> submitLogin(@FieldMap Map<String, Object> params);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/DataSync/getDiyColumn")
    Observable<HttpResponse<CustomMenu>> getCustomMenus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/DataSync/getAdvBannerInfo")
    Observable<HttpResponse<Advertisement>> fetchAdvertisement(@FieldMap Map<String, Object> params);

    /**
     * The data-sync fetches below each return a list typed per entity, wrapped in one
     * HttpResponse.
     */
    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/DataSync/category")
    Observable<HttpResponse<ArrayList<ProductCategory>>> fetchAllProductCategories(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/DataSync/getAllGoods")
    Observable<HttpResponse<ArrayList<Product>>> fetchAllProducts(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/DataSync/getElementCategory")
    Observable<HttpResponse<ArrayList<ElementCategory>>> fetchAllElementCategories(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/DataSync/getSceneCategory_copy")
    Observable<HttpResponse<ArrayList<SceneCategory>>> fetchAllSceneCategories(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/DataSync/getAllElement")
    Observable<HttpResponse<ArrayList<Element>>> fetchAllElements(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/DataSync/getAllScene_copy")
    Observable<HttpResponse<ArrayList<Scene>>> fetchAllScenes(@FieldMap Map<String, Object> params);

    /**
     * Each PartMap entry becomes a part named by its key, while the file part carries its own
     * headers. The multipart body passes through Api's interceptor unchanged.
     */
    @Multipart
    @POST(INDEX_PHP + "V1/Index/AppUpload")
    Observable<HttpResponse<String>> uploadFile(@PartMap Map<String, RequestBody> param, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Login/verifyCode")
    Observable<HttpResponse<String>> verifyAccount(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Login/getAllCode")
    Observable<HttpResponse<ArrayList<LicenseInfo>>> getAllLicenseInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Index/getCustomerList")
    Observable<HttpResponse<ClientListResult>> getClientList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Order/getOrderList")
    Observable<HttpResponse<OrderCenterResult>> fetchOrderList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Index/userDeleteAuthCode")
    Observable<HttpResponse<String>> deleteAuthCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Index/delCustomerInfo")
    Observable<HttpResponse<String>> deleteClient(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Index/changeCodeInfo")
    Observable<HttpResponse<String>> modifyAccountInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Index/AddCustomerInfo")
    Observable<HttpResponse<ClientUpdateResult>> saveClientInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Index/changeOpretionPwd")
    Observable<HttpResponse<String>> changeOperationPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Index/changeCodeDelete")
    Observable<HttpResponse<String>> changeCodeDelete(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Order/addShopGoods")
    Observable<HttpResponse<IdResult>> addShopGoods(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Order/delShopGoods")
    Observable<HttpResponse<String>> delShopGoods(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Order/getShopGoods")
    Observable<HttpResponse<ArrayList<ShopGoods>>> getShopGoods(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Index/getSceneScanCodeImg")
    Observable<HttpResponse<UploadSceneParam>> getUploadSceneParams(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Index/getNewAPPVersion")
    Observable<HttpResponse<DataVersion>> getDataVersion(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<HttpResponse<UploadSceneResult>> getUploadScene(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Order/SureOrder")
    Observable<HttpResponse<OrderSubmitResult>> submitOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Order/AddProject")
    Observable<HttpResponse<ProjectSubmitResult>> uploadProjectInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Order/AddMultipleProjectForMini")
    Observable<HttpResponse<ProjectSubmitResult>> uploadMultipleProjectInfoForMini(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Order/cancelOrder")
    Observable<HttpResponse<String>> cancelOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Index/changeLastUseTime")
    Observable<HttpResponse<String>> changeLastUseTime(@FieldMap Map<String, Object> params);

    /**
     * This POST returns the raw body, not an HttpResponse, so the caller receives the streamed
     * content and must read and close it.
     */
    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Order/getOrderDetailExcel")
    @Streaming
    Observable<ResponseBody> getOrderDetailExcelFile(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(INDEX_PHP + "V1/Order/shareOrderDetail")
    Observable<HttpResponse<String>> getShareOrderDetailQrCode(@FieldMap Map<String, Object> params);
}
