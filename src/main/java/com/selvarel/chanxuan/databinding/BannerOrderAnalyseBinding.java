/*
 * Holds typed references to the views of the banner_order_analyse layout, whose root is a
 * ConstraintLayout. An instance comes from inflate, which inflates the layout and hands its root
 * to bind, or from bind called directly on a view already inflated from that layout. bind looks up
 * twelve child views by id in a fixed order. It either builds the instance with all of them or
 * throws on the first one it cannot find, so every field of a built instance is non-null and set
 * once.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class BannerOrderAnalyseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id below rootView, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clOrderAnalyse;

  /**
   * Exposed so callers can reach the Guideline, which only positions sibling views inside a
   * ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline guidelineCenter;

  /**
   * bind sets no adapter on this RecyclerView; the caller has to supply one before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView rvOrderAnalyse;

  @NonNull
  public final FontsTextView tvOrderEstimatedCommission;

  @NonNull
  public final TextView tvOrderEstimatedCommissionRatio;

  @NonNull
  public final TextView tvOrderEstimatedCommissionTip;

  @NonNull
  public final FontsTextView tvOrderTotalOrder;

  @NonNull
  public final TextView tvOrderTotalOrderRatio;

  @NonNull
  public final TextView tvOrderTotalOrderTip;

  @NonNull
  public final FontsTextView tvOrderTotalSales;

  @NonNull
  public final TextView tvOrderTotalSalesTip;

  @NonNull
  public final TextView tvSalesChainRatio;

  /**
   * Stores the views exactly as given, with no lookup or check; bind is the path that guarantees
   * they are non-null and come from one inflated tree.
   */
  public BannerOrderAnalyseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderAnalyse, @NonNull Guideline guidelineCenter,
      @NonNull RecyclerView rvOrderAnalyse, @NonNull FontsTextView tvOrderEstimatedCommission,
      @NonNull TextView tvOrderEstimatedCommissionRatio,
      @NonNull TextView tvOrderEstimatedCommissionTip, @NonNull FontsTextView tvOrderTotalOrder,
      @NonNull TextView tvOrderTotalOrderRatio, @NonNull TextView tvOrderTotalOrderTip,
      @NonNull FontsTextView tvOrderTotalSales, @NonNull TextView tvOrderTotalSalesTip,
      @NonNull TextView tvSalesChainRatio) {
    this.rootView = rootView;
    this.clOrderAnalyse = clOrderAnalyse;
    this.guidelineCenter = guidelineCenter;
    this.rvOrderAnalyse = rvOrderAnalyse;
    this.tvOrderEstimatedCommission = tvOrderEstimatedCommission;
    this.tvOrderEstimatedCommissionRatio = tvOrderEstimatedCommissionRatio;
    this.tvOrderEstimatedCommissionTip = tvOrderEstimatedCommissionTip;
    this.tvOrderTotalOrder = tvOrderTotalOrder;
    this.tvOrderTotalOrderRatio = tvOrderTotalOrderRatio;
    this.tvOrderTotalOrderTip = tvOrderTotalOrderTip;
    this.tvOrderTotalSales = tvOrderTotalSales;
    this.tvOrderTotalSalesTip = tvOrderTotalSalesTip;
    this.tvSalesChainRatio = tvSalesChainRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that bind cast from its argument, so adding it to a parent shows the
    // whole layout.
    return rootView;
  }

  @NonNull
  public static BannerOrderAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and stays detached, so the
    // caller must add getRoot() somewhere before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerOrderAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams of parent's
    // type from the root's layout attributes, while still returning the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.banner_order_analyse, parent, false);
    // Attaching here keeps root as the view given to bind; attachToParent true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerOrderAnalyseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // missing; only the first missing view in this order is reported.
    missingId: {
      id = R.id.cl_order_analyse;
      ConstraintLayout clOrderAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAnalyse == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.rv_order_analyse;
      RecyclerView rvOrderAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderAnalyse == null) {
        break missingId;
      }

      id = R.id.tv_order_estimated_commission;
      FontsTextView tvOrderEstimatedCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEstimatedCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_estimated_commission_ratio;
      TextView tvOrderEstimatedCommissionRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEstimatedCommissionRatio == null) {
        break missingId;
      }

      id = R.id.tv_order_estimated_commission_tip;
      TextView tvOrderEstimatedCommissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEstimatedCommissionTip == null) {
        break missingId;
      }

      id = R.id.tv_order_total_order;
      FontsTextView tvOrderTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_total_order_ratio;
      TextView tvOrderTotalOrderRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalOrderRatio == null) {
        break missingId;
      }

      id = R.id.tv_order_total_order_tip;
      TextView tvOrderTotalOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalOrderTip == null) {
        break missingId;
      }

      id = R.id.tv_order_total_sales;
      FontsTextView tvOrderTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalSales == null) {
        break missingId;
      }

      id = R.id.tv_order_total_sales_tip;
      TextView tvOrderTotalSalesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalSalesTip == null) {
        break missingId;
      }

      id = R.id.tv_sales_chain_ratio;
      TextView tvSalesChainRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesChainRatio == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; bind on a root of another type throws
      // ClassCastException here even when all twelve children were found.
      return new BannerOrderAnalyseBinding((ConstraintLayout) rootView, clOrderAnalyse,
          guidelineCenter, rvOrderAnalyse, tvOrderEstimatedCommission,
          tvOrderEstimatedCommissionRatio, tvOrderEstimatedCommissionTip, tvOrderTotalOrder,
          tvOrderTotalOrderRatio, tvOrderTotalOrderTip, tvOrderTotalSales, tvOrderTotalSalesTip,
          tvSalesChainRatio);
    }
    // Example: if rv_order_analyse is absent, id still holds R.id.rv_order_analyse,
    // getResourceName returns a name of the form package:id/rv_order_analyse, and the exception
    // message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
