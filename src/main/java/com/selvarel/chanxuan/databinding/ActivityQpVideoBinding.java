/*
 * Binds the activity_qp_video layout to typed fields. The layout holds a TitleBar, a
 * QPVideoPlayer, a FontsTextView and a download block made of a ConstraintLayout, a close
 * ImageView, a ProgressBar and two TextViews. inflate creates the tree and hands it to bind, which
 * finds all eight children under the root before calling the constructor. getRoot() returns the
 * top ConstraintLayout for the host to display.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.module.qiepian.ui.view.QPVideoPlayer;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.TitleBar;

public final class ActivityQpVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQpDownloadProgress;

  @NonNull
  public final ImageView ivQpDownloadClose;

  @NonNull
  public final ProgressBar pbQpDownloadProgress;

  @NonNull
  public final TitleBar titleQpVideo;

  @NonNull
  public final FontsTextView tvQpDownload;

  @NonNull
  public final TextView tvQpDownloadProgress;

  @NonNull
  public final TextView tvQpDownloaded;

  @NonNull
  public final QPVideoPlayer videoQp;

  /**
   * Views are stored exactly as given; callers that skip bind take on the job of passing real,
   * non-null views.
   */
  public ActivityQpVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQpDownloadProgress, @NonNull ImageView ivQpDownloadClose,
      @NonNull ProgressBar pbQpDownloadProgress, @NonNull TitleBar titleQpVideo,
      @NonNull FontsTextView tvQpDownload, @NonNull TextView tvQpDownloadProgress,
      @NonNull TextView tvQpDownloaded, @NonNull QPVideoPlayer videoQp) {
    this.rootView = rootView;
    this.clQpDownloadProgress = clQpDownloadProgress;
    this.ivQpDownloadClose = ivQpDownloadClose;
    this.pbQpDownloadProgress = pbQpDownloadProgress;
    this.titleQpVideo = titleQpVideo;
    this.tvQpDownload = tvQpDownload;
    this.tvQpDownloadProgress = tvQpDownloadProgress;
    this.tvQpDownloaded = tvQpDownloaded;
    this.videoQp = videoQp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root keeps no layout params from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; false defers attaching to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qp_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQpVideoBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves its id for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view. For example, if
    // the ProgressBar is missing, the lookup for title_qp_video and later views never runs, and
    // the message names pb_qp_download_progress.
    missingId: {
      id = R.id.cl_qp_download_progress;
      ConstraintLayout clQpDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (clQpDownloadProgress == null) {
        break missingId;
      }

      id = R.id.iv_qp_download_close;
      ImageView ivQpDownloadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQpDownloadClose == null) {
        break missingId;
      }

      id = R.id.pb_qp_download_progress;
      ProgressBar pbQpDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbQpDownloadProgress == null) {
        break missingId;
      }

      id = R.id.title_qp_video;
      TitleBar titleQpVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleQpVideo == null) {
        break missingId;
      }

      id = R.id.tv_qp_download;
      FontsTextView tvQpDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvQpDownload == null) {
        break missingId;
      }

      id = R.id.tv_qp_download_progress;
      TextView tvQpDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvQpDownloadProgress == null) {
        break missingId;
      }

      // tv_qp_downloaded and tv_qp_download_progress are separate ids and are checked one after
      // the other, each with its own break.
      id = R.id.tv_qp_downloaded;
      TextView tvQpDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvQpDownloaded == null) {
        break missingId;
      }

      id = R.id.video_qp;
      QPVideoPlayer videoQp = ViewBindings.findChildViewById(rootView, id);
      if (videoQp == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here after all children were found.
      return new ActivityQpVideoBinding((ConstraintLayout) rootView, clQpDownloadProgress,
          ivQpDownloadClose, pbQpDownloadProgress, titleQpVideo, tvQpDownload,
          tvQpDownloadProgress, tvQpDownloaded, videoQp);
    }
    // The resource name, such as <package>:id/video_qp, is joined to a fixed prefix and thrown as
    // a NullPointerException, so a failed bind surfaces at once instead of leaving null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
