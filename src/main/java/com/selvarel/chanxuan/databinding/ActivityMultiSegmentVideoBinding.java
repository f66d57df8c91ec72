/*
 * Binds the activity_multi_segment_video layout to typed references for its ConstraintLayout root
 * and ten child views, with the same flow as the other binding: inflate builds the tree, bind
 * resolves each required ID in a fixed order, and the constructor stores the results. The first ID
 * that cannot be found stops bind, and a NullPointerException names it.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.module.qiepian.ui.view.MultiSegmentVideoPlayer;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.TitleBar;

public final class ActivityMultiSegmentVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout downloadProgressLayout;

  @NonNull
  public final ImageView downloadCloseImage;

  @NonNull
  public final LinearLayout downloadLayout;

  /**
   * Two separate ProgressBar fields: this one comes from R.id.pb_qp_download_progress and
   * qpDownloadProgress from R.id.progress_qp_download, so swapping them would update the wrong
   * bar.
   */
  @NonNull
  public final ProgressBar qpDownloadProgressBar;

  @NonNull
  public final ProgressBar qpDownloadProgress;

  @NonNull
  public final TitleBar videoTitleBar;

  @NonNull
  public final FontsTextView downloadText;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final TextView downloadedText;

  @NonNull
  public final MultiSegmentVideoPlayer videoPlayer;

  /**
   * Stores references only; a caller that uses this constructor directly, rather than bind, must
   * supply non-null views itself.
   */
  public ActivityMultiSegmentVideoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout downloadProgressLayout, @NonNull ImageView downloadCloseImage,
      @NonNull LinearLayout downloadLayout, @NonNull ProgressBar qpDownloadProgressBar,
      @NonNull ProgressBar qpDownloadProgress, @NonNull TitleBar videoTitleBar,
      @NonNull FontsTextView downloadText, @NonNull TextView downloadProgressText,
      @NonNull TextView downloadedText, @NonNull MultiSegmentVideoPlayer videoPlayer) {
    this.rootLayout = rootLayout;
    this.downloadProgressLayout = downloadProgressLayout;
    this.downloadCloseImage = downloadCloseImage;
    this.downloadLayout = downloadLayout;
    this.qpDownloadProgressBar = qpDownloadProgressBar;
    this.qpDownloadProgress = qpDownloadProgress;
    this.videoTitleBar = videoTitleBar;
    this.downloadText = downloadText;
    this.downloadProgressText = downloadProgressText;
    this.downloadedText = downloadedText;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the returned root has
   * no parent.
   */
  @NonNull
  public static ActivityMultiSegmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the method calls parent.addView
   * itself after inflating with attachToRoot false, which keeps the inflated layout root, not
   * parent, as the view passed to bind.
   */
  @NonNull
  public static ActivityMultiSegmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multi_segment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiSegmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, skipping the return and leaving id set to the failing ID;
    // e.g. a tree without R.id.video_qp reaches the throw below with id equal to that constant.
    missingId: {
      id = R.id.cl_qp_download_progress;
      ConstraintLayout downloadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressLayout == null) {
        break missingId;
      }

      id = R.id.iv_qp_download_close;
      ImageView downloadCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadCloseImage == null) {
        break missingId;
      }

      id = R.id.ll_qp_download;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.pb_qp_download_progress;
      ProgressBar qpDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (qpDownloadProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_qp_download;
      ProgressBar qpDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (qpDownloadProgress == null) {
        break missingId;
      }

      id = R.id.title_qp_video;
      TitleBar videoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_qp_download;
      FontsTextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.tv_qp_download_progress;
      TextView downloadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressText == null) {
        break missingId;
      }

      id = R.id.tv_qp_downloaded;
      TextView downloadedText = ViewBindings.findChildViewById(rootView, id);
      if (downloadedText == null) {
        break missingId;
      }

      id = R.id.video_qp;
      MultiSegmentVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the inflated tree has a
      // different root type.
      return new ActivityMultiSegmentVideoBinding((ConstraintLayout) rootView,
          downloadProgressLayout, downloadCloseImage, downloadLayout, qpDownloadProgressBar,
          qpDownloadProgress, videoTitleBar, downloadText, downloadProgressText, downloadedText,
          videoPlayer);
    }
    // Converts the numeric ID into its resource name so the message shows a readable name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
