/*
 * Binds the item_manage_group layout, whose SwipeMenuLayout root contains a group content layout,
 * an edit icon, a delete label, a name and a product count. The inflate overloads create the tree
 * and call bind, which looks the children up by id in a fixed order and returns an instance
 * holding them. rootView and swipeGroup are the same object. A missing child stops binding with a
 * NullPointerException that names the first absent id.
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
import com.selvarel.chanxuan.view.SwipeMenuLayout;

public final class ItemManageGroupBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  /**
   * A descendant found by id and distinct from the root; bind checks it before anything else.
   */
  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ImageView ivGroupEdit;

  /**
   * Filled by casting rootView, so it refers to the same SwipeMenuLayout.
   */
  @NonNull
  public final SwipeMenuLayout swipeGroup;

  @NonNull
  public final TextView tvGroupDelete;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvProductCount;

  public ItemManageGroupBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clGroup, @NonNull ImageView ivGroupEdit,
      @NonNull SwipeMenuLayout swipeGroup, @NonNull TextView tvGroupDelete,
      @NonNull TextView tvGroupName, @NonNull TextView tvProductCount) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.ivGroupEdit = ivGroupEdit;
    this.swipeGroup = swipeGroup;
    this.tvGroupDelete = tvGroupDelete;
    this.tvGroupName = tvGroupName;
    this.tvProductCount = tvProductCount;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated item root because attachToRoot is false; the parent only shapes layout
    // params until addView runs below.
    View root = inflater.inflate(R.layout.item_manage_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cl_group;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.iv_group_edit;
      ImageView ivGroupEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupEdit == null) {
        break missingId;
      }

      // The cast comes after the cl_group and iv_group_edit checks, so either of those being
      // missing is reported before a wrong root type raises ClassCastException.
      SwipeMenuLayout swipeGroup = (SwipeMenuLayout) rootView;

      id = R.id.tv_group_delete;
      TextView tvGroupDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDelete == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      return new ItemManageGroupBinding((SwipeMenuLayout) rootView, clGroup, ivGroupEdit,
          swipeGroup, tvGroupDelete, tvGroupName, tvProductCount);
    }
    // id still holds the last lookup attempted, so this names it; for example, a layout with
    // cl_group, iv_group_edit and tv_group_delete but no tv_group_name reports tv_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
