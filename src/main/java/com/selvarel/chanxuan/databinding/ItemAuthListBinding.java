/*
 * Binds the item_auth_list layout, a ConstraintLayout root with a selection image and two
 * FontsTextViews. The inflate overloads create the root and hand it to bind. bind resolves the
 * three children in order and fails with a NullPointerException naming the first absent id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemAuthListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthListSelected;

  @NonNull
  public final FontsTextView tvAuthListId;

  @NonNull
  public final FontsTextView tvAuthListName;

  public ItemAuthListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthListSelected, @NonNull FontsTextView tvAuthListId,
      @NonNull FontsTextView tvAuthListName) {
    this.rootView = rootView;
    this.ivAuthListSelected = ivAuthListSelected;
    this.tvAuthListId = tvAuthListId;
    this.tvAuthListName = tvAuthListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; parent only shapes its layout params, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_auth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A break skips the constructor call and falls through to the error path, with id still set to
    // the view just searched for.
    missingId: {
      id = R.id.iv_auth_list_selected;
      ImageView ivAuthListSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthListSelected == null) {
        break missingId;
      }

      id = R.id.tv_auth_list_id;
      FontsTextView tvAuthListId = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthListId == null) {
        break missingId;
      }

      id = R.id.tv_auth_list_name;
      FontsTextView tvAuthListName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthListName == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemAuthListBinding((ConstraintLayout) rootView, ivAuthListSelected, tvAuthListId,
          tvAuthListName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
