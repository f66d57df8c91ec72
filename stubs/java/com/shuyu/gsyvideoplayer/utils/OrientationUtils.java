// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu:GSYVideoPlayer), which no registry here
// serves: no orientation listener is ever registered here, so there is nothing to release.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
  public void releaseListener() {}
}
