/*
 * Binds the activity_qp_auth_video layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds the ImageView, the two FontsTextView labels and the QPVideoPlayer
 * under that root and hands them, with the root, to the constructor. Callers then reach each view
 * through a final field, and getRoot() returns the ConstraintLayout that a host shows.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.module.qiepian.ui.view.QPVideoPlayer;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ActivityQpAuthVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQpVideoClose;

  @NonNull
  public final FontsTextView tvQpStartAuth;

  @NonNull
  public final FontsTextView tvQpVideoDownload;

  @NonNull
  public final QPVideoPlayer videoQp;

  public ActivityQpAuthVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQpVideoClose, @NonNull FontsTextView tvQpStartAuth,
      @NonNull FontsTextView tvQpVideoDownload, @NonNull QPVideoPlayer videoQp) {
    this.rootView = rootView;
    this.ivQpVideoClose = ivQpVideoClose;
    this.tvQpStartAuth = tvQpStartAuth;
    this.tvQpVideoDownload = tvQpVideoDownload;
    this.videoQp = videoQp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQpAuthVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's layout_ attributes, so
    // whoever later adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQpAuthVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here lets the root get layout params from its layout_ attributes. Passing
    // false keeps it detached, so the addView below runs only on request. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qp_auth_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQpAuthVideoBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves its id for the error message.
    int id;
    // A break skips the return and lands on the throw, so the throw is reached only with id
    // holding a missing view. For example, if the ImageView is found but tv_qp_start_auth is not,
    // the message ends in that view's resource name, such as <package>:id/tv_qp_start_auth.
    missingId: {
      id = R.id.iv_qp_video_close;
      ImageView ivQpVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQpVideoClose == null) {
        break missingId;
      }

      id = R.id.tv_qp_start_auth;
      FontsTextView tvQpStartAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvQpStartAuth == null) {
        break missingId;
      }

      id = R.id.tv_qp_video_download;
      FontsTextView tvQpVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvQpVideoDownload == null) {
        break missingId;
      }

      id = R.id.video_qp;
      QPVideoPlayer videoQp = ViewBindings.findChildViewById(rootView, id);
      if (videoQp == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other type fails here with
      // ClassCastException.
      return new ActivityQpAuthVideoBinding((ConstraintLayout) rootView, ivQpVideoClose,
          tvQpStartAuth, tvQpVideoDownload, videoQp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
