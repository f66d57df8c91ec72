/*
 * Binds the eighteen child views of the activity_similar_commission layout, under a
 * LinearLayoutCompat root, to typed final fields. The types come from AndroidX, SmartRefreshLayout
 * and this package's own view classes. Both inflate methods produce the root and pass it to bind,
 * which finds each view by id in a fixed order inside a labeled block. bind calls the constructor
 * only when every lookup succeeds. On the first null lookup it leaves the block and throws with
 * that id's resource name, so bind never returns a partly built binding.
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
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.LineChartView;
import com.selvarel.chanxuan.view.ObservableAppBarLayout;
import com.selvarel.chanxuan.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * getRoot returns the same LinearLayoutCompat that was passed in at construction.
 */
public final class ActivitySimilarCommissionBinding implements ViewBinding {
  /**
   * Held apart from llSimilarCommission, which has the same type but which bind obtains through
   * its own id lookup.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * An ObservableAppBarLayout from this package; bind requires it like every other field.
   */
  @NonNull
  public final ObservableAppBarLayout blSearchSelectProduct;

  @NonNull
  public final ConstraintLayout clSimilarCommissionContent;

  @NonNull
  public final ImageView ivSimilarCommission;

  @NonNull
  public final LineChartView lcvSimilarCommissionSales;

  @NonNull
  public final LinearLayoutCompat llSimilarCommission;

  /**
   * SmartRefreshLayout comes from the com.scwang library rather than AndroidX, but it is looked up
   * and assigned the same way as the other views.
   */
  @NonNull
  public final SmartRefreshLayout refreshSimilarCommissionList;

  @NonNull
  public final RecyclerView rvSimilarCommissionList;

  @NonNull
  public final TitleBar titleFollowReport;

  /**
   * Four sort headers are CenterTextView while tvProductComprehensiveSort is a plain TextView. If
   * the layout holds a view of a different class under one of these ids, the assignment in bind
   * fails with ClassCastException.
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
   * Five FontsTextView fields cover the title, price, sales, commission and commission rate; this
   * binding only holds them and sets no text.
   */
  @NonNull
  public final FontsTextView tvSimilarCommissionCommission;

  @NonNull
  public final FontsTextView tvSimilarCommissionCommissionRate;

  @NonNull
  public final FontsTextView tvSimilarCommissionPrice;

  @NonNull
  public final FontsTextView tvSimilarCommissionSales;

  @NonNull
  public final FontsTextView tvSimilarCommissionTitle;

