/*
 * Holds typed references to the views of the fragment_order_window layout, so callers reach each
 * one as a field instead of searching by ID. Either inflate method builds the view tree from that
 * layout and hands its root to bind. bind looks up each required child by ID and stops with a
 * NullPointerException naming the first ID it cannot find; otherwise it passes every view to the
 * constructor in one call. The result cannot change after construction: each field is final and
 * set once, and getRoot returns the same ConstraintLayout that rlOrderWindow holds.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.module.order.ui.view.OrderLineChartView;
import com.selvarel.chanxuan.module.order.ui.view.OrderScrollableTable;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.MyTabLayout;
import com.selvarel.chanxuan.view.segmented.SegmentedControlView;

/**
 * An instance exists only once bind has found every view, so a caller holding one never has to
 * null-check a field. The object keeps strong references to the whole view tree for as long as it
 * is reachable.
 */
public final class FragmentOrderWindowBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind casts the passed root to
   * ConstraintLayout, so a layout whose top element is any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed to the custom OrderLineChartView. If the view under this ID in the layout has another
   * class, bind fails while assigning the lookup result, with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final OrderLineChartView chartOrderWindowTrend;

  @NonNull
  public final ConstraintLayout clOrderListTop;

  @NonNull
  public final ConstraintLayout clOrderWindow;

  @NonNull
  public final ConstraintLayout clOrderWindowData;

  @NonNull
  public final ConstraintLayout clOrderWindowData1;

  @NonNull
  public final ConstraintLayout clOrderWindowData2;

  @NonNull
  public final ConstraintLayout clOrderWindowFilter;

  @NonNull
  public final ConstraintLayout clOrderWindowOption;

  /**
   * The only EditText in the binding. It is read and written through the standard EditText API,
   * and nothing in this class touches its content.
   */
  @NonNull
  public final EditText etOrderWindowSearch;

  /**
   * Flow is a ConstraintLayout helper, yet it is found by ID like any other child, so the layout
   * must still give it this ID or bind fails.
   */
  @NonNull
  public final Flow flowFilter;

  /**
   * One of two Guideline fields. Both are required lookups even though a Guideline draws nothing,
   * so removing either from the layout breaks bind.
   */
  @NonNull
  public final Guideline guideLineOrderWindow;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView ivOrderWindowCalendar;

  @NonNull
  public final ImageView ivOrderWindowHideMore;

  @NonNull
  public final ImageView ivOrderWindowSearch;

  @NonNull
  public final ImageView ivOrderWindowSearchClean;

  @NonNull
  public final ImageView ivOrderWindowShowMore;

  @NonNull
  public final ImageView ivOrderWindowTrendClose;

  @NonNull
  public final ImageView ivOrderWindowTrendEye;

  /**
   * Not found by ID. bind fills it by casting the root itself, so it and rootView always refer to
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rlOrderWindow;

  @NonNull
  public final RelativeLayout rlOrderWindowHideMore;

  @NonNull
  public final RelativeLayout rlOrderWindowProgress;

  @NonNull
  public final RelativeLayout rlOrderWindowSearch;

  @NonNull
  public final RelativeLayout rlOrderWindowShowMore;

  /**
   * The RecyclerView arrives with no adapter or layout manager set by this class. Attaching those
   * is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvOrderWindow;

  /**
   * Despite its prefix, this field is typed RelativeLayout, and bind assigns the lookup to a
   * RelativeLayout. The layout element under rv_order_window_table must therefore be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout rvOrderWindowTable;

  /**
   * The NestedScrollView is a descendant of the root rather than the root, so bind finds it
   * through the same child search as the others.
   */
  @NonNull
  public final NestedScrollView scrollOrderWindow;

  /**
   * A custom SegmentedControlView. Like the other custom types, a type mismatch in the layout
   * surfaces as a cast failure inside bind.
   */
  @NonNull
  public final SegmentedControlView segmentedOrderWindow;

  /**
   * tabOrderWindow and tabOrderWindowDate share the MyTabLayout type and sit next to each other in
   * the constructor. Swapping the two arguments would still compile but bind each field to the
   * other view.
   */
  @NonNull
  public final MyTabLayout tabOrderWindow;

  @NonNull
  public final MyTabLayout tabOrderWindowDate;

  /**
   * Typed to the custom OrderScrollableTable. It is a separate field from the rvOrderWindowTable
   * RelativeLayout, and each is looked up under its own ID.
   */
  @NonNull
  public final OrderScrollableTable tableOrderWindow;

  @NonNull
  public final TextView tvChainRatio;

  @NonNull
  public final TextView tvDataDes;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNoTeam;

  @NonNull
  public final TextView tvOrderListField;

  /**
   * FontsTextView fields are a distinct type from the plain TextView fields around them. Their
   * layout elements must be FontsTextView for the casts in bind to succeed.
   */
  @NonNull
  public final FontsTextView tvOrderListType;

  @NonNull
  public final TextView tvOrderWindowAccountAdd;

  @NonNull
  public final FontsTextView tvOrderWindowEstimatedCommission;

  @NonNull
  public final TextView tvOrderWindowEstimatedCommissionTip;

  @NonNull
  public final TextView tvOrderWindowFilter1;

  @NonNull
  public final TextView tvOrderWindowFilter2;

  @NonNull
  public final TextView tvOrderWindowFilter3;

  @NonNull
  public final TextView tvOrderWindowFilter4;

  @NonNull
  public final TextView tvOrderWindowSearchCancel;

  /**
   * The ten numbered tip fields are plain TextViews, while the ten numbered value fields are
   * FontsTextViews. Field names, constructor parameters and lookups all order them as 1, 10, 2, 3,
   * …, 9, not numerically.
   */
  @NonNull
  public final TextView tvOrderWindowTip1;

  @NonNull
  public final TextView tvOrderWindowTip10;

  @NonNull
  public final TextView tvOrderWindowTip2;

  @NonNull
  public final TextView tvOrderWindowTip3;

  @NonNull
  public final TextView tvOrderWindowTip4;

  @NonNull
  public final TextView tvOrderWindowTip5;

  @NonNull
  public final TextView tvOrderWindowTip6;

  @NonNull
  public final TextView tvOrderWindowTip7;

  @NonNull
  public final TextView tvOrderWindowTip8;

  @NonNull
  public final TextView tvOrderWindowTip9;

  @NonNull
  public final FontsTextView tvOrderWindowTotalOrder;

  @NonNull
  public final TextView tvOrderWindowTotalOrderTip;

  @NonNull
  public final FontsTextView tvOrderWindowTotalSales;

  @NonNull
  public final TextView tvOrderWindowTotalSalesTip;

  @NonNull
  public final TextView tvOrderWindowTrend;

  /**
   * Same numbering pattern as the tip fields. Here the suffix 10 also comes right after 1 in the
   * constructor and in bind.
   */
  @NonNull
  public final FontsTextView tvOrderWindowValue1;

  @NonNull
  public final FontsTextView tvOrderWindowValue10;

  @NonNull
  public final FontsTextView tvOrderWindowValue2;

  @NonNull
  public final FontsTextView tvOrderWindowValue3;

  @NonNull
  public final FontsTextView tvOrderWindowValue4;

  @NonNull
  public final FontsTextView tvOrderWindowValue5;

  @NonNull
  public final FontsTextView tvOrderWindowValue6;

  @NonNull
  public final FontsTextView tvOrderWindowValue7;

  @NonNull
  public final FontsTextView tvOrderWindowValue8;

  @NonNull
  public final FontsTextView tvOrderWindowValue9;

  /**
   * Last of the fields, and the last view bind looks up before building the binding.
   */
  @NonNull
  public final TextView tvUpdateTime;

  public FragmentOrderWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderLineChartView chartOrderWindowTrend,
      @NonNull ConstraintLayout clOrderListTop, @NonNull ConstraintLayout clOrderWindow,
      @NonNull ConstraintLayout clOrderWindowData, @NonNull ConstraintLayout clOrderWindowData1,
      @NonNull ConstraintLayout clOrderWindowData2, @NonNull ConstraintLayout clOrderWindowFilter,
      @NonNull ConstraintLayout clOrderWindowOption, @NonNull EditText etOrderWindowSearch,
      @NonNull Flow flowFilter, @NonNull Guideline guideLineOrderWindow,
      @NonNull Guideline guidelineCenter, @NonNull ImageView ivOrderWindowCalendar,
      @NonNull ImageView ivOrderWindowHideMore, @NonNull ImageView ivOrderWindowSearch,
      @NonNull ImageView ivOrderWindowSearchClean, @NonNull ImageView ivOrderWindowShowMore,
      @NonNull ImageView ivOrderWindowTrendClose, @NonNull ImageView ivOrderWindowTrendEye,
      @NonNull ConstraintLayout rlOrderWindow, @NonNull RelativeLayout rlOrderWindowHideMore,
      @NonNull RelativeLayout rlOrderWindowProgress, @NonNull RelativeLayout rlOrderWindowSearch,
      @NonNull RelativeLayout rlOrderWindowShowMore, @NonNull RecyclerView rvOrderWindow,
      @NonNull RelativeLayout rvOrderWindowTable, @NonNull NestedScrollView scrollOrderWindow,
      @NonNull SegmentedControlView segmentedOrderWindow, @NonNull MyTabLayout tabOrderWindow,
      @NonNull MyTabLayout tabOrderWindowDate, @NonNull OrderScrollableTable tableOrderWindow,
      @NonNull TextView tvChainRatio, @NonNull TextView tvDataDes, @NonNull TextView tvEmpty,
      @NonNull TextView tvNoTeam, @NonNull TextView tvOrderListField,
      @NonNull FontsTextView tvOrderListType, @NonNull TextView tvOrderWindowAccountAdd,
      @NonNull FontsTextView tvOrderWindowEstimatedCommission,
      @NonNull TextView tvOrderWindowEstimatedCommissionTip, @NonNull TextView tvOrderWindowFilter1,
      @NonNull TextView tvOrderWindowFilter2, @NonNull TextView tvOrderWindowFilter3,
      @NonNull TextView tvOrderWindowFilter4, @NonNull TextView tvOrderWindowSearchCancel,
      @NonNull TextView tvOrderWindowTip1, @NonNull TextView tvOrderWindowTip10,
      @NonNull TextView tvOrderWindowTip2, @NonNull TextView tvOrderWindowTip3,
      @NonNull TextView tvOrderWindowTip4, @NonNull TextView tvOrderWindowTip5,
      @NonNull TextView tvOrderWindowTip6, @NonNull TextView tvOrderWindowTip7,
      @NonNull TextView tvOrderWindowTip8, @NonNull TextView tvOrderWindowTip9,
      @NonNull FontsTextView tvOrderWindowTotalOrder, @NonNull TextView tvOrderWindowTotalOrderTip,
      @NonNull FontsTextView tvOrderWindowTotalSales,
      @NonNull TextView tvOrderWindowTotalSalesTip, @NonNull TextView tvOrderWindowTrend,
      @NonNull FontsTextView tvOrderWindowValue1, @NonNull FontsTextView tvOrderWindowValue10,
      @NonNull FontsTextView tvOrderWindowValue2, @NonNull FontsTextView tvOrderWindowValue3,
      @NonNull FontsTextView tvOrderWindowValue4, @NonNull FontsTextView tvOrderWindowValue5,
      @NonNull FontsTextView tvOrderWindowValue6, @NonNull FontsTextView tvOrderWindowValue7,
      @NonNull FontsTextView tvOrderWindowValue8, @NonNull FontsTextView tvOrderWindowValue9,
      @NonNull TextView tvUpdateTime) {
    // Plain reference copies with no checks. The @NonNull promise holds only because bind returns
    // before this point if any lookup comes back null.
    this.rootView = rootView;
    this.chartOrderWindowTrend = chartOrderWindowTrend;
    this.clOrderListTop = clOrderListTop;
    this.clOrderWindow = clOrderWindow;
    this.clOrderWindowData = clOrderWindowData;
    this.clOrderWindowData1 = clOrderWindowData1;
    this.clOrderWindowData2 = clOrderWindowData2;
    this.clOrderWindowFilter = clOrderWindowFilter;
    this.clOrderWindowOption = clOrderWindowOption;
    this.etOrderWindowSearch = etOrderWindowSearch;
    this.flowFilter = flowFilter;
    this.guideLineOrderWindow = guideLineOrderWindow;
    this.guidelineCenter = guidelineCenter;
    this.ivOrderWindowCalendar = ivOrderWindowCalendar;
    this.ivOrderWindowHideMore = ivOrderWindowHideMore;
    this.ivOrderWindowSearch = ivOrderWindowSearch;
    this.ivOrderWindowSearchClean = ivOrderWindowSearchClean;
    this.ivOrderWindowShowMore = ivOrderWindowShowMore;
    this.ivOrderWindowTrendClose = ivOrderWindowTrendClose;
    this.ivOrderWindowTrendEye = ivOrderWindowTrendEye;
    this.rlOrderWindow = rlOrderWindow;
    this.rlOrderWindowHideMore = rlOrderWindowHideMore;
    this.rlOrderWindowProgress = rlOrderWindowProgress;
    this.rlOrderWindowSearch = rlOrderWindowSearch;
    this.rlOrderWindowShowMore = rlOrderWindowShowMore;
    this.rvOrderWindow = rvOrderWindow;
    this.rvOrderWindowTable = rvOrderWindowTable;
    this.scrollOrderWindow = scrollOrderWindow;
    this.segmentedOrderWindow = segmentedOrderWindow;
    this.tabOrderWindow = tabOrderWindow;
    this.tabOrderWindowDate = tabOrderWindowDate;
    this.tableOrderWindow = tableOrderWindow;
    this.tvChainRatio = tvChainRatio;
    this.tvDataDes = tvDataDes;
    this.tvEmpty = tvEmpty;
    this.tvNoTeam = tvNoTeam;
    this.tvOrderListField = tvOrderListField;
    this.tvOrderListType = tvOrderListType;
    this.tvOrderWindowAccountAdd = tvOrderWindowAccountAdd;
    this.tvOrderWindowEstimatedCommission = tvOrderWindowEstimatedCommission;
    this.tvOrderWindowEstimatedCommissionTip = tvOrderWindowEstimatedCommissionTip;
    this.tvOrderWindowFilter1 = tvOrderWindowFilter1;
    this.tvOrderWindowFilter2 = tvOrderWindowFilter2;
    this.tvOrderWindowFilter3 = tvOrderWindowFilter3;
    this.tvOrderWindowFilter4 = tvOrderWindowFilter4;
    this.tvOrderWindowSearchCancel = tvOrderWindowSearchCancel;
    this.tvOrderWindowTip1 = tvOrderWindowTip1;
    this.tvOrderWindowTip10 = tvOrderWindowTip10;
    this.tvOrderWindowTip2 = tvOrderWindowTip2;
    this.tvOrderWindowTip3 = tvOrderWindowTip3;
    this.tvOrderWindowTip4 = tvOrderWindowTip4;
    this.tvOrderWindowTip5 = tvOrderWindowTip5;
    this.tvOrderWindowTip6 = tvOrderWindowTip6;
    this.tvOrderWindowTip7 = tvOrderWindowTip7;
    this.tvOrderWindowTip8 = tvOrderWindowTip8;
    this.tvOrderWindowTip9 = tvOrderWindowTip9;
    this.tvOrderWindowTotalOrder = tvOrderWindowTotalOrder;
    this.tvOrderWindowTotalOrderTip = tvOrderWindowTotalOrderTip;
    this.tvOrderWindowTotalSales = tvOrderWindowTotalSales;
    this.tvOrderWindowTotalSalesTip = tvOrderWindowTotalSalesTip;
    this.tvOrderWindowTrend = tvOrderWindowTrend;
    this.tvOrderWindowValue1 = tvOrderWindowValue1;
    this.tvOrderWindowValue10 = tvOrderWindowValue10;
    this.tvOrderWindowValue2 = tvOrderWindowValue2;
    this.tvOrderWindowValue3 = tvOrderWindowValue3;
    this.tvOrderWindowValue4 = tvOrderWindowValue4;
    this.tvOrderWindowValue5 = tvOrderWindowValue5;
    this.tvOrderWindowValue6 = tvOrderWindowValue6;
    this.tvOrderWindowValue7 = tvOrderWindowValue7;
    this.tvOrderWindowValue8 = tvOrderWindowValue8;
    this.tvOrderWindowValue9 = tvOrderWindowValue9;
    // After this assignment every field is set and final, so a binding's views can never be
    // swapped out later.
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Covariant return: declaring ConstraintLayout instead of View lets callers use ConstraintLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent. The view tree it returns is detached and gets no
   * layout parameters from any parent.
   */
  @NonNull
  public static FragmentOrderWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with null and false keeps the parent-handling branch in one place. With
    // attachToParent false, the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the view is then
   * added to it directly. With a parent and false, the tree is built with that parent's layout
   * parameters but not attached.
   */
  @NonNull
  public static FragmentOrderWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when the caller asked for attachment makes inflate return the
    // layout's own root instead of the parent. bind needs the layout root because it casts that
    // root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_order_window, parent, false);
    // Attachment happens only after inflation, so one inflate call covers both the detached and
    // attached cases. For example, a call with a FrameLayout parent and true inflates detached,
    // adds the root to the FrameLayout, then binds.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing view therefore throws with the root possibly already
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated View. It either returns a fully populated binding or throws; no
   * half-filled binding ever escapes. Calling it twice on the same root yields two separate
   * bindings that share the same views.
   */
  @NonNull
  public static FragmentOrderWindowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to the error below.
    int id;
    // Leaving the labelled block through break skips the return inside it, so control falls
    // through to the throw. The throw is reached only after a failed lookup, since a successful
    // run returns from inside the block.
    missingId: {
      // id is updated before each lookup so it still holds the failing ID when break leaves the
      // block. If the chart is found but cl_order_list_top is not, id equals
      // R.id.cl_order_list_top at the throw, and the message names that ID.
      id = R.id.chart_order_window_trend;
      // The library call searches the root's children and their descendants for the ID. The
      // generic result is cast to the declared type on assignment, so a view of the wrong class
      // fails here with a ClassCastException, not through the missing-ID path.
      OrderLineChartView chartOrderWindowTrend = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing view is reported. If the chart and a later view are both absent,
      // the message names the chart, and the later one shows up only once the chart exists.
      if (chartOrderWindowTrend == null) {
        break missingId;
      }

      id = R.id.cl_order_list_top;
      ConstraintLayout clOrderListTop = ViewBindings.findChildViewById(rootView, id);
      if (clOrderListTop == null) {
        break missingId;
      }

      id = R.id.cl_order_window;
      ConstraintLayout clOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (clOrderWindow == null) {
        break missingId;
      }

      id = R.id.cl_order_window_data;
      ConstraintLayout clOrderWindowData = ViewBindings.findChildViewById(rootView, id);
      if (clOrderWindowData == null) {
        break missingId;
      }

      id = R.id.cl_order_window_data1;
      ConstraintLayout clOrderWindowData1 = ViewBindings.findChildViewById(rootView, id);
      if (clOrderWindowData1 == null) {
        break missingId;
      }

      id = R.id.cl_order_window_data2;
      ConstraintLayout clOrderWindowData2 = ViewBindings.findChildViewById(rootView, id);
      if (clOrderWindowData2 == null) {
        break missingId;
      }

      id = R.id.cl_order_window_filter;
      ConstraintLayout clOrderWindowFilter = ViewBindings.findChildViewById(rootView, id);
      if (clOrderWindowFilter == null) {
        break missingId;
      }

      id = R.id.cl_order_window_option;
      ConstraintLayout clOrderWindowOption = ViewBindings.findChildViewById(rootView, id);
      if (clOrderWindowOption == null) {
        break missingId;
      }

      id = R.id.et_order_window_search;
      EditText etOrderWindowSearch = ViewBindings.findChildViewById(rootView, id);
      if (etOrderWindowSearch == null) {
        break missingId;
      }

      id = R.id.flow_filter;
      Flow flowFilter = ViewBindings.findChildViewById(rootView, id);
      if (flowFilter == null) {
        break missingId;
      }

      id = R.id.guide_line_order_window;
      Guideline guideLineOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (guideLineOrderWindow == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.iv_order_window_calendar;
      ImageView ivOrderWindowCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowCalendar == null) {
        break missingId;
      }

      id = R.id.iv_order_window_hide_more;
      ImageView ivOrderWindowHideMore = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowHideMore == null) {
        break missingId;
      }

      id = R.id.iv_order_window_search;
      ImageView ivOrderWindowSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowSearch == null) {
        break missingId;
      }

      id = R.id.iv_order_window_search_clean;
      ImageView ivOrderWindowSearchClean = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowSearchClean == null) {
        break missingId;
      }

      id = R.id.iv_order_window_show_more;
      ImageView ivOrderWindowShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowShowMore == null) {
        break missingId;
      }

      id = R.id.iv_order_window_trend_close;
      ImageView ivOrderWindowTrendClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowTrendClose == null) {
        break missingId;
      }

      id = R.id.iv_order_window_trend_eye;
      ImageView ivOrderWindowTrendEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowTrendEye == null) {
        break missingId;
      }

      // The root is used directly here because the lookup only searches beneath the root. This
      // line is also where a root that is not a ConstraintLayout first fails, with a
      // ClassCastException.
      ConstraintLayout rlOrderWindow = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. The shared id variable still holds the trend-eye ID
      // here, but that value is overwritten before the next check can break.
      id = R.id.rl_order_window_hide_more;
      RelativeLayout rlOrderWindowHideMore = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderWindowHideMore == null) {
        break missingId;
      }

      id = R.id.rl_order_window_progress;
      RelativeLayout rlOrderWindowProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderWindowProgress == null) {
        break missingId;
      }

      id = R.id.rl_order_window_search;
      RelativeLayout rlOrderWindowSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderWindowSearch == null) {
        break missingId;
      }

      id = R.id.rl_order_window_show_more;
      RelativeLayout rlOrderWindowShowMore = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderWindowShowMore == null) {
        break missingId;
      }

      id = R.id.rv_order_window;
      RecyclerView rvOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderWindow == null) {
        break missingId;
      }

      id = R.id.rv_order_window_table;
      // Declared RelativeLayout to match its field. Only the type and ID must agree with the
      // layout, not the field's prefix.
      RelativeLayout rvOrderWindowTable = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderWindowTable == null) {
        break missingId;
      }

      id = R.id.scroll_order_window;
      NestedScrollView scrollOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (scrollOrderWindow == null) {
        break missingId;
      }

      id = R.id.segmented_order_window;
      SegmentedControlView segmentedOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (segmentedOrderWindow == null) {
        break missingId;
      }

      id = R.id.tab_order_window;
      MyTabLayout tabOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderWindow == null) {
        break missingId;
      }

      id = R.id.tab_order_window_date;
      MyTabLayout tabOrderWindowDate = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderWindowDate == null) {
        break missingId;
      }

      id = R.id.table_order_window;
      OrderScrollableTable tableOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (tableOrderWindow == null) {
        break missingId;
      }

      id = R.id.tv_chain_ratio;
      TextView tvChainRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvChainRatio == null) {
        break missingId;
      }

      id = R.id.tv_data_des;
      TextView tvDataDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDes == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_no_team;
      TextView tvNoTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTeam == null) {
        break missingId;
      }

      id = R.id.tv_order_list_field;
      TextView tvOrderListField = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListField == null) {
        break missingId;
      }

      id = R.id.tv_order_list_type;
      FontsTextView tvOrderListType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListType == null) {
        break missingId;
      }

      id = R.id.tv_order_window_account_add;
      TextView tvOrderWindowAccountAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowAccountAdd == null) {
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

      id = R.id.tv_order_window_filter1;
      TextView tvOrderWindowFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_filter2;
      TextView tvOrderWindowFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_filter3;
      TextView tvOrderWindowFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowFilter3 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_filter4;
      TextView tvOrderWindowFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowFilter4 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_search_cancel;
      TextView tvOrderWindowSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_window_tip1;
      TextView tvOrderWindowTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTip1 == null) {
        break missingId;
      }

      // The lexical order puts tip10 before tip2. If both are missing, the exception names
      // tv_order_window_tip10.
      id = R.id.tv_order_window_tip10;
      TextView tvOrderWindowTip10 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTip10 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_tip2;
      TextView tvOrderWindowTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTip2 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_tip3;
      TextView tvOrderWindowTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTip3 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_tip4;
      TextView tvOrderWindowTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTip4 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_tip5;
      TextView tvOrderWindowTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTip5 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_tip6;
      TextView tvOrderWindowTip6 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTip6 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_tip7;
      TextView tvOrderWindowTip7 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTip7 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_tip8;
      TextView tvOrderWindowTip8 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTip8 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_tip9;
      TextView tvOrderWindowTip9 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTip9 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_order;
      FontsTextView tvOrderWindowTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_order_tip;
      TextView tvOrderWindowTotalOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalOrderTip == null) {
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

      id = R.id.tv_order_window_trend;
      TextView tvOrderWindowTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTrend == null) {
        break missingId;
      }

      id = R.id.tv_order_window_value1;
      FontsTextView tvOrderWindowValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowValue1 == null) {
        break missingId;
      }

      // As with the tips, value10 is checked before value2. A layout missing both reports
      // tv_order_window_value10 first.
      id = R.id.tv_order_window_value10;
      FontsTextView tvOrderWindowValue10 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowValue10 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_value2;
      FontsTextView tvOrderWindowValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowValue2 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_value3;
      FontsTextView tvOrderWindowValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowValue3 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_value4;
      FontsTextView tvOrderWindowValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowValue4 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_value5;
      FontsTextView tvOrderWindowValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowValue5 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_value6;
      FontsTextView tvOrderWindowValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowValue6 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_value7;
      FontsTextView tvOrderWindowValue7 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowValue7 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_value8;
      FontsTextView tvOrderWindowValue8 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowValue8 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_value9;
      FontsTextView tvOrderWindowValue9 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowValue9 == null) {
        break missingId;
      }

      // Final lookup. Passing this check means seventy views were found by ID, and the root itself
      // supplies the remaining two fields.
      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time here for the rootView field. It is the
      // same object already stored in rlOrderWindow, so both fields are identical.
      return new FragmentOrderWindowBinding((ConstraintLayout) rootView, chartOrderWindowTrend,
          clOrderListTop, clOrderWindow, clOrderWindowData, clOrderWindowData1, clOrderWindowData2,
          clOrderWindowFilter, clOrderWindowOption, etOrderWindowSearch, flowFilter,
          guideLineOrderWindow, guidelineCenter, ivOrderWindowCalendar, ivOrderWindowHideMore,
          ivOrderWindowSearch, ivOrderWindowSearchClean, ivOrderWindowShowMore,
          ivOrderWindowTrendClose, ivOrderWindowTrendEye, rlOrderWindow, rlOrderWindowHideMore,
          rlOrderWindowProgress, rlOrderWindowSearch, rlOrderWindowShowMore, rvOrderWindow,
          rvOrderWindowTable, scrollOrderWindow, segmentedOrderWindow, tabOrderWindow,
          tabOrderWindowDate, tableOrderWindow, tvChainRatio, tvDataDes, tvEmpty, tvNoTeam,
          tvOrderListField, tvOrderListType, tvOrderWindowAccountAdd,
          tvOrderWindowEstimatedCommission, tvOrderWindowEstimatedCommissionTip,
          tvOrderWindowFilter1, tvOrderWindowFilter2, tvOrderWindowFilter3, tvOrderWindowFilter4,
          tvOrderWindowSearchCancel, tvOrderWindowTip1, tvOrderWindowTip10, tvOrderWindowTip2,
          tvOrderWindowTip3, tvOrderWindowTip4, tvOrderWindowTip5, tvOrderWindowTip6,
          tvOrderWindowTip7, tvOrderWindowTip8, tvOrderWindowTip9, tvOrderWindowTotalOrder,
          tvOrderWindowTotalOrderTip, tvOrderWindowTotalSales, tvOrderWindowTotalSalesTip,
          tvOrderWindowTrend, tvOrderWindowValue1, tvOrderWindowValue10, tvOrderWindowValue2,
          tvOrderWindowValue3, tvOrderWindowValue4, tvOrderWindowValue5, tvOrderWindowValue6,
          tvOrderWindowValue7, tvOrderWindowValue8, tvOrderWindowValue9, tvUpdateTime);
    }
    // getResourceName returns the full "package:type/entry" form. A missing tv_empty would be
    // reported as "com.selvarel.chanxuan:id/tv_empty", which is easier to trace than the raw integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a custom type. Callers that
    // want to recover from a layout mismatch must catch NullPointerException around bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
