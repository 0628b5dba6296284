/*
 * Builds UMeng share media and passes it to a QMUI bottom sheet where the user picks a platform.
 * The media is a web link for a product, a scaled local image, or a WeChat mini program. The sheet
 * always offers WeChat friends and adds WeChat Moments unless asked not to; mini program shares
 * leave it out. Facebook and Twitter appear only when UMShareAPI reports each as installed and
 * supported. Each sheet item carries an integer tag from 0 to 3, which the click listener maps
 * back to a SHARE_MEDIA platform before calling share(). Labels and failure toasts are looked up
 * through LanguageSystemFieldHelper by key together with a string resource.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.elvilix.library.util.BitmapUtils;
import com.elvilix.library.util.ToastUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.io.File;

/**
 * 分享助手
 */
public class ShareHelper {

    /**
     * 分享产品详情，使用网页链接的方式
     * @param activity 宿主Activity
     * @param product 待分享的产品
     */
    public static void shareProductDetail(Activity activity, Product product) {

        // A null product returns silently, with no toast.
        if (product == null) { return; }

        // The link is the server domain plus the goods detail path with the product id as
        // goods_id. The thumbnail is the cover's remote URL, and the description is the product's
        // parameter text.
        String url = HttpUtils.getDomain() + "index.php/Home/Goods/goods_detail?goods_id=" + product.getId();
        UMImage image = new UMImage(activity, StorageHelper.getFileRemoteUrl(product.getCover()));
        UMWeb web = new UMWeb(url);
        web.setTitle(product.getName());
        web.setThumb(image);

        web.setDescription(ProductHelper.getProductParameters(product));

        ShareHelper.showPlatformSelector(activity, web);
    }


    /**
     * 只分享圖片，不分享其他數據（多見於拼圖分享等情況）
     * @param activity 宿主Activity
     * @param pictureFilePath 待分享的圖片在本地的路徑
     */
    public static void sharePictureOnly(Activity activity, String pictureFilePath) {

        // The path is treated as a local file.
        sharePictureOnly(activity, pictureFilePath, false);
    }

    /**
     * 只分享圖片，不分享其他數據（多見於拼圖分享等情況）
     * @param activity 宿主Activity
     * @param pictureFilePath 待分享的圖片在本地的路徑
     * @param isNetwork 是否為network文件的路徑？true，是的；false，不是
     */
    public static void sharePictureOnly(Activity activity, String pictureFilePath, boolean isNetwork) {

        // Three checks in turn show the same failure toast and return: an empty path, a file that
        // does not exist, and a file that cannot be decoded.
        if (TextUtils.isEmpty(pictureFilePath)) {
            ToastUtils.showText(activity, LanguageSystemFieldHelper.getSystemFieldString(
                    activity,
                    "OPERATION_FAIL",
                    R.string.share_failed_no_picture
            ));

            return;
        }

        File pictureFile = new File(pictureFilePath);

        if (!pictureFile.exists()) {
            ToastUtils.showText(activity, LanguageSystemFieldHelper.getSystemFieldString(
                    activity,
                    "OPERATION_FAIL",
                    R.string.share_failed_no_picture
            ));

            return;
        }

        // decodeFile returns null when the file is not an image it can decode, which the next
        // check catches.
        Bitmap bitmap = BitmapFactory.decodeFile(pictureFilePath);

        if (bitmap == null) {
            ToastUtils.showText(activity, LanguageSystemFieldHelper.getSystemFieldString(
                    activity,
                    "OPERATION_FAIL",
                    R.string.share_failed_no_picture
            ));

            return;
        }

        // The one scaled bitmap serves as both the shared image and its thumbnail.
        Bitmap thumbBitmap = BitmapUtils.zoomBitmap(bitmap, 1024);

        UMImage image = new UMImage(activity, thumbBitmap);
        image.setThumb(new UMImage(activity, thumbBitmap));

        ShareHelper.showPlatformSelector(activity, image);
    }


