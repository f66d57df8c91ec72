/*
 * Binds the activity_welfare_goods layout, exposing its root ConstraintLayout and eleven child
 * views: an ObservableAppBarLayout, an ImageView, a LinearLayoutCompat, a SmartRefreshLayout, a
 * RecyclerView, a TitleBar and five text views. Whichever inflate overload is used ends in bind,
 * which resolves every id in one pass and only then calls the private constructor. The first id
 * that cannot be found stops the pass and becomes the name in the thrown exception, so no binding
 * is ever returned with gaps.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.CenterTextView;
import com.selvarel.chanxuan.view.ObservableAppBarLayout;
import com.selvarel.chanxuan.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the constructor; adding a view means adding a field, a
 * constructor parameter and a lookup in bind together, in matching order.
 */
public final class ActivityWelfareGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObservableAppBarLayout blSearchSelectProduct;

  @NonNull
  public final ImageView ivWelfareGoods;

  @NonNull
  public final LinearLayoutCompat llProductSort;

  @NonNull
  public final SmartRefreshLayout refreshSelectProductList;

  @NonNull
  public final RecyclerView rvSelectProductList;

  @NonNull
  public final TitleBar titleWelfareGoods;

  /**
   * Four of the five text fields are CenterTextView while tvProductComprehensiveSort is a plain
   * TextView; each declared type has to match the class used in the layout, because the generic
   * lookup in bind casts to it.
   */
  @NonNull
  public final CenterTextView tvProductCommissionRateSort;

  @NonNull
  public final CenterTextView tvProductCommissionSort;

  @NonNull
  public final TextView tvProductComprehensiveSort;

  @NonNull
  public final CenterTextView tvProductPriceToHandSort;

  @NonNull
  public final CenterTextView tvProductSalesVolumeSort;

  /**
   * Reached only from bind, after all eleven child views have passed their null checks.
   */
  private ActivityWelfareGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableAppBarLayout blSearchSelectProduct, @NonNull ImageView ivWelfareGoods,
      @NonNull LinearLayoutCompat llProductSort, @NonNull SmartRefreshLayout refreshSelectProductList,
      @NonNull RecyclerView rvSelectProductList, @NonNull TitleBar titleWelfareGoods,
      @NonNull CenterTextView tvProductCommissionRateSort,
      @NonNull CenterTextView tvProductCommissionSort, @NonNull TextView tvProductComprehensiveSort,
      @NonNull CenterTextView tvProductPriceToHandSort,
      @NonNull CenterTextView tvProductSalesVolumeSort) {
    this.rootView = rootView;
    this.blSearchSelectProduct = blSearchSelectProduct;
    this.ivWelfareGoods = ivWelfareGoods;
    this.llProductSort = llProductSort;
    this.refreshSelectProductList = refreshSelectProductList;
    this.rvSelectProductList = rvSelectProductList;
    this.titleWelfareGoods = titleWelfareGoods;
    this.tvProductCommissionRateSort = tvProductCommissionRateSort;
    this.tvProductCommissionSort = tvProductCommissionSort;
    this.tvProductComprehensiveSort = tvProductComprehensiveSort;
    this.tvProductPriceToHandSort = tvProductPriceToHandSort;
    this.tvProductSalesVolumeSort = tvProductSalesVolumeSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the caller to place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only supplies
    // layout parameters; attachToParent then adds the root by hand, which throws if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_welfare_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareGoodsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first miss; if iv_welfare_goods and
      // ll_product_sort were both absent, the break happens with id set to R.id.iv_welfare_goods,
      // and that is the only name reported.
      id = R.id.bl_search_select_product;
      ObservableAppBarLayout blSearchSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (blSearchSelectProduct == null) {
        break missingId;
      }

      id = R.id.iv_welfare_goods;
      ImageView ivWelfareGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareGoods == null) {
        break missingId;
      }

      id = R.id.ll_product_sort;
      LinearLayoutCompat llProductSort = ViewBindings.findChildViewById(rootView, id);
      if (llProductSort == null) {
        break missingId;
      }

      id = R.id.refresh_select_product_list;
      SmartRefreshLayout refreshSelectProductList = ViewBindings.findChildViewById(rootView, id);
      if (refreshSelectProductList == null) {
        break missingId;
      }

      id = R.id.rv_select_product_list;
      RecyclerView rvSelectProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProductList == null) {
        break missingId;
      }

      id = R.id.title_welfare_goods;
      TitleBar titleWelfareGoods = ViewBindings.findChildViewById(rootView, id);
      if (titleWelfareGoods == null) {
        break missingId;
      }

      id = R.id.tv_product_commission_rate_sort;
      // The assignment casts the found view to CenterTextView, so a layout that declares a
      // different class for this id fails with a ClassCastException before the null check runs.
      CenterTextView tvProductCommissionRateSort = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCommissionRateSort == null) {
        break missingId;
      }

      id = R.id.tv_product_commission_sort;
      CenterTextView tvProductCommissionSort = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCommissionSort == null) {
        break missingId;
      }

      id = R.id.tv_product_comprehensive_sort;
      TextView tvProductComprehensiveSort = ViewBindings.findChildViewById(rootView, id);
      if (tvProductComprehensiveSort == null) {
        break missingId;
      }

      id = R.id.tv_product_price_to_hand_sort;
      CenterTextView tvProductPriceToHandSort = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceToHandSort == null) {
        break missingId;
      }

      id = R.id.tv_product_sales_volume_sort;
      CenterTextView tvProductSalesVolumeSort = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSalesVolumeSort == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout requires the layout root to be that class; any other
      // root throws here even after every lookup has succeeded.
      return new ActivityWelfareGoodsBinding((ConstraintLayout) rootView, blSearchSelectProduct,
          ivWelfareGoods, llProductSort, refreshSelectProductList, rvSelectProductList,
          titleWelfareGoods, tvProductCommissionRateSort, tvProductCommissionSort,
          tvProductComprehensiveSort, tvProductPriceToHandSort, tvProductSalesVolumeSort);
    }
    // getResourceName maps the int back to its package-qualified name, giving a readable message;
    // the NullPointerException marks a layout that no longer matches the views this class expects.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
