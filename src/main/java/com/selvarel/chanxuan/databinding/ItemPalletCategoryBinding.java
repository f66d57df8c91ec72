/*
 * Keeps typed references to the four child views of the item_pallet_category layout. inflate
 * creates the layout and passes its root to bind. bind finds the edit icon and the three text
 * views by id, throwing a NullPointerException that names the first id it cannot find.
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
import com.selvarel.chanxuan.view.FontsTextView;

/**
 * The four child fields hold views that bind found by id; the root keeps its own field and is not
 * exposed under a second name.
 */
public final class ItemPalletCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPalletEdit;

  @NonNull
  public final TextView tvPalletCategoryName;

  @NonNull
  public final FontsTextView tvPalletName;

  @NonNull
  public final TextView tvPalletTag;

  public ItemPalletCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPalletEdit, @NonNull TextView tvPalletCategoryName,
      @NonNull FontsTextView tvPalletName, @NonNull TextView tvPalletTag) {
    this.rootView = rootView;
    this.ivPalletEdit = ivPalletEdit;
    this.tvPalletCategoryName = tvPalletCategoryName;
    this.tvPalletName = tvPalletName;
    this.tvPalletTag = tvPalletTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is unattached and has no layout params from a
   * container.
   */
  @NonNull
  public static ItemPalletCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPalletCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; attachToParent only controls the addView call below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pallet_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the order-window bindings, the root is cast only when the constructor is called. A
   * non-ConstraintLayout root therefore passes all four lookups and only then fails with
   * ClassCastException.
   */
  @NonNull
  public static ItemPalletCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_pallet_edit;
      ImageView ivPalletEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPalletEdit == null) {
        break missingId;
      }

      id = R.id.tv_pallet_category_name;
      TextView tvPalletCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvPalletCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_pallet_name;
      FontsTextView tvPalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvPalletName == null) {
        break missingId;
      }

      id = R.id.tv_pallet_tag;
      TextView tvPalletTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPalletTag == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so the constructor never receives a null
      // child from this path.
      return new ItemPalletCategoryBinding((ConstraintLayout) rootView, ivPalletEdit,
          tvPalletCategoryName, tvPalletName, tvPalletTag);
    }
    // The failed id is converted to its resource name so the message names the view, for example
    // tv_pallet_tag if that was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
