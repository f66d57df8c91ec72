// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (com.shuyu:GSYVideoPlayer), which no registry
// here serves: collects the options the app sets and applies them to a player in build.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoOptionBuilder {
  private VideoAllCallBack videoAllCallBack;
  private GSYVideoProgressListener progressListener;

  public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
    this.videoAllCallBack = callBack;
    return this;
  }

  public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener listener) {
    this.progressListener = listener;
    return this;
  }

  public void build(GSYVideoPlayer player) {
    if (progressListener != null) {
      player.setGSYVideoProgressListener(progressListener);
    }
    if (videoAllCallBack != null) {
      player.setVideoAllCallBack(videoAllCallBack);
    }
  }
}
