/*
 * Binds a product row in a promotion list: a ConstraintLayout root with an image, a title and two
 * commission text views. inflate creates the tree and passes its root to bind. bind treats the
 * root itself as clProduct, then looks up the four children by id in order and throws a
 * NullPointerException naming the first one that is missing. A returned binding therefore exposes
 * the root twice, as rootView and clProduct, together with all four child references.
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

public final class ItemPromotionsProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView; it is filled from the root, not found as a child, so no cl_product
   * lookup can fail.
   */
  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvHighCommission;

  @NonNull
  public final TextView tvTitle;

  public ItemPromotionsProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProduct, @NonNull ImageView ivProduct,
      @NonNull TextView tvCommission, @NonNull TextView tvHighCommission, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clProduct = clProduct;
    this.ivProduct = ivProduct;
    this.tvCommission = tvCommission;
    this.tvHighCommission = tvHighCommission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionsProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionsProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the row root is returned; a non-null parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_promotions_product_list, parent, false);
    // Manual attach: true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionsProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException even if all children exist.
      ConstraintLayout clProduct = (ConstraintLayout) rootView;

      // Lookups run in the order iv_product, tv_commission, tv_high_commission, tv_title; a
      // missing tv_commission is reported even when tv_title is also absent.
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_high_commission;
      TextView tvHighCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvHighCommission == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the root is cast again, so rootView and
      // clProduct hold one object.
      return new ItemPromotionsProductListBinding((ConstraintLayout) rootView, clProduct, ivProduct,
          tvCommission, tvHighCommission, tvTitle);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
