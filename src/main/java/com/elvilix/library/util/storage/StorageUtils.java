package com.elvilix.library.util.storage;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Paths in the app's external files folder (its internal files folder when there is no external
 * storage).
 */
public class StorageUtils {

    /**
     * base/rootPath/type folder/filePath, with the folders made. rootPath may be empty.
     */
    public static String getWritePath(Context context, String rootPath, String filePath, StorageType storageType) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        String dir = base.getAbsolutePath() + File.separator;
        if (!TextUtils.isEmpty(rootPath)) {
            dir += rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
        }
        dir += storageType.getStoragePath();
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dir + filePath;
    }
}
