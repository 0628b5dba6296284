/*
 * Builds remote URLs and local storage paths for the app's files and images. It decides once
 * whether local files go to app internal storage or to the app's external files directory. init
 * must run first, because it stores the context every local path method uses and sets
 * EXTERNAL_SPACE from a choice cached with Hawk. Local paths join that base directory, the storage
 * type's path, an invite-code or public segment and a category. Free-space checks use StatFs and a
 * 500 MB threshold.
 */
package com.elvilix.pdmobile_hd.helper;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.elvilix.library.util.FileUtils;
import com.elvilix.library.util.storage.StorageType;
import com.elvilix.library.util.storage.StorageUtils;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.io.File;

public class StorageHelper
{
    /**
     * Set by init; the local path methods dereference it, so calling them before init throws
     * NullPointerException.
     */
    private static Context mContext;
    /**
     * True when local paths are built on the external files directory instead of internal storage.
     */
    private static boolean EXTERNAL_SPACE;

    public static void init(Context context)
    {
        mContext = context;

        // A stored 1 means internal and 2 external. The default 0 means undecided: the check runs
        // once and its result is saved, so later starts reuse it without checking again.
        int option = Hawk.get("sp_use_external_space", 0);
        switch (option)
        {
            case 1:
                EXTERNAL_SPACE = false;
                break;

            case 2:
                EXTERNAL_SPACE = true;
                break;

            default:
                EXTERNAL_SPACE = isUseExternalStorage(context);
                Hawk.put("sp_use_external_space", EXTERNAL_SPACE ? 2 : 1);
                break;
        }
    }

    /**
     * Full URLs pass through unchanged. "/upload/a.jpg" becomes the domain plus "upload/a.jpg",
     * and "a.jpg" becomes the domain plus "a.jpg".
     */
    public static String getFileRemoteUrl(String path)
    {
        if (TextUtils.isEmpty(path))
        {
            return "";
        }

        // path内包含"http"直接返回
        if (path.contains("http:") || path.contains("https:"))
        {
            return path;
        }

        // path以"/"开头，去掉与文件域拼接
        if (path.startsWith("/"))
        {
            path = path.substring(1);
            return HttpUtils.getDomain()  + path;
        }

        // 一般性拼接
        return HttpUtils.getDomain() + path;
    }

    /**
     * Same rules as getFileRemoteUrl, joined to the video domain instead.
     */
    public static String getVideoRemoteUrl(String path)
    {
        if (TextUtils.isEmpty(path))
        {
            return "";
        }

        // path内包含"http"直接返回
        if (path.contains("http:") || path.contains("https:"))
        {
            return path;
        }

        // path以"/"开头，去掉与文件域拼接
        if (path.startsWith("/"))
        {
            path = path.substring(1);
            return HttpUtils.getVideoDomain()  + path;
        }

        // 一般性拼接
        return HttpUtils.getVideoDomain() + path;
    }

    public static String getImageLocaleUrl(FileCategory category, String path)
    {
        return getImageLocaleUrl(category, path, false);
    }

    /**
     * An empty path yields the directory itself. A leading slash is joined directly, and otherwise
     * a separator is added, so "a.png" gives dir + "/a.png" on Android.
     */
    public static String getImageLocaleUrl(FileCategory category, String path, boolean isPublic)
    {
        String dir = getLocaleStorageDir(StorageType.TYPE_IMAGE, category, isPublic);
        if (TextUtils.isEmpty(path))
        {
            return dir;
        }

        if (path.startsWith("/"))
        {
            return dir + path;
        }
        return dir + File.separator + path;
    }

    public static String getFileLocaleUrl(FileCategory category, String path)
    {
        return getFileLocaleUrl(category, path, false);
    }

    /**
     * Unlike the image variant, an empty path yields "" rather than the directory.
     */
    public static String getFileLocaleUrl(FileCategory category, String path, boolean isPublic)
    {
        if (TextUtils.isEmpty(path))
        {
            return "";
        }

        String dir = getLocaleStorageDir(StorageType.TYPE_FILE, category, isPublic);

        if (path.startsWith("/"))
        {
            return dir + path;
        }
        return dir + File.separator + path;
    }

    public static String getLocaleStorageDir(StorageType storageType, FileCategory category, String fileCategoryPath)
    {
        return getLocaleStorageDir(storageType, category, fileCategoryPath, false);
    }

    /**
     * An empty category path yields "" instead of the bare category directory.
     */
    public static String getLocaleStorageDir(StorageType storageType, FileCategory category, String fileCategoryPath, boolean isPublic)
    {
        if (TextUtils.isEmpty(fileCategoryPath))
        {
            return "";
        }

        String dir = getLocaleStorageDir(storageType, category, isPublic);
        if (fileCategoryPath.startsWith("/"))
        {
            return dir + fileCategoryPath;
        }
        return dir + File.separator + fileCategoryPath;
    }

