/*
 * Exposes the dialog_qp_author layout's root and six children as final fields. The children
 * include a cooperation LinearLayout, an account list RecyclerView and three FontsTextView labels.
 * Inflation is done by the inflate overloads, which hand the root to bind. bind resolves the
 * children one by one and returns a complete binding or throws with the first missing resource
 * name. It shares the close, list and title ids with DialogQpAuthor2Binding, but each lookup runs
 * only under this layout's root.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogQpAuthorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccountAuthListClose;

  /**
   * A container looked up as a whole; bind checks that it exists and is a LinearLayout, and
   * nothing about its children.
   */
  @NonNull
  public final LinearLayout llAuthorCooperation;

  @NonNull
  public final RecyclerView rvAccountAuthList;

  @NonNull
  public final FontsTextView tvAccountTitle;

  @NonNull
  public final FontsTextView tvCooperationProgress;

  @NonNull
  public final FontsTextView tvMoreCooperation;

  public DialogQpAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccountAuthListClose, @NonNull LinearLayout llAuthorCooperation,
      @NonNull RecyclerView rvAccountAuthList, @NonNull FontsTextView tvAccountTitle,
      @NonNull FontsTextView tvCooperationProgress, @NonNull FontsTextView tvMoreCooperation) {
    this.rootView = rootView;
    this.ivAccountAuthListClose = ivAccountAuthListClose;
    this.llAuthorCooperation = llAuthorCooperation;
    this.rvAccountAuthList = rvAccountAuthList;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCooperationProgress = tvCooperationProgress;
    this.tvMoreCooperation = tvMoreCooperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller owns attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's
    // ConstraintLayout root. parent still supplies layout params when present. With attachToParent
    // true and no parent, addView fails.
    View root = inflater.inflate(R.layout.dialog_qp_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpAuthorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // All six ids must resolve in order for the return to run. With tv_cooperation_progress
    // missing, the first four are found, id is left at that id, and tv_more_cooperation is never
    // searched for.
    missingId: {
      id = R.id.iv_account_auth_list_close;
      ImageView ivAccountAuthListClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountAuthListClose == null) {
        break missingId;
      }

      id = R.id.ll_author_cooperation;
      LinearLayout llAuthorCooperation = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorCooperation == null) {
        break missingId;
      }

      id = R.id.rv_account_auth_list;
      RecyclerView rvAccountAuthList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountAuthList == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      FontsTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_cooperation_progress;
      FontsTextView tvCooperationProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperationProgress == null) {
        break missingId;
      }

      id = R.id.tv_more_cooperation;
      FontsTextView tvMoreCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCooperation == null) {
        break missingId;
      }

      // The root is cast, not checked, so a layout whose top element is not a ConstraintLayout
      // fails here even when every child was found.
      return new DialogQpAuthorBinding((ConstraintLayout) rootView, ivAccountAuthListClose,
          llAuthorCooperation, rvAccountAuthList, tvAccountTitle, tvCooperationProgress,
          tvMoreCooperation);
    }
    // getResourceName gives the qualified name of the id that broke the block, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
