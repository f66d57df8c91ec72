/*
 * Binds the item_launch_config layout, a RelativeLayout root holding a check image and a name text
 * view. bind looks both children up by id and reuses the root as rlLaunchGoods. It then either
 * returns the filled instance or throws a NullPointerException naming the first child it could not
 * find.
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

public final class ItemLaunchConfigBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLaunchGoodsChecked;

  /**
   * An alias of rootView when created through bind.
   */
  @NonNull
  public final RelativeLayout rlLaunchGoods;

  @NonNull
  public final TextView tvLaunchGoodsName;

  public ItemLaunchConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLaunchGoodsChecked, @NonNull RelativeLayout rlLaunchGoods,
      @NonNull TextView tvLaunchGoodsName) {
    this.rootView = rootView;
    this.ivLaunchGoodsChecked = ivLaunchGoodsChecked;
    this.rlLaunchGoods = rlLaunchGoods;
    this.tvLaunchGoodsName = tvLaunchGoodsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root; attaching,
    // when requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_launch_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_launch_goods_checked;
      ImageView ivLaunchGoodsChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunchGoodsChecked == null) {
        break missingId;
      }

      // The cast runs only after ivLaunchGoodsChecked is found, so a missing image is reported
      // before a root of the wrong type fails with ClassCastException.
      RelativeLayout rlLaunchGoods = (RelativeLayout) rootView;

      id = R.id.tv_launch_goods_name;
      TextView tvLaunchGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchGoodsName == null) {
        break missingId;
      }

      return new ItemLaunchConfigBinding((RelativeLayout) rootView, ivLaunchGoodsChecked,
          rlLaunchGoods, tvLaunchGoodsName);
    }
    // Reached only through a break, with id holding the resource for which findChildViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
