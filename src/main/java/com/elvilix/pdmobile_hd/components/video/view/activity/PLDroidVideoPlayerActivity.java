/*
 * Plays one video source full screen through the PLDroid PLVideoView and loops it. The static
 * startActivity checks the network and the path before it launches. initView reads the path extra,
 * builds AVOptions, applies them to the view and then sets the path. onResume, onPause and
 * onDestroy call start, pause and stopPlayback on the view. Each of them first checks mVideoView,
 * because it stays null when initView rejects the path.
 */
package com.elvilix.pdmobile_hd.components.video.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoView;
import com.elvilix.library.dialog.DialogHelper;
import com.elvilix.library.util.network.NetworkState;
import com.elvilix.library.util.storage.StorageType;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.video.viewmodel.PLDroidVideoPlayerViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityPldroidVideoPlayerBinding;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;

/**
 * 七牛Pldroid视频播放器
 */
public class PLDroidVideoPlayerActivity extends
        BaseActivity<PLDroidVideoPlayerViewModel, ActivityPldroidVideoPlayerBinding> {

    /**
     * Read from the "extra_video_path" extra in initView.
     */
    private String mVideoPath;

    /**
     * Taken from the data binding only when the path is usable; otherwise it stays null.
     */
    private PLVideoView mVideoView;

    /**
     * 启动Activity
     *
     * @param activity
     * @param videoPath
     */
    public static void startActivity(Activity activity, String videoPath) {
        // With no network the launch is refused, and an alert shows text from
        // LanguageSystemFieldHelper under the "Message_NetworkError" key.
        if (!NetworkState.isNetworkConnected(activity)) {
            DialogHelper.showAlertDialog(activity,
                    LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_NetworkError",
                            R.string.toast_network_error));
            return;
        }

        // A path that is empty, or shorter than four characters after trimming, is dropped without
        // any message; for example " ab " trims to "ab" (length 2) and returns here.
        if (TextUtils.isEmpty(videoPath) || videoPath.trim().length() < 4) {
            return;
        }

        Intent intent = new Intent(activity, PLDroidVideoPlayerActivity.class);
        intent.putExtra("extra_video_path", videoPath);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 不显示顶部状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Guarded by the KITKAT check because SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from
            // API 19. Sticky immersive mode lets the bars reappear briefly on a swipe and then
            // hide again.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        // Keeps the screen from timing out while this window is shown during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The base onCreate is called only after the window flags above are set.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_pldroid_video_player;
    }

    @Override
    protected PLDroidVideoPlayerViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PLDroidVideoPlayerViewModel.class);
    }

    @Override
    protected void initView() {
        mVideoPath = getIntent().getStringExtra("extra_video_path");

        // A missing extra, an empty string and the literal text "null" (what String.valueOf gives
        // for a null reference) are all rejected. initView then returns with mVideoView still
        // null.
        if (TextUtils.isEmpty(mVideoPath) || "null".equals(mVideoPath)) {
            showErrorDialog();
            return;
        }

        mVideoView = mDataBinding.videoView;

        AVOptions options = new AVOptions();
        // 超时时间、软解码、直播模式
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("mediacodec", 0);
        options.setInteger("live-streaming", 1);

        // 设置缓存文件夹
        options.setString("cache-dir",
                StorageHelper.getLocaleInviteCodeDir(StorageType.TYPE_VIDEO,
                        DeviceHelper.getInviteCode()));

        mVideoView.setAVOptions(options);

        // set the video path to play
        mVideoView.setVideoPath(mVideoPath);
        // Looping restarts the same source when it ends instead of stopping.
        mVideoView.setLooping(true);
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void setEvent() {
        super.setEvent();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                finish();
                break;
            default:
                // Any other clicked id goes to the base class handler.
                super.onClick(view);
        }
    }

    /**
     * Finishing in the dismiss listener closes the activity however the dialog is dismissed, so a
     * player with no source does not stay open.
     */
    private void showErrorDialog() {
        // 显示对话框
        DialogHelper.showAlertDialog(this, getString(R.string.toast_video_resource_error), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null) {
            // Starts or resumes playback each time the activity comes to the foreground.
            mVideoView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            // Stops playback when the activity is destroyed; it is skipped when initView returned
            // early.
            mVideoView.stopPlayback();
        }
    }
}
