/*
 * Holds typed references to the views of the item_direction_category layout so callers reach them
 * without repeated lookups. The inflate overloads build the view tree and pass its root to bind,
 * which resolves each required child by ID. If any child is absent, bind fails with an exception
 * that names it. The root ConstraintLayout is also exposed as categoryLayout rather than searched
 * for.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemDirectionCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final AppCompatSeekBar categorySeekBar;

  @NonNull
  public final TextView categoryNameText;

  @NonNull
  public final TextView categoryStateText;

  public ItemDirectionCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDirectionCategory, @NonNull ImageView ivCategoryDelete,
      @NonNull ImageView ivCategoryEdit, @NonNull AppCompatSeekBar seekbarCategory,
      @NonNull TextView tvCategoryName, @NonNull TextView tvCategoryState) {
    this.rootView = rootView;
    this.categoryLayout = clDirectionCategory;
    this.deleteIcon = ivCategoryDelete;
    this.editIcon = ivCategoryEdit;
    this.categorySeekBar = seekbarCategory;
    this.categoryNameText = tvCategoryName;
    this.categoryStateText = tvCategoryState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no container, the root gets no parent-derived
   * layout params.
   */
  @NonNull
  public static ItemDirectionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching the view. Attaching happens below only when asked, and a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_direction_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectionCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // Checks run in this fixed order, so only one absence is ever reported.
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches the root's
      // descendants, not the root itself. A root of another type throws ClassCastException here.
      ConstraintLayout clDirectionCategory = (ConstraintLayout) rootView;

      id = R.id.iv_category_delete;
      ImageView ivCategoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryDelete == null) {
        break missingId;
      }

      id = R.id.iv_category_edit;
      ImageView ivCategoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryEdit == null) {
        break missingId;
      }

      id = R.id.seekbar_category;
      AppCompatSeekBar seekbarCategory = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_state;
      TextView tvCategoryState = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryState == null) {
        break missingId;
      }

      return new ItemDirectionCategoryBinding((ConstraintLayout) rootView, clDirectionCategory,
          ivCategoryDelete, ivCategoryEdit, seekbarCategory, tvCategoryName, tvCategoryState);
    }
    // Turns the numeric ID into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