    /**
     * 分享微信小程序
     * @param activity 宿主Activity
     * @param url 兼容低版本的网页链接
     * @param iconUrl 小程序消息封面图片的地址
     * @param title 分享的标题
     * @param description 分享的描述
     * @param path 小程序的页面路径
     * @param userName 小程序原始ID
     */
    public static void shareWechatMiniProgramme(Activity activity, String url, String iconUrl, String title, String description, String path, String userName) {

        UMImage umImage = new UMImage(activity, iconUrl);

        UMMin umMin = new UMMin(url); //兼容低版本的网页链接
        umMin.setThumb(umImage);// 小程序消息封面图片
        umMin.setTitle(title);// 小程序消息title
        umMin.setDescription(description);// 小程序消息描述
        umMin.setPath(path);//小程序页面路径
        umMin.setUserName(userName);// 小程序原始id

        // WeChat Moments is left out of the sheet for mini program shares.
        ShareHelper.showPlatformSelector(activity, umMin, false);
    }

    /**
     * 分享选择器（并不是触发方式）
     * @param activity 宿主Activity
     * @param actionMedia 待分享的数据（图、文、视频，某一种即可）
     */
    private static void showPlatformSelector(Activity activity, BaseMediaObject actionMedia) {
        // The default sheet includes WeChat Moments.
        showPlatformSelector(activity, actionMedia, true);
    }

    /**
     * 分享选择器（并不是触发方式）
     * @param activity 宿主Activity
     * @param actionMedia 待分享的数据（图、文、视频，某一种即可）
     * @param withWechatMoment 是否提供微信朋友圈的分享选项
     */
    private static void showPlatformSelector(Activity activity, BaseMediaObject actionMedia, boolean withWechatMoment) {
        String weixinFriendsStr = LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Wechat_Friends", R.string.share_button_to_wechat_friends);
        String weixinCircleStr = LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Wechat_Timeline", R.string.share_button_to_wechat_moment);
        String facebookStr = LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Facebook", R.string.share_button_to_facebook);
        String twitterStr = LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Twitter", R.string.share_button_to_twitter);

        QMUIBottomSheet.BottomGridSheetBuilder builder = new QMUIBottomSheet.BottomGridSheetBuilder(activity);
        // The third argument is the item's tag, which itemView.getTag() returns on click; it must
        // stay in step with the switch cases below.
        builder.addItem(R.drawable.umeng_socialize_wechat, weixinFriendsStr, 0, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE);

        if (withWechatMoment) {
            builder.addItem(R.drawable.umeng_socialize_wxcircle, weixinCircleStr, 1, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE);
        }

        // Facebook is offered only if the app is both installed and supported, and the same check
        // applies to Twitter below.
        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.FACEBOOK) && UMShareAPI.get(activity).isSupport(activity, SHARE_MEDIA.FACEBOOK)) {
            builder.addItem(R.drawable.umeng_socialize_facebook, facebookStr, 2, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE);
        }

        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.TWITTER) && UMShareAPI.get(activity).isSupport(activity, SHARE_MEDIA.TWITTER)) {
            builder.addItem(R.drawable.umeng_socialize_twitter, twitterStr, 3, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE);
        }

        // The chain adds a cancel button with a localized label, then builds and shows the sheet
        // right away.
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView) {

                dialog.dismiss();
                // The cast unboxes the Integer tags set by addItem above.
                int tag = (int) itemView.getTag();

                ShareAction action = new ShareAction(activity);

                // Media is attached by its concrete type; any other BaseMediaObject subtype is
                // shared with no media.
                if (actionMedia instanceof UMWeb) {
                    action.withMedia((UMWeb) actionMedia);
                } else if (actionMedia instanceof UMImage) {
                    action.withMedia((UMImage) actionMedia);
                } else if (actionMedia instanceof UMMin) {
                    action.withMedia((UMMin) actionMedia);
                }

                // Each case sets one platform and calls share(); the default branch does nothing,
                // and the four tags above never reach it.
                switch (tag) {
                    case 0: {
                        action.setPlatform(SHARE_MEDIA.WEIXIN);
                        action.share();
                        break;
                    }
                    case 1: {
                        action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                        action.share();
                        break;
                    }
                    case 2: {
                        action.setPlatform(SHARE_MEDIA.FACEBOOK);
                        action.share();
                        break;
                    }
                    case 3: {
                        action.setPlatform(SHARE_MEDIA.TWITTER);
                        action.share();
                        break;
                    }
                    default:
                        break;
                }
            }
        }).setAddCancelBtn(true).setCancelText(LanguageSystemFieldHelper.getSystemFieldString(
                activity,
                "Public_Cancel",
                R.string.button_cancel
        ))
          .build().show();
    }
}
