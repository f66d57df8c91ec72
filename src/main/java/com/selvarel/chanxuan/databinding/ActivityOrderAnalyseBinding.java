/*
 * Holds typed references to the views of the R.layout.activity_order_analyse layout, whose root is
 * a ConstraintLayout. Callers either use an inflate overload, which inflates the layout and hands
 * its root to bind, or call bind directly on a view tree inflated elsewhere. bind looks up each
 * child id in a fixed order and keeps the id under lookup in a local variable. Only when every
 * lookup finds a view does it pass them all, with the cast root, to the constructor. If any lookup
 * returns null, control leaves the labelled block and a NullPointerException naming that id is
 * thrown instead.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.module.order.ui.view.OrderScrollableTable;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.MyTabLayout;
import com.selvarel.chanxuan.view.chart.CircleChart;
import com.selvarel.chanxuan.view.chart.LineChart;
import com.selvarel.chanxuan.view.segmented.SegmentedControlView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * The class is final and has no setters, so one instance refers to the same views for its whole
 * life. getRoot meets the ViewBinding contract by returning the ConstraintLayout that bind
 * received.
 */
public final class ActivityOrderAnalyseBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout and stores it here, so this is the same
   * object the caller passed to bind or that inflate produced.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the lookup of banner_order_analyse in bind. Like every field below, it is assigned
   * once in the constructor and never changed afterwards.
   */
  @NonNull
  public final Banner bannerOrderAnalyse;

  /**
   * The assignment in bind casts the view found at chart_order_analyse to LineChart. A view of an
   * unrelated class at that id therefore stops bind with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LineChart chartOrderAnalyse;

  /**
   * Comes from its own id, chart_order_analyse2, and is typed CircleChart rather than LineChart,
   * so the two charts cannot trade places in the layout without the types here changing too.
   */
  @NonNull
  public final CircleChart chartOrderAnalyse2;

  /**
   * The ConstraintLayout fields from here to clOrderUser share one type. The constructor cannot
   * tell them apart by type, only by position.
   */
  @NonNull
  public final ConstraintLayout clOrderAccount;

  @NonNull
  public final ConstraintLayout clOrderAnalyseChat;

  @NonNull
  public final ConstraintLayout clOrderAnalyseChat2;

  @NonNull
  public final ConstraintLayout clOrderAnalyseData;

  @NonNull
  public final ConstraintLayout clOrderAnalyseList;

  @NonNull
  public final ConstraintLayout clOrderAnalyseOrdering;

  @NonNull
  public final ConstraintLayout clOrderGoods;

  @NonNull
  public final ConstraintLayout clOrderShop;

  @NonNull
  public final ConstraintLayout clOrderUser;

  /**
   * Fields, constructor parameters and lookups all follow the alphabetical order of the ids. Only
   * the parameter and argument order has to match for correctness, but keeping one order
   * everywhere makes a mismatch easy to spot.
   */
  @NonNull
  public final ImageView ivDataShare;

  @NonNull
  public final ImageView ivOrderAccount;

  @NonNull
  public final ImageView ivOrderAnalyseCalendar;

  @NonNull
  public final ImageView ivOrderAnalyseDes;

  @NonNull
  public final ImageView ivOrderAnalyseTrendEye;

  @NonNull
  public final ImageView ivOrderGoods;

  @NonNull
  public final ImageView ivOrderGoodsTotalCommission;

  @NonNull
  public final ImageView ivOrderGoodsTotalCount;

  @NonNull
  public final ImageView ivOrderGoodsTotalSales;

  @NonNull
  public final ImageView ivOrderShop;

  @NonNull
  public final ImageView ivOrderUser;

  /**
   * This is the platform LinearLayout, while llOrderAnalyseTrendClose below is the AppCompat
   * LinearLayoutCompat. The two classes are not interchangeable for the cast in bind, so each id
   * must hold the class its field declares.
   */
  @NonNull
  public final LinearLayout llOrderAnalyseBack;

  @NonNull
  public final LinearLayoutCompat llOrderAnalyseTrendClose;

  /**
   * The RelativeLayout fields from here to rlOrderAnalyseTotalSales are four separate lookups,
   * each checked for null on its own.
   */
  @NonNull
  public final RelativeLayout rlOrderAnalyseDetail;

  @NonNull
  public final RelativeLayout rlOrderAnalyseTotalCommission;

  @NonNull
  public final RelativeLayout rlOrderAnalyseTotalCount;

  @NonNull
  public final RelativeLayout rlOrderAnalyseTotalSales;

  /**
   * Typed as the androidx NestedScrollView, so a platform ScrollView at scroll_order_analyse would
   * fail the cast in bind.
   */
  @NonNull
  public final NestedScrollView scrollOrderAnalyse;

  @NonNull
  public final SegmentedControlView segmentedOrderAnalyse;

  @NonNull
  public final SwitchCompat switchOrderAnalyse;

  /**
   * tabOrderAnalyse and tabOrderAnalyseDate are declared as MyTabLayout, while tabOrderAnalyseTag
   * is the material TabLayout. The layout must place the matching class at each id.
   */
  @NonNull
  public final MyTabLayout tabOrderAnalyse;

  @NonNull
  public final MyTabLayout tabOrderAnalyseDate;

  @NonNull
  public final TabLayout tabOrderAnalyseTag;

  /**
   * Declared with the OrderScrollableTable type, so the view at table_order_analyse must be that
   * class or a subclass of it.
   */
  @NonNull
  public final OrderScrollableTable tableOrderAnalyse;

  /**
   * From here the text fields alternate between FontsTextView and plain TextView. The declared
   * type is what bind casts to, so changing a view's class in the layout means changing the field,
   * the parameter and the local variable type together.
   */
  @NonNull
  public final FontsTextView tvOrderAccountFans;

  @NonNull
  public final TextView tvOrderAccountFansTip;

  @NonNull
  public final FontsTextView tvOrderAccountOperator;

  @NonNull
  public final TextView tvOrderAccountOperatorTip;

  @NonNull
  public final FontsTextView tvOrderAccountScore;

  @NonNull
  public final TextView tvOrderAccountScoreTip;

  @NonNull
  public final FontsTextView tvOrderAccountTitle;

  @NonNull
  public final FontsTextView tvOrderAnalyseChat;

  @NonNull
  public final FontsTextView tvOrderAnalyseChat2;

  @NonNull
  public final FontsTextView tvOrderAnalyseData;

  @NonNull
  public final TextView tvOrderAnalyseField;

  @NonNull
  public final TextView tvOrderAnalyseSort;

  /**
   * tvOrderAnalyseTip1 to Tip4 and tvOrderAnalyseValue1 to Value4 are eight independent views with
   * numbered ids. Each has its own lookup and null check in bind.
   */
  @NonNull
  public final TextView tvOrderAnalyseTip1;

  @NonNull
  public final TextView tvOrderAnalyseTip2;

  @NonNull
  public final TextView tvOrderAnalyseTip3;

  @NonNull
  public final TextView tvOrderAnalyseTip4;

  @NonNull
  public final FontsTextView tvOrderAnalyseTitle;

  @NonNull
  public final FontsTextView tvOrderAnalyseValue1;

  @NonNull
  public final FontsTextView tvOrderAnalyseValue2;

  @NonNull
  public final FontsTextView tvOrderAnalyseValue3;

  @NonNull
  public final FontsTextView tvOrderAnalyseValue4;

  @NonNull
  public final TextView tvOrderGoodsCommission;

  @NonNull
  public final TextView tvOrderGoodsCustomer;

  @NonNull
  public final FontsTextView tvOrderGoodsName;

  @NonNull
  public final FontsTextView tvOrderGoodsPrice;

  @NonNull
  public final TextView tvOrderGoodsShop;

  @NonNull
  public final TextView tvOrderGoodsTotalCommission;

  @NonNull
  public final TextView tvOrderGoodsTotalCount;

  @NonNull
  public final TextView tvOrderGoodsTotalSales;

  @NonNull
  public final TextView tvOrderGoodsView;

  @NonNull
  public final FontsTextView tvOrderShopCount;

  @NonNull
  public final TextView tvOrderShopCountTip;

  @NonNull
  public final FontsTextView tvOrderShopPoint;

  @NonNull
  public final TextView tvOrderShopPointTip;

  @NonNull
  public final FontsTextView tvOrderShopTitle;

  @NonNull
  public final FontsTextView tvOrderUserCount;

  @NonNull
  public final TextView tvOrderUserCountTip;

  @NonNull
  public final FontsTextView tvOrderUserTitle;

  /**
   * Typed as plain View, so any view class at view_order_analyse passes the cast in bind; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View viewOrderAnalyse;

  /**
   * Bound from view_order_analyse2, the last id bind looks up. If this view is the only one
   * missing, the whole chain of lookups runs before the error is raised.
   */
  @NonNull
  public final View viewOrderAnalyse2;

  public ActivityOrderAnalyseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerOrderAnalyse, @NonNull LineChart chartOrderAnalyse,
      @NonNull CircleChart chartOrderAnalyse2, @NonNull ConstraintLayout clOrderAccount,
      @NonNull ConstraintLayout clOrderAnalyseChat, @NonNull ConstraintLayout clOrderAnalyseChat2,
      @NonNull ConstraintLayout clOrderAnalyseData, @NonNull ConstraintLayout clOrderAnalyseList,
      @NonNull ConstraintLayout clOrderAnalyseOrdering, @NonNull ConstraintLayout clOrderGoods,
      @NonNull ConstraintLayout clOrderShop, @NonNull ConstraintLayout clOrderUser,
      @NonNull ImageView ivDataShare, @NonNull ImageView ivOrderAccount,
      @NonNull ImageView ivOrderAnalyseCalendar, @NonNull ImageView ivOrderAnalyseDes,
      @NonNull ImageView ivOrderAnalyseTrendEye, @NonNull ImageView ivOrderGoods,
      @NonNull ImageView ivOrderGoodsTotalCommission, @NonNull ImageView ivOrderGoodsTotalCount,
      @NonNull ImageView ivOrderGoodsTotalSales, @NonNull ImageView ivOrderShop,
      @NonNull ImageView ivOrderUser, @NonNull LinearLayout llOrderAnalyseBack,
      @NonNull LinearLayoutCompat llOrderAnalyseTrendClose,
      @NonNull RelativeLayout rlOrderAnalyseDetail,
      @NonNull RelativeLayout rlOrderAnalyseTotalCommission,
      @NonNull RelativeLayout rlOrderAnalyseTotalCount,
      @NonNull RelativeLayout rlOrderAnalyseTotalSales,
      @NonNull NestedScrollView scrollOrderAnalyse,
      @NonNull SegmentedControlView segmentedOrderAnalyse,
      @NonNull SwitchCompat switchOrderAnalyse, @NonNull MyTabLayout tabOrderAnalyse,
      @NonNull MyTabLayout tabOrderAnalyseDate, @NonNull TabLayout tabOrderAnalyseTag,
      @NonNull OrderScrollableTable tableOrderAnalyse, @NonNull FontsTextView tvOrderAccountFans,
      @NonNull TextView tvOrderAccountFansTip, @NonNull FontsTextView tvOrderAccountOperator,
      @NonNull TextView tvOrderAccountOperatorTip, @NonNull FontsTextView tvOrderAccountScore,
      @NonNull TextView tvOrderAccountScoreTip, @NonNull FontsTextView tvOrderAccountTitle,
      @NonNull FontsTextView tvOrderAnalyseChat, @NonNull FontsTextView tvOrderAnalyseChat2,
      @NonNull FontsTextView tvOrderAnalyseData, @NonNull TextView tvOrderAnalyseField,
      @NonNull TextView tvOrderAnalyseSort, @NonNull TextView tvOrderAnalyseTip1,
      @NonNull TextView tvOrderAnalyseTip2, @NonNull TextView tvOrderAnalyseTip3,
      @NonNull TextView tvOrderAnalyseTip4, @NonNull FontsTextView tvOrderAnalyseTitle,
      @NonNull FontsTextView tvOrderAnalyseValue1, @NonNull FontsTextView tvOrderAnalyseValue2,
      @NonNull FontsTextView tvOrderAnalyseValue3, @NonNull FontsTextView tvOrderAnalyseValue4,
      @NonNull TextView tvOrderGoodsCommission, @NonNull TextView tvOrderGoodsCustomer,
      @NonNull FontsTextView tvOrderGoodsName, @NonNull FontsTextView tvOrderGoodsPrice,
      @NonNull TextView tvOrderGoodsShop, @NonNull TextView tvOrderGoodsTotalCommission,
      @NonNull TextView tvOrderGoodsTotalCount, @NonNull TextView tvOrderGoodsTotalSales,
      @NonNull TextView tvOrderGoodsView, @NonNull FontsTextView tvOrderShopCount,
      @NonNull TextView tvOrderShopCountTip, @NonNull FontsTextView tvOrderShopPoint,
      @NonNull TextView tvOrderShopPointTip, @NonNull FontsTextView tvOrderShopTitle,
      @NonNull FontsTextView tvOrderUserCount, @NonNull TextView tvOrderUserCountTip,
      @NonNull FontsTextView tvOrderUserTitle, @NonNull View viewOrderAnalyse,
      @NonNull View viewOrderAnalyse2) {
    // The body only assigns fields; no listeners or view state are set, so building a binding has
    // no visible effect on the views.
    this.rootView = rootView;
    this.bannerOrderAnalyse = bannerOrderAnalyse;
    this.chartOrderAnalyse = chartOrderAnalyse;
    this.chartOrderAnalyse2 = chartOrderAnalyse2;
    this.clOrderAccount = clOrderAccount;
    this.clOrderAnalyseChat = clOrderAnalyseChat;
    this.clOrderAnalyseChat2 = clOrderAnalyseChat2;
    this.clOrderAnalyseData = clOrderAnalyseData;
    this.clOrderAnalyseList = clOrderAnalyseList;
    this.clOrderAnalyseOrdering = clOrderAnalyseOrdering;
    this.clOrderGoods = clOrderGoods;
    this.clOrderShop = clOrderShop;
    this.clOrderUser = clOrderUser;
    this.ivDataShare = ivDataShare;
    this.ivOrderAccount = ivOrderAccount;
    this.ivOrderAnalyseCalendar = ivOrderAnalyseCalendar;
    this.ivOrderAnalyseDes = ivOrderAnalyseDes;
    this.ivOrderAnalyseTrendEye = ivOrderAnalyseTrendEye;
    this.ivOrderGoods = ivOrderGoods;
    this.ivOrderGoodsTotalCommission = ivOrderGoodsTotalCommission;
    this.ivOrderGoodsTotalCount = ivOrderGoodsTotalCount;
    this.ivOrderGoodsTotalSales = ivOrderGoodsTotalSales;
    this.ivOrderShop = ivOrderShop;
    this.ivOrderUser = ivOrderUser;
    this.llOrderAnalyseBack = llOrderAnalyseBack;
    this.llOrderAnalyseTrendClose = llOrderAnalyseTrendClose;
    this.rlOrderAnalyseDetail = rlOrderAnalyseDetail;
    this.rlOrderAnalyseTotalCommission = rlOrderAnalyseTotalCommission;
    this.rlOrderAnalyseTotalCount = rlOrderAnalyseTotalCount;
    this.rlOrderAnalyseTotalSales = rlOrderAnalyseTotalSales;
    this.scrollOrderAnalyse = scrollOrderAnalyse;
    this.segmentedOrderAnalyse = segmentedOrderAnalyse;
    this.switchOrderAnalyse = switchOrderAnalyse;
    this.tabOrderAnalyse = tabOrderAnalyse;
    this.tabOrderAnalyseDate = tabOrderAnalyseDate;
    this.tabOrderAnalyseTag = tabOrderAnalyseTag;
    this.tableOrderAnalyse = tableOrderAnalyse;
    this.tvOrderAccountFans = tvOrderAccountFans;
    this.tvOrderAccountFansTip = tvOrderAccountFansTip;
    this.tvOrderAccountOperator = tvOrderAccountOperator;
    this.tvOrderAccountOperatorTip = tvOrderAccountOperatorTip;
    this.tvOrderAccountScore = tvOrderAccountScore;
    this.tvOrderAccountScoreTip = tvOrderAccountScoreTip;
    this.tvOrderAccountTitle = tvOrderAccountTitle;
    this.tvOrderAnalyseChat = tvOrderAnalyseChat;
    this.tvOrderAnalyseChat2 = tvOrderAnalyseChat2;
    this.tvOrderAnalyseData = tvOrderAnalyseData;
    this.tvOrderAnalyseField = tvOrderAnalyseField;
    this.tvOrderAnalyseSort = tvOrderAnalyseSort;
    this.tvOrderAnalyseTip1 = tvOrderAnalyseTip1;
    this.tvOrderAnalyseTip2 = tvOrderAnalyseTip2;
    this.tvOrderAnalyseTip3 = tvOrderAnalyseTip3;
    this.tvOrderAnalyseTip4 = tvOrderAnalyseTip4;
    this.tvOrderAnalyseTitle = tvOrderAnalyseTitle;
    this.tvOrderAnalyseValue1 = tvOrderAnalyseValue1;
    this.tvOrderAnalyseValue2 = tvOrderAnalyseValue2;
    this.tvOrderAnalyseValue3 = tvOrderAnalyseValue3;
    this.tvOrderAnalyseValue4 = tvOrderAnalyseValue4;
    this.tvOrderGoodsCommission = tvOrderGoodsCommission;
    this.tvOrderGoodsCustomer = tvOrderGoodsCustomer;
    this.tvOrderGoodsName = tvOrderGoodsName;
    this.tvOrderGoodsPrice = tvOrderGoodsPrice;
    this.tvOrderGoodsShop = tvOrderGoodsShop;
    this.tvOrderGoodsTotalCommission = tvOrderGoodsTotalCommission;
    this.tvOrderGoodsTotalCount = tvOrderGoodsTotalCount;
    this.tvOrderGoodsTotalSales = tvOrderGoodsTotalSales;
    this.tvOrderGoodsView = tvOrderGoodsView;
    this.tvOrderShopCount = tvOrderShopCount;
    this.tvOrderShopCountTip = tvOrderShopCountTip;
    this.tvOrderShopPoint = tvOrderShopPoint;
    this.tvOrderShopPointTip = tvOrderShopPointTip;
    this.tvOrderShopTitle = tvOrderShopTitle;
    this.tvOrderUserCount = tvOrderUserCount;
    this.tvOrderUserCountTip = tvOrderUserCountTip;
    this.tvOrderUserTitle = tvOrderUserTitle;
    this.viewOrderAnalyse = viewOrderAnalyse;
    this.viewOrderAnalyse2 = viewOrderAnalyse2;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can reach the root
   * without a cast. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With no parent, LayoutInflater has nothing to
   * build layout params from, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityOrderAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to LayoutInflater only so that the root gets layout params suited
   * to that parent. Attaching it is a separate step that runs afterwards.
   */
  @NonNull
  public static ActivityOrderAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. With true it would return parent, and bind would then search the wrong tree and cast
    // parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_order_analyse, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException. The
    // @Nullable mark on parent therefore holds only when attachToParent is false.
    if (attachToParent) {
      // The root is added before bind runs. If a lookup then fails, the root stays attached to
      // parent even though no binding is returned.
      parent.addView(root);
    }
    // The result of bind is returned as is, so every failure of bind, whether a missing id or a
    // wrong class, reaches the caller of inflate.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, including one inflated by other code.
   * rootView must be a ConstraintLayout, but that cast runs only at the return, after every lookup
   * has succeeded. A root of another class that holds all the ids fails with ClassCastException,
   * while a missing id fails earlier with the NullPointerException below.
   */
  @NonNull
  public static ActivityOrderAnalyseBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first one missing ends the search.
    int id;
    // A labelled block rather than a loop: each failed lookup breaks out of it and skips the
    // return, so the only way past the block's end is the throw. The label and the String declared
    // after the block live in separate Java namespaces, which is why both can be named missingId.
    missingId: {
      // The id is assigned before its lookup, not after, so that at the break it names the view
      // that was searched for and not the last view that was found.
      id = R.id.banner_order_analyse;
      // findChildViewById signals an absent id by returning null rather than by throwing, which is
      // why each step tests for null itself.
      Banner bannerOrderAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (bannerOrderAnalyse == null) {
        break missingId;
      }

      // Lookups run top to bottom, so when several views are missing only the first in this order
      // is reported. With both chart_order_analyse and view_order_analyse2 absent, the error names
      // chart_order_analyse; once that is fixed, a second run names view_order_analyse2.
      id = R.id.chart_order_analyse;
      LineChart chartOrderAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (chartOrderAnalyse == null) {
        break missingId;
      }

      id = R.id.chart_order_analyse2;
      // chart_order_analyse2 is an id separate from chart_order_analyse, and the two checks are
      // independent, so either one can be the id reported.
      CircleChart chartOrderAnalyse2 = ViewBindings.findChildViewById(rootView, id);
      if (chartOrderAnalyse2 == null) {
        break missingId;
      }

      id = R.id.cl_order_account;
      ConstraintLayout clOrderAccount = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAccount == null) {
        break missingId;
      }

      id = R.id.cl_order_analyse_chat;
      ConstraintLayout clOrderAnalyseChat = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAnalyseChat == null) {
        break missingId;
      }

      id = R.id.cl_order_analyse_chat2;
      ConstraintLayout clOrderAnalyseChat2 = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAnalyseChat2 == null) {
        break missingId;
      }

      id = R.id.cl_order_analyse_data;
      ConstraintLayout clOrderAnalyseData = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAnalyseData == null) {
        break missingId;
      }

      id = R.id.cl_order_analyse_list;
      ConstraintLayout clOrderAnalyseList = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAnalyseList == null) {
        break missingId;
      }

      id = R.id.cl_order_analyse_ordering;
      // The checks for all of the ConstraintLayout children are alike; adding one more means a new
      // step in this chain plus a matching field and constructor parameter.
      ConstraintLayout clOrderAnalyseOrdering = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAnalyseOrdering == null) {
        break missingId;
      }

      id = R.id.cl_order_goods;
      ConstraintLayout clOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (clOrderGoods == null) {
        break missingId;
      }

      id = R.id.cl_order_shop;
      ConstraintLayout clOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (clOrderShop == null) {
        break missingId;
      }

      id = R.id.cl_order_user;
      ConstraintLayout clOrderUser = ViewBindings.findChildViewById(rootView, id);
      if (clOrderUser == null) {
        break missingId;
      }

      id = R.id.iv_data_share;
      // First of the ImageView lookups. The assignment accepts an ImageView or any subclass at
      // iv_data_share.
      ImageView ivDataShare = ViewBindings.findChildViewById(rootView, id);
      if (ivDataShare == null) {
        break missingId;
      }

      id = R.id.iv_order_account;
      ImageView ivOrderAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAccount == null) {
        break missingId;
      }

      id = R.id.iv_order_analyse_calendar;
      ImageView ivOrderAnalyseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAnalyseCalendar == null) {
        break missingId;
      }

      id = R.id.iv_order_analyse_des;
      ImageView ivOrderAnalyseDes = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAnalyseDes == null) {
        break missingId;
      }

      id = R.id.iv_order_analyse_trend_eye;
      ImageView ivOrderAnalyseTrendEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAnalyseTrendEye == null) {
        break missingId;
      }

      id = R.id.iv_order_goods;
      ImageView ivOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGoods == null) {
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

      id = R.id.iv_order_shop;
      ImageView ivOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShop == null) {
        break missingId;
      }

      id = R.id.iv_order_user;
      ImageView ivOrderUser = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderUser == null) {
        break missingId;
      }

      id = R.id.ll_order_analyse_back;
      // Cast to the platform LinearLayout. A LinearLayoutCompat placed at ll_order_analyse_back
      // would fail here with ClassCastException, because it does not extend LinearLayout.
      LinearLayout llOrderAnalyseBack = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAnalyseBack == null) {
        break missingId;
      }

      id = R.id.ll_order_analyse_trend_close;
      // The reverse of the step above: ll_order_analyse_trend_close must hold a
      // LinearLayoutCompat.
      LinearLayoutCompat llOrderAnalyseTrendClose = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAnalyseTrendClose == null) {
        break missingId;
      }

      id = R.id.rl_order_analyse_detail;
      RelativeLayout rlOrderAnalyseDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderAnalyseDetail == null) {
        break missingId;
      }

      id = R.id.rl_order_analyse_total_commission;
      RelativeLayout rlOrderAnalyseTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderAnalyseTotalCommission == null) {
        break missingId;
      }

      id = R.id.rl_order_analyse_total_count;
      RelativeLayout rlOrderAnalyseTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderAnalyseTotalCount == null) {
        break missingId;
      }

      id = R.id.rl_order_analyse_total_sales;
      RelativeLayout rlOrderAnalyseTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderAnalyseTotalSales == null) {
        break missingId;
      }

      id = R.id.scroll_order_analyse;
      // The scroll container is looked up like any other child, so it has to sit below rootView in
      // the tree for this step to find it.
      NestedScrollView scrollOrderAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (scrollOrderAnalyse == null) {
        break missingId;
      }

      id = R.id.segmented_order_analyse;
      SegmentedControlView segmentedOrderAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (segmentedOrderAnalyse == null) {
        break missingId;
      }

      id = R.id.switch_order_analyse;
      // Cast to the AppCompat SwitchCompat, not the platform Switch.
      SwitchCompat switchOrderAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderAnalyse == null) {
        break missingId;
      }

      id = R.id.tab_order_analyse;
      // Both MyTabLayout ids are checked here and in the next step; the material TabLayout at
      // tab_order_analyse_tag is checked separately after them.
      MyTabLayout tabOrderAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderAnalyse == null) {
        break missingId;
      }

      id = R.id.tab_order_analyse_date;
      MyTabLayout tabOrderAnalyseDate = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderAnalyseDate == null) {
        break missingId;
      }

      id = R.id.tab_order_analyse_tag;
      TabLayout tabOrderAnalyseTag = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderAnalyseTag == null) {
        break missingId;
      }

      id = R.id.table_order_analyse;
      // If table_order_analyse holds some other class, the failure is a ClassCastException at this
      // assignment rather than the missing-view error.
      OrderScrollableTable tableOrderAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (tableOrderAnalyse == null) {
        break missingId;
      }

      id = R.id.tv_order_account_fans;
      // The first FontsTextView lookup; the next step, with a plain TextView local, accepts a
      // TextView or any subclass of it.
      FontsTextView tvOrderAccountFans = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccountFans == null) {
        break missingId;
      }

      id = R.id.tv_order_account_fans_tip;
      TextView tvOrderAccountFansTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccountFansTip == null) {
        break missingId;
      }

      id = R.id.tv_order_account_operator;
      FontsTextView tvOrderAccountOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccountOperator == null) {
        break missingId;
      }

      id = R.id.tv_order_account_operator_tip;
      TextView tvOrderAccountOperatorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccountOperatorTip == null) {
        break missingId;
      }

      id = R.id.tv_order_account_score;
      FontsTextView tvOrderAccountScore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccountScore == null) {
        break missingId;
      }

      id = R.id.tv_order_account_score_tip;
      TextView tvOrderAccountScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccountScoreTip == null) {
        break missingId;
      }

      id = R.id.tv_order_account_title;
      FontsTextView tvOrderAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_analyse_chat;
      FontsTextView tvOrderAnalyseChat = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnalyseChat == null) {
        break missingId;
      }

      id = R.id.tv_order_analyse_chat2;
      FontsTextView tvOrderAnalyseChat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnalyseChat2 == null) {
        break missingId;
      }

      id = R.id.tv_order_analyse_data;
      FontsTextView tvOrderAnalyseData = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnalyseData == null) {
        break missingId;
      }

      id = R.id.tv_order_analyse_field;
      TextView tvOrderAnalyseField = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnalyseField == null) {
        break missingId;
      }

      id = R.id.tv_order_analyse_sort;
      TextView tvOrderAnalyseSort = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnalyseSort == null) {
        break missingId;
      }

      id = R.id.tv_order_analyse_tip1;
      // The four tip lookups run in numeric order, so with tip2 and tip3 both absent the error
      // names tv_order_analyse_tip2.
      TextView tvOrderAnalyseTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnalyseTip1 == null) {
        break missingId;
      }

      id = R.id.tv_order_analyse_tip2;
      TextView tvOrderAnalyseTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnalyseTip2 == null) {
        break missingId;
      }

      id = R.id.tv_order_analyse_tip3;
      TextView tvOrderAnalyseTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnalyseTip3 == null) {
        break missingId;
      }

      id = R.id.tv_order_analyse_tip4;
      TextView tvOrderAnalyseTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnalyseTip4 == null) {
        break missingId;
      }

      id = R.id.tv_order_analyse_title;
      FontsTextView tvOrderAnalyseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnalyseTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_analyse_value1;
      // The four value views follow the tips and the title, in numeric order, each with its own
      // FontsTextView cast.
      FontsTextView tvOrderAnalyseValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnalyseValue1 == null) {
        break missingId;
      }

      id = R.id.tv_order_analyse_value2;
      FontsTextView tvOrderAnalyseValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnalyseValue2 == null) {
        break missingId;
      }

      id = R.id.tv_order_analyse_value3;
      FontsTextView tvOrderAnalyseValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnalyseValue3 == null) {
        break missingId;
      }

      id = R.id.tv_order_analyse_value4;
      FontsTextView tvOrderAnalyseValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnalyseValue4 == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_commission;
      TextView tvOrderGoodsCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_customer;
      TextView tvOrderGoodsCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsCustomer == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_name;
      FontsTextView tvOrderGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_price;
      FontsTextView tvOrderGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_shop;
      TextView tvOrderGoodsShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsShop == null) {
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

      id = R.id.tv_order_goods_view;
      // tv_order_goods_view is declared as a TextView, so this lookup accepts a TextView or any
      // subclass of it.
      TextView tvOrderGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsView == null) {
        break missingId;
      }

      id = R.id.tv_order_shop_count;
      FontsTextView tvOrderShopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShopCount == null) {
        break missingId;
      }

      id = R.id.tv_order_shop_count_tip;
      TextView tvOrderShopCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShopCountTip == null) {
        break missingId;
      }

      id = R.id.tv_order_shop_point;
      FontsTextView tvOrderShopPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShopPoint == null) {
        break missingId;
      }

      id = R.id.tv_order_shop_point_tip;
      TextView tvOrderShopPointTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShopPointTip == null) {
        break missingId;
      }

      id = R.id.tv_order_shop_title;
      FontsTextView tvOrderShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_user_count;
      FontsTextView tvOrderUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUserCount == null) {
        break missingId;
      }

      id = R.id.tv_order_user_count_tip;
      TextView tvOrderUserCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUserCountTip == null) {
        break missingId;
      }

      id = R.id.tv_order_user_title;
      FontsTextView tvOrderUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUserTitle == null) {
        break missingId;
      }

      id = R.id.view_order_analyse;
      // Because the local is a plain View, this step fails only on a missing id and never on the
      // view's class.
      View viewOrderAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderAnalyse == null) {
        break missingId;
      }

      id = R.id.view_order_analyse2;
      // This is the last lookup. Getting past its check means every id in the chain was found.
      View viewOrderAnalyse2 = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderAnalyse2 == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The arguments must follow the constructor's
      // parameter order exactly. The cast of rootView here is the only check bind makes on the
      // root's class.
      return new ActivityOrderAnalyseBinding((ConstraintLayout) rootView, bannerOrderAnalyse,
          chartOrderAnalyse, chartOrderAnalyse2, clOrderAccount, clOrderAnalyseChat,
          clOrderAnalyseChat2, clOrderAnalyseData, clOrderAnalyseList, clOrderAnalyseOrdering,
          clOrderGoods, clOrderShop, clOrderUser, ivDataShare, ivOrderAccount,
          ivOrderAnalyseCalendar, ivOrderAnalyseDes, ivOrderAnalyseTrendEye, ivOrderGoods,
          ivOrderGoodsTotalCommission, ivOrderGoodsTotalCount, ivOrderGoodsTotalSales, ivOrderShop,
          ivOrderUser, llOrderAnalyseBack, llOrderAnalyseTrendClose, rlOrderAnalyseDetail,
          rlOrderAnalyseTotalCommission, rlOrderAnalyseTotalCount, rlOrderAnalyseTotalSales,
          scrollOrderAnalyse, segmentedOrderAnalyse, switchOrderAnalyse, tabOrderAnalyse,
          tabOrderAnalyseDate, tabOrderAnalyseTag, tableOrderAnalyse, tvOrderAccountFans,
          tvOrderAccountFansTip, tvOrderAccountOperator, tvOrderAccountOperatorTip,
          tvOrderAccountScore, tvOrderAccountScoreTip, tvOrderAccountTitle, tvOrderAnalyseChat,
          tvOrderAnalyseChat2, tvOrderAnalyseData, tvOrderAnalyseField, tvOrderAnalyseSort,
          tvOrderAnalyseTip1, tvOrderAnalyseTip2, tvOrderAnalyseTip3, tvOrderAnalyseTip4,
          tvOrderAnalyseTitle, tvOrderAnalyseValue1, tvOrderAnalyseValue2, tvOrderAnalyseValue3,
          tvOrderAnalyseValue4, tvOrderGoodsCommission, tvOrderGoodsCustomer, tvOrderGoodsName,
          tvOrderGoodsPrice, tvOrderGoodsShop, tvOrderGoodsTotalCommission, tvOrderGoodsTotalCount,
          tvOrderGoodsTotalSales, tvOrderGoodsView, tvOrderShopCount, tvOrderShopCountTip,
          tvOrderShopPoint, tvOrderShopPointTip, tvOrderShopTitle, tvOrderUserCount,
          tvOrderUserCountTip, tvOrderUserTitle, viewOrderAnalyse, viewOrderAnalyse2);
    }
    // id still holds the value set by the step that broke out. getResourceName returns the full
    // package:type/entry form, for example "com.selvarel.chanxuan:id/banner_order_analyse" when the
    // banner is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Code that
    // catches that type around inflate or bind will also catch this missing-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
