/*
 * Binds the dialog_auth_expired layout: the root ConstraintLayout, two ImageViews, a RecyclerView,
 * two FontsTextViews and a CenterTextView, all looked up by ID below the root. inflate produces
 * the hierarchy and forwards it to bind. bind checks the six IDs one after another and either
 * constructs the binding with all of them or throws naming the first one not found. A binding
 * returned by bind therefore never holds a null view.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.CenterTextView;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogAuthExpiredBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthExpired;

  @NonNull
  public final ImageView ivAuthExpiredClose;

  @NonNull
  public final RecyclerView rvAuthExpired;

  @NonNull
  public final FontsTextView tvAuthExpiredContent;

  /**
   * The only CenterTextView field here. bind's lookup must find exactly this class under
   * tv_auth_expired_des, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CenterTextView tvAuthExpiredDes;

  @NonNull
  public final FontsTextView tvAuthExpiredManage;

  public DialogAuthExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthExpired, @NonNull ImageView ivAuthExpiredClose,
      @NonNull RecyclerView rvAuthExpired, @NonNull FontsTextView tvAuthExpiredContent,
      @NonNull CenterTextView tvAuthExpiredDes, @NonNull FontsTextView tvAuthExpiredManage) {
    this.rootView = rootView;
    this.ivAuthExpired = ivAuthExpired;
    this.ivAuthExpiredClose = ivAuthExpiredClose;
    this.rvAuthExpired = rvAuthExpired;
    this.tvAuthExpiredContent = tvAuthExpiredContent;
    this.tvAuthExpiredDes = tvAuthExpiredDes;
    this.tvAuthExpiredManage = tvAuthExpiredManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither given a parent nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auth_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthExpiredBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. On a null result the break exits the block with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.iv_auth_expired;
      ImageView ivAuthExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthExpired == null) {
        break missingId;
      }

      id = R.id.iv_auth_expired_close;
      ImageView ivAuthExpiredClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthExpiredClose == null) {
        break missingId;
      }

      id = R.id.rv_auth_expired;
      RecyclerView rvAuthExpired = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthExpired == null) {
        break missingId;
      }

      id = R.id.tv_auth_expired_content;
      FontsTextView tvAuthExpiredContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthExpiredContent == null) {
        break missingId;
      }

      id = R.id.tv_auth_expired_des;
      CenterTextView tvAuthExpiredDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthExpiredDes == null) {
        break missingId;
      }

      id = R.id.tv_auth_expired_manage;
      FontsTextView tvAuthExpiredManage = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthExpiredManage == null) {
        break missingId;
      }

      // The root itself is never searched for, only cast, which throws ClassCastException unless
      // it is a ConstraintLayout.
      return new DialogAuthExpiredBinding((ConstraintLayout) rootView, ivAuthExpired,
          ivAuthExpiredClose, rvAuthExpired, tvAuthExpiredContent, tvAuthExpiredDes,
          tvAuthExpiredManage);
    }
    // Example: with iv_auth_expired_close absent, iv_auth_expired is found and the second lookup
    // breaks. The message then ends with the resource name of iv_auth_expired_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
