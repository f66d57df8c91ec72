/*
 * Holds typed references to the thirty views of the item_follow_report_list layout, alongside its
 * LinearLayoutCompat root. inflate creates the view tree from that layout and passes its root to
 * bind. bind can also be called alone on a view inflated elsewhere. bind finds each child by id in
 * a fixed order, stops at the first one absent to report it, and otherwise hands every reference
 * to the constructor, which only stores them. The fields are final, so each instance stays bound
 * to the single tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.LineChartView;
import com.selvarel.chanxuan.view.SwipeMenuLayout;

public final class ItemFollowReportListBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast by bind to LinearLayoutCompat. All other fields are
   * descendants of it, and getRoot returns this object.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clFollowReportContent;

  @NonNull
  public final ImageView ivFollowReport;

  @NonNull
  public final ImageView ivFollowReportSelected;

  /**
   * Typed as LineChartView. The lookup in bind casts to this class, so the layout element at this
   * id must be that view or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LineChartView lcvFollowReportSales;

  @NonNull
  public final LinearLayout llFollowReportSalesNumber;

  @NonNull
  public final LinearLayout llFollowReportSalesVolume;

  /**
   * Typed as RelativeLayout, not LinearLayout, so LinearLayout-specific calls on it do not
   * compile. The list and the more-text inside this area are reached through rvSimilarCommission
   * and tvMoreSimilarCommission.
   */
  @NonNull
  public final RelativeLayout llSimilarCommission;

  @NonNull
  public final RelativeLayout rlFollowReportAction;

  @NonNull
  public final RelativeLayout rlFollowReportCommissionRate;

  @NonNull
  public final RelativeLayout rlFollowReportProductLabel;

  @NonNull
  public final RecyclerView rvSimilarCommission;

  /**
   * Held as SwipeMenuLayout, so its own methods are callable without a cast. Views that may sit
   * inside it are still found by id from rootView, not from this field.
   */
  @NonNull
  public final SwipeMenuLayout swipeFollowReport;

  @NonNull
  public final FontsTextView tvFollowReportAddWindow;

  @NonNull
  public final FontsTextView tvFollowReportCollection;

  @NonNull
  public final FontsTextView tvFollowReportCommission;

  @NonNull
  public final FontsTextView tvFollowReportCommissionFind;

  @NonNull
  public final FontsTextView tvFollowReportCommissionRate;

  /**
   * A separate view with its own id from tvFollowReportCommissionRate; setting one leaves the
   * other untouched.
   */
  @NonNull
  public final FontsTextView tvFollowReportCommissionRate2;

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

  @NonNull
  public final TextView tvFollowReportSalesVideoCount;

  @NonNull
  public final FontsTextView tvFollowReportSalesVolume;

  @NonNull
  public final TextView tvFollowReportSalesVolumeTip;

  @NonNull
  public final FontsTextView tvFollowReportTitle;

  @NonNull
  public final TextView tvMoreSimilarCommission;

  /**
   * Typed only as View, so bind accepts any view class at this id, and anything beyond View
   * methods needs a cast by the caller.
   */
  @NonNull
  public final View viewFollowReportCommission;

  /**
   * Takes the root and the thirty child views in the order bind passes them. Many parameters share
   * a type, such as FontsTextView or RelativeLayout, so swapping two neighbouring arguments still
   * compiles but stores views in the wrong fields.
   */
  public ItemFollowReportListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clFollowReportContent, @NonNull ImageView ivFollowReport,
      @NonNull ImageView ivFollowReportSelected, @NonNull LineChartView lcvFollowReportSales,
      @NonNull LinearLayout llFollowReportSalesNumber,
      @NonNull LinearLayout llFollowReportSalesVolume, @NonNull RelativeLayout llSimilarCommission,
      @NonNull RelativeLayout rlFollowReportAction,
      @NonNull RelativeLayout rlFollowReportCommissionRate,
      @NonNull RelativeLayout rlFollowReportProductLabel, @NonNull RecyclerView rvSimilarCommission,
      @NonNull SwipeMenuLayout swipeFollowReport, @NonNull FontsTextView tvFollowReportAddWindow,
      @NonNull FontsTextView tvFollowReportCollection,
      @NonNull FontsTextView tvFollowReportCommission,
      @NonNull FontsTextView tvFollowReportCommissionFind,
      @NonNull FontsTextView tvFollowReportCommissionRate,
      @NonNull FontsTextView tvFollowReportCommissionRate2,
      @NonNull TextView tvFollowReportEncoreCount, @NonNull FontsTextView tvFollowReportPrice,
      @NonNull TextView tvFollowReportProductLabel, @NonNull FontsTextView tvFollowReportSales,
      @NonNull FontsTextView tvFollowReportSalesNumber,
      @NonNull TextView tvFollowReportSalesNumberTip,
      @NonNull TextView tvFollowReportSalesVideoCount,
      @NonNull FontsTextView tvFollowReportSalesVolume,
      @NonNull TextView tvFollowReportSalesVolumeTip, @NonNull FontsTextView tvFollowReportTitle,
      @NonNull TextView tvMoreSimilarCommission, @NonNull View viewFollowReportCommission) {
    this.rootView = rootView;
    this.clFollowReportContent = clFollowReportContent;
    this.ivFollowReport = ivFollowReport;
    this.ivFollowReportSelected = ivFollowReportSelected;
    this.lcvFollowReportSales = lcvFollowReportSales;
    this.llFollowReportSalesNumber = llFollowReportSalesNumber;
    this.llFollowReportSalesVolume = llFollowReportSalesVolume;
    this.llSimilarCommission = llSimilarCommission;
    this.rlFollowReportAction = rlFollowReportAction;
    this.rlFollowReportCommissionRate = rlFollowReportCommissionRate;
    this.rlFollowReportProductLabel = rlFollowReportProductLabel;
    this.rvSimilarCommission = rvSimilarCommission;
    this.swipeFollowReport = swipeFollowReport;
    this.tvFollowReportAddWindow = tvFollowReportAddWindow;
    this.tvFollowReportCollection = tvFollowReportCollection;
    this.tvFollowReportCommission = tvFollowReportCommission;
    this.tvFollowReportCommissionFind = tvFollowReportCommissionFind;
    this.tvFollowReportCommissionRate = tvFollowReportCommissionRate;
    this.tvFollowReportCommissionRate2 = tvFollowReportCommissionRate2;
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
    this.tvMoreSimilarCommission = tvMoreSimilarCommission;
    this.viewFollowReportCommission = viewFollowReportCommission;
  }

  /**
   * Returns the same LinearLayoutCompat on every call; this is the view a caller adds to a parent
   * or shows as the item.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout attributes are
   * not resolved against any container, and the result is not attached.
   */
  @NonNull
  public static ItemFollowReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. A parent given
   * with attachToParent false still shapes the root's layout parameters, but the root is not
   * added.
   */
  @NonNull
  public static ItemFollowReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent rather than
    // the new root, and bind would then cast and search the container instead of this layout.
    View root = inflater.inflate(R.layout.item_follow_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an item_follow_report_list tree, and each id is searched only below
   * rootView. A missing id ends in a NullPointerException naming it. A view of the wrong class at
   * an id, or a root that is not a LinearLayoutCompat, ends in a ClassCastException.
   */
  @NonNull
  public static ItemFollowReportListBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is set before each lookup, so when a break leaves the block, id still holds the id that
    // was not found. The only normal exit from the block is the return at its end.
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If iv_follow_report and
      // tv_follow_report_title were both absent, only iv_follow_report would be reported, because
      // the loop never reaches the later one.
      id = R.id.cl_follow_report_content;
      ConstraintLayout clFollowReportContent = ViewBindings.findChildViewById(rootView, id);
      if (clFollowReportContent == null) {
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

      id = R.id.lcv_follow_report_sales;
      LineChartView lcvFollowReportSales = ViewBindings.findChildViewById(rootView, id);
      if (lcvFollowReportSales == null) {
        break missingId;
      }

      id = R.id.ll_follow_report_sales_number;
      LinearLayout llFollowReportSalesNumber = ViewBindings.findChildViewById(rootView, id);
      if (llFollowReportSalesNumber == null) {
        break missingId;
      }

      id = R.id.ll_follow_report_sales_volume;
      LinearLayout llFollowReportSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (llFollowReportSalesVolume == null) {
        break missingId;
      }

      id = R.id.ll_similar_commission;
      RelativeLayout llSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarCommission == null) {
        break missingId;
      }

      id = R.id.rl_follow_report_action;
      RelativeLayout rlFollowReportAction = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowReportAction == null) {
        break missingId;
      }

      id = R.id.rl_follow_report_commission_rate;
      RelativeLayout rlFollowReportCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowReportCommissionRate == null) {
        break missingId;
      }

      id = R.id.rl_follow_report_product_label;
      RelativeLayout rlFollowReportProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowReportProductLabel == null) {
        break missingId;
      }

      id = R.id.rv_similar_commission;
      RecyclerView rvSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarCommission == null) {
        break missingId;
      }

      id = R.id.swipe_follow_report;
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

      id = R.id.tv_follow_report_commission_find;
      FontsTextView tvFollowReportCommissionFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportCommissionFind == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_commission_rate;
      FontsTextView tvFollowReportCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_commission_rate2;
      FontsTextView tvFollowReportCommissionRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportCommissionRate2 == null) {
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
      TextView tvFollowReportSalesVideoCount = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_more_similar_commission;
      TextView tvMoreSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSimilarCommission == null) {
        break missingId;
      }

      // Last of the thirty lookups. Because the type asked for is View, any view class at this id
      // passes.
      id = R.id.view_follow_report_commission;
      View viewFollowReportCommission = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowReportCommission == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported first.
      // The argument order must match the constructor's parameter order exactly; swapping
      // same-typed neighbours such as the two commission-rate views would still compile.
      return new ItemFollowReportListBinding((LinearLayoutCompat) rootView, clFollowReportContent,
          ivFollowReport, ivFollowReportSelected, lcvFollowReportSales, llFollowReportSalesNumber,
          llFollowReportSalesVolume, llSimilarCommission, rlFollowReportAction,
          rlFollowReportCommissionRate, rlFollowReportProductLabel, rvSimilarCommission,
          swipeFollowReport, tvFollowReportAddWindow, tvFollowReportCollection,
          tvFollowReportCommission, tvFollowReportCommissionFind, tvFollowReportCommissionRate,
          tvFollowReportCommissionRate2, tvFollowReportEncoreCount, tvFollowReportPrice,
          tvFollowReportProductLabel, tvFollowReportSales, tvFollowReportSalesNumber,
          tvFollowReportSalesNumberTip, tvFollowReportSalesVideoCount, tvFollowReportSalesVolume,
          tvFollowReportSalesVolumeTip, tvFollowReportTitle, tvMoreSimilarCommission,
          viewFollowReportCommission);
    }
    // getResourceName gives a readable name of the form package:id/entry, for example ending in
    // id/tv_follow_report_title. The message then names the layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