  /**
   * Stores the views in the given order. Callers other than bind must supply non-null views
   * themselves, as nothing here checks them.
   */
  public ActivitySimilarCommissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ObservableAppBarLayout blSearchSelectProduct,
      @NonNull ConstraintLayout clSimilarCommissionContent,
      @NonNull ImageView ivSimilarCommission, @NonNull LineChartView lcvSimilarCommissionSales,
      @NonNull LinearLayoutCompat llSimilarCommission,
      @NonNull SmartRefreshLayout refreshSimilarCommissionList,
      @NonNull RecyclerView rvSimilarCommissionList, @NonNull TitleBar titleFollowReport,
      @NonNull CenterTextView tvProductCommissionRateSort,
      @NonNull CenterTextView tvProductCommissionSort,
      @NonNull TextView tvProductComprehensiveSort,
      @NonNull CenterTextView tvProductPriceToHandSort,
      @NonNull CenterTextView tvProductSalesVolumeSort,
      @NonNull FontsTextView tvSimilarCommissionCommission,
      @NonNull FontsTextView tvSimilarCommissionCommissionRate,
      @NonNull FontsTextView tvSimilarCommissionPrice,
      @NonNull FontsTextView tvSimilarCommissionSales,
      @NonNull FontsTextView tvSimilarCommissionTitle) {
    this.rootView = rootView;
    this.blSearchSelectProduct = blSearchSelectProduct;
    this.clSimilarCommissionContent = clSimilarCommissionContent;
    this.ivSimilarCommission = ivSimilarCommission;
    this.lcvSimilarCommissionSales = lcvSimilarCommissionSales;
    this.llSimilarCommission = llSimilarCommission;
    this.refreshSimilarCommissionList = refreshSimilarCommissionList;
    this.rvSimilarCommissionList = rvSimilarCommissionList;
    this.titleFollowReport = titleFollowReport;
    this.tvProductCommissionRateSort = tvProductCommissionRateSort;
    this.tvProductCommissionSort = tvProductCommissionSort;
    this.tvProductComprehensiveSort = tvProductComprehensiveSort;
    this.tvProductPriceToHandSort = tvProductPriceToHandSort;
    this.tvProductSalesVolumeSort = tvProductSalesVolumeSort;
    this.tvSimilarCommissionCommission = tvSimilarCommissionCommission;
    this.tvSimilarCommissionCommissionRate = tvSimilarCommissionCommissionRate;
    this.tvSimilarCommissionPrice = tvSimilarCommissionPrice;
    this.tvSimilarCommissionSales = tvSimilarCommissionSales;
    this.tvSimilarCommissionTitle = tvSimilarCommissionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no parent layout params and
   * is not attached.
   */
  @NonNull
  public static ActivitySimilarCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimilarCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so the addView below controls it; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_similar_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing the root stays added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySimilarCommissionBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.bl_search_select_product;
      ObservableAppBarLayout blSearchSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (blSearchSelectProduct == null) {
        break missingId;
      }

      id = R.id.cl_similar_commission_content;
      ConstraintLayout clSimilarCommissionContent = ViewBindings.findChildViewById(rootView, id);
      if (clSimilarCommissionContent == null) {
        break missingId;
      }

      id = R.id.iv_similar_commission;
      ImageView ivSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarCommission == null) {
        break missingId;
      }

      // If only this chart is absent, the four lookups before it succeed and id holds
      // R.id.lcv_similar_commission_sales at the break. The thirteen lookups after it never run.
      id = R.id.lcv_similar_commission_sales;
      LineChartView lcvSimilarCommissionSales = ViewBindings.findChildViewById(rootView, id);
      if (lcvSimilarCommissionSales == null) {
        break missingId;
      }

      id = R.id.ll_similar_commission;
      LinearLayoutCompat llSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarCommission == null) {
        break missingId;
      }

      // The refresh layout and the RecyclerView are checked in separate lookups; each must exist
      // on its own, and how they are nested is not checked here.
      id = R.id.refresh_similar_commission_list;
      SmartRefreshLayout refreshSimilarCommissionList = ViewBindings.findChildViewById(rootView, id);
      if (refreshSimilarCommissionList == null) {
        break missingId;
      }

      id = R.id.rv_similar_commission_list;
      RecyclerView rvSimilarCommissionList = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarCommissionList == null) {
        break missingId;
      }

      id = R.id.title_follow_report;
      TitleBar titleFollowReport = ViewBindings.findChildViewById(rootView, id);
      if (titleFollowReport == null) {
        break missingId;
      }

      id = R.id.tv_product_commission_rate_sort;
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

      id = R.id.tv_similar_commission_commission;
      FontsTextView tvSimilarCommissionCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionCommission == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_commission_rate;
      FontsTextView tvSimilarCommissionCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_price;
      FontsTextView tvSimilarCommissionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionPrice == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_sales;
      FontsTextView tvSimilarCommissionSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionSales == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_title;
      FontsTextView tvSimilarCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; all eighteen child views
      // are known to be non-null at this point.
      return new ActivitySimilarCommissionBinding((LinearLayoutCompat) rootView,
          blSearchSelectProduct, clSimilarCommissionContent, ivSimilarCommission,
          lcvSimilarCommissionSales, llSimilarCommission, refreshSimilarCommissionList,
          rvSimilarCommissionList, titleFollowReport, tvProductCommissionRateSort,
          tvProductCommissionSort, tvProductComprehensiveSort, tvProductPriceToHandSort,
          tvProductSalesVolumeSort, tvSimilarCommissionCommission,
          tvSimilarCommissionCommissionRate, tvSimilarCommissionPrice, tvSimilarCommissionSales,
          tvSimilarCommissionTitle);
    }
    // Converts the numeric id left by the break into its package:id/name form so the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view in this binding raises a NullPointerException whose message ends
    // with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
