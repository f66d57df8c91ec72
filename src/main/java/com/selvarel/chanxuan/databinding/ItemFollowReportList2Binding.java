/*
 * Connects the item_follow_report_list2 row layout to typed view references. The inflate methods
 * build the view tree from that layout and pass its root to bind. bind looks up each required
 * child id in a fixed order and either returns a binding that holds all of them or throws, naming
 * the first id it could not find. Callers that already have an inflated row can call bind
 * directly, and getRoot hands back the root so it can be placed in a list or screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.BorderLabelTextView;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.LineChartView;
import com.selvarel.chanxuan.view.SwipeMenuLayout;

/**
 * Holds the row's root plus one reference per looked-up child id. Instances can only come from
 * bind, since the constructor is private, and every field is final, so a binding never changes
 * after it is built.
 */
public final class ItemFollowReportList2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts whatever view it receives to this
   * type, so the layout's root element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * None of the public view fields is ever null on a built instance, because bind throws before
   * calling the constructor if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clFollowReportContent;

  @NonNull
  public final ConstraintLayout clFollowReportVideo;

  @NonNull
  public final ImageView ivFollowReport;

  @NonNull
  public final ImageView ivFollowReportSelected;

  @NonNull
  public final ImageView ivSimilarCommissionClose;

  @NonNull
  public final LineChartView lcvFollowReportSales;

  @NonNull
  public final RelativeLayout rlFollowReportProductLabel;

  @NonNull
  public final RelativeLayout rlSimilarCommission;

  @NonNull
  public final RecyclerView rvSimilarCommission;

  @NonNull
  public final SwipeMenuLayout swipeFollowReport;

  @NonNull
  public final FontsTextView tvFollowReportAddWindow;

  @NonNull
  public final FontsTextView tvFollowReportCollection;

  @NonNull
  public final FontsTextView tvFollowReportCommission;

  @NonNull
  public final FontsTextView tvFollowReportCommissionRate;

  @NonNull
  public final TextView tvFollowReportEncoreCount;

  @NonNull
  public final FontsTextView tvFollowReportPrice;

  @NonNull
  public final TextView tvFollowReportProductLabel;

  @NonNull
  public final FontsTextView tvFollowReportSales;

  @NonNull
  public final FontsTextView tvFollowReportSalesNumber;

  @NonNull
  public final TextView tvFollowReportSalesNumberTip;

  /**
   * Same custom label type as tvFollowReportViewCommission, while the neighbouring sales and price
   * fields use FontsTextView; the declared type must match the view's class in the layout or the
   * assignment in bind fails.
   */
  @NonNull
  public final BorderLabelTextView tvFollowReportSalesVideoCount;

  @NonNull
  public final FontsTextView tvFollowReportSalesVolume;

  @NonNull
  public final TextView tvFollowReportSalesVolumeTip;

  @NonNull
  public final FontsTextView tvFollowReportTitle;

  @NonNull
  public final BorderLabelTextView tvFollowReportViewCommission;

  @NonNull
  public final View viewFollowReport;

  /**
   * Only stores its arguments; all checking happens in bind, which passes the views in the same
   * order as these parameters.
   */
  private ItemFollowReportList2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clFollowReportContent, @NonNull ConstraintLayout clFollowReportVideo,
      @NonNull ImageView ivFollowReport, @NonNull ImageView ivFollowReportSelected,
      @NonNull ImageView ivSimilarCommissionClose, @NonNull LineChartView lcvFollowReportSales,
      @NonNull RelativeLayout rlFollowReportProductLabel, @NonNull RelativeLayout rlSimilarCommission,
      @NonNull RecyclerView rvSimilarCommission, @NonNull SwipeMenuLayout swipeFollowReport,
      @NonNull FontsTextView tvFollowReportAddWindow, @NonNull FontsTextView tvFollowReportCollection,
      @NonNull FontsTextView tvFollowReportCommission, @NonNull FontsTextView tvFollowReportCommissionRate,
      @NonNull TextView tvFollowReportEncoreCount, @NonNull FontsTextView tvFollowReportPrice,
      @NonNull TextView tvFollowReportProductLabel, @NonNull FontsTextView tvFollowReportSales,
      @NonNull FontsTextView tvFollowReportSalesNumber, @NonNull TextView tvFollowReportSalesNumberTip,
      @NonNull BorderLabelTextView tvFollowReportSalesVideoCount,
      @NonNull FontsTextView tvFollowReportSalesVolume, @NonNull TextView tvFollowReportSalesVolumeTip,
      @NonNull FontsTextView tvFollowReportTitle,
      @NonNull BorderLabelTextView tvFollowReportViewCommission, @NonNull View viewFollowReport) {
    this.rootView = rootView;
    this.clFollowReportContent = clFollowReportContent;
    this.clFollowReportVideo = clFollowReportVideo;
    this.ivFollowReport = ivFollowReport;
    this.ivFollowReportSelected = ivFollowReportSelected;
    this.ivSimilarCommissionClose = ivSimilarCommissionClose;
    this.lcvFollowReportSales = lcvFollowReportSales;
    this.rlFollowReportProductLabel = rlFollowReportProductLabel;
    this.rlSimilarCommission = rlSimilarCommission;
    this.rvSimilarCommission = rvSimilarCommission;
    this.swipeFollowReport = swipeFollowReport;
    this.tvFollowReportAddWindow = tvFollowReportAddWindow;
    this.tvFollowReportCollection = tvFollowReportCollection;
    this.tvFollowReportCommission = tvFollowReportCommission;
    this.tvFollowReportCommissionRate = tvFollowReportCommissionRate;
    this.tvFollowReportEncoreCount = tvFollowReportEncoreCount;
    this.tvFollowReportPrice = tvFollowReportPrice;
    this.tvFollowReportProductLabel = tvFollowReportProductLabel;
    this.tvFollowReportSales = tvFollowReportSales;
    this.tvFollowReportSalesNumber = tvFollowReportSalesNumber;
    this.tvFollowReportSalesNumberTip = tvFollowReportSalesNumberTip;
    this.tvFollowReportSalesVideoCount = tvFollowReportSalesVideoCount;
    this.tvFollowReportSalesVolume = tvFollowReportSalesVolume;
    this.tvFollowReportSalesVolumeTip = tvFollowReportSalesVolumeTip;
    this.tvFollowReportTitle = tvFollowReportTitle;
    this.tvFollowReportViewCommission = tvFollowReportViewCommission;
    this.viewFollowReport = viewFollowReport;
  }

  /**
   * Returns the exact view that was given to bind. On the inflate paths this is the inflated row
   * itself, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent type to build LayoutParams from, so the root's
   * layout_ attributes from the XML are not applied until the caller attaches the root somewhere.
   */
  @NonNull
  public static ItemFollowReportList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowReportList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the row's own root rather than the
    // parent, which bind needs for its cast and lookups; the parent still supplies matching
    // LayoutParams during inflation.
    View root = inflater.inflate(R.layout.item_follow_report_list2, parent, false);
    // When this flag is true the parent is dereferenced, so a non-null parent is required; when
    // false, the parent is used only for layout parameters and the caller adds the root later.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing both inflate paths through bind means a layout that lacks any required id fails here
    // with the same message as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry all 26 ids looked up below, in any nesting, and
   * builds the binding from them.
   */
  @NonNull
  public static ItemFollowReportList2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Every successful path returns from inside this block, so falling out of it always means a
    // lookup returned null.
    missingId: {
      id = R.id.cl_follow_report_content;
      // findChildViewById searches beneath the root and does not match the root itself; if the
      // root is not a ViewGroup it finds nothing, so this first lookup fails and the error names
      // cl_follow_report_content.
      ConstraintLayout clFollowReportContent = ViewBindings.findChildViewById(rootView, id);
      if (clFollowReportContent == null) {
        break missingId;
      }

      // Worked case: if the content layout is found but this one is not, id now holds
      // R.id.cl_follow_report_video. The break then skips the remaining 24 lookups, and the
      // message ends with that entry name.
      id = R.id.cl_follow_report_video;
      ConstraintLayout clFollowReportVideo = ViewBindings.findChildViewById(rootView, id);
      if (clFollowReportVideo == null) {
        break missingId;
      }

      id = R.id.iv_follow_report;
      ImageView ivFollowReport = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowReport == null) {
        break missingId;
      }

      id = R.id.iv_follow_report_selected;
      ImageView ivFollowReportSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowReportSelected == null) {
        break missingId;
      }

      id = R.id.iv_similar_commission_close;
      ImageView ivSimilarCommissionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarCommissionClose == null) {
        break missingId;
      }

      id = R.id.lcv_follow_report_sales;
      // The lookup's generic result is cast to the declared type on assignment, so a view with
      // this id but a different class throws ClassCastException here instead of breaking out.
      LineChartView lcvFollowReportSales = ViewBindings.findChildViewById(rootView, id);
      if (lcvFollowReportSales == null) {
        break missingId;
      }

      id = R.id.rl_follow_report_product_label;
      RelativeLayout rlFollowReportProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowReportProductLabel == null) {
        break missingId;
      }

      id = R.id.rl_similar_commission;
      RelativeLayout rlSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (rlSimilarCommission == null) {
        break missingId;
      }

      id = R.id.rv_similar_commission;
      // Found only as a view; no adapter or layout manager is set here, so whoever uses the
      // binding has to configure this list before it shows items.
      RecyclerView rvSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarCommission == null) {
        break missingId;
      }

      id = R.id.swipe_follow_report;
      // Found like any other child, and the search reaches through nested containers, so the swipe
      // layout may wrap other views that are looked up in this same pass.
      SwipeMenuLayout swipeFollowReport = ViewBindings.findChildViewById(rootView, id);
      if (swipeFollowReport == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_add_window;
      FontsTextView tvFollowReportAddWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportAddWindow == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_collection;
      FontsTextView tvFollowReportCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportCollection == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_commission;
      FontsTextView tvFollowReportCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportCommission == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_commission_rate;
      FontsTextView tvFollowReportCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_encore_count;
      TextView tvFollowReportEncoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportEncoreCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_price;
      FontsTextView tvFollowReportPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportPrice == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_product_label;
      TextView tvFollowReportProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportProductLabel == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_sales;
      FontsTextView tvFollowReportSales = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportSales == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_sales_number;
      FontsTextView tvFollowReportSalesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportSalesNumber == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_sales_number_tip;
      TextView tvFollowReportSalesNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportSalesNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_sales_video_count;
      BorderLabelTextView tvFollowReportSalesVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportSalesVideoCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_sales_volume;
      FontsTextView tvFollowReportSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_sales_volume_tip;
      TextView tvFollowReportSalesVolumeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportSalesVolumeTip == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_title;
      FontsTextView tvFollowReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_view_commission;
      BorderLabelTextView tvFollowReportViewCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportViewCommission == null) {
        break missingId;
      }

      id = R.id.view_follow_report;
      // Declared as a plain View, so any view class carrying this id satisfies the lookup; only a
      // missing id fails here.
      View viewFollowReport = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowReport == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayoutCompat, and the argument order must stay in step with the
      // constructor's parameters.
      return new ItemFollowReportList2Binding((LinearLayoutCompat) rootView, clFollowReportContent,
          clFollowReportVideo, ivFollowReport, ivFollowReportSelected, ivSimilarCommissionClose,
          lcvFollowReportSales, rlFollowReportProductLabel, rlSimilarCommission, rvSimilarCommission,
          swipeFollowReport, tvFollowReportAddWindow, tvFollowReportCollection, tvFollowReportCommission,
          tvFollowReportCommissionRate, tvFollowReportEncoreCount, tvFollowReportPrice,
          tvFollowReportProductLabel, tvFollowReportSales, tvFollowReportSalesNumber,
          tvFollowReportSalesNumberTip, tvFollowReportSalesVideoCount, tvFollowReportSalesVolume,
          tvFollowReportSalesVolumeTip, tvFollowReportTitle, tvFollowReportViewCommission,
          viewFollowReport);
    }
    // id holds the first id whose lookup failed; getResourceName turns it into a name of the form
    // package:id/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException rather than a checked exception, so
    // callers of inflate or bind that want to handle an incomplete layout have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
