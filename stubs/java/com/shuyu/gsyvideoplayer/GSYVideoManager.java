// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu:GSYVideoPlayer), which no registry here
// serves: the shared mute setting. No video plays here, so there is nothing to release and no
// full-screen window to leave.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
  private static final GSYVideoManager INSTANCE = new GSYVideoManager();
  private boolean needMute;
  private List<VideoOptionModel> optionModelList = new ArrayList<>();

  public static GSYVideoManager instance() {
    return INSTANCE;
  }

  public static void releaseAllVideos() {}

  /** True when a full-screen player was closed; there never is one here. */
  public static boolean backFromWindowFull(Context context) {
    return false;
  }

  public boolean isNeedMute() {
    return needMute;
  }

  public void setNeedMute(boolean needMute) {
    this.needMute = needMute;
  }

  /** Engine options; kept, though no engine runs here to read them. */
  public List<VideoOptionModel> getOptionModelList() {
    return optionModelList;
  }

  public void setOptionModelList(List<VideoOptionModel> optionModelList) {
    this.optionModelList = optionModelList;
  }
}
