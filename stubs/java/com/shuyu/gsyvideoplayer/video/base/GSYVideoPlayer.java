// Stand-in for GSYVideoPlayer's base player view (com.shuyu:GSYVideoPlayer, video.base.GSYVideoPlayer),
// which no registry here serves. It lays out the player's layout (getLayoutId) and keeps the
// player's settings, but this machine has no video engine: starting playback ends in the error state
// and the callback hears onPlayError, as the real player does when it cannot play the source.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYVideoPlayer extends FrameLayout {
  public static final int CURRENT_STATE_NORMAL = 0;
  public static final int CURRENT_STATE_PREPAREING = 1;
  public static final int CURRENT_STATE_PLAYING = 2;
  public static final int CURRENT_STATE_PAUSE = 5;
  public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
  public static final int CURRENT_STATE_ERROR = 7;

  protected int mCurrentState = CURRENT_STATE_NORMAL;
  protected View mStartButton;
  protected ImageView mFullscreenButton;
  protected ImageView mBackButton;
  protected TextView mTitleTextView;
  protected ViewGroup mThumbImageViewLayout;
  protected View mThumbImageView;
  protected String mUrl = "";
  protected String mTitle = "";
  protected boolean mCache;
  protected boolean mIsTouchWiget = true;
  protected boolean mNeedOrientationUtils = true;
  protected int mEnlargeImageRes;
  protected int mShrinkImageRes;
  protected VideoAllCallBack mVideoAllCallBack;
  protected GSYVideoProgressListener mGSYVideoProgressListener;

  public GSYVideoPlayer(Context context) {
    super(context);
    init(context);
  }

  public GSYVideoPlayer(Context context, Boolean fullFlag) {
    // fullFlag is ignored here; in the library it marks this player as the full-screen copy.
    super(context);
    init(context);
  }

  public GSYVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  /** The layout of the player's controls. */
  public abstract int getLayoutId();

  /** Inflates getLayoutId() and finds the standard controls by their usual ids. */
  protected void init(Context context) {
    if (getLayoutId() != 0) {
      LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
    }
    mStartButton = findById("start");
    mFullscreenButton = findById("fullscreen");
    mBackButton = findById("back");
    mTitleTextView = findById("title");
    mThumbImageViewLayout = findById("thumb");
    if (mTitleTextView == null) {
      mTitleTextView = new TextView(getContext());
    }
    if (mBackButton == null) {
      mBackButton = new ImageView(getContext());
    }
    if (mFullscreenButton == null) {
      mFullscreenButton = new ImageView(getContext());
    }
  }

  @SuppressWarnings("unchecked")
  private <V extends View> V findById(String name) {
    int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
    return id == 0 ? null : (V) findViewById(id);
  }

  public boolean setUp(String url, boolean cacheWithPlay, String title) {
    mUrl = url == null ? "" : url;
    mCache = cacheWithPlay;
    mTitle = title == null ? "" : title;
    mTitleTextView.setText(mTitle);
    mCurrentState = CURRENT_STATE_NORMAL;
    return true;
  }

  /** No video engine here: the player goes to the error state and reports it. */
  public void startPlayLogic() {
    mCurrentState = CURRENT_STATE_ERROR;
    updateStartImage();
    if (mVideoAllCallBack != null) {
      mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
    }
  }

  protected void updateStartImage() {}

  public int getCurrentState() {
    return mCurrentState;
  }

  public String getUrl() {
    return mUrl;
  }

  /**
   * Nothing in this stub ever sets PLAYING, so this changes nothing; the library pauses the
   * playing video.
   */
  public void onVideoPause() {
    if (mCurrentState == CURRENT_STATE_PLAYING) {
      mCurrentState = CURRENT_STATE_PAUSE;
    }
  }

  public void onVideoResume() {
    if (mCurrentState == CURRENT_STATE_PAUSE) {
      mCurrentState = CURRENT_STATE_PLAYING;
    }
  }

  public void release() {
    mCurrentState = CURRENT_STATE_NORMAL;
  }

  protected long mSeekOnStart = -1;

  /** Where playback would start, in ms. */
  public void setSeekOnStart(long seekOnStart) {
    mSeekOnStart = seekOnStart;
  }

  public long getSeekOnStart() {
    return mSeekOnStart;
  }

  /** No small floating window is ever shown here, so there is nothing to hide. */
  public void hideSmallVideo() {}

  public void setThumbImageView(View view) {
    mThumbImageView = view;
    if (mThumbImageViewLayout != null) {
      mThumbImageViewLayout.removeAllViews();
      mThumbImageViewLayout.addView(view);
    }
  }

  public View getThumbImageView() {
    return mThumbImageView;
  }

  public TextView getTitleTextView() {
    return mTitleTextView;
  }

  public ImageView getBackButton() {
    return mBackButton;
  }

  public ImageView getFullscreenButton() {
    return mFullscreenButton;
  }

  public void setIsTouchWiget(boolean isTouchWiget) {
    mIsTouchWiget = isTouchWiget;
  }

  public void setNeedOrientationUtils(boolean needOrientationUtils) {
    mNeedOrientationUtils = needOrientationUtils;
  }

  public void setEnlargeImageRes(int res) {
    mEnlargeImageRes = res;
  }

  public void setShrinkImageRes(int res) {
    mShrinkImageRes = res;
  }

  public void setVideoAllCallBack(VideoAllCallBack callBack) {
    mVideoAllCallBack = callBack;
  }

  /** Progress ticks come only while a video plays, which never happens here. */
  public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
    mGSYVideoProgressListener = listener;
  }

  /** The full-screen copy of this player; none here, since nothing plays. */
  public GSYVideoPlayer getFullWindowPlayer() {
    return null;
  }

  /** Full screen needs a playing video; here the call opens nothing and returns null. */
  public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    return null;
  }
}
