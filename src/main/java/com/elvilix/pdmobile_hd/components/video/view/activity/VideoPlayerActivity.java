/*
 * Plays one video source full screen through an ijkplayer PlayerManager, and plays it again from
 * the start each time it completes. The launch applies the same checks as the PLDroid player:
 * network first, then a trimmed path length of at least four. initView creates the manager only
 * for a usable path, and setEvent registers the completion listener only when that manager exists.
 * Touch events go to the manager's gesture detector first. The lifecycle callbacks forward pause,
 * resume and destroy to the manager, and each skips its work when mPlayer is null.
 */
package com.elvilix.pdmobile_hd.components.video.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.ijkplayer.media.PlayerManager;
import com.elvilix.library.dialog.DialogHelper;
import com.elvilix.library.util.network.NetworkState;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.video.viewmodel.VideoPlayerViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityVideoPlayerBinding;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

public class VideoPlayerActivity extends
        BaseActivity<VideoPlayerViewModel, ActivityVideoPlayerBinding> {

    /**
     * Path from the "extra_video_path" extra; it is played again on every completion.
     */
    private String mVideoPath;
    /**
     * Created in initView only for a usable path and null otherwise; setEvent, onTouchEvent and
     * the lifecycle methods all check it.
     */
    private PlayerManager mPlayer;

    /**
     * 启动Activity
     *
     * @param activity
     * @param videoPath
     */
    public static void startActivity(Activity activity, String videoPath) {
        // A missing network connection blocks the launch and shows an alert instead.
        if (!NetworkState.isNetworkConnected(activity)) {
            DialogHelper.showAlertDialog(activity,
                    LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_NetworkError",
                            R.string.toast_network_error));
            return;
        }

        // For example "  x.m" trims to "x.m" (length 3) and returns without starting the player.
        if (TextUtils.isEmpty(videoPath) || videoPath.trim().length() < 4) {
            return;
        }

        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("extra_video_path", videoPath);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 不显示顶部状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected VideoPlayerViewModel initViewModel() {
        return ViewModelProviders.of(this).get(VideoPlayerViewModel.class);
    }

    @Override
    protected void initView() {
        mVideoPath = getIntent().getStringExtra("extra_video_path");

        // An empty extra or the literal text "null" shows the error dialog, and mPlayer is never
        // created.
        if (TextUtils.isEmpty(mVideoPath) || "null".equals(mVideoPath)) {
            showErrorDialog();
            return;
        }

        mPlayer = new PlayerManager(this);

        mPlayer.setFullScreenOnly(true);
        mPlayer.live(true);
        mPlayer.setScaleType("fitParent");

        mPlayer.playInFullScreen(true);
        // The options above are all set before play is called with the path.
        mPlayer.play(mVideoPath);
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void setEvent() {
        super.setEvent();
        // No listener is registered when initView rejected the path and left mPlayer null.
        if (mPlayer == null) {
            return;
        }
        mPlayer.onComplete(new PlayerManager.OnCompleteListener() {
            @Override
            public void onComplete() {
                // Playing the same path again on completion gives loop playback.
                mPlayer.play(mVideoPath);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                finish();
                break;
            default:
                super.onClick(view);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector sees each touch first; when it consumes the event, the activity's
        // default handling is skipped.
        if (mPlayer != null && mPlayer.gestureDetector.onTouchEvent(event)) return true;
        return super.onTouchEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPlayer != null) {
            // Playback is paused first, then the manager's own onPause runs.
            mPlayer.pause();
            mPlayer.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPlayer != null) {
            // Playback starts again before the manager's own onResume runs.
            mPlayer.start();
            mPlayer.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            // Forwards the destroy event so the manager can tear down its player.
            mPlayer.onDestroy();
        }
    }

    private void showErrorDialog() {
        // 显示对话框
        DialogHelper.showAlertDialog(this, getString(R.string.toast_video_resource_error), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Finishing on dismiss closes the activity however the dialog is closed.
                finish();
            }
        });
    }
}
