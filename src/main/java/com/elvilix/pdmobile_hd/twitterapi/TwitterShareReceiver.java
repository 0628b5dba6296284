package com.elvilix.pdmobile_hd.twitterapi;

import com.umeng.socialize.handler.UMTwitterReceiver;

/**
 * 友盟集成Twitter广播接收器
 */
public class TwitterShareReceiver extends UMTwitterReceiver {
}
