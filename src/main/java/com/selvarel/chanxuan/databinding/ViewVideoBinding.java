/*
 * Wraps a RelativeLayout inflated from R.layout.view_video and keeps sixteen of its child views in
 * final fields. inflate creates the tree and passes its root to bind. bind resolves the children
 * by id one after another and hands them to the constructor, or throws naming the first id it
 * could not find. A binding obtained through bind therefore never has a null field.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ViewVideoBinding implements ViewBinding {
  /**
   * Set to the very view given to bind and returned by getRoot; all other fields refer to views
   * below it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView backTinyView;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final ImageView fullscreenView;

  /**
   * Bound to R.id.iv_video_mute, while currentTimeText and totalTimeText come from R.id.current
   * and R.id.total; read bind for the id behind each field.
   */
  @NonNull
  public final ImageView muteView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView lockScreenView;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final ImageView startView;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumbLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalTimeText;

  /**
   * Assigns without validation; the non-null promise holds only for instances made by bind.
   */
  public ViewVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView backTinyView, @NonNull ProgressBar bottomProgressBar,
      @NonNull TextView currentTimeText, @NonNull ImageView fullscreenView,
      @NonNull ImageView muteView, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ProgressBar loadingBar,
      @NonNull ImageView lockScreenView, @NonNull SeekBar progressSeekBar,
      @NonNull ImageView startView, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumbLayout, @NonNull TextView titleText,
      @NonNull TextView totalTimeText) {
    this.rootView = rootView;
    this.backView = backView;
    this.backTinyView = backTinyView;
    this.bottomProgressBar = bottomProgressBar;
    this.currentTimeText = currentTimeText;
    this.fullscreenView = fullscreenView;
    this.muteView = muteView;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loadingBar = loadingBar;
    this.lockScreenView = lockScreenView;
    this.progressSeekBar = progressSeekBar;
    this.startView = startView;
    this.surfaceContainer = surfaceContainer;
    this.thumbLayout = thumbLayout;
    this.titleText = titleText;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false to the inflater, since true would return parent and bind would search parent's
    // tree instead of this layout's root; attaching is done below with addView, which needs parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still identifies the missing child.
    int id;
    missingId: {
      id = R.id.back;
      // A view with this id but of another class throws ClassCastException on assignment instead
      // of being reported as missing.
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTinyView = ViewBindings.findChildViewById(rootView, id);
      if (backTinyView == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreenView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenView == null) {
        break missingId;
      }

      id = R.id.iv_video_mute;
      ImageView muteView = ViewBindings.findChildViewById(rootView, id);
      if (muteView == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreenView = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenView == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the root cast fails if the layout's
      // top view is not a RelativeLayout.
      return new ViewVideoBinding((RelativeLayout) rootView, backView, backTinyView,
          bottomProgressBar, currentTimeText, fullscreenView, muteView, layoutBottom, layoutTop,
          loadingBar, lockScreenView, progressSeekBar, startView, surfaceContainer, thumbLayout,
          titleText, totalTimeText);
    }
    // Example: if every child up to surface_container is found but thumb is absent, id holds
    // R.id.thumb and the message names that resource; views checked after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
