/*
 * Stand-in for com.ijkplayer.media.IjkVideoView of the ijk player (not served by Maven Central):
 * the platform VideoView, which PlayerManager drives.
 */
package com.ijkplayer.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class IjkVideoView extends VideoView {

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
