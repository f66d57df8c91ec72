/*
 * Keeps typed references to the views of the item_order_window_goods layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind finds each required child by id, and the constructor stores the results in public
 * final fields. bind also accepts a root that was inflated elsewhere. If any required id is
 * missing from the layout, bind throws a NullPointerException that names the id, instead of
 * returning a partly filled binding.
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
import com.selvarel.chanxuan.view.RoundTextView;

/**
 * Every field is public and final and is assigned once in the constructor. A binding built through
 * bind never holds a null field, because bind throws before it reaches the constructor if any
 * lookup fails.
 */
public final class ItemOrderWindowGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is not a looked-up child: bind fills it by casting the root, so it refers to the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clOrderWindowContent;

  @NonNull
  public final ImageView ivOrderWindowGoods;

  @NonNull
  public final ImageView ivOrderWindowGoodsBlur;

  @NonNull
  public final ImageView ivOrderWindowGoodsEye;

  @NonNull
  public final ImageView ivOrderWindowTitleBlur;

  @NonNull
  public final RoundTextView tvOrderWindowCommission;

  @NonNull
  public final FontsTextView tvOrderWindowEstimatedCommission;

  @NonNull
  public final TextView tvOrderWindowEstimatedCommissionTip;

  @NonNull
  public final TextView tvOrderWindowPrice;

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
   * Stores the views as given, with no checks. Only the bind path guarantees that each argument
   * was actually found in the layout.
   */
  public ItemOrderWindowGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderWindowContent, @NonNull ImageView ivOrderWindowGoods,
      @NonNull ImageView ivOrderWindowGoodsBlur, @NonNull ImageView ivOrderWindowGoodsEye,
      @NonNull ImageView ivOrderWindowTitleBlur, @NonNull RoundTextView tvOrderWindowCommission,
      @NonNull FontsTextView tvOrderWindowEstimatedCommission,
      @NonNull TextView tvOrderWindowEstimatedCommissionTip, @NonNull TextView tvOrderWindowPrice,
      @NonNull FontsTextView tvOrderWindowTitle, @NonNull FontsTextView tvOrderWindowTotalOrderNumber,
      @NonNull TextView tvOrderWindowTotalOrderNumberTip,
      @NonNull FontsTextView tvOrderWindowTotalSales, @NonNull TextView tvOrderWindowTotalSalesTip) {
    this.rootView = rootView;
    this.clOrderWindowContent = clOrderWindowContent;
    this.ivOrderWindowGoods = ivOrderWindowGoods;
    this.ivOrderWindowGoodsBlur = ivOrderWindowGoodsBlur;
    this.ivOrderWindowGoodsEye = ivOrderWindowGoodsEye;
    this.ivOrderWindowTitleBlur = ivOrderWindowTitleBlur;
    this.tvOrderWindowCommission = tvOrderWindowCommission;
    this.tvOrderWindowEstimatedCommission = tvOrderWindowEstimatedCommission;
    this.tvOrderWindowEstimatedCommissionTip = tvOrderWindowEstimatedCommissionTip;
    this.tvOrderWindowPrice = tvOrderWindowPrice;
    this.tvOrderWindowTitle = tvOrderWindowTitle;
    this.tvOrderWindowTotalOrderNumber = tvOrderWindowTotalOrderNumber;
    this.tvOrderWindowTotalOrderNumberTip = tvOrderWindowTotalOrderNumberTip;
    this.tvOrderWindowTotalSales = tvOrderWindowTotalSales;
    this.tvOrderWindowTotalSalesTip = tvOrderWindowTotalSalesTip;
  }

  /**
   * Returns the view that was passed to bind; after an inflate call, this is the root of the newly
   * inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemOrderWindowGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWindowGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so parent only supplies layout params here. Attaching
    // happens through addView and only when attachToParent is true, so parent must be non-null in
    // that case or the addView call throws.
    View root = inflater.inflate(R.layout.item_order_window_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen required children in a fixed order and stops at the first one that is
   * absent, so when several are missing only the earliest in this order is reported.
   * findChildViewById is generic, so a view found under an id but of a different class than the
   * local's type fails with ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public static ItemOrderWindowGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child id is present.
      ConstraintLayout clOrderWindowContent = (ConstraintLayout) rootView;
      id = R.id.iv_order_window_goods;
      ImageView ivOrderWindowGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowGoods == null) {
        break missingId;
      }

      id = R.id.iv_order_window_goods_blur;
      ImageView ivOrderWindowGoodsBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowGoodsBlur == null) {
        break missingId;
      }

      id = R.id.iv_order_window_goods_eye;
      ImageView ivOrderWindowGoodsEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowGoodsEye == null) {
        break missingId;
      }

      id = R.id.iv_order_window_title_blur;
      ImageView ivOrderWindowTitleBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowTitleBlur == null) {
        break missingId;
      }

      id = R.id.tv_order_window_commission;
      RoundTextView tvOrderWindowCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowCommission == null) {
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

      id = R.id.tv_order_window_price;
      TextView tvOrderWindowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowPrice == null) {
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

      // Reached only when all thirteen lookups succeeded. The root is cast a second time for
      // rootView, which makes rootView and clOrderWindowContent one object.
      return new ItemOrderWindowGoodsBinding((ConstraintLayout) rootView, clOrderWindowContent,
          ivOrderWindowGoods, ivOrderWindowGoodsBlur, ivOrderWindowGoodsEye, ivOrderWindowTitleBlur,
          tvOrderWindowCommission, tvOrderWindowEstimatedCommission,
          tvOrderWindowEstimatedCommissionTip, tvOrderWindowPrice, tvOrderWindowTitle,
          tvOrderWindowTotalOrderNumber, tvOrderWindowTotalOrderNumberTip, tvOrderWindowTotalSales,
          tvOrderWindowTotalSalesTip);
    }
    // getResourceName turns the numeric id into its full resource name, so if the price lookup was
    // the first to fail, the message ends in the entry name tv_order_window_price rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so a mismatch between this class and the layout only
    // shows up at run time, at the point where bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
