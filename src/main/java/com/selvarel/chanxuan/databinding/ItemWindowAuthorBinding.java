/*
 * Gives typed access to the views of the item_window_author layout. That layout holds two parallel
 * sets of views, suffixed 1 and 2, plus a message row and action and auth texts. inflate builds
 * the tree and hands its RelativeLayout root to bind. bind looks up eleven descendants by id, in
 * the order the fields are declared, before constructing the binding. The first missing view stops
 * binding with an exception naming its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemWindowAuthorBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFlowAuthor1;

  @NonNull
  public final ConstraintLayout clFlowAuthor2;

  @NonNull
  public final ImageView ivWindowAuthor1;

  @NonNull
  public final ImageView ivWindowAuthor2;

  @NonNull
  public final LinearLayout llWindowMsg;

  @NonNull
  public final TextView tvWindowAction;

  @NonNull
  public final TextView tvWindowAuth;

  /**
   * FontsTextView is a project view type. The layout must declare this id with that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontsTextView tvWindowFans;

  @NonNull
  public final TextView tvWindowMsg;

  @NonNull
  public final TextView tvWindowName1;

  /**
   * Also a FontsTextView, while its counterpart tvWindowName1 is a plain TextView, so the two sets
   * are not interchangeable in code that expects one type.
   */
  @NonNull
  public final FontsTextView tvWindowName2;

  /**
   * Copies the twelve references unchecked. bind is the route that guarantees each is a real
   * descendant of the root.
   */
  public ItemWindowAuthorBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFlowAuthor1, @NonNull ConstraintLayout clFlowAuthor2,
      @NonNull ImageView ivWindowAuthor1, @NonNull ImageView ivWindowAuthor2,
      @NonNull LinearLayout llWindowMsg, @NonNull TextView tvWindowAction,
      @NonNull TextView tvWindowAuth, @NonNull FontsTextView tvWindowFans,
      @NonNull TextView tvWindowMsg, @NonNull TextView tvWindowName1,
      @NonNull FontsTextView tvWindowName2) {
    this.rootView = rootView;
    this.clFlowAuthor1 = clFlowAuthor1;
    this.clFlowAuthor2 = clFlowAuthor2;
    this.ivWindowAuthor1 = ivWindowAuthor1;
    this.ivWindowAuthor2 = ivWindowAuthor2;
    this.llWindowMsg = llWindowMsg;
    this.tvWindowAction = tvWindowAction;
    this.tvWindowAuth = tvWindowAuth;
    this.tvWindowFans = tvWindowFans;
    this.tvWindowMsg = tvWindowMsg;
    this.tvWindowName1 = tvWindowName1;
    this.tvWindowName2 = tvWindowName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindowAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is unattached and lacks parent layout params, so the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindowAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, which is what bind
    // searches.
    View root = inflater.inflate(R.layout.item_window_author, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindowAuthorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if both the
    // name-two text and the action text were missing, only the action text's id would be reported,
    // because it is looked up earlier.
    missingId: {
      id = R.id.cl_flow_author1;
      ConstraintLayout clFlowAuthor1 = ViewBindings.findChildViewById(rootView, id);
      if (clFlowAuthor1 == null) {
        break missingId;
      }

      id = R.id.cl_flow_author2;
      ConstraintLayout clFlowAuthor2 = ViewBindings.findChildViewById(rootView, id);
      if (clFlowAuthor2 == null) {
        break missingId;
      }

      id = R.id.iv_window_author1;
      ImageView ivWindowAuthor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWindowAuthor1 == null) {
        break missingId;
      }

      id = R.id.iv_window_author2;
      ImageView ivWindowAuthor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWindowAuthor2 == null) {
        break missingId;
      }

      id = R.id.ll_window_msg;
      LinearLayout llWindowMsg = ViewBindings.findChildViewById(rootView, id);
      if (llWindowMsg == null) {
        break missingId;
      }

      id = R.id.tv_window_action;
      TextView tvWindowAction = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowAction == null) {
        break missingId;
      }

      id = R.id.tv_window_auth;
      TextView tvWindowAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowAuth == null) {
        break missingId;
      }

      id = R.id.tv_window_fans;
      FontsTextView tvWindowFans = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowFans == null) {
        break missingId;
      }

      id = R.id.tv_window_msg;
      TextView tvWindowMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowMsg == null) {
        break missingId;
      }

      id = R.id.tv_window_name1;
      TextView tvWindowName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowName1 == null) {
        break missingId;
      }

      id = R.id.tv_window_name2;
      FontsTextView tvWindowName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowName2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException if
      // the root type differs.
      return new ItemWindowAuthorBinding((RelativeLayout) rootView, clFlowAuthor1, clFlowAuthor2,
          ivWindowAuthor1, ivWindowAuthor2, llWindowMsg, tvWindowAction, tvWindowAuth, tvWindowFans,
          tvWindowMsg, tvWindowName1, tvWindowName2);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
