/*
 * Gives typed access to the views of the item_similar_commission layout. Either inflate overload
 * turns the layout resource into a view tree and passes its root to bind. bind looks up seven
 * descendant views by id and hands them, with the root cast to RelativeLayout, to the constructor.
 * bind can also be called on a tree that was inflated elsewhere. All fields are final and set
 * once, so one binding always describes one fixed view tree.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemSimilarCommissionBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts whatever root it receives to this type, so the layout's root
   * element has to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSimilarCommission;

  @NonNull
  public final ImageView ivSimilarCommission;

  @NonNull
  public final LinearLayoutCompat llSimilarCommissionSales;

  @NonNull
  public final FontsTextView tvSimilarCommission;

  @NonNull
  public final TextView tvSimilarCommissionMake;

  @NonNull
  public final TextView tvSimilarCommissionSales;

  @NonNull
  public final TextView tvSimilarCommissionViewMore;

  /**
   * Stores the views exactly as given, with no checks of its own. Going through bind is what
   * ensures each view was actually found under the root.
   */
  public ItemSimilarCommissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSimilarCommission, @NonNull ImageView ivSimilarCommission,
      @NonNull LinearLayoutCompat llSimilarCommissionSales,
      @NonNull FontsTextView tvSimilarCommission, @NonNull TextView tvSimilarCommissionMake,
      @NonNull TextView tvSimilarCommissionSales, @NonNull TextView tvSimilarCommissionViewMore) {
    this.rootView = rootView;
    this.clSimilarCommission = clSimilarCommission;
    this.ivSimilarCommission = ivSimilarCommission;
    this.llSimilarCommissionSales = llSimilarCommissionSales;
    this.tvSimilarCommission = tvSimilarCommission;
    this.tvSimilarCommissionMake = tvSimilarCommissionMake;
    this.tvSimilarCommissionSales = tvSimilarCommissionSales;
    this.tvSimilarCommissionViewMore = tvSimilarCommissionViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere. The caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is the view bind needs. With a non-null parent, the root still receives
    // layout params built for that parent.
    View root = inflater.inflate(R.layout.item_similar_commission, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarCommissionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block at the first absent view, leaving id set to that view's
    // id. If all seven are found the block returns, so the code after it runs only on failure. If
    // two views are missing, only the one looked up first is reported.
    missingId: {
      id = R.id.cl_similar_commission;
      ConstraintLayout clSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (clSimilarCommission == null) {
        break missingId;
      }

      id = R.id.iv_similar_commission;
      ImageView ivSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarCommission == null) {
        break missingId;
      }

      id = R.id.ll_similar_commission_sales;
      LinearLayoutCompat llSimilarCommissionSales = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarCommissionSales == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission;
      FontsTextView tvSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommission == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_make;
      TextView tvSimilarCommissionMake = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionMake == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_sales;
      TextView tvSimilarCommissionSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionSales == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_view_more;
      TextView tvSimilarCommissionViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionViewMore == null) {
        break missingId;
      }

      // The root is cast here rather than checked. A root of another type throws
      // ClassCastException, which is distinct from the missing-view error below.
      return new ItemSimilarCommissionBinding((RelativeLayout) rootView, clSimilarCommission,
          ivSimilarCommission, llSimilarCommissionSales, tvSimilarCommission,
          tvSimilarCommissionMake, tvSimilarCommissionSales, tvSimilarCommissionViewMore);
    }
    // getResourceName turns the int id into its package:type/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null binding, so callers never hold a
    // binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
