/*
 * Holds typed references to the views of the activity_select_product layout, so callers can reach
 * them without repeated lookups. The inflate overloads inflate the layout and pass its root to
 * bind; callers can also call bind directly on a root that is already inflated. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first id that
 * is absent. Otherwise it passes every reference to the constructor. The root must be a
 * SmartRefreshLayout, and it is exposed both through getRoot and through the refreshSelectProduct
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.CenterTextView;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.MyTabLayout;
import com.selvarel.chanxuan.view.ObservableAppBarLayout;
import com.selvarel.chanxuan.view.refresh.HomeHeaderRefresh;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can ask for the root view. Every field is final and set
 * once by the constructor, so a binding always describes the single view tree it was built from.
 */
public final class ActivitySelectProductBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind stores the same object in refreshSelectProduct as well,
   * so these two fields always reference one instance.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ObservableAppBarLayout blSearchSelectProduct;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHomeSelectFilter;

  @NonNull
  public final ImageView ivTheTop;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llPlatformRouter;

  @NonNull
  public final LinearLayout llPlatformRouter2;

  /**
   * Declared as LinearLayoutCompat, unlike llPlatformRouter and llPlatformRouter2, so the layout
   * must use that class or a subclass for ll_product_sort.
   */
  @NonNull
  public final LinearLayoutCompat llProductSort;

  /**
   * Custom header found among the root's descendants. The layout must declare it as a
   * HomeHeaderRefresh, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HomeHeaderRefresh refreshHeaderSelectProduct;

  /**
   * Not looked up as a child: bind assigns the root itself here, so this field is identical to
   * rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshSelectProduct;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlLoginTip;

  @NonNull
  public final RelativeLayout rlSelectProductGuide;

  @NonNull
  public final RelativeLayout rlSelectProductTitle;

  /**
   * bind checks only that the two RecyclerViews exist and have the right class. Adapters and
   * layout managers are left to the caller.
   */
  @NonNull
  public final RecyclerView rvSelectProductList;

  @NonNull
  public final RecyclerView rvSelectProductTag;

  @NonNull
  public final MyTabLayout tabHomeSelectProduct;

  @NonNull
  public final TextView tvAddWindow;

  @NonNull
  public final FontsTextView tvAll;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvPlatformRouter1;

  @NonNull
  public final TextView tvPlatformRouter2;

  @NonNull
  public final TextView tvPlatformRouter3;

  @NonNull
  public final TextView tvPlatformRouter4;

  /**
   * The four CenterTextView sort fields require those ids to be declared with that class or a
   * subclass. tvProductComprehensiveSort, listed among them, only has to be a TextView.
   */
  @NonNull
  public final CenterTextView tvProductCommissionRateSort;

  @NonNull
  public final CenterTextView tvProductCommissionSort;

  @NonNull
  public final TextView tvProductComprehensiveSort;

  @NonNull
  public final CenterTextView tvProductPriceToHandSort;

  @NonNull
  public final CenterTextView tvProductSalesVolumeSort;

  @NonNull
  public final TextView tvSearchSelectProduct;

  @NonNull
  public final TextView tvSelectProductBatch;

  @NonNull
  public final TextView tvSelectProductFilter;

  @NonNull
  public final TextView tvSelectProductGuide;

  @NonNull
  public final TextView tvSelectProductGuideIsee;

  @NonNull
  public final TextView tvSelectProductGuideView;

  @NonNull
  public final TextView tvSelectProductMask;

  @NonNull
  public final FontsTextView tvToLogin;

  /**
   * Stores the references as given, without checks. The NonNull annotations guide tooling and are
   * not enforced at runtime, so a caller other than bind must supply real views itself. Parameter
   * order matches field order, and bind's positional call relies on that.
   */
  public ActivitySelectProductBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ObservableAppBarLayout blSearchSelectProduct, @NonNull ImageView ivBack,
      @NonNull ImageView ivHomeSelectFilter, @NonNull ImageView ivTheTop, @NonNull ImageView ivTip,
      @NonNull LinearLayout llPlatformRouter, @NonNull LinearLayout llPlatformRouter2,
      @NonNull LinearLayoutCompat llProductSort,
      @NonNull HomeHeaderRefresh refreshHeaderSelectProduct,
      @NonNull SmartRefreshLayout refreshSelectProduct, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlLoginTip, @NonNull RelativeLayout rlSelectProductGuide,
      @NonNull RelativeLayout rlSelectProductTitle, @NonNull RecyclerView rvSelectProductList,
      @NonNull RecyclerView rvSelectProductTag, @NonNull MyTabLayout tabHomeSelectProduct,
      @NonNull TextView tvAddWindow, @NonNull FontsTextView tvAll, @NonNull TextView tvCopyLink,
      @NonNull TextView tvPlatformRouter1, @NonNull TextView tvPlatformRouter2,
      @NonNull TextView tvPlatformRouter3, @NonNull TextView tvPlatformRouter4,
      @NonNull CenterTextView tvProductCommissionRateSort,
      @NonNull CenterTextView tvProductCommissionSort,
      @NonNull TextView tvProductComprehensiveSort,
      @NonNull CenterTextView tvProductPriceToHandSort,
      @NonNull CenterTextView tvProductSalesVolumeSort, @NonNull TextView tvSearchSelectProduct,
      @NonNull TextView tvSelectProductBatch, @NonNull TextView tvSelectProductFilter,
      @NonNull TextView tvSelectProductGuide, @NonNull TextView tvSelectProductGuideIsee,
      @NonNull TextView tvSelectProductGuideView, @NonNull TextView tvSelectProductMask,
      @NonNull FontsTextView tvToLogin) {
    this.rootView = rootView;
    this.blSearchSelectProduct = blSearchSelectProduct;
    this.ivBack = ivBack;
    this.ivHomeSelectFilter = ivHomeSelectFilter;
    this.ivTheTop = ivTheTop;
    this.ivTip = ivTip;
    this.llPlatformRouter = llPlatformRouter;
    this.llPlatformRouter2 = llPlatformRouter2;
    this.llProductSort = llProductSort;
    this.refreshHeaderSelectProduct = refreshHeaderSelectProduct;
    this.refreshSelectProduct = refreshSelectProduct;
    this.rlEdit = rlEdit;
    this.rlLoginTip = rlLoginTip;
    this.rlSelectProductGuide = rlSelectProductGuide;
    this.rlSelectProductTitle = rlSelectProductTitle;
    this.rvSelectProductList = rvSelectProductList;
    this.rvSelectProductTag = rvSelectProductTag;
    this.tabHomeSelectProduct = tabHomeSelectProduct;
    this.tvAddWindow = tvAddWindow;
    this.tvAll = tvAll;
    this.tvCopyLink = tvCopyLink;
    this.tvPlatformRouter1 = tvPlatformRouter1;
    this.tvPlatformRouter2 = tvPlatformRouter2;
    this.tvPlatformRouter3 = tvPlatformRouter3;
    this.tvPlatformRouter4 = tvPlatformRouter4;
    this.tvProductCommissionRateSort = tvProductCommissionRateSort;
    this.tvProductCommissionSort = tvProductCommissionSort;
    this.tvProductComprehensiveSort = tvProductComprehensiveSort;
    this.tvProductPriceToHandSort = tvProductPriceToHandSort;
    this.tvProductSalesVolumeSort = tvProductSalesVolumeSort;
    this.tvSearchSelectProduct = tvSearchSelectProduct;
    this.tvSelectProductBatch = tvSelectProductBatch;
    this.tvSelectProductFilter = tvSelectProductFilter;
    this.tvSelectProductGuide = tvSelectProductGuide;
    this.tvSelectProductGuideIsee = tvSelectProductGuideIsee;
    this.tvSelectProductGuideView = tvSelectProductGuideView;
    this.tvSelectProductMask = tvSelectProductMask;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_product, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws, the inflated view has already
      // been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and the break leaves
    // the block, id still holds the one that was not found. Example: if both iv_back and
    // tv_to_login are absent, the iv_back check runs first, so the message names iv_back and
    // tv_to_login is never checked.
    missingId: {
      id = R.id.bl_search_select_product;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast at the assignment, so a view with the right id but an incompatible class throws
      // ClassCastException instead of being reported as missing.
      ObservableAppBarLayout blSearchSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (blSearchSelectProduct == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_home_select_filter;
      ImageView ivHomeSelectFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSelectFilter == null) {
        break missingId;
      }

      id = R.id.iv_the_top;
      ImageView ivTheTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTheTop == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_platform_router;
      LinearLayout llPlatformRouter = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformRouter == null) {
        break missingId;
      }

      id = R.id.ll_platform_router2;
      LinearLayout llPlatformRouter2 = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformRouter2 == null) {
        break missingId;
      }

      id = R.id.ll_product_sort;
      LinearLayoutCompat llProductSort = ViewBindings.findChildViewById(rootView, id);
      if (llProductSort == null) {
        break missingId;
      }

      id = R.id.refresh_header_select_product;
      HomeHeaderRefresh refreshHeaderSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeaderSelectProduct == null) {
        break missingId;
      }

      // The refresh layout is the root, so it is taken by cast rather than by lookup. Because this
      // comes after the first nine lookups, a root of the wrong class is detected only once those
      // views are found, and it then fails with ClassCastException, not the missing-view
      // exception.
      SmartRefreshLayout refreshSelectProduct = (SmartRefreshLayout) rootView;

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_login_tip;
      RelativeLayout rlLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginTip == null) {
        break missingId;
      }

      id = R.id.rl_select_product_guide;
      RelativeLayout rlSelectProductGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProductGuide == null) {
        break missingId;
      }

      id = R.id.rl_select_product_title;
      RelativeLayout rlSelectProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProductTitle == null) {
        break missingId;
      }

      id = R.id.rv_select_product_list;
      RecyclerView rvSelectProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProductList == null) {
        break missingId;
      }

      id = R.id.rv_select_product_tag;
      RecyclerView rvSelectProductTag = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProductTag == null) {
        break missingId;
      }

      id = R.id.tab_home_select_product;
      MyTabLayout tabHomeSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeSelectProduct == null) {
        break missingId;
      }

      id = R.id.tv_add_window;
      TextView tvAddWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWindow == null) {
        break missingId;
      }

      id = R.id.tv_all;
      FontsTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_platform_router1;
      TextView tvPlatformRouter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformRouter1 == null) {
        break missingId;
      }

      id = R.id.tv_platform_router2;
      TextView tvPlatformRouter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformRouter2 == null) {
        break missingId;
      }

      id = R.id.tv_platform_router3;
      TextView tvPlatformRouter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformRouter3 == null) {
        break missingId;
      }

      id = R.id.tv_platform_router4;
      TextView tvPlatformRouter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformRouter4 == null) {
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

      id = R.id.tv_search_select_product;
      TextView tvSearchSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSelectProduct == null) {
        break missingId;
      }

      id = R.id.tv_select_product_batch;
      TextView tvSelectProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductBatch == null) {
        break missingId;
      }

      id = R.id.tv_select_product_filter;
      TextView tvSelectProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductFilter == null) {
        break missingId;
      }

      id = R.id.tv_select_product_guide;
      TextView tvSelectProductGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuide == null) {
        break missingId;
      }

      id = R.id.tv_select_product_guide_isee;
      TextView tvSelectProductGuideIsee = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuideIsee == null) {
        break missingId;
      }

      id = R.id.tv_select_product_guide_view;
      TextView tvSelectProductGuideView = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuideView == null) {
        break missingId;
      }

      id = R.id.tv_select_product_mask;
      TextView tvSelectProductMask = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductMask == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      FontsTextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the first argument.
      // The arguments are positional and many share the TextView type, so reordering them would
      // compile and silently swap fields.
      return new ActivitySelectProductBinding((SmartRefreshLayout) rootView, blSearchSelectProduct,
          ivBack, ivHomeSelectFilter, ivTheTop, ivTip, llPlatformRouter, llPlatformRouter2,
          llProductSort, refreshHeaderSelectProduct, refreshSelectProduct, rlEdit, rlLoginTip,
          rlSelectProductGuide, rlSelectProductTitle, rvSelectProductList, rvSelectProductTag,
          tabHomeSelectProduct, tvAddWindow, tvAll, tvCopyLink, tvPlatformRouter1,
          tvPlatformRouter2, tvPlatformRouter3, tvPlatformRouter4, tvProductCommissionRateSort,
          tvProductCommissionSort, tvProductComprehensiveSort, tvProductPriceToHandSort,
          tvProductSalesVolumeSort, tvSearchSelectProduct, tvSelectProductBatch,
          tvSelectProductFilter, tvSelectProductGuide, tvSelectProductGuideIsee,
          tvSelectProductGuideView, tvSelectProductMask, tvToLogin);
    }
    // Reached only through a break, so id holds one of the layout ids above. getResourceName turns
    // it into the package:type/entry form, for example ending in id/iv_back. This local can share
    // the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to handle it must
    // catch that type. No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
