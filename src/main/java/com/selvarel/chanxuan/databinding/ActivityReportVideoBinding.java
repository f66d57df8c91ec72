/*
 * Binds the activity_report_video layout to typed fields. The layout holds an
 * ObservableAppBarLayout, a LineChartView, a RecyclerView, three CenterTextView sort labels and
 * five FontsTextView texts for title, price, sales, commission and commission rate, plus a
 * TitleBar and layout containers. inflate builds the tree and passes its root to bind, which
 * verifies fifteen children before creating the binding. getRoot() returns the outer
 * LinearLayoutCompat, a different object from the inner llReportVideo field even though both are
 * LinearLayoutCompat.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

/**
 * Holding a binding keeps references to the whole view tree, including the RecyclerView and chart,
 * for as long as the binding is kept.
 */
public final class ActivityReportVideoBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast rather than found by id, and it is what getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ObservableAppBarLayout blSearchSelectProduct;

  @NonNull
  public final ConstraintLayout clReportVideoContent;

  @NonNull
  public final ImageView ivReportVideo;

  @NonNull
  public final LineChartView lcvReportVideoSales;

  /**
   * llReportVideo is a child found by id inside the root; it is a separate LinearLayoutCompat from
   * rootView.
   */
  @NonNull
  public final LinearLayoutCompat llReportVideo;

  @NonNull
  public final RecyclerView rvReportVideoList;

  @NonNull
  public final TitleBar titleFollowReport;

  @NonNull
  public final CenterTextView tvReportSort1;

  @NonNull
  public final CenterTextView tvReportSort2;

  @NonNull
  public final CenterTextView tvReportSort3;

  @NonNull
  public final FontsTextView tvReportVideoCommission;

  @NonNull
  public final FontsTextView tvReportVideoCommissionRate;

  @NonNull
  public final FontsTextView tvReportVideoPrice;

  @NonNull
  public final FontsTextView tvReportVideoSales;

  @NonNull
  public final FontsTextView tvReportVideoTitle;

  /**
   * Sixteen views are taken in the same order bind looks them up; the constructor stores them
   * without checking, so only bind guarantees they are non-null.
   */
  public ActivityReportVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ObservableAppBarLayout blSearchSelectProduct,
      @NonNull ConstraintLayout clReportVideoContent, @NonNull ImageView ivReportVideo,
      @NonNull LineChartView lcvReportVideoSales, @NonNull LinearLayoutCompat llReportVideo,
      @NonNull RecyclerView rvReportVideoList, @NonNull TitleBar titleFollowReport,
      @NonNull CenterTextView tvReportSort1, @NonNull CenterTextView tvReportSort2,
      @NonNull CenterTextView tvReportSort3, @NonNull FontsTextView tvReportVideoCommission,
      @NonNull FontsTextView tvReportVideoCommissionRate,
      @NonNull FontsTextView tvReportVideoPrice, @NonNull FontsTextView tvReportVideoSales,
      @NonNull FontsTextView tvReportVideoTitle) {
    this.rootView = rootView;
    this.blSearchSelectProduct = blSearchSelectProduct;
    this.clReportVideoContent = clReportVideoContent;
    this.ivReportVideo = ivReportVideo;
    this.lcvReportVideoSales = lcvReportVideoSales;
    this.llReportVideo = llReportVideo;
    this.rvReportVideoList = rvReportVideoList;
    this.titleFollowReport = titleFollowReport;
    this.tvReportSort1 = tvReportSort1;
    this.tvReportSort2 = tvReportSort2;
    this.tvReportSort3 = tvReportSort3;
    this.tvReportVideoCommission = tvReportVideoCommission;
    this.tvReportVideoCommissionRate = tvReportVideoCommissionRate;
    this.tvReportVideoPrice = tvReportVideoPrice;
    this.tvReportVideoSales = tvReportVideoSales;
    this.tvReportVideoTitle = tvReportVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from its layout_ attributes;
    // the container that later adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params, but false keeps the root detached. Attaching happens
    // only through addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportVideoBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves its id for the error message.
    int id;
    // Each lookup sets id first, so when a break jumps to the throw, id names the failed view.
    // Later lookups are skipped, so with both tv_report_sort2 and tv_report_sort3 absent, only
    // tv_report_sort2 is reported.
    missingId: {
      id = R.id.bl_search_select_product;
      // findChildViewById searches the views below the root, so the app bar and views nested in it
      // are found from the root directly.
      ObservableAppBarLayout blSearchSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (blSearchSelectProduct == null) {
        break missingId;
      }

      id = R.id.cl_report_video_content;
      ConstraintLayout clReportVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (clReportVideoContent == null) {
        break missingId;
      }

      id = R.id.iv_report_video;
      ImageView ivReportVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivReportVideo == null) {
        break missingId;
      }

      id = R.id.lcv_report_video_sales;
      LineChartView lcvReportVideoSales = ViewBindings.findChildViewById(rootView, id);
      if (lcvReportVideoSales == null) {
        break missingId;
      }

      id = R.id.ll_report_video;
      LinearLayoutCompat llReportVideo = ViewBindings.findChildViewById(rootView, id);
      if (llReportVideo == null) {
        break missingId;
      }

      id = R.id.rv_report_video_list;
      RecyclerView rvReportVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvReportVideoList == null) {
        break missingId;
      }

      id = R.id.title_follow_report;
      TitleBar titleFollowReport = ViewBindings.findChildViewById(rootView, id);
      if (titleFollowReport == null) {
        break missingId;
      }

      // The three sort labels are checked one by one in 1, 2, 3 order, each able to end the bind
      // on its own.
      id = R.id.tv_report_sort1;
      CenterTextView tvReportSort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSort1 == null) {
        break missingId;
      }

      id = R.id.tv_report_sort2;
      CenterTextView tvReportSort2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSort2 == null) {
        break missingId;
      }

      id = R.id.tv_report_sort3;
      CenterTextView tvReportSort3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSort3 == null) {
        break missingId;
      }

      id = R.id.tv_report_video_commission;
      FontsTextView tvReportVideoCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvReportVideoCommission == null) {
        break missingId;
      }

      // tv_report_video_commission_rate has its own id, apart from tv_report_video_commission, and
      // both must be present.
      id = R.id.tv_report_video_commission_rate;
      FontsTextView tvReportVideoCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportVideoCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_report_video_price;
      FontsTextView tvReportVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReportVideoPrice == null) {
        break missingId;
      }

      id = R.id.tv_report_video_sales;
      FontsTextView tvReportVideoSales = ViewBindings.findChildViewById(rootView, id);
      if (tvReportVideoSales == null) {
        break missingId;
      }

      id = R.id.tv_report_video_title;
      FontsTextView tvReportVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportVideoTitle == null) {
        break missingId;
      }

      // All fifteen children were found by now. The cast needs the layout's top element to be a
      // LinearLayoutCompat, otherwise it throws ClassCastException.
      return new ActivityReportVideoBinding((LinearLayoutCompat) rootView, blSearchSelectProduct,
          clReportVideoContent, ivReportVideo, lcvReportVideoSales, llReportVideo, rvReportVideoList,
          titleFollowReport, tvReportSort1, tvReportSort2, tvReportSort3, tvReportVideoCommission,
          tvReportVideoCommissionRate, tvReportVideoPrice, tvReportVideoSales, tvReportVideoTitle);
    }
    // getResourceName maps the int id back to a name such as <package>:id/tv_report_video_title.
    // The bind then fails with a NullPointerException carrying that name, rather than returning a
    // binding with an empty field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
