/*
 * Holds typed references to every view in the activity_order_goods layout, so callers reach each
 * one as a field instead of calling findViewById again. Both inflate methods build the layout from
 * R.layout.activity_order_goods and hand its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each required id beneath the root in a fixed order and passes
 * the results to the constructor, which only stores them. If any id is absent, no binding is
 * created and a NullPointerException names the first missing id. getRoot returns the
 * ConstraintLayout that bind was given.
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
import com.selvarel.chanxuan.view.RoundTextView;
import com.selvarel.chanxuan.view.TitleBar;
import com.selvarel.chanxuan.view.chart.LineChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and is set once by the constructor, and the class holds no other state.
 * Renaming an id or changing a view's class in the layout means changing the matching field,
 * constructor parameter, bind lookup and constructor argument together.
 */
public final class ActivityOrderGoodsBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout. getRoot returns it, and every
   * other field is a descendant found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as ObservableAppBarLayout, so the view with id appbar_order_window must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException before any null
   * check runs.
   */
  @NonNull
  public final ObservableAppBarLayout appbarOrderWindow;

  /**
   * Declared as the LineChart from the app's chart package rather than as a plain View, so callers
   * can use its methods without casting.
   */
  @NonNull
  public final LineChart chartOrderGoods;

  /**
   * The five ConstraintLayout fields starting here are inner containers, each found by its own id.
   * clOrderGoods shares the root's type but is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout clOrderGoods;

  @NonNull
  public final ConstraintLayout clOrderGoodsAccountList;

  @NonNull
  public final ConstraintLayout clOrderGoodsData;

  @NonNull
  public final ConstraintLayout clOrderGoodsTrend;

  @NonNull
  public final ConstraintLayout clOrderGoodsTrendChart;

  /**
   * bind only checks that this id and appbar_order_window both exist beneath the root; it does not
   * check how the two views are nested.
   */
  @NonNull
  public final CoordinatorLayout coordinatorOrderWindow;

  /**
   * The only EditText in the binding. No listener or text watcher is attached here, so callers
   * wire its input themselves.
   */
  @NonNull
  public final EditText etOrderWindowSearch;

  /**
   * The twelve ImageView fields starting here are declared as the platform ImageView. A layout
   * that swaps one for an ImageView subclass still binds, but an unrelated view type fails the
   * cast in bind.
   */
  @NonNull
  public final ImageView ivOrderGoods;

  @NonNull
  public final ImageView ivOrderGoodsCalendar;

  @NonNull
  public final ImageView ivOrderGoodsSmall;

  @NonNull
  public final ImageView ivOrderGoodsTotalCommission;

  @NonNull
  public final ImageView ivOrderGoodsTotalCount;

  @NonNull
  public final ImageView ivOrderGoodsTotalSales;

  @NonNull
  public final ImageView ivOrderGoodsTrendEye;

  @NonNull
  public final ImageView ivOrderGoodsTrendEyeSmall;

  @NonNull
  public final ImageView ivOrderWindowMore;

  @NonNull
  public final ImageView ivOrderWindowSearch;

  @NonNull
  public final ImageView ivOrderWindowSearchClean;

  @NonNull
  public final ImageView ivOrderWindowTitleSmall;

  /**
   * Declared as LinearLayoutCompat, so a plain LinearLayout with this id in the layout would fail
   * the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat llOrderGoodsTrendClose;

  /**
   * The five RelativeLayout fields starting here are found by their own ids and hold no relation
   * to each other in this class beyond the shared type.
   */
  @NonNull
  public final RelativeLayout rlOrderGoodsTop;

  @NonNull
  public final RelativeLayout rlOrderGoodsTotalCommission;

  @NonNull
  public final RelativeLayout rlOrderGoodsTotalCount;

  @NonNull
  public final RelativeLayout rlOrderGoodsTotalSales;

  @NonNull
  public final RelativeLayout rlOrderWindowMore;

  /**
   * Bound only as a view. No adapter or layout manager is set here, and a RecyclerView lays out no
   * items until both are supplied.
   */
  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final NestedScrollView scrollOrderGoodsAccount;

  /**
   * No checked-change listener is attached and the checked state is left as the layout sets it.
   */
  @NonNull
  public final SwitchCompat switchOrderGoods;

  /**
   * The material TabLayout, unlike tabOrderGoodsDate below, which is declared as MyTabLayout. Code
   * that treats the two tab fields alike must respect their different declared types.
   */
  @NonNull
  public final TabLayout tabOrderGoodsAccount;

  @NonNull
  public final MyTabLayout tabOrderGoodsDate;

  @NonNull
  public final TitleBar titleOrderGoods;

  @NonNull
  public final RoundTextView tvOrderGoodsCommission;

  /**
   * The TextView fields from here to tvOrderWindowTip9 are seventeen plain TextViews, so the
   * compiler cannot catch one of them being swapped for another.
   */
  @NonNull
  public final TextView tvOrderGoodsPrice;

  @NonNull
  public final CenterTextView tvOrderGoodsSort;

  @NonNull
  public final TextView tvOrderGoodsTotalCommission;

  @NonNull
  public final TextView tvOrderGoodsTotalCount;

  @NonNull
  public final TextView tvOrderGoodsTotalSales;

  @NonNull
  public final TextView tvOrderGoodsTrend;

  @NonNull
  public final TextView tvOrderGoodsView;

  @NonNull
  public final TextView tvOrderWindowOrder;

  @NonNull
  public final TextView tvOrderWindowSearchCancel;

  /**
   * tvOrderWindowTip1 to tvOrderWindowTip9 match ids tv_order_window_tip1 to tv_order_window_tip9
   * by the same digit. This class keeps no array of them, so callers address each one by name.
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
   * The eleven FontsTextView fields starting here are the title, the small title and value1 to
   * value9. Their ids follow the same digit rule as the tips.
   */
  @NonNull
  public final FontsTextView tvOrderWindowTitle;

  @NonNull
  public final FontsTextView tvOrderWindowTitleSmall;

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

  public ActivityOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableAppBarLayout appbarOrderWindow, @NonNull LineChart chartOrderGoods,
      @NonNull ConstraintLayout clOrderGoods, @NonNull ConstraintLayout clOrderGoodsAccountList,
      @NonNull ConstraintLayout clOrderGoodsData, @NonNull ConstraintLayout clOrderGoodsTrend,
      @NonNull ConstraintLayout clOrderGoodsTrendChart,
      @NonNull CoordinatorLayout coordinatorOrderWindow, @NonNull EditText etOrderWindowSearch,
      @NonNull ImageView ivOrderGoods, @NonNull ImageView ivOrderGoodsCalendar,
      @NonNull ImageView ivOrderGoodsSmall, @NonNull ImageView ivOrderGoodsTotalCommission,
      @NonNull ImageView ivOrderGoodsTotalCount, @NonNull ImageView ivOrderGoodsTotalSales,
      @NonNull ImageView ivOrderGoodsTrendEye, @NonNull ImageView ivOrderGoodsTrendEyeSmall,
      @NonNull ImageView ivOrderWindowMore, @NonNull ImageView ivOrderWindowSearch,
      @NonNull ImageView ivOrderWindowSearchClean, @NonNull ImageView ivOrderWindowTitleSmall,
      @NonNull LinearLayoutCompat llOrderGoodsTrendClose, @NonNull RelativeLayout rlOrderGoodsTop,
      @NonNull RelativeLayout rlOrderGoodsTotalCommission,
      @NonNull RelativeLayout rlOrderGoodsTotalCount,
      @NonNull RelativeLayout rlOrderGoodsTotalSales, @NonNull RelativeLayout rlOrderWindowMore,
      @NonNull RecyclerView rvOrderGoods, @NonNull NestedScrollView scrollOrderGoodsAccount,
      @NonNull SwitchCompat switchOrderGoods, @NonNull TabLayout tabOrderGoodsAccount,
      @NonNull MyTabLayout tabOrderGoodsDate, @NonNull TitleBar titleOrderGoods,
      @NonNull RoundTextView tvOrderGoodsCommission, @NonNull TextView tvOrderGoodsPrice,
      @NonNull CenterTextView tvOrderGoodsSort, @NonNull TextView tvOrderGoodsTotalCommission,
      @NonNull TextView tvOrderGoodsTotalCount, @NonNull TextView tvOrderGoodsTotalSales,
      @NonNull TextView tvOrderGoodsTrend, @NonNull TextView tvOrderGoodsView,
      @NonNull TextView tvOrderWindowOrder, @NonNull TextView tvOrderWindowSearchCancel,
      @NonNull TextView tvOrderWindowTip1, @NonNull TextView tvOrderWindowTip2,
      @NonNull TextView tvOrderWindowTip3, @NonNull TextView tvOrderWindowTip4,
      @NonNull TextView tvOrderWindowTip5, @NonNull TextView tvOrderWindowTip6,
      @NonNull TextView tvOrderWindowTip7, @NonNull TextView tvOrderWindowTip8,
      @NonNull TextView tvOrderWindowTip9, @NonNull FontsTextView tvOrderWindowTitle,
      @NonNull FontsTextView tvOrderWindowTitleSmall, @NonNull FontsTextView tvOrderWindowValue1,
      @NonNull FontsTextView tvOrderWindowValue2, @NonNull FontsTextView tvOrderWindowValue3,
      @NonNull FontsTextView tvOrderWindowValue4, @NonNull FontsTextView tvOrderWindowValue5,
      @NonNull FontsTextView tvOrderWindowValue6, @NonNull FontsTextView tvOrderWindowValue7,
      @NonNull FontsTextView tvOrderWindowValue8, @NonNull FontsTextView tvOrderWindowValue9) {
    // getRoot returns exactly this reference, so the root seen by callers is the same object that
    // bind received.
    this.rootView = rootView;
    this.appbarOrderWindow = appbarOrderWindow;
    this.chartOrderGoods = chartOrderGoods;
    this.clOrderGoods = clOrderGoods;
    this.clOrderGoodsAccountList = clOrderGoodsAccountList;
    this.clOrderGoodsData = clOrderGoodsData;
    this.clOrderGoodsTrend = clOrderGoodsTrend;
    this.clOrderGoodsTrendChart = clOrderGoodsTrendChart;
    this.coordinatorOrderWindow = coordinatorOrderWindow;
    this.etOrderWindowSearch = etOrderWindowSearch;
    this.ivOrderGoods = ivOrderGoods;
    this.ivOrderGoodsCalendar = ivOrderGoodsCalendar;
    this.ivOrderGoodsSmall = ivOrderGoodsSmall;
    this.ivOrderGoodsTotalCommission = ivOrderGoodsTotalCommission;
    this.ivOrderGoodsTotalCount = ivOrderGoodsTotalCount;
    this.ivOrderGoodsTotalSales = ivOrderGoodsTotalSales;
    this.ivOrderGoodsTrendEye = ivOrderGoodsTrendEye;
    this.ivOrderGoodsTrendEyeSmall = ivOrderGoodsTrendEyeSmall;
    this.ivOrderWindowMore = ivOrderWindowMore;
    this.ivOrderWindowSearch = ivOrderWindowSearch;
    this.ivOrderWindowSearchClean = ivOrderWindowSearchClean;
    this.ivOrderWindowTitleSmall = ivOrderWindowTitleSmall;
    this.llOrderGoodsTrendClose = llOrderGoodsTrendClose;
    this.rlOrderGoodsTop = rlOrderGoodsTop;
    this.rlOrderGoodsTotalCommission = rlOrderGoodsTotalCommission;
    this.rlOrderGoodsTotalCount = rlOrderGoodsTotalCount;
    this.rlOrderGoodsTotalSales = rlOrderGoodsTotalSales;
    this.rlOrderWindowMore = rlOrderWindowMore;
    this.rvOrderGoods = rvOrderGoods;
    this.scrollOrderGoodsAccount = scrollOrderGoodsAccount;
    this.switchOrderGoods = switchOrderGoods;
    this.tabOrderGoodsAccount = tabOrderGoodsAccount;
    this.tabOrderGoodsDate = tabOrderGoodsDate;
    this.titleOrderGoods = titleOrderGoods;
    this.tvOrderGoodsCommission = tvOrderGoodsCommission;
    this.tvOrderGoodsPrice = tvOrderGoodsPrice;
    this.tvOrderGoodsSort = tvOrderGoodsSort;
    this.tvOrderGoodsTotalCommission = tvOrderGoodsTotalCommission;
    this.tvOrderGoodsTotalCount = tvOrderGoodsTotalCount;
    this.tvOrderGoodsTotalSales = tvOrderGoodsTotalSales;
    this.tvOrderGoodsTrend = tvOrderGoodsTrend;
    this.tvOrderGoodsView = tvOrderGoodsView;
    this.tvOrderWindowOrder = tvOrderWindowOrder;
    this.tvOrderWindowSearchCancel = tvOrderWindowSearchCancel;
    // The nine tip assignments run in numeric order and mirror the parameter list one to one.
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
    // The value fields are stored in digit order like the tips. Nothing here ties tipN to valueN
    // except the shared number.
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
   * Implements ViewBinding. The return type is narrowed from View to ConstraintLayout so callers
   * can use ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root therefore gets no layout parameters from a parent and
   * is not attached, and the caller must add it to a window or container itself.
   */
  @NonNull
  public static ActivityOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated view, and bind would then
    // receive the wrong root. parent is still passed so that root gets layout parameters suited to
    // it.
    View root = inflater.inflate(R.layout.activity_order_goods, parent, false);
    // Attaching after inflation adds root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a view is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every required id beneath it. Views are only
   * looked up here, never created, so binding the same root twice gives two objects that point at
   * the same views.
   */
  @NonNull
  public static ActivityOrderGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // Every local declared inside this block is scoped to it, so the constructor call has to stay
    // inside the block as well. Moving the return below the closing brace would not compile.
    missingId: {
      // Any new lookup added to this sequence must assign id first. Without that, a failed lookup
      // would report the id of the previous lookup in the error.
      id = R.id.appbar_order_window;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id. If two descendants share an id, the
      // first child subtree that contains it wins. The result is cast to the declared type at this
      // assignment, so a view of the wrong class throws ClassCastException instead of reaching the
      // break.
      ObservableAppBarLayout appbarOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (appbarOrderWindow == null) {
        break missingId;
      }

      id = R.id.chart_order_goods;
      LineChart chartOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (chartOrderGoods == null) {
        break missingId;
      }

      // Looked up like any other descendant. A layout whose own root carried this id would not
      // match here, because the root itself is not searched.
      id = R.id.cl_order_goods;
      ConstraintLayout clOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (clOrderGoods == null) {
        break missingId;
      }

      id = R.id.cl_order_goods_account_list;
      ConstraintLayout clOrderGoodsAccountList = ViewBindings.findChildViewById(rootView, id);
      if (clOrderGoodsAccountList == null) {
        break missingId;
      }

      id = R.id.cl_order_goods_data;
      ConstraintLayout clOrderGoodsData = ViewBindings.findChildViewById(rootView, id);
      if (clOrderGoodsData == null) {
        break missingId;
      }

      id = R.id.cl_order_goods_trend;
      ConstraintLayout clOrderGoodsTrend = ViewBindings.findChildViewById(rootView, id);
      if (clOrderGoodsTrend == null) {
        break missingId;
      }

      id = R.id.cl_order_goods_trend_chart;
      ConstraintLayout clOrderGoodsTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (clOrderGoodsTrendChart == null) {
        break missingId;
      }

      id = R.id.coordinator_order_window;
      CoordinatorLayout coordinatorOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorOrderWindow == null) {
        break missingId;
      }

      id = R.id.et_order_window_search;
      EditText etOrderWindowSearch = ViewBindings.findChildViewById(rootView, id);
      if (etOrderWindowSearch == null) {
        break missingId;
      }

      id = R.id.iv_order_goods;
      ImageView ivOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGoods == null) {
        break missingId;
      }

      id = R.id.iv_order_goods_calendar;
      ImageView ivOrderGoodsCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGoodsCalendar == null) {
        break missingId;
      }

      id = R.id.iv_order_goods_small;
      ImageView ivOrderGoodsSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGoodsSmall == null) {
        break missingId;
      }

      id = R.id.iv_order_goods_total_commission;
      ImageView ivOrderGoodsTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGoodsTotalCommission == null) {
        break missingId;
      }

      id = R.id.iv_order_goods_total_count;
      ImageView ivOrderGoodsTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGoodsTotalCount == null) {
        break missingId;
      }

      id = R.id.iv_order_goods_total_sales;
      ImageView ivOrderGoodsTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGoodsTotalSales == null) {
        break missingId;
      }

      id = R.id.iv_order_goods_trend_eye;
      ImageView ivOrderGoodsTrendEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGoodsTrendEye == null) {
        break missingId;
      }

      id = R.id.iv_order_goods_trend_eye_small;
      ImageView ivOrderGoodsTrendEyeSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGoodsTrendEyeSmall == null) {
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

      id = R.id.ll_order_goods_trend_close;
      LinearLayoutCompat llOrderGoodsTrendClose = ViewBindings.findChildViewById(rootView, id);
      if (llOrderGoodsTrendClose == null) {
        break missingId;
      }

      id = R.id.rl_order_goods_top;
      RelativeLayout rlOrderGoodsTop = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderGoodsTop == null) {
        break missingId;
      }

      id = R.id.rl_order_goods_total_commission;
      RelativeLayout rlOrderGoodsTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderGoodsTotalCommission == null) {
        break missingId;
      }

      id = R.id.rl_order_goods_total_count;
      RelativeLayout rlOrderGoodsTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderGoodsTotalCount == null) {
        break missingId;
      }

      id = R.id.rl_order_goods_total_sales;
      RelativeLayout rlOrderGoodsTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderGoodsTotalSales == null) {
        break missingId;
      }

      id = R.id.rl_order_window_more;
      RelativeLayout rlOrderWindowMore = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderWindowMore == null) {
        break missingId;
      }

      // Lookups run in this fixed order. For example, if both rv_order_goods and
      // tab_order_goods_date were absent, the block would exit here and the error would name
      // rv_order_goods only, and tab_order_goods_date would never be checked.
      id = R.id.rv_order_goods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      id = R.id.scroll_order_goods_account;
      NestedScrollView scrollOrderGoodsAccount = ViewBindings.findChildViewById(rootView, id);
      if (scrollOrderGoodsAccount == null) {
        break missingId;
      }

      id = R.id.switch_order_goods;
      SwitchCompat switchOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderGoods == null) {
        break missingId;
      }

      id = R.id.tab_order_goods_account;
      TabLayout tabOrderGoodsAccount = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderGoodsAccount == null) {
        break missingId;
      }

      id = R.id.tab_order_goods_date;
      MyTabLayout tabOrderGoodsDate = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderGoodsDate == null) {
        break missingId;
      }

      id = R.id.title_order_goods;
      TitleBar titleOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderGoods == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_commission;
      RoundTextView tvOrderGoodsCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_price;
      TextView tvOrderGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_sort;
      CenterTextView tvOrderGoodsSort = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsSort == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_total_commission;
      TextView tvOrderGoodsTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsTotalCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_total_count;
      TextView tvOrderGoodsTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_total_sales;
      TextView tvOrderGoodsTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsTotalSales == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_trend;
      TextView tvOrderGoodsTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsTrend == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_view;
      TextView tvOrderGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsView == null) {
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

      // The nine tip lookups run in numeric order, so a layout missing tip4 and tip7 reports tip4.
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

      // The value lookups follow the same numeric order. If value2 were missing, the message would
      // name tv_order_window_value2 even if later values were also absent.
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

      // The last of the 63 required lookups. Getting past its check means every field has a
      // non-null view of the declared type.
      id = R.id.tv_order_window_value9;
      FontsTextView tvOrderWindowValue9 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowValue9 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all 63 lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not the missing-view error.
      // Arguments follow the constructor's parameter order exactly. Many share a type, for example
      // seventeen TextViews, twelve ImageViews and eleven FontsTextViews, so swapping two of them
      // would still compile and bind the wrong view.
      return new ActivityOrderGoodsBinding((ConstraintLayout) rootView, appbarOrderWindow,
          chartOrderGoods, clOrderGoods, clOrderGoodsAccountList, clOrderGoodsData, clOrderGoodsTrend,
          clOrderGoodsTrendChart, coordinatorOrderWindow, etOrderWindowSearch, ivOrderGoods,
          ivOrderGoodsCalendar, ivOrderGoodsSmall, ivOrderGoodsTotalCommission, ivOrderGoodsTotalCount,
          ivOrderGoodsTotalSales, ivOrderGoodsTrendEye, ivOrderGoodsTrendEyeSmall, ivOrderWindowMore,
          ivOrderWindowSearch, ivOrderWindowSearchClean, ivOrderWindowTitleSmall,
          llOrderGoodsTrendClose, rlOrderGoodsTop, rlOrderGoodsTotalCommission, rlOrderGoodsTotalCount,
          rlOrderGoodsTotalSales, rlOrderWindowMore, rvOrderGoods, scrollOrderGoodsAccount,
          switchOrderGoods, tabOrderGoodsAccount, tabOrderGoodsDate, titleOrderGoods,
          tvOrderGoodsCommission, tvOrderGoodsPrice, tvOrderGoodsSort, tvOrderGoodsTotalCommission,
          tvOrderGoodsTotalCount, tvOrderGoodsTotalSales, tvOrderGoodsTrend, tvOrderGoodsView,
          tvOrderWindowOrder, tvOrderWindowSearchCancel, tvOrderWindowTip1, tvOrderWindowTip2,
          tvOrderWindowTip3, tvOrderWindowTip4, tvOrderWindowTip5, tvOrderWindowTip6, tvOrderWindowTip7,
          tvOrderWindowTip8, tvOrderWindowTip9, tvOrderWindowTitle, tvOrderWindowTitleSmall,
          tvOrderWindowValue1, tvOrderWindowValue2, tvOrderWindowValue3, tvOrderWindowValue4,
          tvOrderWindowValue5, tvOrderWindowValue6, tvOrderWindowValue7, tvOrderWindowValue8,
          tvOrderWindowValue9);
    }
    // This is reached only by breaking out of the block, so id holds the lookup that failed.
    // getResourceName gives the full package:type/entry form, for example
    // "com.selvarel.chanxuan:id/rv_order_goods" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, and inflate passes
    // the exception on, so a layout mismatch fails when binding rather than at first use of a
    // field. The label missingId and the local String of the same name can coexist because Java
    // keeps labels in a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
