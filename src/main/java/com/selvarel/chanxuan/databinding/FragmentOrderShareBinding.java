/*
 * Gives typed access to the fragment_order_share layout, a refreshable page with an app bar, a
 * trend chart with eye and close icons, show-more and hide-more icons, date and status tab strips,
 * six numbered value texts with six tip texts, and order, sales and commission totals above a
 * pager. The inflate overloads build the view tree and pass it to bind. bind resolves thirty-five
 * children in a fixed order and takes the refresh layout from the root itself. It then either
 * returns a binding whose fields are all non-null or throws, naming the first id it could not
 * find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.module.order.ui.view.OrderLineChartView;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.MyTabLayout;
import com.selvarel.chanxuan.view.ObservableAppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderShareBinding implements ViewBinding {
    /**
     * When built by bind this is the same object as refresh: the root is a SmartRefreshLayout and
     * is stored under both names.
     */
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final ObservableAppBarLayout appBar;

    @NonNull
    public final OrderLineChartView trendChart;

    @NonNull
    public final LinearLayoutCompat orderShareLayout;

    @NonNull
    public final ConstraintLayout dataLayout1;

    @NonNull
    public final ConstraintLayout dataLayout2;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView activistTipIcon;

    @NonNull
    public final ImageView hideMoreIcon;

    @NonNull
    public final ImageView showMoreIcon;

    @NonNull
    public final ImageView trendCloseIcon;

    @NonNull
    public final ImageView trendEyeIcon;

    /**
     * Not found by id; bind assigns the root view itself, so this and rootView are one instance
     * and changes made through either show in both.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final MyTabLayout dateTabs;

    @NonNull
    public final MyTabLayout statueTabs;

    @NonNull
    public final FontsTextView dateText;

    @NonNull
    public final FontsTextView estimatedCommission;

    @NonNull
    public final TextView estimatedCommissionTip;

    @NonNull
    public final TextView statueText;

    @NonNull
    public final TextView tip1;

    @NonNull
    public final TextView tip2;

    @NonNull
    public final TextView tip3;

    @NonNull
    public final TextView tip4;

    @NonNull
    public final TextView tip5;

    @NonNull
    public final TextView tip6;

    @NonNull
    public final FontsTextView totalOrder;

    @NonNull
    public final TextView totalOrderTip;

    @NonNull
    public final FontsTextView totalSales;

    @NonNull
    public final TextView totalSalesTip;

    @NonNull
    public final TextView trendText;

    /**
     * value1 to value6 are bound independently of tip1 to tip6 and nothing in the binding pairs
     * them, so code that fills a value and its tip must match the numbers itself.
     */
    @NonNull
    public final FontsTextView value1;

    @NonNull
    public final FontsTextView value2;

    @NonNull
    public final FontsTextView value3;

    @NonNull
    public final FontsTextView value4;

    @NonNull
    public final FontsTextView value5;

    @NonNull
    public final FontsTextView value6;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Thirty-seven parameters are stored by position. Many share a type: six TextView tips, six
     * FontsTextView values, two MyTabLayouts and five ImageViews. A swapped argument still
     * compiles and quietly binds the wrong view, so the call in bind must list them in exactly
     * this order.
     */
    public FragmentOrderShareBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull ObservableAppBarLayout appbarOrderShare,
            @NonNull OrderLineChartView chartOrderShareTrend,
            @NonNull LinearLayoutCompat clOrderShare, @NonNull ConstraintLayout clOrderShareData1,
            @NonNull ConstraintLayout clOrderShareData2, @NonNull Guideline guideLineOrderShare,
            @NonNull ImageView ivOrderShareActivistTip, @NonNull ImageView ivOrderShareHideMore,
            @NonNull ImageView ivOrderShareShowMore, @NonNull ImageView ivOrderShareTrendClose,
            @NonNull ImageView ivOrderShareTrendEye, @NonNull SmartRefreshLayout refreshOrderShare,
            @NonNull MyTabLayout tabOrderShareDate, @NonNull MyTabLayout tabOrderShareStatue,
            @NonNull FontsTextView tvOrderShareDate,
            @NonNull FontsTextView tvOrderShareEstimatedCommission,
            @NonNull TextView tvOrderShareEstimatedCommissionTip,
            @NonNull TextView tvOrderShareStatue, @NonNull TextView tvOrderShareTip1,
            @NonNull TextView tvOrderShareTip2, @NonNull TextView tvOrderShareTip3,
            @NonNull TextView tvOrderShareTip4, @NonNull TextView tvOrderShareTip5,
            @NonNull TextView tvOrderShareTip6, @NonNull FontsTextView tvOrderShareTotalOrder,
            @NonNull TextView tvOrderShareTotalOrderTip,
            @NonNull FontsTextView tvOrderShareTotalSales,
            @NonNull TextView tvOrderShareTotalSalesTip, @NonNull TextView tvOrderShareTrend,
            @NonNull FontsTextView tvOrderShareValue1, @NonNull FontsTextView tvOrderShareValue2,
            @NonNull FontsTextView tvOrderShareValue3, @NonNull FontsTextView tvOrderShareValue4,
            @NonNull FontsTextView tvOrderShareValue5, @NonNull FontsTextView tvOrderShareValue6,
            @NonNull ViewPager2 vpOrderShare) {
        this.rootView = rootView;
        this.appBar = appbarOrderShare;
        this.trendChart = chartOrderShareTrend;
        this.orderShareLayout = clOrderShare;
        this.dataLayout1 = clOrderShareData1;
        this.dataLayout2 = clOrderShareData2;
        this.guideline = guideLineOrderShare;
        this.activistTipIcon = ivOrderShareActivistTip;
        this.hideMoreIcon = ivOrderShareHideMore;
        this.showMoreIcon = ivOrderShareShowMore;
        this.trendCloseIcon = ivOrderShareTrendClose;
        this.trendEyeIcon = ivOrderShareTrendEye;
        this.refresh = refreshOrderShare;
        this.dateTabs = tabOrderShareDate;
        this.statueTabs = tabOrderShareStatue;
        this.dateText = tvOrderShareDate;
        this.estimatedCommission = tvOrderShareEstimatedCommission;
        this.estimatedCommissionTip = tvOrderShareEstimatedCommissionTip;
        this.statueText = tvOrderShareStatue;
        this.tip1 = tvOrderShareTip1;
        this.tip2 = tvOrderShareTip2;
        this.tip3 = tvOrderShareTip3;
        this.tip4 = tvOrderShareTip4;
        this.tip5 = tvOrderShareTip5;
        this.tip6 = tvOrderShareTip6;
        this.totalOrder = tvOrderShareTotalOrder;
        this.totalOrderTip = tvOrderShareTotalOrderTip;
        this.totalSales = tvOrderShareTotalSales;
        this.totalSalesTip = tvOrderShareTotalSalesTip;
        this.trendText = tvOrderShareTrend;
        this.value1 = tvOrderShareValue1;
        this.value2 = tvOrderShareValue2;
        this.value3 = tvOrderShareValue3;
        this.value4 = tvOrderShareValue4;
        this.value5 = tvOrderShareValue5;
        this.value6 = tvOrderShareValue6;
        this.viewPager = vpOrderShare;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        // Returns the SmartRefreshLayout root, the same instance exposed as refresh.
        return rootView;
    }

    @NonNull
    public static FragmentOrderShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderShareBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the layout's own root, not the parent, comes back for bind;
        // the parent only supplies layout params, and it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_order_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderShareBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        // Lookups run in the written order, which also sets the priority for the error message: if
        // both dataLayout2 and value4 are missing, the exception names cl_order_share_data2
        // because it is checked first.
        missingId: {
            id = R.id.appbar_order_share;
            // findChildViewById is generic, so its result is cast to the declared type; a view
            // with this id but another class throws ClassCastException instead of the missing-view
            // message.
            ObservableAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.chart_order_share_trend;
            OrderLineChartView trendChart = ViewBindings.findChildViewById(rootView, id);
            if (trendChart == null) {
                break missingId;
            }

            id = R.id.cl_order_share;
            LinearLayoutCompat orderShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderShareLayout == null) {
                break missingId;
            }

            id = R.id.cl_order_share_data1;
            ConstraintLayout dataLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout1 == null) {
                break missingId;
            }

            id = R.id.cl_order_share_data2;
            ConstraintLayout dataLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout2 == null) {
                break missingId;
            }

            id = R.id.guide_line_order_share;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_order_share_activist_tip;
            ImageView activistTipIcon = ViewBindings.findChildViewById(rootView, id);
            if (activistTipIcon == null) {
                break missingId;
            }

            id = R.id.iv_order_share_hide_more;
            ImageView hideMoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (hideMoreIcon == null) {
                break missingId;
            }

            id = R.id.iv_order_share_show_more;
            ImageView showMoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (showMoreIcon == null) {
                break missingId;
            }

            id = R.id.iv_order_share_trend_close;
            ImageView trendCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (trendCloseIcon == null) {
                break missingId;
            }

            id = R.id.iv_order_share_trend_eye;
            ImageView trendEyeIcon = ViewBindings.findChildViewById(rootView, id);
            if (trendEyeIcon == null) {
                break missingId;
            }

            // The refresh layout is the root itself, and findChildViewById searches only
            // rootView's children, so it is taken by cast rather than lookup. id still holds the
            // previous value, which does no harm because nothing can break here. A root of another
            // class throws ClassCastException at this point, before the remaining lookups run.
            SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

            // The two tab strips have the same type and differ only by id; swapping these ids
            // would bind each field to the other strip without any error.
            id = R.id.tab_order_share_date;
            MyTabLayout dateTabs = ViewBindings.findChildViewById(rootView, id);
            if (dateTabs == null) {
                break missingId;
            }

            id = R.id.tab_order_share_statue;
            MyTabLayout statueTabs = ViewBindings.findChildViewById(rootView, id);
            if (statueTabs == null) {
                break missingId;
            }

            id = R.id.tv_order_share_date;
            FontsTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tv_order_share_estimated_commission;
            FontsTextView estimatedCommission = ViewBindings.findChildViewById(rootView, id);
            if (estimatedCommission == null) {
                break missingId;
            }

            id = R.id.tv_order_share_estimated_commission_tip;
            TextView estimatedCommissionTip = ViewBindings.findChildViewById(rootView, id);
            if (estimatedCommissionTip == null) {
                break missingId;
            }

            id = R.id.tv_order_share_statue;
            TextView statueText = ViewBindings.findChildViewById(rootView, id);
            if (statueText == null) {
                break missingId;
            }

            // The six tips are resolved one by one in numeric order, so a gap such as a missing
            // tip3 is reported even when tip4 to tip6 exist.
            id = R.id.tv_order_share_tip1;
            TextView tip1 = ViewBindings.findChildViewById(rootView, id);
            if (tip1 == null) {
                break missingId;
            }

            id = R.id.tv_order_share_tip2;
            TextView tip2 = ViewBindings.findChildViewById(rootView, id);
            if (tip2 == null) {
                break missingId;
            }

            id = R.id.tv_order_share_tip3;
            TextView tip3 = ViewBindings.findChildViewById(rootView, id);
            if (tip3 == null) {
                break missingId;
            }

            id = R.id.tv_order_share_tip4;
            TextView tip4 = ViewBindings.findChildViewById(rootView, id);
            if (tip4 == null) {
                break missingId;
            }

            id = R.id.tv_order_share_tip5;
            TextView tip5 = ViewBindings.findChildViewById(rootView, id);
            if (tip5 == null) {
                break missingId;
            }

            id = R.id.tv_order_share_tip6;
            TextView tip6 = ViewBindings.findChildViewById(rootView, id);
            if (tip6 == null) {
                break missingId;
            }

            id = R.id.tv_order_share_total_order;
            FontsTextView totalOrder = ViewBindings.findChildViewById(rootView, id);
            if (totalOrder == null) {
                break missingId;
            }

            id = R.id.tv_order_share_total_order_tip;
            TextView totalOrderTip = ViewBindings.findChildViewById(rootView, id);
            if (totalOrderTip == null) {
                break missingId;
            }

            id = R.id.tv_order_share_total_sales;
            FontsTextView totalSales = ViewBindings.findChildViewById(rootView, id);
            if (totalSales == null) {
                break missingId;
            }

            id = R.id.tv_order_share_total_sales_tip;
            TextView totalSalesTip = ViewBindings.findChildViewById(rootView, id);
            if (totalSalesTip == null) {
                break missingId;
            }

            id = R.id.tv_order_share_trend;
            TextView trendText = ViewBindings.findChildViewById(rootView, id);
            if (trendText == null) {
                break missingId;
            }

            id = R.id.tv_order_share_value1;
            FontsTextView value1 = ViewBindings.findChildViewById(rootView, id);
            if (value1 == null) {
                break missingId;
            }

            id = R.id.tv_order_share_value2;
            FontsTextView value2 = ViewBindings.findChildViewById(rootView, id);
            if (value2 == null) {
                break missingId;
            }

            id = R.id.tv_order_share_value3;
            FontsTextView value3 = ViewBindings.findChildViewById(rootView, id);
            if (value3 == null) {
                break missingId;
            }

            id = R.id.tv_order_share_value4;
            FontsTextView value4 = ViewBindings.findChildViewById(rootView, id);
            if (value4 == null) {
                break missingId;
            }

            id = R.id.tv_order_share_value5;
            FontsTextView value5 = ViewBindings.findChildViewById(rootView, id);
            if (value5 == null) {
                break missingId;
            }

            id = R.id.tv_order_share_value6;
            FontsTextView value6 = ViewBindings.findChildViewById(rootView, id);
            if (value6 == null) {
                break missingId;
            }

            // The pager is checked last, so it is reported only when every other view was found.
            id = R.id.vp_order_share;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast again although refresh already holds the same result, so both
            // fields end up pointing to one object.
            return new FragmentOrderShareBinding((SmartRefreshLayout) rootView, appBar, trendChart,
                    orderShareLayout, dataLayout1, dataLayout2, guideline, activistTipIcon, hideMoreIcon, showMoreIcon,
                    trendCloseIcon, trendEyeIcon, refresh, dateTabs, statueTabs, dateText,
                    estimatedCommission, estimatedCommissionTip, statueText, tip1, tip2, tip3, tip4, tip5, tip6,
                    totalOrder, totalOrderTip, totalSales, totalSalesTip, trendText, value1, value2,
                    value3, value4, value5, value6, viewPager);
        }
        // Reached only by a break, with id holding the last id assigned before it; the root's
        // Resources turn that id into its full resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
