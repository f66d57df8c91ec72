/*
 * Ties the views of the activity_order_acount layout to typed, final fields, so callers reach them
 * without doing their own lookups. Control runs one way. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up every required child id in a fixed order, and
 * only when all of them are present does it call the constructor, which stores each view. The
 * first absent id ends bind with a NullPointerException that names that id, so a partly filled
 * binding is never returned. After construction no field changes, and getRoot returns the root
 * that bind received.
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
import com.selvarel.chanxuan.view.CircularImage;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.MyTabLayout;
import com.selvarel.chanxuan.view.ObservableAppBarLayout;
import com.selvarel.chanxuan.view.TitleBar;
import com.selvarel.chanxuan.view.chart.LineChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding, and meets its getRoot contract by returning the stored root. Instances
 * come from inflate or bind. The public constructor stores what it is given and does no lookup or
 * check of its own.
 */
public final class ActivityOrderAcountBinding implements ViewBinding {
  /**
   * The layout's top view, the same object bind received, cast to ConstraintLayout. bind throws
   * ClassCastException if the inflated root is any other class, and it does so only after every
   * child lookup has passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field below holds the descendant that bind found under the id with the matching
   * snake_case name, for example appbarOrderWindow under R.id.appbar_order_window. The declared
   * type must agree with the view class in the layout. findChildViewById returns whatever view it
   * finds, so the assignment in bind fails with ClassCastException when the two differ.
   */
  @NonNull
  public final ObservableAppBarLayout appbarOrderWindow;

  @NonNull
  public final LineChart chartOrderAccount;

  @NonNull
  public final ConstraintLayout clOrderAccount;

  @NonNull
  public final ConstraintLayout clOrderAccountAccountList;

  @NonNull
  public final ConstraintLayout clOrderAccountData;

  @NonNull
  public final ConstraintLayout clOrderAccountTrend;

  @NonNull
  public final ConstraintLayout clOrderAccountTrendChart;

  @NonNull
  public final CoordinatorLayout coordinatorOrderWindow;

  @NonNull
  public final EditText etOrderWindowSearch;

  @NonNull
  public final ImageView ivOrderAccount;

  @NonNull
  public final ImageView ivOrderAccountCalendar;

  @NonNull
  public final ImageView ivOrderAccountMask;

  /**
   * Typed as CircularImage rather than ImageView like its neighbours, so the view at
   * iv_order_account_small must be that class for bind to succeed.
   */
  @NonNull
  public final CircularImage ivOrderAccountSmall;

  @NonNull
  public final ImageView ivOrderAccountTotalCommission;

  @NonNull
  public final ImageView ivOrderAccountTotalCount;

  @NonNull
  public final ImageView ivOrderAccountTotalSales;

  @NonNull
  public final ImageView ivOrderAccountTrendEye;

  @NonNull
  public final ImageView ivOrderAccountTrendEyeSmall;

  @NonNull
  public final ImageView ivOrderWindowMore;

  @NonNull
  public final ImageView ivOrderWindowSearch;

  @NonNull
  public final ImageView ivOrderWindowSearchClean;

  @NonNull
  public final ImageView ivOrderWindowTitleSmall;

  @NonNull
  public final LinearLayoutCompat llOrderAccountTrendClose;

  @NonNull
  public final RelativeLayout rlOrderAccountTop;

  @NonNull
  public final RelativeLayout rlOrderAccountTotalCommission;

  @NonNull
  public final RelativeLayout rlOrderAccountTotalCount;

  @NonNull
  public final RelativeLayout rlOrderAccountTotalSales;

  @NonNull
  public final RelativeLayout rlOrderWindowMore;

  /**
   * rvOrderGoods and rvOrderShop are separate RecyclerView fields bound from separate ids. This
   * class sets no adapter or layout manager on either, so that setup belongs to whatever code
   * holds the binding.
   */
  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final RecyclerView rvOrderShop;

  /**
   * Every lookup starts from the root, so the nesting of this scroll view and its children in the
   * layout is not reflected in these fields. Each view is reached directly through its own field.
   */
  @NonNull
  public final NestedScrollView scrollOrderAccountAccount;

  @NonNull
  public final SwitchCompat switchOrderAccount;

