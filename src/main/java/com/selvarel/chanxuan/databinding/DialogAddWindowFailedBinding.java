/*
 * Looks up and holds, as final typed fields, the views of the dialog_add_window_failed layout: its
 * root ConstraintLayout and seventeen descendants found by ID. Both inflate overloads end in bind,
 * which can also be handed a root inflated elsewhere. bind either returns a fully populated
 * binding or throws before any constructor call, so every field of an instance it returns is
 * non-null and callers can use them without checks. The instance keeps no other state and only
 * shares the view objects of the hierarchy it was built from.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogAddWindowFailedBinding implements ViewBinding {
  /**
   * Same object that inflate produced or bind received, narrowed to ConstraintLayout by the cast
   * in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWindowProduct;

  @NonNull
  public final ConstraintLayout clWindowState1;

  @NonNull
  public final ConstraintLayout clWindowState2;

  @NonNull
  public final ConstraintLayout clWindowTop;

  @NonNull
  public final ImageView ivWindowClose;

  @NonNull
  public final ImageView ivWindowTip;

  @NonNull
  public final LinearLayout llWindowTip;

  @NonNull
  public final RelativeLayout rlWindowAction;

  @NonNull
  public final RecyclerView rvWindowAuthor;

  @NonNull
  public final RecyclerView rvWindowAvatar;

  @NonNull
  public final RecyclerView rvWindowProduct;

  /**
   * Declared types must match the layout's elements. bind assigns each lookup result straight to
   * these types, so a view of another class under the same ID fails there with a
   * ClassCastException rather than with the not-found error.
   */
  @NonNull
  public final FontsTextView tvWindowAction;

  @NonNull
  public final TextView tvWindowAvatarTip;

  @NonNull
  public final FontsTextView tvWindowContactUs;

  @NonNull
  public final FontsTextView tvWindowTip1;

  @NonNull
  public final TextView tvWindowTip2;

  @NonNull
  public final FontsTextView tvWindowTitle;

  public DialogAddWindowFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWindowProduct, @NonNull ConstraintLayout clWindowState1,
      @NonNull ConstraintLayout clWindowState2, @NonNull ConstraintLayout clWindowTop,
      @NonNull ImageView ivWindowClose, @NonNull ImageView ivWindowTip,
      @NonNull LinearLayout llWindowTip, @NonNull RelativeLayout rlWindowAction,
      @NonNull RecyclerView rvWindowAuthor, @NonNull RecyclerView rvWindowAvatar,
      @NonNull RecyclerView rvWindowProduct, @NonNull FontsTextView tvWindowAction,
      @NonNull TextView tvWindowAvatarTip, @NonNull FontsTextView tvWindowContactUs,
      @NonNull FontsTextView tvWindowTip1, @NonNull TextView tvWindowTip2,
      @NonNull FontsTextView tvWindowTitle) {
    this.rootView = rootView;
    this.clWindowProduct = clWindowProduct;
    this.clWindowState1 = clWindowState1;
    this.clWindowState2 = clWindowState2;
    this.clWindowTop = clWindowTop;
    this.ivWindowClose = ivWindowClose;
    this.ivWindowTip = ivWindowTip;
    this.llWindowTip = llWindowTip;
    this.rlWindowAction = rlWindowAction;
    this.rvWindowAuthor = rvWindowAuthor;
    this.rvWindowAvatar = rvWindowAvatar;
    this.rvWindowProduct = rvWindowProduct;
    this.tvWindowAction = tvWindowAction;
    this.tvWindowAvatarTip = tvWindowAvatarTip;
    this.tvWindowContactUs = tvWindowContactUs;
    this.tvWindowTip1 = tvWindowTip1;
    this.tvWindowTip2 = tvWindowTip2;
    this.tvWindowTitle = tvWindowTitle;
  }

  /**
   * Narrows ViewBinding's View return type so callers get the ConstraintLayout itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWindowFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the
    // inflated root has no parent-derived layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWindowFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // layout params and the view is added by hand below. This keeps the returned view the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_add_window_failed, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWindowFailedBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last ID tried when a break jumps
    // past the return.
    int id;
    // Each lookup sets id before searching and breaks out on null, so the first view not found in
    // this order stops the search and is the one reported. ViewBindings.findChildViewById searches
    // the views below rootView, not rootView itself.
    missingId: {
      id = R.id.cl_window_product;
      ConstraintLayout clWindowProduct = ViewBindings.findChildViewById(rootView, id);
      if (clWindowProduct == null) {
        break missingId;
      }

      id = R.id.cl_window_state1;
      ConstraintLayout clWindowState1 = ViewBindings.findChildViewById(rootView, id);
      if (clWindowState1 == null) {
        break missingId;
      }

      id = R.id.cl_window_state2;
      ConstraintLayout clWindowState2 = ViewBindings.findChildViewById(rootView, id);
      if (clWindowState2 == null) {
        break missingId;
      }

      id = R.id.cl_window_top;
      ConstraintLayout clWindowTop = ViewBindings.findChildViewById(rootView, id);
      if (clWindowTop == null) {
        break missingId;
      }

      id = R.id.iv_window_close;
      ImageView ivWindowClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWindowClose == null) {
        break missingId;
      }

      id = R.id.iv_window_tip;
      ImageView ivWindowTip = ViewBindings.findChildViewById(rootView, id);
      if (ivWindowTip == null) {
        break missingId;
      }

      id = R.id.ll_window_tip;
      LinearLayout llWindowTip = ViewBindings.findChildViewById(rootView, id);
      if (llWindowTip == null) {
        break missingId;
      }

      id = R.id.rl_window_action;
      RelativeLayout rlWindowAction = ViewBindings.findChildViewById(rootView, id);
      if (rlWindowAction == null) {
        break missingId;
      }

      id = R.id.rv_window_author;
      RecyclerView rvWindowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rvWindowAuthor == null) {
        break missingId;
      }

      id = R.id.rv_window_avatar;
      RecyclerView rvWindowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvWindowAvatar == null) {
        break missingId;
      }

      id = R.id.rv_window_product;
      RecyclerView rvWindowProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvWindowProduct == null) {
        break missingId;
      }

      id = R.id.tv_window_action;
      FontsTextView tvWindowAction = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowAction == null) {
        break missingId;
      }

      id = R.id.tv_window_avatar_tip;
      TextView tvWindowAvatarTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowAvatarTip == null) {
        break missingId;
      }

      id = R.id.tv_window_contact_us;
      FontsTextView tvWindowContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowContactUs == null) {
        break missingId;
      }

      id = R.id.tv_window_tip1;
      FontsTextView tvWindowTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowTip1 == null) {
        break missingId;
      }

      id = R.id.tv_window_tip2;
      TextView tvWindowTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowTip2 == null) {
        break missingId;
      }

      id = R.id.tv_window_title;
      FontsTextView tvWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout, for
      // example when bind is handed some other view.
      return new DialogAddWindowFailedBinding((ConstraintLayout) rootView, clWindowProduct,
          clWindowState1, clWindowState2, clWindowTop, ivWindowClose, ivWindowTip, llWindowTip,
          rlWindowAction, rvWindowAuthor, rvWindowAvatar, rvWindowProduct, tvWindowAction,
          tvWindowAvatarTip, tvWindowContactUs, tvWindowTip1, tvWindowTip2, tvWindowTitle);
    }
    // Reached only through a break. For example, if tv_window_tip1 is absent, the earlier lookups
    // have passed and the later ones never run. id then holds R.id.tv_window_tip1, and
    // getResourceName gives its package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
