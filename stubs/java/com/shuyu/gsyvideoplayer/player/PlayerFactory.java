// Stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu:GSYVideoPlayer), which no registry here
// serves: remembers the engine chosen; no engine runs here.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
  private static Class<?> playManager;

  public static void setPlayManager(Class<?> manager) {
    playManager = manager;
  }

  public static Class<?> getPlayManager() {
    return playManager;
  }
}
