// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu:GSYVideoPlayer), which no registry
// here serves; see video.base.GSYVideoPlayer. Subclasses give their own layout through getLayoutId.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
  public StandardGSYVideoPlayer(Context context) {
    super(context);
  }

  public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
    super(context, fullFlag);
  }

  public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The library's own layout is not here; 0 lays out nothing. */
  @Override
  public int getLayoutId() {
    return 0;
  }
}
