/*
 * Binds the views of the item_order_shop layout to typed final fields for one shop row. It
 * resolves the same eye, commission, title, order-count, sales and divider ids as the
 * order-product row binding, but from R.layout.item_order_shop. It adds a point value with its tip
 * and expects a CircularImage for the image. Either inflate overload builds the tree and passes it
 * to bind. bind checks fourteen ids in a fixed order and either returns the filled binding or
 * throws naming the first id it failed to find. The root is stored both as rootView and as
 * orderWindowContent.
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
import com.selvarel.chanxuan.view.CircularImage;
import com.selvarel.chanxuan.view.FontsTextView;

/**
 * Holds only the views captured by bind, tied to the single tree they came from; another tree
 * needs another bind call.
 */
public final class ItemOrderShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout orderWindowContent;

  @NonNull
  public final ImageView orderEye;

  /**
   * Holds the view with id iv_order_window_product, so the lookup in bind uses that id even though
   * this field's name differs from it.
   */
  @NonNull
  public final CircularImage orderWindowProductImage;

  @NonNull
  public final FontsTextView orderWindowEffectiveCommission;

  @NonNull
  public final TextView orderWindowEffectiveCommissionTip;

  @NonNull
  public final FontsTextView orderWindowEstimatedCommission;

  @NonNull
  public final TextView orderWindowEstimatedCommissionTip;

  /**
   * The point value and its tip label are the two views this row has beyond the order-product
   * row's set.
   */
  @NonNull
  public final FontsTextView orderWindowPoint;

  @NonNull
  public final TextView orderWindowPointTip;

  @NonNull
  public final FontsTextView orderWindowTitle;

  @NonNull
  public final FontsTextView orderWindowTotalOrderNumber;

  @NonNull
  public final TextView orderWindowTotalOrderNumberTip;

  @NonNull
  public final FontsTextView orderWindowTotalSales;

  @NonNull
  public final TextView orderWindowTotalSalesTip;

  /**
   * Plain View type: whatever class the layout uses for view_order_window is accepted, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View orderWindow;

  /**
   * No checks are made on the arguments; bind is the path that ensures each is non-null and drawn
   * from one tree, so a direct caller must uphold that.
   */
  public ItemOrderShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderWindowContent, @NonNull ImageView ivOrderEye,
      @NonNull CircularImage ivOrderWindowProduct,
      @NonNull FontsTextView tvOrderWindowEffectiveCommission,
      @NonNull TextView tvOrderWindowEffectiveCommissionTip,
      @NonNull FontsTextView tvOrderWindowEstimatedCommission,
      @NonNull TextView tvOrderWindowEstimatedCommissionTip, @NonNull FontsTextView tvOrderWindowPoint,
      @NonNull TextView tvOrderWindowPointTip, @NonNull FontsTextView tvOrderWindowTitle,
      @NonNull FontsTextView tvOrderWindowTotalOrderNumber,
      @NonNull TextView tvOrderWindowTotalOrderNumberTip, @NonNull FontsTextView tvOrderWindowTotalSales,
      @NonNull TextView tvOrderWindowTotalSalesTip, @NonNull View viewOrderWindow) {
    this.rootView = rootView;
    this.orderWindowContent = clOrderWindowContent;
    this.orderEye = ivOrderEye;
    this.orderWindowProductImage = ivOrderWindowProduct;
    this.orderWindowEffectiveCommission = tvOrderWindowEffectiveCommission;
    this.orderWindowEffectiveCommissionTip = tvOrderWindowEffectiveCommissionTip;
    this.orderWindowEstimatedCommission = tvOrderWindowEstimatedCommission;
    this.orderWindowEstimatedCommissionTip = tvOrderWindowEstimatedCommissionTip;
    this.orderWindowPoint = tvOrderWindowPoint;
    this.orderWindowPointTip = tvOrderWindowPointTip;
    this.orderWindowTitle = tvOrderWindowTitle;
    this.orderWindowTotalOrderNumber = tvOrderWindowTotalOrderNumber;
    this.orderWindowTotalOrderNumberTip = tvOrderWindowTotalOrderNumberTip;
    this.orderWindowTotalSales = tvOrderWindowTotalSales;
    this.orderWindowTotalSalesTip = tvOrderWindowTotalSalesTip;
    this.orderWindow = viewOrderWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root gets no parent-derived layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only so the inflater can produce matching layout parameters; attachment
    // is done separately below, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderShopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is assigned before each search, so any break exits with the id that was not found and
    // skips the return; the return runs only after all fourteen lookups succeed.
    missingId: {
      // The content layout is the root itself, not a child; a root that is not a ConstraintLayout
      // throws ClassCastException before any lookup.
      ConstraintLayout clOrderWindowContent = (ConstraintLayout) rootView;

      id = R.id.iv_order_eye;
      // The search covers views beneath rootView and yields null when the id is absent; assigning
      // to a typed local casts the match, so a view of the wrong class throws ClassCastException
      // instead of being reported as missing.
      ImageView ivOrderEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderEye == null) {
        break missingId;
      }

      id = R.id.iv_order_window_product;
      // Unlike the product row, this id must resolve to a CircularImage, so a plain ImageView with
      // this id in item_order_shop fails the cast here.
      CircularImage ivOrderWindowProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowProduct == null) {
        break missingId;
      }

      id = R.id.tv_order_window_effective_commission;
      FontsTextView tvOrderWindowEffectiveCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowEffectiveCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_window_effective_commission_tip;
      TextView tvOrderWindowEffectiveCommissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowEffectiveCommissionTip == null) {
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

      id = R.id.tv_order_window_point;
      FontsTextView tvOrderWindowPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowPoint == null) {
        break missingId;
      }

      id = R.id.tv_order_window_point_tip;
      TextView tvOrderWindowPointTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowPointTip == null) {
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

      id = R.id.view_order_window;
      View viewOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderWindow == null) {
        break missingId;
      }

      // The second cast of rootView fills the root field, so getRoot() and orderWindowContent
      // return the same object.
      return new ItemOrderShopBinding((ConstraintLayout) rootView, clOrderWindowContent, ivOrderEye,
          ivOrderWindowProduct, tvOrderWindowEffectiveCommission, tvOrderWindowEffectiveCommissionTip,
          tvOrderWindowEstimatedCommission, tvOrderWindowEstimatedCommissionTip, tvOrderWindowPoint,
          tvOrderWindowPointTip, tvOrderWindowTitle, tvOrderWindowTotalOrderNumber,
          tvOrderWindowTotalOrderNumberTip, tvOrderWindowTotalSales, tvOrderWindowTotalSalesTip,
          viewOrderWindow);
    }
    // Reached only via a break. For instance, if all views through
    // tv_order_window_estimated_commission_tip are present but tv_order_window_point is absent, id
    // still holds R.id.tv_order_window_point, and the message ends with its full resource name in
    // package:id/tv_order_window_point form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
