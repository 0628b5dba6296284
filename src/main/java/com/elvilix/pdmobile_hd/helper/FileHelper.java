/*
 * Moves image files onto device storage. downloadFile derives a local target under the given
 * category from the remote URL and hands the transfer to FileDownloadManager.
 * compressAndNewPicture re-encodes a local picture into temporary storage and asks the media
 * scanner to index it.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.BitmapUtils;
import com.elvilix.library.util.FileUtils;
import com.elvilix.library.util.LogUtils;
import com.elvilix.library.util.storage.StorageType;
import com.elvilix.pdmobile_hd.file.FileDownloadListener;
import com.elvilix.pdmobile_hd.file.FileDownloadManager;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 文件工具类
 */
public class FileHelper {

    /**
     * 下载文件
     * @param activity activity
     * @param viewModel viewModel
     * @param fileUrl 文件局域网链接, 或者相对路径(设计方案)
     * @param fileCategory 文件类别
     * @param fileDownloadListener 下载回调接口
     */
    public static void downloadFile(Activity activity,
                                    BaseViewModel viewModel,
                                    String fileUrl,
                                    FileCategory fileCategory,
                                    FileDownloadListener fileDownloadListener) {
        // The domain prefix is replaced by a separator, so the local path follows the remote path.
        // A relative path without the domain passes through unchanged. fileUrl must be non-null,
        // because replace is called on it.
        String downloadTo = StorageHelper.getImageLocaleUrl(fileCategory,
                fileUrl.replace(HttpUtils.getDomain(), File.separator));
        FileDownloadManager.downloadFile(activity, viewModel, fileUrl, downloadTo, fileDownloadListener);
    }

    /**
     *
     * @param context
     * @param imagepath 例如 imagename ,此方法会将其读取成File,并进行下列操作
     * @return 返回将imagepath存入手机的路径
     */
    public static String compressAndNewPicture(Activity context,
                                               String imagepath) {
        // Stays null if decoding or scaling throws before the target path is computed; the catch
        // below then returns null.
        String storagePath = null;
        try {
            Bitmap rqBitmap = null;
            Bitmap bm = BitmapFactory.decodeFile(imagepath);
            // The decoded bitmap and 1024 are passed to BitmapUtils.zoomBitmap, and its result is
            // what gets written.
            Bitmap zoombitamp = BitmapUtils.zoomBitmap(bm, 1024);
            // 尺寸压缩
            rqBitmap = zoombitamp;

            String imageName = FileUtils.getFileNameFromPath(imagepath);
            // The file keeps its original name in TEMP storage under OTHER, so a second picture
            // with the same name overwrites the first.
            storagePath = StorageHelper.getLocaleStorageDir(StorageType.TYPE_TEMP,
                    FileCategory.OTHER, imageName);
            File file = new File(storagePath);
            String dirPath = FileUtils.getPathExceptFileName(storagePath);
            File dir = new File(dirPath);
            if (!dir.exists()) {
                boolean isMkdirSuccess = dir.mkdirs();
                if (!isMkdirSuccess) {
                    // On a failed mkdirs or createNewFile, the target path is still returned,
                    // although nothing was written to it.
                    return storagePath;
                }
            }
            if (!file.exists()) {
                boolean isCreateNewSuccess = file.createNewFile();
                if (!isCreateNewSuccess) {
                    return storagePath;
                }
            }
            FileOutputStream out = new FileOutputStream(file);
            // 生成图片文件
            rqBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();

            Uri uri = Uri.fromFile(file);
            // The scan broadcast lets media apps find the new file.
            Intent intent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            // 通知媒体库扫描该文件
            context.sendBroadcast(intent);
        } catch (Exception e) {
            // Any exception is only logged; the method still returns storagePath, which may be
            // null or point to an unwritten file.
            LogUtils.e(e.getMessage());
        }
        return storagePath;
    }


}
