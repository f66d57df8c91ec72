/*
 * Turns the item_notice_detail layout into a typed holder of its views. inflate builds the view
 * tree and hands its root to bind. bind finds twenty-four child views by resource id and passes
 * them to the constructor, together with the root cast to LinearLayout. Every field is final and
 * set once, so a binding mirrors one inflated tree and never changes afterwards. bind checks the
 * ids in a fixed order and stops at the first absent one, throwing with that view's resource name,
 * so callers get either a complete binding or an exception, never a partly filled one.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this concrete layout type.
 */
public final class ItemNoticeDetailBinding implements ViewBinding {
  /**
   * The root of the tree. bind fills it by casting the very view it was given, so it is the same
   * object that inflate produced or that the caller passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoticeDetail;

  @NonNull
  public final ImageView ivNoticeDetail;

  /**
   * Typed as FontsTextView although its name starts with iv, so it offers text methods, not image
   * ones. bind looks it up under id iv_notice_detail_price_unit.
   */
  @NonNull
  public final FontsTextView ivNoticeDetailPriceUnit;

  /**
   * Also a FontsTextView despite the iv prefix, found under id iv_notice_detail_title.
   */
  @NonNull
  public final FontsTextView ivNoticeDetailTitle;

  @NonNull
  public final ImageView ivSimilarCommissionClose;

  @NonNull
  public final LinearLayout llNoticeDetailCommissionRate;

  @NonNull
  public final RelativeLayout rlDividerEnd;

  @NonNull
  public final RelativeLayout rlSimilarCommission;

  /**
   * Found like the other children; this binding only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSimilarCommission;

  @NonNull
  public final FontsTextView tvNoticeDetailCommissionRate1;

  @NonNull
  public final TextView tvNoticeDetailCommissionRate2;

  @NonNull
  public final TextView tvNoticeDetailCommissionRate3;

  @NonNull
  public final TextView tvNoticeDetailCommissionRateTip;

  @NonNull
  public final TextView tvNoticeDetailMask;

  @NonNull
  public final FontsTextView tvNoticeDetailMove;

  @NonNull
  public final FontsTextView tvNoticeDetailPrice;

  @NonNull
  public final FontsTextView tvNoticeDetailRemove;

  @NonNull
  public final FontsTextView tvNoticeDetailSales;

  @NonNull
  public final FontsTextView tvNoticeDetailSalesTip;

  @NonNull
  public final FontsTextView tvNoticeDetailSimilar;

  @NonNull
  public final TextView tvSelectProductFooter;

  @NonNull
  public final TextView tvSimilarCommissionMore;

  @NonNull
  public final FontsTextView tvSimilarCommissionTitle;

  /**
   * Typed only as View, so callers get just View methods on it unless they cast.
   */
  @NonNull
  public final View viewDivider;

  public ItemNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoticeDetail, @NonNull ImageView ivNoticeDetail,
      @NonNull FontsTextView ivNoticeDetailPriceUnit, @NonNull FontsTextView ivNoticeDetailTitle,
      @NonNull ImageView ivSimilarCommissionClose, @NonNull LinearLayout llNoticeDetailCommissionRate,
      @NonNull RelativeLayout rlDividerEnd, @NonNull RelativeLayout rlSimilarCommission,
      @NonNull RecyclerView rvSimilarCommission,
      @NonNull FontsTextView tvNoticeDetailCommissionRate1,
      @NonNull TextView tvNoticeDetailCommissionRate2, @NonNull TextView tvNoticeDetailCommissionRate3,
      @NonNull TextView tvNoticeDetailCommissionRateTip, @NonNull TextView tvNoticeDetailMask,
      @NonNull FontsTextView tvNoticeDetailMove, @NonNull FontsTextView tvNoticeDetailPrice,
      @NonNull FontsTextView tvNoticeDetailRemove, @NonNull FontsTextView tvNoticeDetailSales,
      @NonNull FontsTextView tvNoticeDetailSalesTip, @NonNull FontsTextView tvNoticeDetailSimilar,
      @NonNull TextView tvSelectProductFooter, @NonNull TextView tvSimilarCommissionMore,
      @NonNull FontsTextView tvSimilarCommissionTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clNoticeDetail = clNoticeDetail;
    this.ivNoticeDetail = ivNoticeDetail;
    this.ivNoticeDetailPriceUnit = ivNoticeDetailPriceUnit;
    this.ivNoticeDetailTitle = ivNoticeDetailTitle;
    this.ivSimilarCommissionClose = ivSimilarCommissionClose;
    this.llNoticeDetailCommissionRate = llNoticeDetailCommissionRate;
    this.rlDividerEnd = rlDividerEnd;
    this.rlSimilarCommission = rlSimilarCommission;
    this.rvSimilarCommission = rvSimilarCommission;
    this.tvNoticeDetailCommissionRate1 = tvNoticeDetailCommissionRate1;
    this.tvNoticeDetailCommissionRate2 = tvNoticeDetailCommissionRate2;
    this.tvNoticeDetailCommissionRate3 = tvNoticeDetailCommissionRate3;
    this.tvNoticeDetailCommissionRateTip = tvNoticeDetailCommissionRateTip;
    this.tvNoticeDetailMask = tvNoticeDetailMask;
    this.tvNoticeDetailMove = tvNoticeDetailMove;
    this.tvNoticeDetailPrice = tvNoticeDetailPrice;
    this.tvNoticeDetailRemove = tvNoticeDetailRemove;
    this.tvNoticeDetailSales = tvNoticeDetailSales;
    this.tvNoticeDetailSalesTip = tvNoticeDetailSalesTip;
    this.tvNoticeDetailSimilar = tvNoticeDetailSimilar;
    this.tvSelectProductFooter = tvSelectProductFooter;
    this.tvSimilarCommissionMore = tvSimilarCommissionMore;
    this.tvSimilarCommissionTitle = tvSimilarCommissionTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes in the XML are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater create LayoutParams that match the
    // parent's type. Attaching is left to the step below, so root is always the layout's own root
    // view rather than the parent.
    View root = inflater.inflate(R.layout.item_notice_detail, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, parent.addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups happen in bind; inflate only creates the tree and optionally attaches it.
    return bind(root);
  }

