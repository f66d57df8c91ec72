/*
 * Holds typed references to the views of the fragment_select_product_list layout, created either
 * by inflating that layout or by binding to a root that is already inflated. Both inflate
 * overloads end in bind, which resolves 34 child ids under the root in a fixed order, casts the
 * root to ConstraintLayout and passes everything to the constructor. The fields point at the same
 * view objects that live in the hierarchy, so any change made through a field shows in that tree.
 * If a child is missing, binding stops with a NullPointerException that names the first absent id.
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
import com.selvarel.chanxuan.view.CenterTextView;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.MyClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSelectProductListBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; getRoot hands back this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field from here down is a view under rootView, found by bind through the matching R.id.
   * All are final and set only in the constructor, so a binding never switches to a different view
   * after it is created.
   */
  @NonNull
  public final ConstraintLayout clSelectProductNoData;

  @NonNull
  public final ConstraintLayout clSelectProductTip;

  @NonNull
  public final ImageView ivSelectProductNoData;

  @NonNull
  public final ImageView ivSelectProductNoData1;

  @NonNull
  public final ImageView ivSelectProductNoData2;

  @NonNull
  public final ImageView ivSelectProductNoDataView;

  @NonNull
  public final LinearLayoutCompat llProductSort;

  @NonNull
  public final LinearLayoutCompat llSelectProduct;

  @NonNull
  public final ConstraintLayout llSelectProductNoData;

  @NonNull
  public final LinearLayout llSelectProductSimilar;

  /**
   * The footer and the refresh layout below it are looked up separately by id, so callers reach
   * the footer directly rather than through the refresh layout.
   */
  @NonNull
  public final MyClassicsFooter refreshSelectProductFooter;

  @NonNull
  public final SmartRefreshLayout refreshSelectProductList;

  @NonNull
  public final RelativeLayout rlSelectProductNoData;

  @NonNull
  public final RecyclerView rvSelectProductList;

  @NonNull
  public final RecyclerView rvSelectProductSimilarList;

  @NonNull
  public final RecyclerView rvSelectProductTag;

  @NonNull
  public final TextView tvNoDataContact;

  /**
   * Declared as CenterTextView, so the view bind finds under this id must really be that class; a
   * plain TextView in the layout would make bind fail with ClassCastException.
   */
  @NonNull
  public final CenterTextView tvProductCommissionRateSort;

  @NonNull
  public final CenterTextView tvProductCommissionSort;

  /**
   * Unlike the four sort views around it, this one is typed as a plain TextView, so only TextView
   * methods are available through this field.
   */
  @NonNull
  public final TextView tvProductComprehensiveSort;

  @NonNull
  public final CenterTextView tvProductPriceToHandSort;

  @NonNull
  public final CenterTextView tvProductSalesVolumeSort;

  @NonNull
  public final TextView tvSelectProductContact;

  @NonNull
  public final TextView tvSelectProductFilter;

  @NonNull
  public final TextView tvSelectProductFooter;

  @NonNull
  public final TextView tvSelectProductHeader;

  @NonNull
  public final TextView tvSelectProductMonitor;

  @NonNull
  public final TextView tvSelectProductNoData1;

  @NonNull
  public final TextView tvSelectProductNoDataContact;

  @NonNull
  public final TextView tvSelectProductNoDataMonitor;

  /**
   * Typed FontsTextView while its Tip2 sibling is a plain TextView; each declared type must match
   * the class used in the layout, or the assignment in bind throws.
   */
  @NonNull
  public final FontsTextView tvSelectProductNoDataTip;

  @NonNull
  public final TextView tvSelectProductNoDataTip2;

  @NonNull
  public final FontsTextView tvSelectProductTip;

  @NonNull
  public final TextView tvSelectProductTip2;

  public FragmentSelectProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectProductNoData, @NonNull ConstraintLayout clSelectProductTip,
      @NonNull ImageView ivSelectProductNoData, @NonNull ImageView ivSelectProductNoData1,
      @NonNull ImageView ivSelectProductNoData2, @NonNull ImageView ivSelectProductNoDataView,
      @NonNull LinearLayoutCompat llProductSort, @NonNull LinearLayoutCompat llSelectProduct,
      @NonNull ConstraintLayout llSelectProductNoData, @NonNull LinearLayout llSelectProductSimilar,
      @NonNull MyClassicsFooter refreshSelectProductFooter,
      @NonNull SmartRefreshLayout refreshSelectProductList,
      @NonNull RelativeLayout rlSelectProductNoData, @NonNull RecyclerView rvSelectProductList,
      @NonNull RecyclerView rvSelectProductSimilarList, @NonNull RecyclerView rvSelectProductTag,
      @NonNull TextView tvNoDataContact, @NonNull CenterTextView tvProductCommissionRateSort,
      @NonNull CenterTextView tvProductCommissionSort, @NonNull TextView tvProductComprehensiveSort,
      @NonNull CenterTextView tvProductPriceToHandSort,
      @NonNull CenterTextView tvProductSalesVolumeSort, @NonNull TextView tvSelectProductContact,
      @NonNull TextView tvSelectProductFilter, @NonNull TextView tvSelectProductFooter,
      @NonNull TextView tvSelectProductHeader, @NonNull TextView tvSelectProductMonitor,
      @NonNull TextView tvSelectProductNoData1, @NonNull TextView tvSelectProductNoDataContact,
      @NonNull TextView tvSelectProductNoDataMonitor,
      @NonNull FontsTextView tvSelectProductNoDataTip,
      @NonNull TextView tvSelectProductNoDataTip2, @NonNull FontsTextView tvSelectProductTip,
      @NonNull TextView tvSelectProductTip2) {
    this.rootView = rootView;
    this.clSelectProductNoData = clSelectProductNoData;
    this.clSelectProductTip = clSelectProductTip;
    this.ivSelectProductNoData = ivSelectProductNoData;
    this.ivSelectProductNoData1 = ivSelectProductNoData1;
    this.ivSelectProductNoData2 = ivSelectProductNoData2;
    this.ivSelectProductNoDataView = ivSelectProductNoDataView;
    this.llProductSort = llProductSort;
    this.llSelectProduct = llSelectProduct;
    this.llSelectProductNoData = llSelectProductNoData;
    this.llSelectProductSimilar = llSelectProductSimilar;
    this.refreshSelectProductFooter = refreshSelectProductFooter;
    this.refreshSelectProductList = refreshSelectProductList;
    this.rlSelectProductNoData = rlSelectProductNoData;
    this.rvSelectProductList = rvSelectProductList;
    this.rvSelectProductSimilarList = rvSelectProductSimilarList;
    this.rvSelectProductTag = rvSelectProductTag;
    this.tvNoDataContact = tvNoDataContact;
    this.tvProductCommissionRateSort = tvProductCommissionRateSort;
    this.tvProductCommissionSort = tvProductCommissionSort;
    this.tvProductComprehensiveSort = tvProductComprehensiveSort;
    this.tvProductPriceToHandSort = tvProductPriceToHandSort;
    this.tvProductSalesVolumeSort = tvProductSalesVolumeSort;
    this.tvSelectProductContact = tvSelectProductContact;
    this.tvSelectProductFilter = tvSelectProductFilter;
    this.tvSelectProductFooter = tvSelectProductFooter;
    this.tvSelectProductHeader = tvSelectProductHeader;
    this.tvSelectProductMonitor = tvSelectProductMonitor;
    this.tvSelectProductNoData1 = tvSelectProductNoData1;
    this.tvSelectProductNoDataContact = tvSelectProductNoDataContact;
    this.tvSelectProductNoDataMonitor = tvSelectProductNoDataMonitor;
    this.tvSelectProductNoDataTip = tvSelectProductNoDataTip;
    this.tvSelectProductNoDataTip2 = tvSelectProductNoDataTip2;
    this.tvSelectProductTip = tvSelectProductTip;
    this.tvSelectProductTip2 = tvSelectProductTip2;
  }

  /**
   * Implements ViewBinding and narrows the return type to ConstraintLayout, so callers need no
   * cast to reach layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout params from a container and is not attached,
   * so the caller must add it somewhere.
   */
  @NonNull
  public static FragmentSelectProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_select_product_list and binds the result. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSelectProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. Given a parent, the inflater still builds the
    // root's layout params from it but returns the inflated root instead of the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.fragment_select_product_list, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation produces the same tree as inflating with attach
      // set to true, while root stays the layout's own top view.
      parent.addView(root);
    }
    // If the layout lacks a required child, bind throws here; when attachToParent was true, root
    // has already been added to parent by this point.
    return bind(root);
  }

  /**
   * Also works on any root of this layout that was inflated elsewhere. rootView must be a
   * ConstraintLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static FragmentSelectProductListBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block sends every failed lookup to the single error path after it, with id still
    // holding the id that just failed. Control leaves the block normally only through its return
    // statement.
    missingId: {
      // The order of these lookups decides what gets reported. For example, if
      // cl_select_product_tip and tv_select_product_tip2 are both absent, the second check breaks
      // out with id set to cl_select_product_tip, and the later id is never tried or named.
      id = R.id.cl_select_product_no_data;
      // findChildViewById searches the views under rootView. Its generic result is cast at this
      // assignment, so a view of another class carrying this id throws ClassCastException here
      // rather than giving null.
      ConstraintLayout clSelectProductNoData = ViewBindings.findChildViewById(rootView, id);
      if (clSelectProductNoData == null) {
        break missingId;
      }

      id = R.id.cl_select_product_tip;
      ConstraintLayout clSelectProductTip = ViewBindings.findChildViewById(rootView, id);
      if (clSelectProductTip == null) {
        break missingId;
      }

      id = R.id.iv_select_product_no_data;
      ImageView ivSelectProductNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProductNoData == null) {
        break missingId;
      }

      id = R.id.iv_select_product_no_data1;
      ImageView ivSelectProductNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProductNoData1 == null) {
        break missingId;
      }

      id = R.id.iv_select_product_no_data2;
      ImageView ivSelectProductNoData2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProductNoData2 == null) {
        break missingId;
      }

      id = R.id.iv_select_product_no_data_view;
      ImageView ivSelectProductNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProductNoDataView == null) {
        break missingId;
      }

      id = R.id.ll_product_sort;
      LinearLayoutCompat llProductSort = ViewBindings.findChildViewById(rootView, id);
      if (llProductSort == null) {
        break missingId;
      }

      id = R.id.ll_select_product;
      LinearLayoutCompat llSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (llSelectProduct == null) {
        break missingId;
      }

      id = R.id.ll_select_product_no_data;
      ConstraintLayout llSelectProductNoData = ViewBindings.findChildViewById(rootView, id);
      if (llSelectProductNoData == null) {
        break missingId;
      }

      id = R.id.ll_select_product_similar;
      LinearLayout llSelectProductSimilar = ViewBindings.findChildViewById(rootView, id);
      if (llSelectProductSimilar == null) {
        break missingId;
      }

      id = R.id.refresh_select_product_footer;
      MyClassicsFooter refreshSelectProductFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshSelectProductFooter == null) {
        break missingId;
      }

      id = R.id.refresh_select_product_list;
      SmartRefreshLayout refreshSelectProductList = ViewBindings.findChildViewById(rootView, id);
      if (refreshSelectProductList == null) {
        break missingId;
      }

      id = R.id.rl_select_product_no_data;
      RelativeLayout rlSelectProductNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProductNoData == null) {
        break missingId;
      }

      id = R.id.rv_select_product_list;
      RecyclerView rvSelectProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProductList == null) {
        break missingId;
      }

      id = R.id.rv_select_product_similar_list;
      RecyclerView rvSelectProductSimilarList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProductSimilarList == null) {
        break missingId;
      }

      id = R.id.rv_select_product_tag;
      RecyclerView rvSelectProductTag = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProductTag == null) {
        break missingId;
      }

      id = R.id.tv_no_data_contact;
      TextView tvNoDataContact = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataContact == null) {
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

      id = R.id.tv_select_product_contact;
      TextView tvSelectProductContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductContact == null) {
        break missingId;
      }

      id = R.id.tv_select_product_filter;
      TextView tvSelectProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductFilter == null) {
        break missingId;
      }

      id = R.id.tv_select_product_footer;
      TextView tvSelectProductFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductFooter == null) {
        break missingId;
      }

      id = R.id.tv_select_product_header;
      TextView tvSelectProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductHeader == null) {
        break missingId;
      }

      id = R.id.tv_select_product_monitor;
      TextView tvSelectProductMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductMonitor == null) {
        break missingId;
      }

      id = R.id.tv_select_product_no_data1;
      TextView tvSelectProductNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductNoData1 == null) {
        break missingId;
      }

      id = R.id.tv_select_product_no_data_contact;
      TextView tvSelectProductNoDataContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductNoDataContact == null) {
        break missingId;
      }

      id = R.id.tv_select_product_no_data_monitor;
      TextView tvSelectProductNoDataMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductNoDataMonitor == null) {
        break missingId;
      }

      id = R.id.tv_select_product_no_data_tip;
      FontsTextView tvSelectProductNoDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductNoDataTip == null) {
        break missingId;
      }

      id = R.id.tv_select_product_no_data_tip2;
      TextView tvSelectProductNoDataTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductNoDataTip2 == null) {
        break missingId;
      }

      id = R.id.tv_select_product_tip;
      FontsTextView tvSelectProductTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductTip == null) {
        break missingId;
      }

      id = R.id.tv_select_product_tip2;
      TextView tvSelectProductTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductTip2 == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The root cast runs last, so a root of
      // the wrong type is caught only after every child was found.
      return new FragmentSelectProductListBinding((ConstraintLayout) rootView,
          clSelectProductNoData, clSelectProductTip, ivSelectProductNoData, ivSelectProductNoData1,
          ivSelectProductNoData2, ivSelectProductNoDataView, llProductSort, llSelectProduct,
          llSelectProductNoData, llSelectProductSimilar, refreshSelectProductFooter,
          refreshSelectProductList, rlSelectProductNoData, rvSelectProductList,
          rvSelectProductSimilarList, rvSelectProductTag, tvNoDataContact,
          tvProductCommissionRateSort, tvProductCommissionSort, tvProductComprehensiveSort,
          tvProductPriceToHandSort, tvProductSalesVolumeSort, tvSelectProductContact,
          tvSelectProductFilter, tvSelectProductFooter, tvSelectProductHeader,
          tvSelectProductMonitor, tvSelectProductNoData1, tvSelectProductNoDataContact,
          tvSelectProductNoDataMonitor, tvSelectProductNoDataTip, tvSelectProductNoDataTip2,
          tvSelectProductTip, tvSelectProductTip2);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry name, so
    // the message shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException; the name of the missing view is carried only
    // in the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
