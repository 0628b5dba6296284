/*
 * Reads this app's own PackageInfo through the PackageManager and derives the version fields from
 * it, falling back to 0 or an empty name when the lookup throws. The FileProvider authority is
 * built from the package name alone, without any lookup.
 */
package com.elvilix.library.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed package's version and the authority of its FileProvider.
 */
public class PackageUtils {

    public static int getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        return packageInfo == null ? 0 : packageInfo.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        return packageInfo == null ? "" : packageInfo.versionName;
    }

    /**
     * Authority of the FileProvider that the manifest declares: the package name + ".fileprovider".
     */
    public static String getPackageFileProvider(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 request no extra sections such as activities or permissions, since only the
            // version fields are read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