  @NonNull
  public static ItemNoticeDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, landing on the throw
    // below. The only way to leave the block without a break is the return of a complete binding.
    missingId: {
      // Lookups run in this order, and only the first missing id is reported. If both
      // cl_notice_detail and view_divider were absent, the message would name cl_notice_detail.
      id = R.id.cl_notice_detail;
      ConstraintLayout clNoticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (clNoticeDetail == null) {
        break missingId;
      }

      id = R.id.iv_notice_detail;
      ImageView ivNoticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeDetail == null) {
        break missingId;
      }

      id = R.id.iv_notice_detail_price_unit;
      FontsTextView ivNoticeDetailPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeDetailPriceUnit == null) {
        break missingId;
      }

      id = R.id.iv_notice_detail_title;
      FontsTextView ivNoticeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeDetailTitle == null) {
        break missingId;
      }

      id = R.id.iv_similar_commission_close;
      ImageView ivSimilarCommissionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarCommissionClose == null) {
        break missingId;
      }

      id = R.id.ll_notice_detail_commission_rate;
      LinearLayout llNoticeDetailCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeDetailCommissionRate == null) {
        break missingId;
      }

      id = R.id.rl_divider_end;
      RelativeLayout rlDividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlDividerEnd == null) {
        break missingId;
      }

      id = R.id.rl_similar_commission;
      RelativeLayout rlSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (rlSimilarCommission == null) {
        break missingId;
      }

      id = R.id.rv_similar_commission;
      RecyclerView rvSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarCommission == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_commission_rate1;
      // The local's declared type fixes the generic result of findChildViewById. If the view under
      // this id is another class, this assignment throws ClassCastException rather than returning
      // null.
      FontsTextView tvNoticeDetailCommissionRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailCommissionRate1 == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_commission_rate2;
      TextView tvNoticeDetailCommissionRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailCommissionRate2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_commission_rate3;
      TextView tvNoticeDetailCommissionRate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailCommissionRate3 == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_commission_rate_tip;
      TextView tvNoticeDetailCommissionRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailCommissionRateTip == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_mask;
      TextView tvNoticeDetailMask = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailMask == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_move;
      FontsTextView tvNoticeDetailMove = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailMove == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_price;
      FontsTextView tvNoticeDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_remove;
      FontsTextView tvNoticeDetailRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailRemove == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_sales;
      FontsTextView tvNoticeDetailSales = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailSales == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_sales_tip;
      FontsTextView tvNoticeDetailSalesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailSalesTip == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_similar;
      FontsTextView tvNoticeDetailSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailSimilar == null) {
        break missingId;
      }

      id = R.id.tv_select_product_footer;
      TextView tvSelectProductFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductFooter == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_more;
      TextView tvSimilarCommissionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionMore == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_title;
      FontsTextView tvSimilarCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type makes this line
      // throw ClassCastException even after every child was found.
      return new ItemNoticeDetailBinding((LinearLayout) rootView, clNoticeDetail, ivNoticeDetail,
          ivNoticeDetailPriceUnit, ivNoticeDetailTitle, ivSimilarCommissionClose,
          llNoticeDetailCommissionRate, rlDividerEnd, rlSimilarCommission, rvSimilarCommission,
          tvNoticeDetailCommissionRate1, tvNoticeDetailCommissionRate2, tvNoticeDetailCommissionRate3,
          tvNoticeDetailCommissionRateTip, tvNoticeDetailMask, tvNoticeDetailMove,
          tvNoticeDetailPrice, tvNoticeDetailRemove, tvNoticeDetailSales, tvNoticeDetailSalesTip,
          tvNoticeDetailSimilar, tvSelectProductFooter, tvSimilarCommissionMore,
          tvSimilarCommissionTitle, viewDivider);
    }
    // Reached only through a break, with id still holding the failed id. getResourceName gives its
    // package:type/entry form, so a missing iv_notice_detail yields a message ending in
    // :id/iv_notice_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes at bind time, so a mismatched layout is caught here instead of at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
