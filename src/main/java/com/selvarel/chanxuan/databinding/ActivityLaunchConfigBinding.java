/*
 * Holds typed references to the views of the activity_launch_config layout so callers can reach
 * them without repeated id lookups. An instance comes from either inflate overload, which inflates
 * the layout and hands its root to bind, or from calling bind directly on a view tree the caller
 * already has. bind looks up each required view under the root in a fixed order and stops at the
 * first one that is absent; otherwise it passes them all to the constructor, which only stores
 * them. The fields are final, so a binding points at the same views for its whole life.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ActivityLaunchConfigBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids: this holds cl_launch_config_author, and each
   * constructor parameter is named after the id whose view it receives.
   */
  @NonNull
  public final ConstraintLayout authorLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView logoImage2;

  @NonNull
  public final RecyclerView launchConfigList;

  @NonNull
  public final RecyclerView authorList;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView changeBatchText;

  @NonNull
  public final TextView changeBatch2Text;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the views, with no lookup or null check of its own. A caller other than bind is
   * responsible for passing views that belong together.
   */
  public ActivityLaunchConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLaunchConfigAuthor, @NonNull ImageView ivLaunchConfigLogo,
      @NonNull ImageView ivLaunchConfigLogo2, @NonNull RecyclerView rvLaunchConfig,
      @NonNull RecyclerView rvLaunchConfigAuthor, @NonNull TextView tvLaunchConfigAdd,
      @NonNull TextView tvLaunchConfigChangeBatch, @NonNull TextView tvLaunchConfigChangeBatch2,
      @NonNull TextView tvLaunchConfigJump, @NonNull TextView tvLaunchConfigNext,
      @NonNull TextView tvLaunchConfigSubtitle, @NonNull TextView tvLaunchConfigTitle) {
    this.rootView = rootView;
    this.authorLayout = clLaunchConfigAuthor;
    this.logoImage = ivLaunchConfigLogo;
    this.logoImage2 = ivLaunchConfigLogo2;
    this.launchConfigList = rvLaunchConfig;
    this.authorList = rvLaunchConfigAuthor;
    this.addText = tvLaunchConfigAdd;
    this.changeBatchText = tvLaunchConfigChangeBatch;
    this.changeBatch2Text = tvLaunchConfigChangeBatch2;
    this.jumpText = tvLaunchConfigJump;
    this.nextText = tvLaunchConfigNext;
    this.subtitleText = tvLaunchConfigSubtitle;
    this.titleText = tvLaunchConfigTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attach is still false
    // because inflating with attach true returns the parent rather than the layout's root, which
    // bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_launch_config, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If a lookup fails, the break leaves the block with id still holding that view's id. This
    // skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.cl_launch_config_author;
      ConstraintLayout clLaunchConfigAuthor = ViewBindings.findChildViewById(rootView, id);
      if (clLaunchConfigAuthor == null) {
        break missingId;
      }

      id = R.id.iv_launch_config_logo;
      ImageView ivLaunchConfigLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunchConfigLogo == null) {
        break missingId;
      }

      id = R.id.iv_launch_config_logo2;
      ImageView ivLaunchConfigLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunchConfigLogo2 == null) {
        break missingId;
      }

      id = R.id.rv_launch_config;
      RecyclerView rvLaunchConfig = ViewBindings.findChildViewById(rootView, id);
      if (rvLaunchConfig == null) {
        break missingId;
      }

      id = R.id.rv_launch_config_author;
      RecyclerView rvLaunchConfigAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rvLaunchConfigAuthor == null) {
        break missingId;
      }

      id = R.id.tv_launch_config_add;
      TextView tvLaunchConfigAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchConfigAdd == null) {
        break missingId;
      }

      id = R.id.tv_launch_config_change_batch;
      TextView tvLaunchConfigChangeBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchConfigChangeBatch == null) {
        break missingId;
      }

      id = R.id.tv_launch_config_change_batch2;
      TextView tvLaunchConfigChangeBatch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchConfigChangeBatch2 == null) {
        break missingId;
      }

      id = R.id.tv_launch_config_jump;
      TextView tvLaunchConfigJump = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchConfigJump == null) {
        break missingId;
      }

      id = R.id.tv_launch_config_next;
      TextView tvLaunchConfigNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchConfigNext == null) {
        break missingId;
      }

      id = R.id.tv_launch_config_subtitle;
      TextView tvLaunchConfigSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchConfigSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_launch_config_title;
      TextView tvLaunchConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchConfigTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. If the root is not a ConstraintLayout,
      // the cast throws ClassCastException.
      return new ActivityLaunchConfigBinding((ConstraintLayout) rootView, clLaunchConfigAuthor,
          ivLaunchConfigLogo, ivLaunchConfigLogo2, rvLaunchConfig, rvLaunchConfigAuthor,
          tvLaunchConfigAdd, tvLaunchConfigChangeBatch, tvLaunchConfigChangeBatch2, tvLaunchConfigJump,
          tvLaunchConfigNext, tvLaunchConfigSubtitle, tvLaunchConfigTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, if only
    // tv_launch_config_title is absent, the first eleven lookups pass and the message names the
    // last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
