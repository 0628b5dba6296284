/*
 * Stand-in for com.pili.pldroid.player.widget.PLVideoView of the PLDroid player (not served by
 * Maven Central): the platform VideoView, with the options and looping the app sets.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.pili.pldroid.player.AVOptions;

public class PLVideoView extends VideoView {

    private AVOptions mAVOptions;
    private boolean mLooping;

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(mLooping);
            }
        });
    }

    /** Kept only: the platform player has no use for PLDroid's options. */
    public void setAVOptions(AVOptions options) {
        mAVOptions = options;
    }

    /** Takes effect when the next video is prepared. */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }
}
