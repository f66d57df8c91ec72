/*
 * Binds the ConstraintLayout from R.layout.view_title_bar and holds five of its child views: three
 * images, a plain label and a FontsTextView title. inflate builds the tree and passes it to bind,
 * which looks up each child by id and throws on the first one missing, so a binding made by bind
 * has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ViewTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView rightView;

  @NonNull
  public final ImageView titleView;

  @NonNull
  public final TextView rightText;

  /**
   * Typed FontsTextView, so the view with id tv_title must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FontsTextView titleText;

  public ViewTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView rightView, @NonNull ImageView titleView, @NonNull TextView rightText,
      @NonNull FontsTextView titleText) {
    this.rootView = rootView;
    this.backView = backView;
    this.rightView = rightView;
    this.titleView = titleView;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so the inflater returns the new root rather than parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so a break names exactly the child that was absent.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a ConstraintLayout fails here even
      // when all five children exist.
      return new ViewTitleBarBinding((ConstraintLayout) rootView, backView, rightView, titleView,
          rightText, titleText);
    }
    // Example: if iv_back and iv_right are found but iv_title is not, id holds R.id.iv_title and
    // the exception message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
