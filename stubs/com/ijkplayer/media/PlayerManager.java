/*
 * Stand-in for com.ijkplayer.media.PlayerManager of the ijk player (not served by Maven Central),
 * written from VideoPlayerActivity: it plays through the activity's IjkVideoView.
 */
package com.ijkplayer.media;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class PlayerManager {

    public interface OnCompleteListener {
        void onComplete();
    }

    /** Gets the touches of the activity; this stand-in consumes none. */
    public final GestureDetector gestureDetector;

    private final Activity mActivity;
    private final IjkVideoView mVideoView;
    private boolean mFullScreenOnly;
    private boolean mLive;
    private String mScaleType;
    private int mPausedPosition;

    public PlayerManager(Activity activity) {
        mActivity = activity;
        mVideoView = findVideoView(activity.getWindow().getDecorView());
        gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener());
    }

    private static IjkVideoView findVideoView(View view) {
        if (view instanceof IjkVideoView) {
            return (IjkVideoView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                IjkVideoView found = findVideoView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public PlayerManager setFullScreenOnly(boolean fullScreenOnly) {
        mFullScreenOnly = fullScreenOnly;
        return this;
    }

    /** Kept only: the platform player treats live and recorded streams alike. */
    public PlayerManager live(boolean live) {
        mLive = live;
        return this;
    }

    /** Kept only: the video view keeps the video's aspect ratio inside its bounds. */
    public PlayerManager setScaleType(String scaleType) {
        mScaleType = scaleType;
        return this;
    }

    /** Full screen hides the status bar. */
    public void playInFullScreen(boolean fullScreen) {
        if (fullScreen || mFullScreenOnly) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void play(String url) {
        if (mVideoView == null) {
            return;
        }
        mPausedPosition = 0;
        mVideoView.setVideoPath(url);
        mVideoView.start();
    }

    public PlayerManager onComplete(final OnCompleteListener listener) {
        if (mVideoView != null) {
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    listener.onComplete();
                }
            });
        }
        return this;
    }

    public void start() {
        if (mVideoView != null) {
            mVideoView.start();
        }
    }

    public void pause() {
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    /** Remembers where playback stood. */
    public void onPause() {
        if (mVideoView != null) {
            mPausedPosition = mVideoView.getCurrentPosition();
        }
    }

    /** Goes back to where onPause left playback. */
    public void onResume() {
        if (mVideoView != null && mPausedPosition > 0) {
            mVideoView.seekTo(mPausedPosition);
        }
    }

    /** Stops playback and releases the player. */
    public void onDestroy() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }
}