  /**
   * This field uses the material TabLayout, while tabOrderAccountDate below uses MyTabLayout. The
   * two are looked up and typed separately, so swapping the views in the layout would fail the
   * casts in bind.
   */
  @NonNull
  public final TabLayout tabOrderAccountAccount;

  @NonNull
  public final MyTabLayout tabOrderAccountDate;

  @NonNull
  public final TitleBar titleOrderAccount;

  @NonNull
  public final CenterTextView tvOrderAccountSort;

  @NonNull
  public final TextView tvOrderAccountTotalCommission;

  @NonNull
  public final TextView tvOrderAccountTotalCount;

  @NonNull
  public final TextView tvOrderAccountTotalSales;

  @NonNull
  public final TextView tvOrderAccountTrend;

  @NonNull
  public final TextView tvOrderWindowOrder;

  @NonNull
  public final TextView tvOrderWindowSearchCancel;

  /**
   * tip1 to tip9 come from the ids tv_order_window_tip1 to tv_order_window_tip9, one field per id
   * and no array. Code that must touch all nine has to name each field. Adding a tenth means a new
   * id, field, constructor parameter, lookup and argument.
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

  @NonNull
  public final FontsTextView tvOrderWindowTitle;

  @NonNull
  public final FontsTextView tvOrderWindowTitleSmall;

  /**
   * value1 to value9 follow the same scheme as the tip fields, each bound from its own numbered id
   * and each required to be a FontsTextView.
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

  public ActivityOrderAcountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableAppBarLayout appbarOrderWindow, @NonNull LineChart chartOrderAccount,
      @NonNull ConstraintLayout clOrderAccount, @NonNull ConstraintLayout clOrderAccountAccountList,
      @NonNull ConstraintLayout clOrderAccountData, @NonNull ConstraintLayout clOrderAccountTrend,
      @NonNull ConstraintLayout clOrderAccountTrendChart,
      @NonNull CoordinatorLayout coordinatorOrderWindow, @NonNull EditText etOrderWindowSearch,
      @NonNull ImageView ivOrderAccount, @NonNull ImageView ivOrderAccountCalendar,
      @NonNull ImageView ivOrderAccountMask, @NonNull CircularImage ivOrderAccountSmall,
      @NonNull ImageView ivOrderAccountTotalCommission, @NonNull ImageView ivOrderAccountTotalCount,
      @NonNull ImageView ivOrderAccountTotalSales, @NonNull ImageView ivOrderAccountTrendEye,
      @NonNull ImageView ivOrderAccountTrendEyeSmall, @NonNull ImageView ivOrderWindowMore,
      @NonNull ImageView ivOrderWindowSearch, @NonNull ImageView ivOrderWindowSearchClean,
      @NonNull ImageView ivOrderWindowTitleSmall,
      @NonNull LinearLayoutCompat llOrderAccountTrendClose, @NonNull RelativeLayout rlOrderAccountTop,
      @NonNull RelativeLayout rlOrderAccountTotalCommission,
      @NonNull RelativeLayout rlOrderAccountTotalCount,
      @NonNull RelativeLayout rlOrderAccountTotalSales, @NonNull RelativeLayout rlOrderWindowMore,
      @NonNull RecyclerView rvOrderGoods, @NonNull RecyclerView rvOrderShop,
      @NonNull NestedScrollView scrollOrderAccountAccount, @NonNull SwitchCompat switchOrderAccount,
      @NonNull TabLayout tabOrderAccountAccount, @NonNull MyTabLayout tabOrderAccountDate,
      @NonNull TitleBar titleOrderAccount, @NonNull CenterTextView tvOrderAccountSort,
      @NonNull TextView tvOrderAccountTotalCommission,
      @NonNull TextView tvOrderAccountTotalCount, @NonNull TextView tvOrderAccountTotalSales,
      @NonNull TextView tvOrderAccountTrend, @NonNull TextView tvOrderWindowOrder,
      @NonNull TextView tvOrderWindowSearchCancel, @NonNull TextView tvOrderWindowTip1,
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
    // Plain stores with no side effects, so their order does not matter. Every field is final and
    // is set exactly once, here.
    this.rootView = rootView;
    this.appbarOrderWindow = appbarOrderWindow;
    this.chartOrderAccount = chartOrderAccount;
    this.clOrderAccount = clOrderAccount;
    this.clOrderAccountAccountList = clOrderAccountAccountList;
    this.clOrderAccountData = clOrderAccountData;
    this.clOrderAccountTrend = clOrderAccountTrend;
    this.clOrderAccountTrendChart = clOrderAccountTrendChart;
    this.coordinatorOrderWindow = coordinatorOrderWindow;
    this.etOrderWindowSearch = etOrderWindowSearch;
    this.ivOrderAccount = ivOrderAccount;
    this.ivOrderAccountCalendar = ivOrderAccountCalendar;
    this.ivOrderAccountMask = ivOrderAccountMask;
    this.ivOrderAccountSmall = ivOrderAccountSmall;
    this.ivOrderAccountTotalCommission = ivOrderAccountTotalCommission;
    this.ivOrderAccountTotalCount = ivOrderAccountTotalCount;
    this.ivOrderAccountTotalSales = ivOrderAccountTotalSales;
    this.ivOrderAccountTrendEye = ivOrderAccountTrendEye;
    this.ivOrderAccountTrendEyeSmall = ivOrderAccountTrendEyeSmall;
    this.ivOrderWindowMore = ivOrderWindowMore;
    this.ivOrderWindowSearch = ivOrderWindowSearch;
    this.ivOrderWindowSearchClean = ivOrderWindowSearchClean;
    this.ivOrderWindowTitleSmall = ivOrderWindowTitleSmall;
    this.llOrderAccountTrendClose = llOrderAccountTrendClose;
    this.rlOrderAccountTop = rlOrderAccountTop;
    this.rlOrderAccountTotalCommission = rlOrderAccountTotalCommission;
    this.rlOrderAccountTotalCount = rlOrderAccountTotalCount;
    this.rlOrderAccountTotalSales = rlOrderAccountTotalSales;
    this.rlOrderWindowMore = rlOrderWindowMore;
    this.rvOrderGoods = rvOrderGoods;
    this.rvOrderShop = rvOrderShop;
    this.scrollOrderAccountAccount = scrollOrderAccountAccount;
    this.switchOrderAccount = switchOrderAccount;
    this.tabOrderAccountAccount = tabOrderAccountAccount;
    this.tabOrderAccountDate = tabOrderAccountDate;
    this.titleOrderAccount = titleOrderAccount;
    this.tvOrderAccountSort = tvOrderAccountSort;
    this.tvOrderAccountTotalCommission = tvOrderAccountTotalCommission;
    this.tvOrderAccountTotalCount = tvOrderAccountTotalCount;
    this.tvOrderAccountTotalSales = tvOrderAccountTotalSales;
    this.tvOrderAccountTrend = tvOrderAccountTrend;
    this.tvOrderWindowOrder = tvOrderWindowOrder;
    this.tvOrderWindowSearchCancel = tvOrderWindowSearchCancel;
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
   * Returns the stored root without looking anything up, so repeated calls give the same instance
   * at no cost.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so nothing is attached. The inflater also drops the root
   * view's layout_ attributes, because there is no parent to build layout params from.
   */
  @NonNull
  public static ActivityOrderAcountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false. Because
    // attachToParent is false, the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Passes the lookup on to bind, so both overloads throw the same NullPointerException when a
   * required view is absent.
   */
  @NonNull
  public static ActivityOrderAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type without adding the view yet. Attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_order_acount, parent, false);
    // Attaching happens here, before bind, so the root is already a child of parent when the
    // lookups run. The lookups search only below the root and never touch parent's other children.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is root, not parent, even when root has been attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as every required id exists below it and the root
   * is a ConstraintLayout. Lookups run strictly in field order, and the first absent id decides
   * the message. For example, if both et_order_window_search and tv_order_window_tip3 were
   * missing, the exception would name et_order_window_search, because it is looked up earlier and
   * the tip3 lookup never runs.
   */
  @NonNull
  public static ActivityOrderAcountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labeled block used as a single exit. Any break jumps past the return to the code that
    // reports id. The success path returns from inside the block, and every lookup shares the one
    // failure path.
    missingId: {
      // id is assigned before each lookup, not after, so at any break it still holds the id that
      // just failed. Moving an assignment below its check would make the message name the previous
      // view instead.
      id = R.id.appbar_order_window;
      // findChildViewById searches the views under rootView for the id and yields null when none
      // matches. A null leads straight to the break below.
      ObservableAppBarLayout appbarOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (appbarOrderWindow == null) {
        break missingId;
      }

      id = R.id.chart_order_account;
      LineChart chartOrderAccount = ViewBindings.findChildViewById(rootView, id);
      if (chartOrderAccount == null) {
        break missingId;
      }

      id = R.id.cl_order_account;
      ConstraintLayout clOrderAccount = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAccount == null) {
        break missingId;
      }

      id = R.id.cl_order_account_account_list;
      ConstraintLayout clOrderAccountAccountList = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAccountAccountList == null) {
        break missingId;
      }

      id = R.id.cl_order_account_data;
      ConstraintLayout clOrderAccountData = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAccountData == null) {
        break missingId;
      }

      id = R.id.cl_order_account_trend;
      ConstraintLayout clOrderAccountTrend = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAccountTrend == null) {
        break missingId;
      }

      id = R.id.cl_order_account_trend_chart;
      ConstraintLayout clOrderAccountTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAccountTrendChart == null) {
        break missingId;
      }

      id = R.id.coordinator_order_window;
      CoordinatorLayout coordinatorOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorOrderWindow == null) {
        break missingId;
      }

      // Lookups do not depend on one another. A view nested inside another bound view, or placed
      // beside it, is found the same way, from the root.
      id = R.id.et_order_window_search;
      EditText etOrderWindowSearch = ViewBindings.findChildViewById(rootView, id);
      if (etOrderWindowSearch == null) {
        break missingId;
      }

      id = R.id.iv_order_account;
      ImageView ivOrderAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAccount == null) {
        break missingId;
      }

      id = R.id.iv_order_account_calendar;
      ImageView ivOrderAccountCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAccountCalendar == null) {
        break missingId;
      }

      id = R.id.iv_order_account_mask;
      ImageView ivOrderAccountMask = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAccountMask == null) {
        break missingId;
      }

      // Same lookup pattern, with only the declared type changing: here it is the CircularImage
      // that the ivOrderAccountSmall field expects.
      id = R.id.iv_order_account_small;
      CircularImage ivOrderAccountSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAccountSmall == null) {
        break missingId;
      }

      id = R.id.iv_order_account_total_commission;
      ImageView ivOrderAccountTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAccountTotalCommission == null) {
        break missingId;
      }

      id = R.id.iv_order_account_total_count;
      ImageView ivOrderAccountTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAccountTotalCount == null) {
        break missingId;
      }

      id = R.id.iv_order_account_total_sales;
      ImageView ivOrderAccountTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAccountTotalSales == null) {
        break missingId;
      }

      id = R.id.iv_order_account_trend_eye;
      ImageView ivOrderAccountTrendEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAccountTrendEye == null) {
        break missingId;
      }

      id = R.id.iv_order_account_trend_eye_small;
      ImageView ivOrderAccountTrendEyeSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAccountTrendEyeSmall == null) {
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

      id = R.id.ll_order_account_trend_close;
      LinearLayoutCompat llOrderAccountTrendClose = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAccountTrendClose == null) {
        break missingId;
      }

      id = R.id.rl_order_account_top;
      RelativeLayout rlOrderAccountTop = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderAccountTop == null) {
        break missingId;
      }

      id = R.id.rl_order_account_total_commission;
      RelativeLayout rlOrderAccountTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderAccountTotalCommission == null) {
        break missingId;
      }

      id = R.id.rl_order_account_total_count;
      RelativeLayout rlOrderAccountTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderAccountTotalCount == null) {
        break missingId;
      }

      id = R.id.rl_order_account_total_sales;
      RelativeLayout rlOrderAccountTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderAccountTotalSales == null) {
        break missingId;
      }

      id = R.id.rl_order_window_more;
      RelativeLayout rlOrderWindowMore = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderWindowMore == null) {
        break missingId;
      }

      // If the layout held two views with this id, the search returns the first one it meets, and
      // only that view is bound.
      id = R.id.rv_order_goods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      id = R.id.rv_order_shop;
      RecyclerView rvOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderShop == null) {
        break missingId;
      }

      id = R.id.scroll_order_account_account;
      NestedScrollView scrollOrderAccountAccount = ViewBindings.findChildViewById(rootView, id);
      if (scrollOrderAccountAccount == null) {
        break missingId;
      }

      id = R.id.switch_order_account;
      SwitchCompat switchOrderAccount = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderAccount == null) {
        break missingId;
      }

      // The two tab views differ in class: material TabLayout here and MyTabLayout next. Each
      // local must match the class used in the layout, or the assignment throws
      // ClassCastException. That exception is not caught, so it escapes instead of the missing-id
      // message.
      id = R.id.tab_order_account_account;
      TabLayout tabOrderAccountAccount = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderAccountAccount == null) {
        break missingId;
      }

      id = R.id.tab_order_account_date;
      MyTabLayout tabOrderAccountDate = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderAccountDate == null) {
        break missingId;
      }

      // titleOrderAccount must be a TitleBar. Like every lookup here it is required, because the
      // binding has no optional fields, so this class cannot bind a layout variant that omits the
      // title bar.
      id = R.id.title_order_account;
      TitleBar titleOrderAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderAccount == null) {
        break missingId;
      }

      id = R.id.tv_order_account_sort;
      CenterTextView tvOrderAccountSort = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccountSort == null) {
        break missingId;
      }

      id = R.id.tv_order_account_total_commission;
      TextView tvOrderAccountTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccountTotalCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_account_total_count;
      TextView tvOrderAccountTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccountTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_order_account_total_sales;
      TextView tvOrderAccountTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccountTotalSales == null) {
        break missingId;
      }

      id = R.id.tv_order_account_trend;
      TextView tvOrderAccountTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccountTrend == null) {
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

      // The nine tip lookups run in numeric order, so a gap reports the lowest missing number.
      // With tip4 and tip7 both gone, the message names tv_order_window_tip4.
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

      // The value lookups mirror the tip ones: nine ids checked from value1 upward, each of which
      // must resolve to a FontsTextView.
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

      // Last lookup. Reaching the line after it means every required id was found and every local
      // is non-null.
      id = R.id.tv_order_window_value9;
      FontsTextView tvOrderWindowValue9 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowValue9 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView happens here, after the
      // lookups, so a root of the wrong class that also lacks a child reports the missing id
      // rather than a cast failure. Arguments follow the constructor's parameter order one for
      // one.
      return new ActivityOrderAcountBinding((ConstraintLayout) rootView, appbarOrderWindow,
          chartOrderAccount, clOrderAccount, clOrderAccountAccountList, clOrderAccountData,
          clOrderAccountTrend, clOrderAccountTrendChart, coordinatorOrderWindow, etOrderWindowSearch,
          ivOrderAccount, ivOrderAccountCalendar, ivOrderAccountMask, ivOrderAccountSmall,
          ivOrderAccountTotalCommission, ivOrderAccountTotalCount, ivOrderAccountTotalSales,
          ivOrderAccountTrendEye, ivOrderAccountTrendEyeSmall, ivOrderWindowMore,
          ivOrderWindowSearch, ivOrderWindowSearchClean, ivOrderWindowTitleSmall,
          llOrderAccountTrendClose, rlOrderAccountTop, rlOrderAccountTotalCommission,
          rlOrderAccountTotalCount, rlOrderAccountTotalSales, rlOrderWindowMore, rvOrderGoods,
          rvOrderShop, scrollOrderAccountAccount, switchOrderAccount, tabOrderAccountAccount,
          tabOrderAccountDate, titleOrderAccount, tvOrderAccountSort, tvOrderAccountTotalCommission,
          tvOrderAccountTotalCount, tvOrderAccountTotalSales, tvOrderAccountTrend,
          tvOrderWindowOrder, tvOrderWindowSearchCancel, tvOrderWindowTip1, tvOrderWindowTip2,
          tvOrderWindowTip3, tvOrderWindowTip4, tvOrderWindowTip5, tvOrderWindowTip6,
          tvOrderWindowTip7, tvOrderWindowTip8, tvOrderWindowTip9, tvOrderWindowTitle,
          tvOrderWindowTitleSmall, tvOrderWindowValue1, tvOrderWindowValue2, tvOrderWindowValue3,
          tvOrderWindowValue4, tvOrderWindowValue5, tvOrderWindowValue6, tvOrderWindowValue7,
          tvOrderWindowValue8, tvOrderWindowValue9);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:type/entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding. The exception carries the name of the first required view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
