/*
 * Screen that fetches three kinds of update data (other, product, scene) through UpdateViewModel
 * and shows their progress, elapsed time and an estimate. setData starts the first fetch when
 * storage permission and network are available, then observes four LiveData: each of the three
 * UpdateInfo streams stores its item, marks it as received and calls refreshInfo, while the
 * restart stream resets the elapsed-time loop run by mHandler. Once a started run has received all
 * three items and none is still downloading, changeDownloadButton shows a completion dialog and
 * closes the screen. startDownloading is the single entry for fetching, used by automatic starts,
 * permission results and the download buttons.
 */
package com.elvilix.pdmobile_hd.components.update.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.elvilix.library.permission.PermissionHelper;
import com.elvilix.library.permission.PermissionRequestCallback;
import com.elvilix.library.util.DateTimeUtils;
import com.elvilix.library.util.network.NetworkState;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.update.viewmodel.UpdateViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityUpdateBinding;
import com.elvilix.pdmobile_hd.entity.UpdateInfo;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.DialogHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.UpdateInfoHelper;

public class UpdateActivity extends BaseActivity<UpdateViewModel, ActivityUpdateBinding> {

    /**
     * Wall-clock start of the current run, reset each time the restart LiveData fires; the tick
     * handler subtracts it from the current time for the elapsed label.
     */
    private long startDownloadMillis;

    private UpdateInfo mOtherUpdateInfo;
    private UpdateInfo mProductUpdateInfo;
    private UpdateInfo mSceneUpdateInfo;

    /**
     * True while any of the three items reports isDownloading; it keeps the tick loop in
     * startCountSpent going and makes startDownloading ignore new fetch requests.
     */
    private boolean mIsDownloading;
    private long mNeedTimeMillis;
    /**
     * Set from the restart LiveData and cleared once the completion dialog is shown, so the dialog
     * appears at most once per run.
     */
    private boolean mStartDownload;

    private final int HANDLER_COUNT_SPENT = 1;

