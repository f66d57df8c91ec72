/*
 * Binds the dialog_order_data layout, exposing its close image, a LinearLayout, two text views, a
 * FontsTextView title and a plain View divider. inflate creates the tree unattached, attaches it
 * if requested and passes it to bind. bind resolves the six ids and constructs the binding only
 * when none is missing.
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
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogOrderDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final TextView tvISee;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final FontsTextView tvTitle;

  /**
   * Declared as plain View, so a widget of any class under view_divider satisfies the lookup; only
   * its absence makes bind fail.
   */
  @NonNull
  public final View viewDivider;

  public DialogOrderDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDes, @NonNull TextView tvISee, @NonNull TextView tvMoreInfo,
      @NonNull FontsTextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llDes = llDes;
    this.tvISee = tvISee;
    this.tvMoreInfo = tvMoreInfo;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the tree is attached below, never by
    // the inflater.
    View root = inflater.inflate(R.layout.dialog_order_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // iv_close is probed first, and the first id not found is the one named in the thrown
      // message.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.tv_i_see;
      TextView tvISee = ViewBindings.findChildViewById(rootView, id);
      if (tvISee == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new DialogOrderDataBinding((ConstraintLayout) rootView, ivClose, llDes, tvISee,
          tvMoreInfo, tvTitle, viewDivider);
    }
    // The message carries the full resource name, ending for example in id/tv_more_info, and bind
    // throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
