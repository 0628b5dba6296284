/*
 * Turns UpdateInfo download counters into display values, and builds and reads back the file maps
 * used to start downloads. The status, progress and success-rate values come from each record's
 * total, success and failed counts. The varargs methods sum over every non-null record, so several
 * records can be shown as one total. Time values compare the current clock with each record's
 * start time, and getNeedTime formats the estimate from getNeedTimeMillis. addFilePathToMapList
 * writes maps under the two private keys and downloadFile reads those same keys, so the two
 * methods work as a pair.
 */
package com.elvilix.pdmobile_hd.helper;

import android.content.Context;
import android.text.TextUtils;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.DateTimeUtils;
import com.elvilix.library.util.FileUtils;
import com.elvilix.library.util.storage.StorageType;
import com.elvilix.pdmobile_hd.entity.UpdateInfo;
import com.elvilix.pdmobile_hd.file.FileDownloadManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UpdateInfoHelper {

    /* 文件名、本地文件路径 */
    private static final String KEY_FILE_NAME = "key_file_name";
    /**
     * Both keys are written by addFilePathToMapList and read by downloadFile. A map built any
     * other way must use these exact keys, or downloadFile skips it.
     */
    private static final String KEY_LOCAL_PATH = "key_local_path";

    /**
     * 获取下载状态
     * @param updateInfo 下载信息
     * @return 下载状态
     */
    public static String getDownloadStatus(UpdateInfo updateInfo) {
        String status = "（0/0）";
        // A null record or a zero total gives the empty count instead of a fraction.
        if (updateInfo == null || updateInfo.getTotal() == 0) {
            return status;
        }
        // The finished count is success plus failed, so failures also move the counter. For
        // example, 3 successes and 1 failure out of 8 give （4/8）.
        status = "（" + (updateInfo.getSuccess() + updateInfo.getFailed()) + "/"
                + updateInfo.getTotal() + "）";
        return status;
    }

    /**
     * 获取下载进度
     * @param updateInfo 下载信息
     * @return 下载进度
     */
    public static int getDownloadProgress(UpdateInfo updateInfo) {
        int progress = 0;
        // The zero-total check keeps the division below from dividing by zero.
        if (updateInfo == null || updateInfo.getTotal() == 0) {
            return progress;
        }
        // Multiplying by 1.0f forces float division before rounding. For example, (3 + 1) / 8 *
        // 100 gives 50.
        progress = Math.round((updateInfo.getSuccess() + updateInfo.getFailed()) * 1.0f
                / updateInfo.getTotal() * 100);
        return progress;
    }

    /**
     * 获取下载流量
     * @param updateInfos 下载信息列表
     * @return 下载流量
     */
    public static String getDownloadTraffic(UpdateInfo... updateInfos) {
        // A null, empty or all-null argument list sums to 0, and that 0 is still passed to the
        // formatter.
        long traffic = 0L;
        if (updateInfos != null && updateInfos.length > 0) {
            for (UpdateInfo updateInfo : updateInfos) {
                if (updateInfo == null) {
                    continue;
                }
                traffic += updateInfo.getTraffic();
            }
        }
        return FileUtils.formatFileSize(traffic);
    }

    /**
     * 获取下载成功率
     * @param updateInfos 下载信息列表
     * @return 下载成功率
     */
    public static String getDownloadSuccessPercent(UpdateInfo... updateInfos) {
        long total = 0L;
        long success = 0L;
        if (updateInfos != null && updateInfos.length > 0) {
            for (UpdateInfo updateInfo : updateInfos) {
                if (updateInfo == null) {
                    continue;
                }
                total += updateInfo.getTotal();
                success += updateInfo.getSuccess();
            }
        }
        // Only successes count here, while progress also counts failures. For example, totals 10
        // and 30 with 8 and 22 successes give 30 / 40 = 75.0%. With no total the rate is 0.0%.
        float percent = total > 0 ? (success * 1.0f) / total * 100 : 0;
        // The default locale sets the decimal separator, so some locales print 75,0%.
        return String.format(Locale.getDefault(), "%.1f%%", percent);
    }

    /**
     * 获取下载失败数
     * @param updateInfos 下载信息列表
     * @return 下载失败数
     */
    public static String getDownloadTotalFailed(UpdateInfo... updateInfos) {
        long failed = 0L;
        if (updateInfos != null && updateInfos.length > 0) {
            for (UpdateInfo updateInfo : updateInfos) {
                if (updateInfo == null) {
                    continue;
                }
                failed += updateInfo.getFailed();
            }
        }
        // The summed failures are returned as a plain number string, with no formatting.
        return String.valueOf(failed);
    }

    /**
     * 获取已花费时间
     * @param updateInfos 下载信息列表
     * @return 已花费时间
     */
    public static String getSpentTime(UpdateInfo... updateInfos) {
        long spent = 0L;
        long current = System.currentTimeMillis();
        if (updateInfos != null && updateInfos.length > 0) {
            for (UpdateInfo updateInfo : updateInfos) {
                if (updateInfo == null) {
                    continue;
                }
                // Each record adds its own elapsed time since its start. Two records that have
                // both run for one minute report two minutes, not one.
                spent += current - updateInfo.getStartDownloadingTimeMillis();
            }
        }
        return DateTimeUtils.formatMillisToTime(spent);
    }

    /**
     * 获取需要的毫秒数
     * @param updateInfos 下载信息列表
     * @return 需要的毫秒数
     */
    public static long getNeedTimeMillis(UpdateInfo... updateInfos) {
        long needTime = 0L;
        long current = System.currentTimeMillis();
        if (updateInfos != null && updateInfos.length > 0) {
            long totalSpent = 0L;
            long totalNeed = 0L;
            long totalFinished = 0L;
            for (UpdateInfo updateInfo : updateInfos) {
                if (updateInfo == null) {
                    continue;
                }
                long finished = updateInfo.getSuccess() + updateInfo.getFailed();
                long spent = current - updateInfo.getStartDownloadingTimeMillis();
                // The remaining count for each record is its total minus its finished items.
                totalNeed += updateInfo.getTotal() - finished;
                totalFinished += finished;
                totalSpent += spent;
            }
            // The remaining work is divided by the combined rate of finished items per
            // millisecond. For example, 20 finished out of 100 in 10000 ms gives a rate of 0.002,
            // and 80 / 0.002 = 40000 ms. If nothing has finished or no time has passed, the
            // estimate stays 0.
            if (totalFinished != 0 && totalSpent != 0) {
                needTime = Math.round(totalNeed / (totalFinished * 1.0 / totalSpent));
            }
        }
        return needTime;
    }

    /**
     * 获取需要的时间
     * @param updateInfos 下载信息列表
     * @return 需要的时间
     */
    public static String getNeedTime(UpdateInfo... updateInfos) {
        long needTime = getNeedTimeMillis(updateInfos);
        return DateTimeUtils.formatMillisToTime(needTime);
    }

    /**
     * 将文件添加到List
     * @param mapList Map List
     * @param fileName 文件名
     * @param type 文件类型
     * @param category 文件分类
     */
    public static void addFilePathToMapList(List<Map<String, String>> mapList,
            String fileName, StorageType type, FileCategory category) {
        addFilePathToMapList(mapList, fileName, type, category, false);
    }

    /**
     * Only image and file types get a local path. Any other StorageType leaves KEY_LOCAL_PATH
     * unset, so downloadFile later ignores that entry. The small flag is passed to StorageHelper
     * unchanged.
     */
    public static void addFilePathToMapList(List<Map<String, String>> mapList,
            String fileName, StorageType type, FileCategory category, boolean small) {
        Map<String, String> fileMap = new HashMap<>();
        fileMap.put(KEY_FILE_NAME, fileName);
        if (type == StorageType.TYPE_IMAGE) {
            fileMap.put(KEY_LOCAL_PATH, StorageHelper.getImageLocaleUrl(category, fileName, small));
        }
        if (type == StorageType.TYPE_FILE) {
            fileMap.put(KEY_LOCAL_PATH, StorageHelper.getFileLocaleUrl(category, fileName, small));
        }
        // The map is added even when it has no path, so each call adds exactly one entry.
        mapList.add(fileMap);
    }

    /**
     * 下载文件
     * @param context 上下文
     * @param viewModel BaseViewModel
     * @param fileMap Map
     */
    public static void downloadFile(Context context, BaseViewModel viewModel,
            Map<String, String> fileMap) {
        String fileName = fileMap.get(KEY_FILE_NAME);
        String localPath = fileMap.get(KEY_LOCAL_PATH);
        // Entries missing either value are skipped without notice, which covers the types that got
        // no local path.
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(localPath)) {
            return;
        }
        // The remote URL is built from the file name alone, while the target is the local path
        // stored earlier.
        FileDownloadManager.downloadFile(context, viewModel,
                StorageHelper.getFileRemoteUrl(fileName), localPath, null);
    }

}
