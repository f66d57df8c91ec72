// Stand-in for GSYVideoPlayer's Exo2 engine (com.shuyu:gsyVideoPlayer-exo2), which no registry here
// serves: only its name is chosen through PlayerFactory; it plays nothing.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {}
