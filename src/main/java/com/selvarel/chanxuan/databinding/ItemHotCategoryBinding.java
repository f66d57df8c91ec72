/*
 * Wraps an item layout whose root RelativeLayout holds an image and a text view. inflate produces
 * the tree and passes it to bind, which finds both children by id and stops at the first absent
 * one with a NullPointerException carrying its resource name. The root is stored twice, as
 * rootView and as rlGoodsCategory.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemHotCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsCategory;

  @NonNull
  public final RelativeLayout rlGoodsCategory;

  @NonNull
  public final TextView tvGoodsCategory;

  public ItemHotCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodsCategory, @NonNull RelativeLayout rlGoodsCategory,
      @NonNull TextView tvGoodsCategory) {
    this.rootView = rootView;
    this.ivGoodsCategory = ivGoodsCategory;
    this.rlGoodsCategory = rlGoodsCategory;
    this.tvGoodsCategory = tvGoodsCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; addView attaches it afterwards when
    // asked, and a null parent is then not allowed.
    View root = inflater.inflate(R.layout.item_hot_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCategoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_goods_category;
      ImageView ivGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCategory == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a missing iv_goods_category is reported first, but
      // a root that is not a RelativeLayout throws ClassCastException before tv_goods_category is
      // checked.
      RelativeLayout rlGoodsCategory = (RelativeLayout) rootView;

      id = R.id.tv_goods_category;
      TextView tvGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCategory == null) {
        break missingId;
      }

      return new ItemHotCategoryBinding((RelativeLayout) rootView, ivGoodsCategory,
          rlGoodsCategory, tvGoodsCategory);
    }
    // id holds whichever of the two ids was being looked up when the block exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
