/*
 * Sets up a PLVideoView for on-demand, looping playback, with the timeout and decoding options
 * shown and a cache directory in the current invite code's video storage. The path is applied only
 * when it is non-empty, so a view can be set up first and given a source later.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoView;
import com.elvilix.library.util.storage.StorageType;

public class VideoHelper {

    /**
     * 初始化 PLDroid 视频播放器
     * @param activity Activity
     * @param videoView PLVideoView
     * @param videoPath 视频地址
     */
    public static void initPLDroidVideoPlayer(Activity activity, PLVideoView videoView,
            String videoPath) {
        // 设置播放 Option
        AVOptions options = new AVOptions();
        // 超时时间
        options.setInteger("timeout", 10 * 1000);
        // 解码方式
        options.setInteger("mediacodec", 0);
        // 设置直播模式还是视频点播模式
        options.setInteger("live-streaming", 0);
        // 设置缓存目录
        options.setString("cache-dir",
                StorageHelper.getLocaleInviteCodeDir(StorageType.TYPE_VIDEO, DeviceHelper.getInviteCode()));
        videoView.setAVOptions(options);
        // 设置循环播放
        videoView.setLooping(true);
        // 视频地址
        if (!TextUtils.isEmpty(videoPath)) {
            videoView.setVideoPath(videoPath);
        }
    }
}
