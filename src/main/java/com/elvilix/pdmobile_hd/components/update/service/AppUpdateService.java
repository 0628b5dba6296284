/*
 * Downloads an update APK in a started service, shows its progress in a custom notification and
 * hands the finished file to the installer. startDownLoadAppService checks the guards and starts
 * the service; onStartCommand reads the version and URL extras and calls startDownload, which
 * builds the notification, picks a local path and registers a FileDownloadManager listener.
 * Progress callbacks redraw the notification. Success posts an install message to a main-looper
 * handler; the handler and the failure callback both clear the static downloading flag and stop
 * the service, whose onDestroy removes the notification.
 */
package com.elvilix.pdmobile_hd.components.update.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.elvilix.library.util.ApkUtils;
import com.elvilix.library.util.FileUtils;
import com.elvilix.library.util.ToastUtils;
import com.elvilix.library.util.network.NetworkState;
import com.elvilix.library.util.storage.StorageType;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.file.FileDownloadListener;
import com.elvilix.pdmobile_hd.file.FileDownloadManager;
import com.elvilix.pdmobile_hd.helper.StorageHelper;

import java.util.Locale;

public class AppUpdateService extends Service {

    /**
     * Static so startDownLoadAppService can check it before any instance exists; set once a
     * non-empty URL starts downloading and cleared on an empty URL, on failure or by the install
     * message, so a request made while it is true is dropped silently.
     */
    private static boolean downloading = false;

    private static final int MAX_PROGRESS = 100;

    private static final int HANDLER_INSTALL = 2457;

    private String mAppVersion = "";
    private int tempProgress = 0;
    /**
     * One id shared by the first notify, every progress update and the cancel in onDestroy, so all
     * of them address the same notification.
     */
    private int mNotifyId = 789;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private RemoteViews mRemoteViews;

    /**
     * Bound to the main looper, so the install and stopSelf run on the main thread whichever
     * thread posts the message; the path travels in the message bundle under extra_data.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_INSTALL) {
                downloading = false;
                Bundle data = msg.getData();
                if (data != null) {
                    String path = data.getString("extra_data", "");
                    if (!TextUtils.isEmpty(path)) {
                        ApkUtils.installApk(AppUpdateService.this, path);
                    }
                }
                // Runs even when the path is empty, so the service stops after any install
                // message.
                stopSelf();
            }
            super.handleMessage(msg);
        }
    };

    private final IBinder mBinder = new Binder() {
        @Override
        protected boolean onTransact(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
            return super.onTransact(code, data, reply, flags);
        }
    };

    public static void startDownLoadAppService(Context context, String versionName, String urlAddress) {
        if (downloading) {
            return;
        }
        if (!NetworkState.isNetworkConnected(context)) {
            ToastUtils.showText(context, R.string.toast_network_error);
            return;
        }
        Intent intent = new Intent(context, AppUpdateService.class);
        Bundle bundle = new Bundle();
        bundle.putString("extra_app_version", versionName);
        bundle.putString("extra_data", urlAddress);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String addr = bundle.getString("extra_data", "");
            mAppVersion = bundle.getString("extra_app_version", "");
            startDownload(addr);
        }
        // With START_NOT_STICKY the system does not recreate the service to resume a download if
        // the process is killed.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // 取消通知
        mNotificationManager.cancel(mNotifyId);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    private void startDownload(String urlAddress) {

        if (TextUtils.isEmpty(urlAddress)) {
            downloading = false;
            return;
        }
        downloading = true;

        // 创建通知
        createNotification(mNotifyId);
        // Shows 1% at once; tempProgress starts at 0, so on a fresh instance this value passes the
        // duplicate check.
        updateProgress(1);

        String fileName = FileUtils.getFileNameFromPath(urlAddress);
        // The check ignores case: "App.APK" is kept as is, while the name "app" with version 2.1
        // becomes "app_2.1.apk"; an empty name is left empty.
        if (!TextUtils.isEmpty(fileName) && !fileName.toLowerCase(Locale.getDefault()).contains(".apk")) {
            fileName += "_" + mAppVersion + ".apk";
        }
        String path = StorageHelper.getExternalStoragePath(this, StorageType.TYPE_FILE, "apk", fileName);
        FileDownloadManager.downloadFile(this, null, urlAddress, path, true, new FileDownloadListener() {

            @Override
            public void onDownloadSuccess(String url, String localPath) {
                installApk(localPath);
            }

            @Override
            public void onDownloading(int progress, long downloadSize) {
                updateProgress(progress);
            }

            @Override
            public void onDownloadFailed(int errorCode) {
                downloading = false;
                stopSelf();
            }
        });
    }

    private void installApk(String path) {
        // Drops any install message still queued, so at most one install is pending; an empty path
        // stops here after that removal.
        mHandler.removeMessages(HANDLER_INSTALL);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("extra_data", path);
        Message message = mHandler.obtainMessage();
        message.what = HANDLER_INSTALL;
        message.setData(bundle);
        message.sendToTarget();
    }


    // *******************************************************************************************
    // Notification 相关
    // *******************************************************************************************
    private void createNotification(int notifyId) {
        // Must run before updateProgress, which writes into mRemoteViews and reposts
        // mNotification.
        mRemoteViews = new RemoteViews(getPackageName(), R.layout.notify_download_update_file);
        String title = getString(R.string.update_file_downloading, mAppVersion);
        mRemoteViews.setTextViewText(R.id.txt_title, title);
        //创建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppUpdateService.this);
        builder.setTicker(title);
        builder.setSmallIcon(R.drawable.ic_download_cloud_selected);
        builder.setAutoCancel(false);
        builder.setCustomContentView(mRemoteViews);
        mNotification = builder.build();

        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.notify(notifyId, mNotification);
    }

    private void updateProgress(int progress) {
        // At 100 the bar is not redrawn; the call goes to installApk with an empty path, which
        // only clears queued install messages, and installation is left to onDownloadSuccess.
        if (progress == MAX_PROGRESS) {
            installApk("");
            return;
        }
        // Repeated values, e.g. two callbacks both reporting 42, skip the RemoteViews edits and
        // the notify call.
        if (progress == tempProgress) {
            return;
        }
        tempProgress = progress;
        mRemoteViews.setProgressBar(R.id.progressBar, MAX_PROGRESS, progress, false);
        mRemoteViews.setTextViewText(R.id.txt_progress, progress + "%");

        // Reposting with the same id and Notification is what makes the RemoteViews changes show.
        mNotificationManager.notify(mNotifyId, mNotification);
    }
}
