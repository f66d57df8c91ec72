/*
 * Turns an inflated dialog_window_manage_sort tree into typed fields. inflate inflates the layout
 * detached, attaches it to the parent only when attachToParent is true, and hands the root to
 * bind. bind looks up the change-link icon and then the five sort texts in order. It returns the
 * binding only when all six are found, and otherwise throws NullPointerException with the resource
 * name of the first absent id.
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

/**
 * Holds the views of the dialog_window_manage_sort layout: the five sort options of the window
 * list and the "replaceable link" toggle icon. Every view is required.
 */
public final class DialogWindowManageSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWindowManageChangeLink;

  @NonNull
  public final TextView tvWindowManageSort1;

  @NonNull
  public final TextView tvWindowManageSort2;

  @NonNull
  public final TextView tvWindowManageSort3;

  @NonNull
  public final TextView tvWindowManageSort4;

  @NonNull
  public final TextView tvWindowManageSort5;

  /**
   * Stores the views exactly as given, with no lookups or checks; bind is the path that verifies
   * each view exists before calling this.
   */
  public DialogWindowManageSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWindowManageChangeLink, @NonNull TextView tvWindowManageSort1,
      @NonNull TextView tvWindowManageSort2, @NonNull TextView tvWindowManageSort3,
      @NonNull TextView tvWindowManageSort4, @NonNull TextView tvWindowManageSort5) {
    this.rootView = rootView;
    this.ivWindowManageChangeLink = ivWindowManageChangeLink;
    this.tvWindowManageSort1 = tvWindowManageSort1;
    this.tvWindowManageSort2 = tvWindowManageSort2;
    this.tvWindowManageSort3 = tvWindowManageSort3;
    this.tvWindowManageSort4 = tvWindowManageSort4;
    this.tvWindowManageSort5 = tvWindowManageSort5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWindowManageSortBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout params from a container
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWindowManageSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself; the explicit addView below does, so the view
    // is added at most once. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_window_manage_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWindowManageSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The icon is checked before the five sort texts, in order 1 to 5. For example, if sort3 and
      // sort5 were both absent, the exception would name tv_window_manage_sort3 only.
      id = R.id.iv_window_manage_change_link;
      ImageView ivWindowManageChangeLink = ViewBindings.findChildViewById(rootView, id);
      if (ivWindowManageChangeLink == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_sort1;
      TextView tvWindowManageSort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageSort1 == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_sort2;
      TextView tvWindowManageSort2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageSort2 == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_sort3;
      TextView tvWindowManageSort3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageSort3 == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_sort4;
      TextView tvWindowManageSort4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageSort4 == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_sort5;
      TextView tvWindowManageSort5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageSort5 == null) {
        break missingId;
      }

      // All six views were found at this point. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new DialogWindowManageSortBinding((ConstraintLayout) rootView,
          ivWindowManageChangeLink, tvWindowManageSort1, tvWindowManageSort2, tvWindowManageSort3,
          tvWindowManageSort4, tvWindowManageSort5);
    }
    // getResourceName turns the saved id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
