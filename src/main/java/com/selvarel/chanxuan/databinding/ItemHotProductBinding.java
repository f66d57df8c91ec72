/*
 * Wraps a list item whose root is a SwipeMenuLayout, exposing a content ConstraintLayout, three
 * images, a LineChartView and six FontsTextViews. inflate creates the tree from the layout and
 * hands its root to bind, which runs eleven id lookups in a fixed order and stops at the first
 * absent child, raising a NullPointerException with that child's resource name. The root is stored
 * both as rootView and as swipeHotProduct, so the two fields are the same object. Callers can also
 * bind a view they inflated themselves.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.LineChartView;
import com.selvarel.chanxuan.view.SwipeMenuLayout;

public final class ItemHotProductBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clHotProduct;

  @NonNull
  public final ImageView ivHotProduct;

  @NonNull
  public final ImageView ivHotProductRank;

  @NonNull
  public final ImageView ivHotProductSelected;

  @NonNull
  public final LineChartView lcvHotProductSales;

  @NonNull
  public final SwipeMenuLayout swipeHotProduct;

  @NonNull
  public final FontsTextView tvHotProductCommission;

  @NonNull
  public final FontsTextView tvHotProductCommissionRate;

  @NonNull
  public final FontsTextView tvHotProductPrice;

  @NonNull
  public final FontsTextView tvHotProductSales;

  @NonNull
  public final FontsTextView tvHotProductSalesTip;

  @NonNull
  public final FontsTextView tvHotProductTitle;

  /**
   * Stores the thirteen references as given without checks; bind passes only views whose lookups
   * returned non-null.
   */
  public ItemHotProductBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clHotProduct, @NonNull ImageView ivHotProduct,
      @NonNull ImageView ivHotProductRank, @NonNull ImageView ivHotProductSelected,
      @NonNull LineChartView lcvHotProductSales, @NonNull SwipeMenuLayout swipeHotProduct,
      @NonNull FontsTextView tvHotProductCommission,
      @NonNull FontsTextView tvHotProductCommissionRate, @NonNull FontsTextView tvHotProductPrice,
      @NonNull FontsTextView tvHotProductSales, @NonNull FontsTextView tvHotProductSalesTip,
      @NonNull FontsTextView tvHotProductTitle) {
    this.rootView = rootView;
    this.clHotProduct = clHotProduct;
    this.ivHotProduct = ivHotProduct;
    this.ivHotProductRank = ivHotProductRank;
    this.ivHotProductSelected = ivHotProductSelected;
    this.lcvHotProductSales = lcvHotProductSales;
    this.swipeHotProduct = swipeHotProduct;
    this.tvHotProductCommission = tvHotProductCommission;
    this.tvHotProductCommissionRate = tvHotProductCommissionRate;
    this.tvHotProductPrice = tvHotProductPrice;
    this.tvHotProductSales = tvHotProductSales;
    this.tvHotProductSalesTip = tvHotProductSalesTip;
    this.tvHotProductTitle = tvHotProductTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not converted into layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the SwipeMenuLayout rather than parent; when
    // attachToParent is true the following addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_hot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotProductBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this order, and the first null one decides which id the exception names;
      // for example, with both lcv_hot_product_sales and tv_hot_product_title absent, only
      // lcv_hot_product_sales is reported.
      id = R.id.cl_hot_product;
      ConstraintLayout clHotProduct = ViewBindings.findChildViewById(rootView, id);
      if (clHotProduct == null) {
        break missingId;
      }

      id = R.id.iv_hot_product;
      ImageView ivHotProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivHotProduct == null) {
        break missingId;
      }

      id = R.id.iv_hot_product_rank;
      ImageView ivHotProductRank = ViewBindings.findChildViewById(rootView, id);
      if (ivHotProductRank == null) {
        break missingId;
      }

      id = R.id.iv_hot_product_selected;
      ImageView ivHotProductSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivHotProductSelected == null) {
        break missingId;
      }

      id = R.id.lcv_hot_product_sales;
      LineChartView lcvHotProductSales = ViewBindings.findChildViewById(rootView, id);
      if (lcvHotProductSales == null) {
        break missingId;
      }

      // Cast after five lookups: a root that is not a SwipeMenuLayout throws ClassCastException
      // here unless an earlier child was already missing, in which case the NullPointerException
      // is thrown instead.
      SwipeMenuLayout swipeHotProduct = (SwipeMenuLayout) rootView;

      id = R.id.tv_hot_product_commission;
      FontsTextView tvHotProductCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProductCommission == null) {
        break missingId;
      }

      id = R.id.tv_hot_product_commission_rate;
      FontsTextView tvHotProductCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProductCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_hot_product_price;
      FontsTextView tvHotProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_hot_product_sales;
      FontsTextView tvHotProductSales = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProductSales == null) {
        break missingId;
      }

      id = R.id.tv_hot_product_sales_tip;
      FontsTextView tvHotProductSalesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProductSalesTip == null) {
        break missingId;
      }

      id = R.id.tv_hot_product_title;
      FontsTextView tvHotProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProductTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views, so every field of the new binding is
      // non-null.
      return new ItemHotProductBinding((SwipeMenuLayout) rootView, clHotProduct, ivHotProduct,
          ivHotProductRank, ivHotProductSelected, lcvHotProductSales, swipeHotProduct,
          tvHotProductCommission, tvHotProductCommissionRate, tvHotProductPrice, tvHotProductSales,
          tvHotProductSalesTip, tvHotProductTitle);
    }
    // getResourceName turns the stored int id back into its package-qualified entry name, so the
    // message shows the id as written in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
