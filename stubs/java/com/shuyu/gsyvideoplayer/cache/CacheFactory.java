// Stand-in for GSYVideoPlayer's CacheFactory (com.shuyu:GSYVideoPlayer), which no registry here
// serves: remembers the cache chosen; nothing is cached here.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
  private static Class<?> cacheManager;

  public static void setCacheManager(Class<?> manager) {
    cacheManager = manager;
  }

  public static Class<?> getCacheManager() {
    return cacheManager;
  }
}
