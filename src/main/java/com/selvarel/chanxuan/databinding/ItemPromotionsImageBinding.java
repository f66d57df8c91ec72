/*
 * Binds a product image cell built on a RelativeLayout that stacks four image views. inflate
 * creates the layout and passes its root to bind. bind looks up the four children in a fixed order
 * and throws a NullPointerException that names the first missing id, so a returned binding always
 * carries all four. getRoot exposes the RelativeLayout for the containing list.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemPromotionsImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivProduct;

  public ItemPromotionsImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExpand,
      @NonNull ImageView ivMask, @NonNull ImageView ivMore, @NonNull ImageView ivProduct) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivMask = ivMask;
    this.ivMore = ivMore;
    this.ivProduct = ivProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned; a non-null
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_promotions_image, parent, false);
    // Attaches by hand; passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four lookups search below the given root; the labeled block below lets any null exit
   * straight to the error path with the failing id still held in the id variable.
   */
  @NonNull
  public static ItemPromotionsImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order iv_expand, iv_mask, iv_more, iv_product, so if iv_mask and iv_product
      // are both missing, the message names iv_mask.
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; casting the root throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new ItemPromotionsImageBinding((RelativeLayout) rootView, ivExpand, ivMask, ivMore,
          ivProduct);
    }
    // Resolves the id left over from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
