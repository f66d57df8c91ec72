/*
 * Gives typed access to the views of the dialog_qp_work layout. Under a ConstraintLayout root,
 * these are a close image, a NestedScrollView with a text view, the app's SegmentedControlView and
 * the app's BaseWebView. inflate builds the tree and passes its root to bind. bind must find all
 * five views by id before the constructor stores them in the final fields. If any is missing, bind
 * throws with that view's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.module.web.base.BaseWebView;
import com.selvarel.chanxuan.view.segmented.SegmentedControlView;

public final class DialogQpWorkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final NestedScrollView conventionScroll;

  @NonNull
  public final SegmentedControlView workSegmented;

  @NonNull
  public final TextView conventionText;

  /**
   * Typed as the app's BaseWebView, so the view under web_qp_guide must be that class or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final BaseWebView guideWeb;

  /**
   * Stores each view as given without checks, so outside bind the caller must supply views that
   * are all present.
   */
  public DialogQpWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQpWorkClose,
      @NonNull NestedScrollView scrollQpConvention,
      @NonNull SegmentedControlView segmentedQpWork, @NonNull TextView tvQpConvention,
      @NonNull BaseWebView webQpGuide) {
    this.rootView = rootView;
    this.close = ivQpWorkClose;
    this.conventionScroll = scrollQpConvention;
    this.workSegmented = segmentedQpWork;
    this.conventionText = tvQpConvention;
    this.guideWeb = webQpGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind to cast; attaching with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_qp_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpWorkBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups go close, conventionScroll, workSegmented, conventionText, guideWeb. If only
    // web_qp_guide is absent, the four earlier views are found first and the error names
    // web_qp_guide.
    missingId: {
      id = R.id.iv_qp_work_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.scroll_qp_convention;
      NestedScrollView conventionScroll = ViewBindings.findChildViewById(rootView, id);
      if (conventionScroll == null) {
        break missingId;
      }

      id = R.id.segmented_qp_work;
      SegmentedControlView workSegmented = ViewBindings.findChildViewById(rootView, id);
      if (workSegmented == null) {
        break missingId;
      }

      id = R.id.tv_qp_convention;
      TextView conventionText = ViewBindings.findChildViewById(rootView, id);
      if (conventionText == null) {
        break missingId;
      }

      id = R.id.web_qp_guide;
      BaseWebView guideWeb = ViewBindings.findChildViewById(rootView, id);
      if (guideWeb == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed, and throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new DialogQpWorkBinding((ConstraintLayout) rootView, close, conventionScroll,
          workSegmented, conventionText, guideWeb);
    }
    // Resource name of the first id not found, used for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
