/*
 * Keeps typed references to the views of the item_order_window_shop layout. Either inflate
 * overload inflates that layout and passes its root to bind. bind resolves each required child by
 * id, then hands them all to the constructor, which stores them in public final fields. A root
 * lacking any required id makes bind throw a NullPointerException naming the first absent id, so
 * callers either get a complete binding or none.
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
 * Every view field is final and set only in the constructor. When the binding comes from bind,
 * every field is non-null, because construction happens only after all lookups succeed.
 */
public final class ItemOrderWindowShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the root itself rather than from a child lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clOrderWindowContent;

  @NonNull
  public final ImageView ivOrderWindowShop;

  @NonNull
  public final ImageView ivOrderWindowShopBlur;

  @NonNull
  public final ImageView ivOrderWindowShopEye;

  /**
   * Resolved through R.id.iv_order_window_title_blur, the same id the goods binding uses, so both
   * layouts must define a view with that id.
   */
  @NonNull
  public final ImageView ivOrderWindowTitleBlur;

  @NonNull
  public final FontsTextView tvOrderWindowEstimatedCommission;

  @NonNull
  public final TextView tvOrderWindowEstimatedCommissionTip;

  @NonNull
  public final TextView tvOrderWindowShopScore;

  @NonNull
  public final TextView tvOrderWindowShopScoreTip;

  @NonNull
  public final FontsTextView tvOrderWindowTitle;

  @NonNull
  public final FontsTextView tvOrderWindowTotalOrderNumber;

  @NonNull
  public final TextView tvOrderWindowTotalOrderNumberTip;

  @NonNull
  public final FontsTextView tvOrderWindowTotalSales;

  @NonNull
  public final TextView tvOrderWindowTotalSalesTip;

  /**
   * Performs no validation; the non-null guarantee comes from bind, not from this constructor.
   */
  public ItemOrderWindowShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderWindowContent, @NonNull ImageView ivOrderWindowShop,
      @NonNull ImageView ivOrderWindowShopBlur, @NonNull ImageView ivOrderWindowShopEye,
      @NonNull ImageView ivOrderWindowTitleBlur,
      @NonNull FontsTextView tvOrderWindowEstimatedCommission,
      @NonNull TextView tvOrderWindowEstimatedCommissionTip, @NonNull TextView tvOrderWindowShopScore,
      @NonNull TextView tvOrderWindowShopScoreTip, @NonNull FontsTextView tvOrderWindowTitle,
      @NonNull FontsTextView tvOrderWindowTotalOrderNumber,
      @NonNull TextView tvOrderWindowTotalOrderNumberTip,
      @NonNull FontsTextView tvOrderWindowTotalSales, @NonNull TextView tvOrderWindowTotalSalesTip) {
    this.rootView = rootView;
    this.clOrderWindowContent = clOrderWindowContent;
    this.ivOrderWindowShop = ivOrderWindowShop;
    this.ivOrderWindowShopBlur = ivOrderWindowShopBlur;
    this.ivOrderWindowShopEye = ivOrderWindowShopEye;
    this.ivOrderWindowTitleBlur = ivOrderWindowTitleBlur;
    this.tvOrderWindowEstimatedCommission = tvOrderWindowEstimatedCommission;
    this.tvOrderWindowEstimatedCommissionTip = tvOrderWindowEstimatedCommissionTip;
    this.tvOrderWindowShopScore = tvOrderWindowShopScore;
    this.tvOrderWindowShopScoreTip = tvOrderWindowShopScoreTip;
    this.tvOrderWindowTitle = tvOrderWindowTitle;
    this.tvOrderWindowTotalOrderNumber = tvOrderWindowTotalOrderNumber;
    this.tvOrderWindowTotalOrderNumberTip = tvOrderWindowTotalOrderNumberTip;
    this.tvOrderWindowTotalSales = tvOrderWindowTotalSales;
    this.tvOrderWindowTotalSalesTip = tvOrderWindowTotalSalesTip;
  }

  /**
   * Returns the root that bind received, which for inflate calls is the top view of the new
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add getRoot() to a
   * container and layout params come only from the layout itself.
   */
  @NonNull
  public static ItemOrderWindowShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWindowShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; a true value leads to the
    // explicit addView below instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_window_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirteen required children in a fixed order, starting with the shop image and
   * ending with the total-sales tip. The error therefore names only the first missing id in that
   * order. A found view whose class does not match the local's declared type throws
   * ClassCastException at the assignment instead.
   */
  @NonNull
  public static ItemOrderWindowShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another class fails with ClassCastException before
      // any child id is checked.
      ConstraintLayout clOrderWindowContent = (ConstraintLayout) rootView;
      id = R.id.iv_order_window_shop;
      ImageView ivOrderWindowShop = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowShop == null) {
        break missingId;
      }

      id = R.id.iv_order_window_shop_blur;
      ImageView ivOrderWindowShopBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowShopBlur == null) {
        break missingId;
      }

      id = R.id.iv_order_window_shop_eye;
      ImageView ivOrderWindowShopEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowShopEye == null) {
        break missingId;
      }

      id = R.id.iv_order_window_title_blur;
      ImageView ivOrderWindowTitleBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowTitleBlur == null) {
        break missingId;
      }

      id = R.id.tv_order_window_estimated_commission;
      FontsTextView tvOrderWindowEstimatedCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowEstimatedCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_window_estimated_commission_tip;
      TextView tvOrderWindowEstimatedCommissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowEstimatedCommissionTip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_shop_score;
      TextView tvOrderWindowShopScore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowShopScore == null) {
        break missingId;
      }

      id = R.id.tv_order_window_shop_score_tip;
      TextView tvOrderWindowShopScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowShopScoreTip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_title;
      FontsTextView tvOrderWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_order_number;
      FontsTextView tvOrderWindowTotalOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_order_number_tip;
      TextView tvOrderWindowTotalOrderNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalOrderNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_sales;
      FontsTextView tvOrderWindowTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalSales == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_sales_tip;
      TextView tvOrderWindowTotalSalesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalSalesTip == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view. The root is cast again for rootView, so
      // rootView and clOrderWindowContent are identical.
      return new ItemOrderWindowShopBinding((ConstraintLayout) rootView, clOrderWindowContent,
          ivOrderWindowShop, ivOrderWindowShopBlur, ivOrderWindowShopEye, ivOrderWindowTitleBlur,
          tvOrderWindowEstimatedCommission, tvOrderWindowEstimatedCommissionTip, tvOrderWindowShopScore,
          tvOrderWindowShopScoreTip, tvOrderWindowTitle, tvOrderWindowTotalOrderNumber,
          tvOrderWindowTotalOrderNumberTip, tvOrderWindowTotalSales, tvOrderWindowTotalSalesTip);
    }
    // Converts the int id of the failed lookup into its resource name, so the message shows an
    // entry name such as tv_order_window_shop_score rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and surfaces wherever bind is called, including through either
    // inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
