package com.elvilix.pdmobile_hd.components.picker.contract;

import android.content.Intent;
import android.net.Uri;

import com.elvilix.library.base.BasePresenter;
import com.elvilix.library.base.BaseView;

import java.util.List;

/**
 * Contract between the picture picker screen and its presenter.
 */
public interface PicturePickerContract {


    /**
     * Covers camera capture, album selection and optional cropping. Results are returned to the
     * calling activity.
     */
    interface Presenter extends BasePresenter {

        /**
         * 显示相机
         */
        void takePhoto();

        /**
         * 显示所有相册
         *
         * @param maxSelectAbleNumber 最大可以选择的图片数量
         */
        void showImageAlbum(int maxSelectAbleNumber);

        /**
         * 拍照或者从文件中选择图片结果成功回调
         *
         * @param isFromCamera 是否是相机回调
         * @param uri          callback uri
         */
        void resultOk(boolean isFromCamera, Uri uri);

        /**
         * 相册回调
         *
         * @param urlList urls
         */
        void resultOk(List<Uri> urlList);

        /**
         * 设置需要裁剪图片
         *
         * @param needToBeCut true代表需要裁剪图片
         */
        void setNeeToBeCut(boolean needToBeCut);

        /**
         * 处理图片裁剪
         *
         * @param resultCode resultCode
         * @param result     result
         */
        void handleCrop(int resultCode, Intent result);

    }


    interface View extends BaseView<Presenter> {

    }


}