    /**
     * Each turns true when its LiveData delivers and is reset to false before a new fetch, so
     * completion waits for fresh results for all three.
     */
    private boolean mDownloadedOther = false;
    private boolean mDownloadedProduct = false;
    private boolean mDownloadedScene = false;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UpdateActivity.class));
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_update;
    }

    @Override
    protected UpdateViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UpdateViewModel.class);
    }

    @Override
    protected void initView() {
        DeviceHelper.checkDeviceAndChangeOrientation(this);
        // Labels are set in initView, before the binding gets its model.
        changeSystemFields(this);
        mDataBinding.setModel(this);
    }

    @Override
    protected void setData() {

        // 先检查权限，有权限才做请求网络操作
        if (PermissionHelper.requestPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && NetworkState.isNetworkConnected(this)) {
            // When requestPermissions returns true and the device is online, the first fetch
            // starts here; otherwise a later grant can start it from onRequestPermissionsResult.
            startDownloading(true);
        }

        // 设置界面更新数据
        ((UpdateViewModel) mViewModel).getOtherDataUpdateInfo().observe(this, new Observer<UpdateInfo>() {
            @Override
            public void onChanged(UpdateInfo updateInfo) {
                mDataBinding.setOtherDataUpdateInfo(updateInfo);
                mOtherUpdateInfo = updateInfo;
                // These observers are registered after the fetch may have begun; LiveData hands
                // its latest value to a newly active observer, so an early result still arrives.
                mDownloadedOther = true;
                refreshInfo();
            }
        });
        ((UpdateViewModel) mViewModel).getProductDataUpdateInfo().observe(this, new Observer<UpdateInfo>() {
            @Override
            public void onChanged(UpdateInfo updateInfo) {
                mDataBinding.setProductDataUpdateInfo(updateInfo);
                mProductUpdateInfo = updateInfo;
                mDownloadedProduct = true;
                refreshInfo();
            }
        });
        ((UpdateViewModel) mViewModel).getSceneDataUpdateInfo().observe(this, new Observer<UpdateInfo>() {
            @Override
            public void onChanged(UpdateInfo updateInfo) {
                mDataBinding.setSceneDataUpdateInfo(updateInfo);
                mSceneUpdateInfo = updateInfo;
                mDownloadedScene = true;
                refreshInfo();
            }
        });
        // 设置是否重新开始下载
        ((UpdateViewModel) mViewModel).getRestartDownloadLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean start) {
                mStartDownload = start;
                mIsDownloading = start;
                changeDownloadButton();
                setIsDownloading(mIsDownloading);
                // Removing pending ticks before rescheduling keeps a single one-second loop, and
                // the start time resets so elapsed time counts from this event.
                mHandler.removeMessages(HANDLER_COUNT_SPENT);
                startDownloadMillis = System.currentTimeMillis();
                startCountSpent();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 39321：存储权限请求码
        if (requestCode == 39321 && permissions.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                // grantResults.length >= i + 1 keeps the index in range when the two arrays differ
                // in length; each granted storage entry starts a fetch with isFirst true.
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])
                        && grantResults.length >= (i + 1)
                        && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    startDownloading(true);
                }
            }
        }
    }

    /**
     * 点击监听
     * @param v 被点击的view
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_close) {
            mViewModel.close(this);
        } else if (id == R.id.button_download || id == R.id.button_title_download) {
            startDownloading(false);
        }
    }


    /**
     * Null items count as not downloading. mNeedTimeMillis comes from UpdateInfoHelper and is
     * shown only by the next tick of mHandler.
     */
    private void refreshInfo() {
        boolean downloadOther = mOtherUpdateInfo != null && mOtherUpdateInfo.isDownloading();
        boolean downloadProduct = mProductUpdateInfo != null && mProductUpdateInfo.isDownloading();
        boolean downloadScene = mSceneUpdateInfo != null && mSceneUpdateInfo.isDownloading();
        mIsDownloading = downloadOther || downloadProduct || downloadScene;
        mNeedTimeMillis = UpdateInfoHelper.getNeedTimeMillis(mOtherUpdateInfo, mProductUpdateInfo, mSceneUpdateInfo);
        changeDownloadButton();
        setIsDownloading(mIsDownloading);
    }

    private void startCountSpent() {
        // The loop ends here: once mIsDownloading is false, no further tick is queued and the
        // elapsed label is blanked. Otherwise each tick re-enters this method; e.g. 65 s after the
        // start the label shows DateTimeUtils' format of 65000 ms and the next tick is queued.
        if (!mIsDownloading) {
            mHandler.removeMessages(HANDLER_COUNT_SPENT);
            mDataBinding.txtDownloadTimeSpent.setText("");
        } else {
            mHandler.sendEmptyMessageDelayed(HANDLER_COUNT_SPENT, 1000);
        }
    }

    private void changeDownloadButton() {
        // Nothing changes until at least one item has arrived. The downloading state is recomputed
        // from the items rather than read from mIsDownloading, so the icon follows the items even
        // right after the restart observer sets that field.
        if (mOtherUpdateInfo != null
                || mProductUpdateInfo != null
                || mSceneUpdateInfo != null) {
            boolean downloadOther = mOtherUpdateInfo != null && mOtherUpdateInfo.isDownloading();
            boolean downloadProduct = mProductUpdateInfo != null && mProductUpdateInfo.isDownloading();
            boolean downloadScene = mSceneUpdateInfo != null && mSceneUpdateInfo.isDownloading();
            boolean downloading = downloadOther || downloadProduct || downloadScene;

            // Solid icon while any item downloads, circle icon otherwise.
            int resId = downloading ? R.drawable.ic_download_solid_selected : R.drawable.ic_download_circle_selected;
            mDataBinding.buttonDownload.setImageResource(resId);

            // 开始下载后，所有信息都已获取且没有正在下载的项时，提示同步完成
            if (mStartDownload && mDownloadedOther && mDownloadedProduct && mDownloadedScene && !downloading) {
                // Cleared before the dialog is shown so later refreshes do not reopen it; the
                // activity then finishes when the dialog is dismissed or when mCountDownTimer ends
                // 3 s later, whichever comes first.
                mStartDownload = false;
                mCountDownTimer.start();
                DialogHelper.showAlertDialog(this,
                        LanguageSystemFieldHelper.getSystemFieldString(this, "Message_SyncDataComplete", R.string.update_toast_update_finish),
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and the tick loop so neither calls finish() nor writes to the binding
        // after destruction.
        mCountDownTimer.cancel();
        mHandler.removeMessages(HANDLER_COUNT_SPENT);
        super.onDestroy();
    }

    private void startDownloading(final boolean isFirst) {
        // The network check runs before the permission check, so when offline only the message is
        // shown.
        if (!NetworkState.isNetworkConnected(this)) {
            showMessage(LanguageSystemFieldHelper.getSystemFieldString(this, "Message_NetworkError", R.string.toast_network_error));
            return;
        }

        PermissionHelper.checkWriteExternalStoragePermission(this, new PermissionRequestCallback() {
            @Override
            public void requestSuccess() {
                // Ignored while a download runs, so repeated taps or duplicate permission grants
                // do not start a second fetch.
                if (!mIsDownloading) {
                    mDownloadedOther = false;
                    mDownloadedProduct = false;
                    mDownloadedScene = false;
                    ((UpdateViewModel) mViewModel).fetchAllData(UpdateActivity.this, isFirst);
                }
            }

            @Override
            public void requestFailed() {
            }
        });
    }

    private void setIsDownloading(boolean downloading) {
        // Each text is looked up by a system field key with a string resource passed alongside;
        // changeSystemFields labels the whole screen the same way.
        String defaultValue = LanguageSystemFieldHelper.getSystemFieldString(this, "Message_ClickDownload", R.string.update_label_click_to_download);
        String tip = downloading ? LanguageSystemFieldHelper.getSystemFieldString(this, "Message_SyncingDate", R.string.update_label_is_downloading) : defaultValue;
        mDataBinding.txtDownloadStatus.setText(tip);

    }

    /**
     * 3000 ms in total with 1000 ms ticks that do nothing; only onFinish matters, closing the
     * screen 3 s after the completion dialog appears.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            finish();
        }
    };

    /**
     * Main-looper handler behind the one-second loop: each HANDLER_COUNT_SPENT message refreshes
     * the elapsed and estimated times, then leaves it to startCountSpent whether the next tick is
     * queued.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_COUNT_SPENT) {
                mDataBinding.txtDownloadTimeSpent.setText(DateTimeUtils.formatMillisToTime(System.currentTimeMillis() - startDownloadMillis));
                mDataBinding.txtDownloadNeed.setText(DateTimeUtils.formatMillisToTime(mNeedTimeMillis));
                startCountSpent();
            }
            super.handleMessage(msg);
        }
    };

    private void changeSystemFields(Activity activity) {
        mDataBinding.txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PleaseEnsureNetWorkWhenUpdateData", R.string.update_label_title_notice));
        mDataBinding.txtLabelOtherData.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_OtherDataColon", R.string.update_label_other_data));
        mDataBinding.txtLabelProductData.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ProductDataColon", R.string.update_label_product_data));
        mDataBinding.txtLabelSceneData.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_SceneDataColon", R.string.update_label_scene_data));
        mDataBinding.txtLabelDownloadTraffic.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DownloadFlow", R.string.update_label_download_traffic));
        mDataBinding.txtLabelDownloadFinished.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DownloadComplete", R.string.update_label_download_finished));
        mDataBinding.txtLabelDownloadError.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DownloadError", R.string.update_label_download_error));
        mDataBinding.txtLabelDownloadTimeSpent.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ConsumeTime", R.string.update_label_download_time_spent));
        mDataBinding.txtLabelDownloadNeed.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_EstimateNeedTime", R.string.update_label_download_need));
    }
}
