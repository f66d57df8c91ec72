/*
 * Holds direct references to the views of the activity_order_shop layout so callers can use them
 * without repeated id lookups. Both inflate methods end in bind, and bind is also the entry point
 * for a view tree that is already inflated. bind looks up each required child by id in a fixed
 * order. It stops at the first one it cannot find and throws a NullPointerException naming that
 * id; otherwise it passes every found view to the constructor. The constructor only stores the
 * views in final fields, so a binding never changes after it is built, and getRoot hands back the
 * root ConstraintLayout it was bound from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.CenterTextView;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.MyTabLayout;
import com.selvarel.chanxuan.view.ObservableAppBarLayout;
import com.selvarel.chanxuan.view.TitleBar;
import com.selvarel.chanxuan.view.chart.LineChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding, whose one required method is getRoot; every other member here is either
 * a public final view reference or a static way to build an instance.
 */
public final class ActivityOrderShopBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there. All the other fields were found under
   * it, and getRoot returns it unchanged on every call.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObservableAppBarLayout appbarOrderWindow;

  /**
   * bind assigns the looked-up view to a LineChart local, so the layout must use that class or a
   * subclass at chart_order_shop. Any other class makes bind fail with a ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final LineChart chartOrderShop;

  @NonNull
  public final ConstraintLayout clOrderShop;

  @NonNull
  public final ConstraintLayout clOrderShopData;

  @NonNull
  public final ConstraintLayout clOrderShopShopList;

  @NonNull
  public final ConstraintLayout clOrderShopTrend;

  @NonNull
  public final ConstraintLayout clOrderShopTrendChart;

  /**
   * The coordinator, app bar and nested scroll view are held as plain references. This class sets
   * no scrolling behavior or listeners on them; any such wiring must be done by the code that uses
   * the binding.
   */
  @NonNull
  public final CoordinatorLayout coordinatorOrderWindow;

  /**
   * This class attaches no text watcher or action listener to the search field; the field only
   * gives access to the EditText found at et_order_window_search.
   */
  @NonNull
  public final EditText etOrderWindowSearch;

  @NonNull
  public final ImageView ivOrderShop;

  @NonNull
  public final ImageView ivOrderShopCalendar;

  @NonNull
  public final ImageView ivOrderShopMask;

  @NonNull
  public final ImageView ivOrderShopSmall;

  @NonNull
  public final ImageView ivOrderShopTotalCommission;

  @NonNull
  public final ImageView ivOrderShopTotalCount;

  @NonNull
  public final ImageView ivOrderShopTotalSales;

  @NonNull
  public final ImageView ivOrderShopTrendEye;

  @NonNull
  public final ImageView ivOrderShopTrendEyeSmall;

  @NonNull
  public final ImageView ivOrderWindowMore;

  @NonNull
  public final ImageView ivOrderWindowSearch;

  @NonNull
  public final ImageView ivOrderWindowSearchClean;

  @NonNull
  public final ImageView ivOrderWindowTitleSmall;

  /**
   * Typed as LinearLayoutCompat, so the layout must use that class or a subclass at
   * ll_order_shop_trend_close. A plain LinearLayout there would fail the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat llOrderShopTrendClose;

  @NonNull
  public final RelativeLayout rlOrderShopTop;

  @NonNull
  public final RelativeLayout rlOrderShopTotalCommission;

  @NonNull
  public final RelativeLayout rlOrderShopTotalCount;

  @NonNull
  public final RelativeLayout rlOrderShopTotalSales;

  @NonNull
  public final RelativeLayout rlOrderWindowMore;

  /**
   * Only the RecyclerView itself is held. This class attaches no adapter or layout manager to
   * either list.
   */
  @NonNull
  public final RecyclerView rvOrderAccount;

  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final NestedScrollView scrollOrderShopShop;

  /**
   * The switch is bound with whatever checked state the layout gives it. No change listener is
   * registered here.
   */
  @NonNull
  public final SwitchCompat switchOrderShop;

  /**
   * tabOrderShopDate is typed as MyTabLayout, while tabOrderShopShop uses the material TabLayout.
   * The two are found by different ids and typed separately, so swapping their classes in the
   * layout breaks bind with a cast error.
   */
  @NonNull
  public final MyTabLayout tabOrderShopDate;

  @NonNull
  public final TabLayout tabOrderShopShop;

  /**
   * Typed as TitleBar. The view at title_order_shop must be assignable to that class for bind to
   * succeed.
   */
  @NonNull
  public final TitleBar titleOrderShop;

  /**
   * Typed as CenterTextView rather than TextView. Widening it to TextView would still compile
   * here, but would hide any CenterTextView members from callers.
   */
  @NonNull
  public final CenterTextView tvOrderShopSort;

  @NonNull
  public final TextView tvOrderShopTotalCommission;

  @NonNull
  public final TextView tvOrderShopTotalCount;

  @NonNull
  public final TextView tvOrderShopTotalSales;

  @NonNull
  public final TextView tvOrderShopTrend;

  @NonNull
  public final TextView tvOrderWindowOrder;

  @NonNull
  public final TextView tvOrderWindowSearchCancel;

  @NonNull
  public final TextView tvOrderWindowShopScore;

  @NonNull
  public final TextView tvOrderWindowShopScoreTip;

  /**
   * tvOrderWindowTip1 through tvOrderWindowTip9 are separate fields, not an array. Code that fills
   * them in a loop must list them itself, and each one is found by its own id in bind.
   */
  @NonNull
  public final TextView tvOrderWindowTip1;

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

  /**
   * Both title views and the nine value views are typed as FontsTextView. The layout must declare
   * that class or a subclass at each of those ids.
   */
  @NonNull
  public final FontsTextView tvOrderWindowTitle;

  @NonNull
  public final FontsTextView tvOrderWindowTitleSmall;

  /**
   * tvOrderWindowValue1 through tvOrderWindowValue9 are distinct fields, like the tip fields.
   * Adding a tenth means a new field, parameter, assignment and lookup.
   */
  @NonNull
  public final FontsTextView tvOrderWindowValue1;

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
   * Stores each argument in the field of the same name and does nothing else. It neither checks
   * for null nor looks views up, so only bind guarantees that every field comes from the tree
   * under rootView.
   */
  public ActivityOrderShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableAppBarLayout appbarOrderWindow, @NonNull LineChart chartOrderShop,
      @NonNull ConstraintLayout clOrderShop, @NonNull ConstraintLayout clOrderShopData,
      @NonNull ConstraintLayout clOrderShopShopList, @NonNull ConstraintLayout clOrderShopTrend,
      @NonNull ConstraintLayout clOrderShopTrendChart,
      @NonNull CoordinatorLayout coordinatorOrderWindow, @NonNull EditText etOrderWindowSearch,
      @NonNull ImageView ivOrderShop, @NonNull ImageView ivOrderShopCalendar,
      @NonNull ImageView ivOrderShopMask, @NonNull ImageView ivOrderShopSmall,
      @NonNull ImageView ivOrderShopTotalCommission, @NonNull ImageView ivOrderShopTotalCount,
      @NonNull ImageView ivOrderShopTotalSales, @NonNull ImageView ivOrderShopTrendEye,
      @NonNull ImageView ivOrderShopTrendEyeSmall, @NonNull ImageView ivOrderWindowMore,
      @NonNull ImageView ivOrderWindowSearch, @NonNull ImageView ivOrderWindowSearchClean,
      @NonNull ImageView ivOrderWindowTitleSmall,
      @NonNull LinearLayoutCompat llOrderShopTrendClose, @NonNull RelativeLayout rlOrderShopTop,
      @NonNull RelativeLayout rlOrderShopTotalCommission,
      @NonNull RelativeLayout rlOrderShopTotalCount, @NonNull RelativeLayout rlOrderShopTotalSales,
      @NonNull RelativeLayout rlOrderWindowMore, @NonNull RecyclerView rvOrderAccount,
      @NonNull RecyclerView rvOrderGoods, @NonNull NestedScrollView scrollOrderShopShop,
      @NonNull SwitchCompat switchOrderShop, @NonNull MyTabLayout tabOrderShopDate,
      @NonNull TabLayout tabOrderShopShop, @NonNull TitleBar titleOrderShop,
      @NonNull CenterTextView tvOrderShopSort, @NonNull TextView tvOrderShopTotalCommission,
      @NonNull TextView tvOrderShopTotalCount, @NonNull TextView tvOrderShopTotalSales,
      @NonNull TextView tvOrderShopTrend, @NonNull TextView tvOrderWindowOrder,
      @NonNull TextView tvOrderWindowSearchCancel, @NonNull TextView tvOrderWindowShopScore,
      @NonNull TextView tvOrderWindowShopScoreTip, @NonNull TextView tvOrderWindowTip1,
      @NonNull TextView tvOrderWindowTip2, @NonNull TextView tvOrderWindowTip3,
      @NonNull TextView tvOrderWindowTip4, @NonNull TextView tvOrderWindowTip5,
      @NonNull TextView tvOrderWindowTip6, @NonNull TextView tvOrderWindowTip7,
      @NonNull TextView tvOrderWindowTip8, @NonNull TextView tvOrderWindowTip9,
      @NonNull FontsTextView tvOrderWindowTitle, @NonNull FontsTextView tvOrderWindowTitleSmall,
      @NonNull FontsTextView tvOrderWindowValue1, @NonNull FontsTextView tvOrderWindowValue2,
      @NonNull FontsTextView tvOrderWindowValue3, @NonNull FontsTextView tvOrderWindowValue4,
      @NonNull FontsTextView tvOrderWindowValue5, @NonNull FontsTextView tvOrderWindowValue6,
      @NonNull FontsTextView tvOrderWindowValue7, @NonNull FontsTextView tvOrderWindowValue8,
      @NonNull FontsTextView tvOrderWindowValue9) {
    // Adding a view to the binding needs four matching edits: a field, a parameter, an assignment
    // here and a lookup in bind. The argument list at the end of bind must also follow the
    // parameter order. Many parameters share a type, so a swap of two of them still compiles and
    // silently binds the wrong view.
    this.rootView = rootView;
    this.appbarOrderWindow = appbarOrderWindow;
    this.chartOrderShop = chartOrderShop;
    this.clOrderShop = clOrderShop;
    this.clOrderShopData = clOrderShopData;
    this.clOrderShopShopList = clOrderShopShopList;
    this.clOrderShopTrend = clOrderShopTrend;
    this.clOrderShopTrendChart = clOrderShopTrendChart;
    this.coordinatorOrderWindow = coordinatorOrderWindow;
    this.etOrderWindowSearch = etOrderWindowSearch;
    this.ivOrderShop = ivOrderShop;
    this.ivOrderShopCalendar = ivOrderShopCalendar;
    this.ivOrderShopMask = ivOrderShopMask;
    this.ivOrderShopSmall = ivOrderShopSmall;
    this.ivOrderShopTotalCommission = ivOrderShopTotalCommission;
    this.ivOrderShopTotalCount = ivOrderShopTotalCount;
    this.ivOrderShopTotalSales = ivOrderShopTotalSales;
    this.ivOrderShopTrendEye = ivOrderShopTrendEye;
    this.ivOrderShopTrendEyeSmall = ivOrderShopTrendEyeSmall;
    this.ivOrderWindowMore = ivOrderWindowMore;
    this.ivOrderWindowSearch = ivOrderWindowSearch;
    this.ivOrderWindowSearchClean = ivOrderWindowSearchClean;
    this.ivOrderWindowTitleSmall = ivOrderWindowTitleSmall;
    this.llOrderShopTrendClose = llOrderShopTrendClose;
    this.rlOrderShopTop = rlOrderShopTop;
    this.rlOrderShopTotalCommission = rlOrderShopTotalCommission;
    this.rlOrderShopTotalCount = rlOrderShopTotalCount;
    this.rlOrderShopTotalSales = rlOrderShopTotalSales;
    this.rlOrderWindowMore = rlOrderWindowMore;
    this.rvOrderAccount = rvOrderAccount;
    this.rvOrderGoods = rvOrderGoods;
    this.scrollOrderShopShop = scrollOrderShopShop;
    this.switchOrderShop = switchOrderShop;
    this.tabOrderShopDate = tabOrderShopDate;
    this.tabOrderShopShop = tabOrderShopShop;
    this.titleOrderShop = titleOrderShop;
    this.tvOrderShopSort = tvOrderShopSort;
    // Each total has an image, a text and a container field, named with the same suffix. The three
    // are independent lookups and are not linked to one another by this class.
    this.tvOrderShopTotalCommission = tvOrderShopTotalCommission;
    this.tvOrderShopTotalCount = tvOrderShopTotalCount;
    this.tvOrderShopTotalSales = tvOrderShopTotalSales;
    this.tvOrderShopTrend = tvOrderShopTrend;
    this.tvOrderWindowOrder = tvOrderWindowOrder;
    this.tvOrderWindowSearchCancel = tvOrderWindowSearchCancel;
    this.tvOrderWindowShopScore = tvOrderWindowShopScore;
    this.tvOrderWindowShopScoreTip = tvOrderWindowShopScoreTip;
    this.tvOrderWindowTip1 = tvOrderWindowTip1;
    this.tvOrderWindowTip2 = tvOrderWindowTip2;
    this.tvOrderWindowTip3 = tvOrderWindowTip3;
    this.tvOrderWindowTip4 = tvOrderWindowTip4;
    this.tvOrderWindowTip5 = tvOrderWindowTip5;
    this.tvOrderWindowTip6 = tvOrderWindowTip6;
    this.tvOrderWindowTip7 = tvOrderWindowTip7;
    this.tvOrderWindowTip8 = tvOrderWindowTip8;
    this.tvOrderWindowTip9 = tvOrderWindowTip9;
    this.tvOrderWindowTitle = tvOrderWindowTitle;
    this.tvOrderWindowTitleSmall = tvOrderWindowTitleSmall;
    // The nine value assignments follow the numeric order of the parameters. A mismatch between a
    // field and its parameter name would not be caught by the compiler, because all share the
    // FontsTextView type.
    this.tvOrderWindowValue1 = tvOrderWindowValue1;
    this.tvOrderWindowValue2 = tvOrderWindowValue2;
    this.tvOrderWindowValue3 = tvOrderWindowValue3;
    this.tvOrderWindowValue4 = tvOrderWindowValue4;
    this.tvOrderWindowValue5 = tvOrderWindowValue5;
    this.tvOrderWindowValue6 = tvOrderWindowValue6;
    this.tvOrderWindowValue7 = tvOrderWindowValue7;
    this.tvOrderWindowValue8 = tvOrderWindowValue8;
    this.tvOrderWindowValue9 = tvOrderWindowValue9;
  }

  /**
   * Overrides the interface method with a narrower return type. Callers get a ConstraintLayout
   * without a cast, because bind already performed that cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root receives no layout params from a parent and is left
   * detached. The caller must add it to a window or view hierarchy itself.
   */
  @NonNull
  public static ActivityOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with parent as the source of layout params and attaches it only on
   * request. The caller then reaches every view through the returned binding.
   */
  @NonNull
  public static ActivityOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. LayoutInflater then returns the
    // layout's own root rather than parent, which bind needs for its ConstraintLayout cast, while
    // a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_order_shop, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    // With false, parent may be null and only affects the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step. If bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from a tree that is already inflated and creates or changes no view. rootView
   * must be a ConstraintLayout, or the cast in the return throws ClassCastException. Each required
   * child must be found by id, or a NullPointerException naming the first absent id is thrown.
   */
  @NonNull
  public static ActivityOrderShopBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Every break leaves this labeled block and skips the constructor call, landing at the
    // resource-name lookup after it. A complete pass returns from inside the block, and no lookup
    // after the first failed one runs.
    missingId: {
      id = R.id.appbar_order_window;
      // findChildViewById is generic, so the result is cast to the declared local type at
      // assignment. A view of another class at this id fails with ClassCastException instead of
      // taking the null path.
      ObservableAppBarLayout appbarOrderWindow = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. Only this first absence
      // is reported, even if later ids are missing too.
      if (appbarOrderWindow == null) {
        break missingId;
      }

      id = R.id.chart_order_shop;
      LineChart chartOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (chartOrderShop == null) {
        break missingId;
      }

      id = R.id.cl_order_shop;
      ConstraintLayout clOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (clOrderShop == null) {
        break missingId;
      }

      id = R.id.cl_order_shop_data;
      ConstraintLayout clOrderShopData = ViewBindings.findChildViewById(rootView, id);
      if (clOrderShopData == null) {
        break missingId;
      }

      id = R.id.cl_order_shop_shop_list;
      ConstraintLayout clOrderShopShopList = ViewBindings.findChildViewById(rootView, id);
      if (clOrderShopShopList == null) {
        break missingId;
      }

      id = R.id.cl_order_shop_trend;
      ConstraintLayout clOrderShopTrend = ViewBindings.findChildViewById(rootView, id);
      if (clOrderShopTrend == null) {
        break missingId;
      }

      id = R.id.cl_order_shop_trend_chart;
      ConstraintLayout clOrderShopTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (clOrderShopTrendChart == null) {
        break missingId;
      }

      id = R.id.coordinator_order_window;
      CoordinatorLayout coordinatorOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorOrderWindow == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters. The id in an exception
      // message therefore maps to a position in that list, and all ids before it were found.
      id = R.id.et_order_window_search;
      EditText etOrderWindowSearch = ViewBindings.findChildViewById(rootView, id);
      if (etOrderWindowSearch == null) {
        break missingId;
      }

      id = R.id.iv_order_shop;
      ImageView ivOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShop == null) {
        break missingId;
      }

      id = R.id.iv_order_shop_calendar;
      ImageView ivOrderShopCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShopCalendar == null) {
        break missingId;
      }

      id = R.id.iv_order_shop_mask;
      ImageView ivOrderShopMask = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShopMask == null) {
        break missingId;
      }

      id = R.id.iv_order_shop_small;
      ImageView ivOrderShopSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShopSmall == null) {
        break missingId;
      }

      id = R.id.iv_order_shop_total_commission;
      ImageView ivOrderShopTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShopTotalCommission == null) {
        break missingId;
      }

      id = R.id.iv_order_shop_total_count;
      ImageView ivOrderShopTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShopTotalCount == null) {
        break missingId;
      }

      id = R.id.iv_order_shop_total_sales;
      ImageView ivOrderShopTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShopTotalSales == null) {
        break missingId;
      }

      id = R.id.iv_order_shop_trend_eye;
      ImageView ivOrderShopTrendEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShopTrendEye == null) {
        break missingId;
      }

      id = R.id.iv_order_shop_trend_eye_small;
      ImageView ivOrderShopTrendEyeSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShopTrendEyeSmall == null) {
        break missingId;
      }

      id = R.id.iv_order_window_more;
      ImageView ivOrderWindowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowMore == null) {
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

      id = R.id.iv_order_window_title_small;
      ImageView ivOrderWindowTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowTitleSmall == null) {
        break missingId;
      }

      // Each step sets id before the lookup, never after. The break then leaves id naming exactly
      // the view that was not found.
      id = R.id.ll_order_shop_trend_close;
      LinearLayoutCompat llOrderShopTrendClose = ViewBindings.findChildViewById(rootView, id);
      if (llOrderShopTrendClose == null) {
        break missingId;
      }

      id = R.id.rl_order_shop_top;
      RelativeLayout rlOrderShopTop = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderShopTop == null) {
        break missingId;
      }

      id = R.id.rl_order_shop_total_commission;
      RelativeLayout rlOrderShopTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderShopTotalCommission == null) {
        break missingId;
      }

      id = R.id.rl_order_shop_total_count;
      RelativeLayout rlOrderShopTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderShopTotalCount == null) {
        break missingId;
      }

      id = R.id.rl_order_shop_total_sales;
      RelativeLayout rlOrderShopTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderShopTotalSales == null) {
        break missingId;
      }

      id = R.id.rl_order_window_more;
      RelativeLayout rlOrderWindowMore = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderWindowMore == null) {
        break missingId;
      }

      // Both lists are required like every other view. A layout variant without rv_order_account
      // makes bind throw at this step, even if the screen would not use the list.
      id = R.id.rv_order_account;
      RecyclerView rvOrderAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderAccount == null) {
        break missingId;
      }

      id = R.id.rv_order_goods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      id = R.id.scroll_order_shop_shop;
      NestedScrollView scrollOrderShopShop = ViewBindings.findChildViewById(rootView, id);
      if (scrollOrderShopShop == null) {
        break missingId;
      }

      id = R.id.switch_order_shop;
      SwitchCompat switchOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderShop == null) {
        break missingId;
      }

      // Example: if the layout lacks tab_order_shop_date, all lookups through switch_order_shop
      // succeed and id is set to this value. The result is null, so the break skips to the end,
      // and the message becomes the fixed prefix followed by the full resource name of this id.
      id = R.id.tab_order_shop_date;
      MyTabLayout tabOrderShopDate = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderShopDate == null) {
        break missingId;
      }

      id = R.id.tab_order_shop_shop;
      TabLayout tabOrderShopShop = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderShopShop == null) {
        break missingId;
      }

      id = R.id.title_order_shop;
      TitleBar titleOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderShop == null) {
        break missingId;
      }

      // A view found here but declared in the layout as a class other than CenterTextView fails
      // the cast at assignment. The null check below is not reached in that case.
      id = R.id.tv_order_shop_sort;
      CenterTextView tvOrderShopSort = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShopSort == null) {
        break missingId;
      }

      id = R.id.tv_order_shop_total_commission;
      TextView tvOrderShopTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShopTotalCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_shop_total_count;
      TextView tvOrderShopTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShopTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_order_shop_total_sales;
      TextView tvOrderShopTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShopTotalSales == null) {
        break missingId;
      }

      id = R.id.tv_order_shop_trend;
      TextView tvOrderShopTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShopTrend == null) {
        break missingId;
      }

      id = R.id.tv_order_window_order;
      TextView tvOrderWindowOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_window_search_cancel;
      TextView tvOrderWindowSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_window_shop_score;
      TextView tvOrderWindowShopScore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowShopScore == null) {
        break missingId;
      }

      id = R.id.tv_order_window_shop_score_tip;
      TextView tvOrderWindowShopScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowShopScoreTip == null) {
        break missingId;
      }

      // The nine tip lookups differ only in id and local name. Each has its own null check, so the
      // exception can name whichever one is first absent.
      id = R.id.tv_order_window_tip1;
      TextView tvOrderWindowTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTip1 == null) {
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

      id = R.id.tv_order_window_title;
      FontsTextView tvOrderWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_window_title_small;
      FontsTextView tvOrderWindowTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTitleSmall == null) {
        break missingId;
      }

      // The value lookups run after both title lookups. An absent title is reported ahead of any
      // absent value.
      id = R.id.tv_order_window_value1;
      FontsTextView tvOrderWindowValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowValue1 == null) {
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

      // This is the last lookup. Control reaches the constructor call only when it is non-null, so
      // at the return every local above is known to be non-null.
      id = R.id.tv_order_window_value9;
      FontsTextView tvOrderWindowValue9 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowValue9 == null) {
        break missingId;
      }

      // The root cast happens only here. A root of another class passes every lookup above and
      // then fails with ClassCastException after all the finding work is done.
      return new ActivityOrderShopBinding((ConstraintLayout) rootView, appbarOrderWindow,
          chartOrderShop, clOrderShop, clOrderShopData, clOrderShopShopList, clOrderShopTrend,
          clOrderShopTrendChart, coordinatorOrderWindow, etOrderWindowSearch, ivOrderShop,
          ivOrderShopCalendar, ivOrderShopMask, ivOrderShopSmall, ivOrderShopTotalCommission,
          ivOrderShopTotalCount, ivOrderShopTotalSales, ivOrderShopTrendEye,
          ivOrderShopTrendEyeSmall, ivOrderWindowMore, ivOrderWindowSearch,
          ivOrderWindowSearchClean, ivOrderWindowTitleSmall, llOrderShopTrendClose, rlOrderShopTop,
          rlOrderShopTotalCommission, rlOrderShopTotalCount, rlOrderShopTotalSales,
          rlOrderWindowMore, rvOrderAccount, rvOrderGoods, scrollOrderShopShop, switchOrderShop,
          tabOrderShopDate, tabOrderShopShop, titleOrderShop, tvOrderShopSort,
          tvOrderShopTotalCommission, tvOrderShopTotalCount, tvOrderShopTotalSales,
          tvOrderShopTrend, tvOrderWindowOrder, tvOrderWindowSearchCancel,
          tvOrderWindowShopScore, tvOrderWindowShopScoreTip, tvOrderWindowTip1, tvOrderWindowTip2,
          tvOrderWindowTip3, tvOrderWindowTip4, tvOrderWindowTip5, tvOrderWindowTip6,
          tvOrderWindowTip7, tvOrderWindowTip8, tvOrderWindowTip9, tvOrderWindowTitle,
          tvOrderWindowTitleSmall, tvOrderWindowValue1, tvOrderWindowValue2, tvOrderWindowValue3,
          tvOrderWindowValue4, tvOrderWindowValue5, tvOrderWindowValue6, tvOrderWindowValue7,
          tvOrderWindowValue8, tvOrderWindowValue9);
    }
    // Reached only through a break, when id still holds the id of the failed lookup.
    // getResourceName turns it into the package:type/entry form, for example one ending in
    // id/rv_order_goods when that list was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and the message is the fixed prefix joined to
    // the resource name with concat. Only the message says which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
