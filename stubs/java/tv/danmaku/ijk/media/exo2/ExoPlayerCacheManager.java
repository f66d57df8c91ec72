// Stand-in for GSYVideoPlayer's Exo2 cache (com.shuyu:gsyVideoPlayer-exo2), which no registry here
// serves: only its name is chosen through CacheFactory; it caches nothing.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {}
