// Stand-in for GSYVideoPlayer's GSYVideoProgressListener (com.shuyu:GSYVideoPlayer), which no
// registry here serves: playback progress ticks. Nothing plays here, so it is never called.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
  void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
