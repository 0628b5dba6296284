/*
 * Drives a picture picker screen: it takes images from the camera or a gallery, can send a single
 * image to a square crop, and returns file paths to the calling activity as its result. takePhoto
 * and showImageAlbum ask for permissions, then launch with request codes 4384 and 4385. The
 * activity routes results back to the two resultOk overloads and to handleCrop. The camera branch
 * reads the file name chosen in takePhoto, so it needs a takePhoto call on the same instance
 * beforehand.
 */
package com.elvilix.pdmobile_hd.components.picker.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.soundcloud.android.crop.Crop;
import com.elvilix.library.permission.PermissionHelper;
import com.elvilix.library.permission.PermissionRequestCallback;
import com.elvilix.library.util.PackageUtils;
import com.elvilix.library.util.ToastUtils;
import com.elvilix.library.util.storage.StorageType;
import com.elvilix.library.util.string.MD5;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.picker.contract.PicturePickerContract;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.widget.MatisseGlide4ImageEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PicturePickerPresenter implements PicturePickerContract.Presenter {

    private Activity mActivity;
    private PicturePickerContract.View mView;
    /**
     * Set through setNeeToBeCut and read only by the single-image resultOk; a list of results is
     * never cropped.
     */
    private boolean mIsCut;
    /**
     * A hash of the current time, so each capture writes a new temp file; resultOk rebuilds the
     * same path from it.
     */
    private String mPhotoFileName;

    public PicturePickerPresenter(Activity activity, PicturePickerContract.View view) {
        mActivity = activity;
        mView = view;
    }

    @Override
    public void takePhoto() {
        // The storage request comes first, and the camera is requested only once storage is
        // granted; a refusal at either step shows the same toast.
        PermissionHelper.checkWriteExternalStoragePermission(mActivity, new PermissionRequestCallback() {
            @Override
            public void requestSuccess() {
                PermissionHelper.checkCameraPermission(mActivity, new PermissionRequestCallback() {
                    @Override
                    public void requestSuccess() {
                        mPhotoFileName = MD5.getStringMD5(String.valueOf(System.currentTimeMillis()));
                        File file = new File(StorageHelper.getExternalStoragePath(mActivity, StorageType.TYPE_TEMP,
                                mPhotoFileName));
                        // A FileProvider uri lets the camera app write into this app's temp file,
                        // which is passed as EXTRA_OUTPUT.
                        Uri uri = FileProvider.getUriForFile(mActivity, PackageUtils.getPackageFileProvider(mActivity), file);
                        // 通过兼容包获取uri并用来存信息
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        mActivity.startActivityForResult(intent,
                                4384);
                    }

                    @Override
                    public void requestFailed() {
                        ToastUtils.showText(mActivity, R.string.toast_get_permission_failed);
                    }
                });
            }

            @Override
            public void requestFailed() {
                ToastUtils.showText(mActivity, R.string.toast_get_permission_failed);
            }
        });

    }

    @Override
    public void showImageAlbum(final int maxSelectAbleNumber) {
        // The gallery needs only the storage permission.
        PermissionHelper.checkWriteExternalStoragePermission(mActivity, new PermissionRequestCallback() {
            @Override
            public void requestSuccess() {
                //启动相册
                Matisse.from(mActivity)
                        //图片类型过滤，这里是只选择png和jpg格式的图片
                        .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                        //显示选中的数字
                        .countable(true)
                        //可选最大数量 maxSelectAbleNumber
                        .maxSelectable(maxSelectAbleNumber)
                        //定向
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                        //缩放比例
                        .thumbnailScale(0.85f)
                        //图片加载
                        .imageEngine(new MatisseGlide4ImageEngine())
                        //启动相册
                        .forResult(4385);
            }

            @Override
            public void requestFailed() {
                ToastUtils.showText(mActivity, R.string.toast_get_permission_failed);
            }
        });

    }

    @Override
    public void resultOk(boolean isFromCamera, Uri originUri) {
        // For the camera the queried path is replaced by the temp file path built from
        // mPhotoFileName.
        String imagePath = getImagePath(originUri);
        if (isFromCamera) {
            imagePath = StorageHelper.getExternalStoragePath(mActivity, StorageType.TYPE_TEMP, mPhotoFileName);
        }
        if (mIsCut) {
            //裁剪图片
            Uri hotspotUri = Uri.fromFile(new File(StorageHelper.getExternalStoragePath(mActivity, StorageType.TYPE_TEMP,
                    "cropped.jpg")));
            // The crop always writes to the same temp "cropped.jpg", replacing the last one. A
            // camera image is passed as a file uri of the saved path, and a gallery image keeps
            // its original uri.
            Crop.of(isFromCamera ? Uri.fromFile(new File(imagePath)) : originUri, hotspotUri).asSquare().start(mActivity);
        } else {
            //使用图片显示
            Intent intent = new Intent();
            // A single result uses false and a string under "extra_img_path", while a list uses
            // true and a string list under the same key, so readers must check the flag first.
            intent.putExtra("extra_is_img_list", false);
            intent.putExtra("extra_img_path", imagePath);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        }

    }

    @Override
    public void resultOk(List<Uri> urlList) {
        // A null or empty list does nothing and leaves the screen open.
        if (urlList != null && !urlList.isEmpty()) {
            ArrayList<String> path = new ArrayList<>();
            for (Uri uri : urlList) {
                path.add(getImagePath(uri));
            }
            Intent intent = new Intent();
            intent.putExtra("extra_is_img_list", true);
            intent.putStringArrayListExtra("extra_img_path", path);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        }
    }

    @Override
    public void handleCrop(int resultCode, Intent result) {
        // A successful crop returns only the path, with no "extra_img_path" list flag; any result
        // other than OK or a crop error is ignored.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("extra_img_path", Crop.getOutput(result).getPath());
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        } else if (resultCode == Crop.RESULT_ERROR) {
            mView.showMessage(Crop.getError(result).getMessage());
        }
    }

    @Override
    public void setNeeToBeCut(boolean isCut) {
        mIsCut = isCut;
    }


    /**
     * 根据URI获取实际图片路径
     *
     * @param uri uri
     * @return String
     */
    private String getImagePath(Uri uri) {
        // Returns null when the uri is null, the query gives no cursor or no row, or the row has
        // no DATA column. The cursor is closed whenever one was returned.
        String path = null;
        if (uri != null && mActivity.getContentResolver() != null) {
            Cursor cursor = mActivity.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (columnIndex != -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }



}
