/*
 * Holds typed references to the views of the activity_login_confirm layout. The inflate overloads
 * create the view tree and pass its root to bind, which looks up eight required views in a fixed
 * order. If any view is absent, bind throws an exception naming it; otherwise the constructor
 * stores the views in final fields.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.TitleBar;

public final class ActivityLoginConfirmBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root to ConstraintLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds ll_login_tip. The other fields drop the id prefixes, for example image from iv_image and
   * loginText from tv_login.
   */
  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView overText;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final TextView sourceText;

  /**
   * Only stores the arguments in the matching fields and does no checking of its own.
   */
  public ActivityLoginConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llLoginTip, @NonNull TitleBar titleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvLogin, @NonNull TextView tvOver,
      @NonNull TextView tvScan, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.image = ivImage;
    this.tipLayout = llLoginTip;
    this.titleBar = titleBar;
    this.cancelText = tvCancel;
    this.loginText = tvLogin;
    this.overText = tvOver;
    this.scanText = tvScan;
    this.sourceText = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root rather than the parent. The
    // parent is passed only for layout params.
    View root = inflater.inflate(R.layout.activity_login_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // skips the constructor call.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_login_tip;
      LinearLayout llLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (llLoginTip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityLoginConfirmBinding((ConstraintLayout) rootView, ivImage, llLoginTip,
          titleBar, tvCancel, tvLogin, tvOver, tvScan, tvSource);
    }
    // Turns the id into its resource name for the message. For example, if tv_scan is absent, the
    // five lookups before it pass and the message names tv_scan's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
