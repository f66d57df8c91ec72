/*
 * Holds the root and the three ImageViews of the dialog_qp_auth layout. inflate creates the layout
 * and calls bind. bind finds each image by id and either builds the instance or throws naming the
 * first missing one. The layout has no text views, so only ImageView and the root's
 * ConstraintLayout type matter here.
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

public final class DialogQpAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQpAuthGuide;

  @NonNull
  public final ImageView ivQpAuthPlay;

  @NonNull
  public final ImageView ivQpAuthVideo;

  /**
   * Assigns the views as given; the public constructor checks nothing, so the lookup guarantees
   * apply only to instances made by bind.
   */
  public DialogQpAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQpAuthGuide,
      @NonNull ImageView ivQpAuthPlay, @NonNull ImageView ivQpAuthVideo) {
    this.rootView = rootView;
    this.ivQpAuthGuide = ivQpAuthGuide;
    this.ivQpAuthPlay = ivQpAuthPlay;
    this.ivQpAuthVideo = ivQpAuthVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attachment happens in the addView call, and only
    // when asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qp_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The three images are searched for in order; a missing iv_qp_auth_play, for instance, ends
    // the block with id pointing at it, and iv_qp_auth_video is then not looked up.
    missingId: {
      id = R.id.iv_qp_auth_guide;
      ImageView ivQpAuthGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAuthGuide == null) {
        break missingId;
      }

      id = R.id.iv_qp_auth_play;
      ImageView ivQpAuthPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAuthPlay == null) {
        break missingId;
      }

      id = R.id.iv_qp_auth_video;
      ImageView ivQpAuthVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAuthVideo == null) {
        break missingId;
      }

      return new DialogQpAuthBinding((ConstraintLayout) rootView, ivQpAuthGuide, ivQpAuthPlay,
          ivQpAuthVideo);
    }
    // Converts the failed id to its resource name so the error says which image the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