    public static String getLocaleStorageDir(StorageType storageType, FileCategory category)
    {
        return getLocaleStorageDir(storageType, category, false);
    }

    /**
     * With internal base B, storage path P, invite code X and category C the result is B + "/" + P
     * + "X/" + C. isPublic swaps X for publicGroup, so the directory is shared across invite
     * codes.
     */
    public static String getLocaleStorageDir(StorageType storageType, FileCategory category, boolean isPublic)
    {
        String inviteCode = DeviceHelper.getInviteCode() + File.separator;
        if (isPublic)
        {
            inviteCode = "publicGroup" + File.separator;
        }

        String sdcardPath = mContext.getFilesDir().getAbsolutePath();
        if (EXTERNAL_SPACE)
        {
            sdcardPath = getExternalFilesDir(mContext);
        }

        return sdcardPath + File.separator + storageType.getStoragePath() + inviteCode + category.toString();
    }

    /**
     * Same base and storage path as above, but the invite code is appended as given, with no
     * category and no trailing separator.
     */
    public static String getLocaleInviteCodeDir(StorageType storageType, String inviteCode)
    {
        String sdcardPath = mContext.getFilesDir().getAbsolutePath();
        if (EXTERNAL_SPACE)
        {
            sdcardPath = getExternalFilesDir(mContext);
        }

        return sdcardPath + File.separator + storageType.getStoragePath() + inviteCode;
    }

    private static String getExternalFilesDir(Context context)
    {
        File externalFilesDir = context.getExternalFilesDir("");
        // Returns "" when the platform gives no external files directory.
        return externalFilesDir == null ? "" : externalFilesDir.getAbsolutePath();
    }

    public static boolean isSdcardStorageReady()
    {
        // Ready means the external storage is mounted and has more than 500 MB free at its root,
        // after FileUtils.formatSize converts the size to MB.
        boolean SDCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        double sdCardSpace = FileUtils.formatSize(getAvailableSpace(sdcardRootPath()), FileUtils.SizeUnit.MB);
        return (SDCardExist && sdCardSpace > 500);
    }

    /**
     * 获取可用存储空间大小
     */
    public static long getAvailableSpace(String filePath)
    {
        long available;

        if (TextUtils.isEmpty(filePath))
        {
            return 0;
        }

        try
        {
            StatFs stat = new StatFs(filePath);
            // Both factors are cast to long before multiplying, since block size times block count
            // can pass the int range (4096 × 1,000,000 does). Any exception, such as a path StatFs
            // rejects, gives 0.
            available = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            available = 0;
        }

        return available;
    }

    private static String sdcardRootPath()
    {
        File sdcardDir = Environment.getExternalStorageDirectory();
        // Returns "" when there is no root, which getAvailableSpace turns into 0.
        return sdcardDir == null ? "" : sdcardDir.getAbsolutePath();
    }

    public static String getSystemDCIMDir()
    {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }

    public static String getSystemDownloadDir()
    {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    public static String getSystemScreenshotsDir()
    {
        // Appends a Screenshots folder under DCIM; whether it exists is not checked.
        return getSystemDCIMDir() + File.separator + "Screenshots";
    }

    public static boolean isUseExternalStorage(Context context)
    {
        boolean useExternalStorage = true;

        // 外置存储能否使用逻辑判断
        // 1，没有绑定二维码，sdcard可用就使用外置
        // 2，绑定二维码后，sdcard可用且内部存储可用空间小于500M的使用外置，其他内置
        if (TextUtils.isEmpty(DeviceHelper.getInviteCode()))
        {
            boolean SDCardExist = isSdcardStorageReady();
            // Without an invite code, the app's external files directory must also be available.
            useExternalStorage = SDCardExist && !TextUtils.isEmpty(getExternalFilesDir(context));
        }
        else
        {
            // sdcard可用且内部存储空间小于500M使用外置
            boolean SDCardExist = isSdcardStorageReady();
            // The internal free space is measured on the app's files directory.
            double iInternalSpaceAvailable = FileUtils.formatSize(getAvailableSpace(context.getFilesDir().getAbsolutePath()), FileUtils.SizeUnit.MB);
            useExternalStorage = SDCardExist && iInternalSpaceAvailable < 500;
        }

        return useExternalStorage;
    }

    public static String getExternalStoragePath(Context context, StorageType storageType, String filePath)
    {
        // Uses an empty root path.
        return getExternalStoragePath(context, storageType, "", filePath);
    }

    public static String getExternalStoragePath(Context context, StorageType storageType, String rootPath, String filePath)
    {
        // Path building is left entirely to StorageUtils.getWritePath.
        return StorageUtils.getWritePath(context, rootPath, filePath, storageType);
    }
}
