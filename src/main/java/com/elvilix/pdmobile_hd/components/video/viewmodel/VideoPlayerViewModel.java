/*
 * View model for the ijkplayer activity; it adds nothing to BaseViewModel.
 */
package com.elvilix.pdmobile_hd.components.video.viewmodel;

import com.elvilix.library.lifecycle.BaseViewModel;

/**
 * 视频播放器视图数据模型
 *
 */
public class VideoPlayerViewModel extends BaseViewModel {

    public VideoPlayerViewModel() {
    }

}
