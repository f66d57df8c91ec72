/*
 * Binds the view tree inflated from the fragment_select_product layout to typed, final fields, so
 * callers reach each widget without their own findViewById calls. Both inflate overloads build the
 * tree from that layout resource and pass its root to bind. bind looks up every required child by
 * id in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names that id. When every lookup succeeds, bind passes the root, cast to
 * SmartRefreshLayout, together with each found view to the constructor, which only stores them. A
 * binding built through bind also stores that same root object as refreshSelectProductTop.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.MyTextSwitcher;
import com.selvarel.chanxuan.view.ObservableAppBarLayout;
import com.selvarel.chanxuan.view.refresh.HomeHeaderRefresh;
import com.selvarel.chanxuan.view.segmented.SegmentedControlView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was built from; inflating again yields a new binding over new views. Implementing
 * ViewBinding lets generic code reach the root through getRoot without knowing this class.
 */
public final class FragmentSelectProductBinding implements ViewBinding {

  /**
   * Root of the bound tree, taken from the view handed to bind and cast to SmartRefreshLayout;
   * getRoot returns exactly this object.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Two Banner fields come from separate ids, banner_select_product and
   * banner_select_product_router, so they are distinct views, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final Banner bannerSelectProduct;

  @NonNull
  public final Banner bannerSelectProductRouter;

  /**
   * Typed as the app's own ObservableAppBarLayout, so its members are reachable here without a
   * cast.
   */
  @NonNull
  public final ObservableAppBarLayout blSearchSelectProduct;

  @NonNull
  public final ConstraintLayout clOrder;

  /**
   * clOrderInvisible and clOrderVisible are looked up independently, so the layout has to contain
   * both containers, whichever of them is currently shown.
   */
  @NonNull
  public final ConstraintLayout clOrderInvisible;

  @NonNull
  public final ConstraintLayout clOrderVisible;

  @NonNull
  public final ConstraintLayout clSelectProduct;

  @NonNull
  public final ConstraintLayout clSelectProductCategory;

  @NonNull
  public final ConstraintLayout clSelectProductTop;

  /**
   * Footer from the SmartRefresh library, found by id like the other children rather than taken
   * from a refresh layout.
   */
  @NonNull
  public final ClassicsFooter footerSelectProduct;

  /**
   * icOrderEye and ivEye are two separate ImageView lookups with different id prefixes; a layout
   * that supplies only one of them makes bind throw.
   */
  @NonNull
  public final ImageView icOrderEye;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivSelectProductScan;

  @NonNull
  public final ImageView ivSelectProductService;

  @NonNull
  public final ImageView ivSelectProductTitle;

  @NonNull
  public final ImageView ivTheTop;

  /**
   * llPlatformRouter and llPlatformRouter2 are plain LinearLayouts, while llSelectProduct below is
   * the appcompat LinearLayoutCompat, so the two kinds expose different member sets.
   */
  @NonNull
  public final LinearLayout llPlatformRouter;

  @NonNull
  public final LinearLayout llPlatformRouter2;

  @NonNull
  public final LinearLayoutCompat llSelectProduct;

  @NonNull
  public final LinearLayout llSelectProductRouter;

  /**
   * Custom header type from the app's refresh package, found among the root's descendants like
   * every other child.
   */
  @NonNull
  public final HomeHeaderRefresh refreshHeaderSelectProductTop;

  /**
   * A SmartRefreshLayout found inside the tree by id; it is a separate object from rootView,
   * unlike refreshSelectProductTop.
   */
  @NonNull
  public final SmartRefreshLayout refreshSelectProduct;

  /**
   * Never searched for by id: bind assigns the root view itself here, so in a binding made by bind
   * this field and rootView refer to the same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshSelectProductTop;

  @NonNull
  public final RelativeLayout rlLoginTip;

  @NonNull
  public final RelativeLayout rlSegmentedOrder;

  @NonNull
  public final RelativeLayout rlSelectProductAdd;

  /**
   * Guide views come in four numbered sets; each index from 1 to 4 has this RelativeLayout plus
   * three TextViews below (tvSelectProductGuide, Isee and View), and all sixteen are required.
   */
  @NonNull
  public final RelativeLayout rlSelectProductGuide1;

  @NonNull
  public final RelativeLayout rlSelectProductGuide2;

  @NonNull
  public final RelativeLayout rlSelectProductGuide3;

  @NonNull
  public final RelativeLayout rlSelectProductGuide4;

  @NonNull
  public final RelativeLayout rlSelectProductNotice;

  /**
   * Typed ConstraintLayout, as the lookup in bind declares, despite the rl prefix that the
   * RelativeLayout fields use.
   */
  @NonNull
  public final ConstraintLayout rlSelectProductTitle;

  /**
   * Five RecyclerView fields follow, each from its own id; bind only finds them and sets no
   * adapters or layout managers.
   */
  @NonNull
  public final RecyclerView rvSelectProduct;

  @NonNull
  public final RecyclerView rvSelectProductAd;

  @NonNull
  public final RecyclerView rvSelectProductCategory;

  @NonNull
  public final RecyclerView rvSelectProductRouter;

  @NonNull
  public final RecyclerView rvSeletctProductTag;

  /**
   * Custom segmented control from the app's segmented package; it and its container
   * rlSegmentedOrder are bound as separate fields.
   */
  @NonNull
  public final SegmentedControlView segmentedOrder;

  @NonNull
  public final MyTextSwitcher tsSelectProductNotice;

  /**
   * tvOrderCommission, tvOrderGmv and tvOrderTotal are FontsTextView, while their Before, Tip and
   * Invisible companions are plain TextView, so FontsTextView members are only reachable through
   * these three fields.
   */
  @NonNull
  public final FontsTextView tvOrderCommission;

  @NonNull
  public final TextView tvOrderCommissionBefore;

  @NonNull
  public final TextView tvOrderCommissionInvisible;

  @NonNull
  public final TextView tvOrderCommissionTip;

  @NonNull
  public final FontsTextView tvOrderGmv;

  @NonNull
  public final TextView tvOrderGmvBefore;

  @NonNull
  public final TextView tvOrderGmvRatio;

  @NonNull
  public final TextView tvOrderGmvTip;

  @NonNull
  public final TextView tvOrderGmvTipInvisible;

  @NonNull
  public final FontsTextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderTotalBefore;

  @NonNull
  public final TextView tvOrderTotalTip;

  @NonNull
  public final TextView tvOrderTotalTipInvisible;

  /**
   * Four numbered TextViews, each looked up separately; none is derived from llPlatformRouter or
   * llPlatformRouter2.
   */
  @NonNull
  public final TextView tvPlatformRouter1;

  @NonNull
  public final TextView tvPlatformRouter2;

  @NonNull
  public final TextView tvPlatformRouter3;

  @NonNull
  public final TextView tvPlatformRouter4;

  @NonNull
  public final TextView tvSearchSelectProduct;

  /**
   * Despite the tv prefix this field is a NestedScrollView, so callers get a scroll container and
   * must look inside it for any text.
   */
  @NonNull
  public final NestedScrollView tvSelectProductEmpty;

  @NonNull
  public final TextView tvSelectProductGuide1;

  @NonNull
  public final TextView tvSelectProductGuide2;

  @NonNull
  public final TextView tvSelectProductGuide3;

  @NonNull
  public final TextView tvSelectProductGuide4;

  @NonNull
  public final TextView tvSelectProductGuideIsee1;

  @NonNull
  public final TextView tvSelectProductGuideIsee2;

  @NonNull
  public final TextView tvSelectProductGuideIsee3;

  @NonNull
  public final TextView tvSelectProductGuideIsee4;

  @NonNull
  public final TextView tvSelectProductGuideView1;

  @NonNull
  public final TextView tvSelectProductGuideView2;

  @NonNull
  public final TextView tvSelectProductGuideView3;

  @NonNull
  public final TextView tvSelectProductGuideView4;

  /**
   * tvSelectProductLikes and tvToLogin share the FontsTextView type with the order value fields.
   */
  @NonNull
  public final FontsTextView tvSelectProductLikes;

  @NonNull
  public final TextView tvSelectProductMask;

  @NonNull
  public final FontsTextView tvToLogin;

  /**
   * Bound as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View viewSelectProductCategory;

  public FragmentSelectProductBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Banner bannerSelectProduct, @NonNull Banner bannerSelectProductRouter,
      @NonNull ObservableAppBarLayout blSearchSelectProduct, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout clOrderInvisible, @NonNull ConstraintLayout clOrderVisible,
      @NonNull ConstraintLayout clSelectProduct,
      @NonNull ConstraintLayout clSelectProductCategory,
      @NonNull ConstraintLayout clSelectProductTop, @NonNull ClassicsFooter footerSelectProduct,
      @NonNull ImageView icOrderEye, @NonNull ImageView ivEye,
      @NonNull ImageView ivSelectProductScan, @NonNull ImageView ivSelectProductService,
      @NonNull ImageView ivSelectProductTitle, @NonNull ImageView ivTheTop,
      @NonNull LinearLayout llPlatformRouter, @NonNull LinearLayout llPlatformRouter2,
      @NonNull LinearLayoutCompat llSelectProduct, @NonNull LinearLayout llSelectProductRouter,
      @NonNull HomeHeaderRefresh refreshHeaderSelectProductTop,
      @NonNull SmartRefreshLayout refreshSelectProduct,
      @NonNull SmartRefreshLayout refreshSelectProductTop, @NonNull RelativeLayout rlLoginTip,
      @NonNull RelativeLayout rlSegmentedOrder, @NonNull RelativeLayout rlSelectProductAdd,
      @NonNull RelativeLayout rlSelectProductGuide1,
      @NonNull RelativeLayout rlSelectProductGuide2,
      @NonNull RelativeLayout rlSelectProductGuide3,
      @NonNull RelativeLayout rlSelectProductGuide4,
      @NonNull RelativeLayout rlSelectProductNotice,
      @NonNull ConstraintLayout rlSelectProductTitle, @NonNull RecyclerView rvSelectProduct,
      @NonNull RecyclerView rvSelectProductAd, @NonNull RecyclerView rvSelectProductCategory,
      @NonNull RecyclerView rvSelectProductRouter, @NonNull RecyclerView rvSeletctProductTag,
      @NonNull SegmentedControlView segmentedOrder,
      @NonNull MyTextSwitcher tsSelectProductNotice, @NonNull FontsTextView tvOrderCommission,
      @NonNull TextView tvOrderCommissionBefore, @NonNull TextView tvOrderCommissionInvisible,
      @NonNull TextView tvOrderCommissionTip, @NonNull FontsTextView tvOrderGmv,
      @NonNull TextView tvOrderGmvBefore, @NonNull TextView tvOrderGmvRatio,
      @NonNull TextView tvOrderGmvTip, @NonNull TextView tvOrderGmvTipInvisible,
      @NonNull FontsTextView tvOrderTotal, @NonNull TextView tvOrderTotalBefore,
      @NonNull TextView tvOrderTotalTip, @NonNull TextView tvOrderTotalTipInvisible,
      @NonNull TextView tvPlatformRouter1, @NonNull TextView tvPlatformRouter2,
      @NonNull TextView tvPlatformRouter3, @NonNull TextView tvPlatformRouter4,
      @NonNull TextView tvSearchSelectProduct, @NonNull NestedScrollView tvSelectProductEmpty,
      @NonNull TextView tvSelectProductGuide1, @NonNull TextView tvSelectProductGuide2,
      @NonNull TextView tvSelectProductGuide3, @NonNull TextView tvSelectProductGuide4,
      @NonNull TextView tvSelectProductGuideIsee1, @NonNull TextView tvSelectProductGuideIsee2,
      @NonNull TextView tvSelectProductGuideIsee3, @NonNull TextView tvSelectProductGuideIsee4,
      @NonNull TextView tvSelectProductGuideView1, @NonNull TextView tvSelectProductGuideView2,
      @NonNull TextView tvSelectProductGuideView3, @NonNull TextView tvSelectProductGuideView4,
      @NonNull FontsTextView tvSelectProductLikes, @NonNull TextView tvSelectProductMask,
      @NonNull FontsTextView tvToLogin, @NonNull View viewSelectProductCategory) {
    // Each parameter is copied into the field of the same name; because every field is final, a
    // field left without an assignment here would not compile.
    this.rootView = rootView;
    this.bannerSelectProduct = bannerSelectProduct;
    this.bannerSelectProductRouter = bannerSelectProductRouter;
    this.blSearchSelectProduct = blSearchSelectProduct;
    this.clOrder = clOrder;
    this.clOrderInvisible = clOrderInvisible;
    this.clOrderVisible = clOrderVisible;
    this.clSelectProduct = clSelectProduct;
    this.clSelectProductCategory = clSelectProductCategory;
    this.clSelectProductTop = clSelectProductTop;
    this.footerSelectProduct = footerSelectProduct;
    this.icOrderEye = icOrderEye;
    this.ivEye = ivEye;
    this.ivSelectProductScan = ivSelectProductScan;
    this.ivSelectProductService = ivSelectProductService;
    this.ivSelectProductTitle = ivSelectProductTitle;
    this.ivTheTop = ivTheTop;
    this.llPlatformRouter = llPlatformRouter;
    this.llPlatformRouter2 = llPlatformRouter2;
    this.llSelectProduct = llSelectProduct;
    this.llSelectProductRouter = llSelectProductRouter;
    this.refreshHeaderSelectProductTop = refreshHeaderSelectProductTop;
    this.refreshSelectProduct = refreshSelectProduct;
    // When called from bind this receives the same object as rootView above.
    this.refreshSelectProductTop = refreshSelectProductTop;
    this.rlLoginTip = rlLoginTip;
    this.rlSegmentedOrder = rlSegmentedOrder;
    this.rlSelectProductAdd = rlSelectProductAdd;
    this.rlSelectProductGuide1 = rlSelectProductGuide1;
    this.rlSelectProductGuide2 = rlSelectProductGuide2;
    this.rlSelectProductGuide3 = rlSelectProductGuide3;
    this.rlSelectProductGuide4 = rlSelectProductGuide4;
    this.rlSelectProductNotice = rlSelectProductNotice;
    this.rlSelectProductTitle = rlSelectProductTitle;
    this.rvSelectProduct = rvSelectProduct;
    this.rvSelectProductAd = rvSelectProductAd;
    this.rvSelectProductCategory = rvSelectProductCategory;
    this.rvSelectProductRouter = rvSelectProductRouter;
    this.rvSeletctProductTag = rvSeletctProductTag;
    this.segmentedOrder = segmentedOrder;
    this.tsSelectProductNotice = tsSelectProductNotice;
    this.tvOrderCommission = tvOrderCommission;
    this.tvOrderCommissionBefore = tvOrderCommissionBefore;
    this.tvOrderCommissionInvisible = tvOrderCommissionInvisible;
    this.tvOrderCommissionTip = tvOrderCommissionTip;
    this.tvOrderGmv = tvOrderGmv;
    this.tvOrderGmvBefore = tvOrderGmvBefore;
    this.tvOrderGmvRatio = tvOrderGmvRatio;
    this.tvOrderGmvTip = tvOrderGmvTip;
    this.tvOrderGmvTipInvisible = tvOrderGmvTipInvisible;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalBefore = tvOrderTotalBefore;
    this.tvOrderTotalTip = tvOrderTotalTip;
    this.tvOrderTotalTipInvisible = tvOrderTotalTipInvisible;
    this.tvPlatformRouter1 = tvPlatformRouter1;
    this.tvPlatformRouter2 = tvPlatformRouter2;
    this.tvPlatformRouter3 = tvPlatformRouter3;
    this.tvPlatformRouter4 = tvPlatformRouter4;
    this.tvSearchSelectProduct = tvSearchSelectProduct;
    this.tvSelectProductEmpty = tvSelectProductEmpty;
    this.tvSelectProductGuide1 = tvSelectProductGuide1;
    this.tvSelectProductGuide2 = tvSelectProductGuide2;
    this.tvSelectProductGuide3 = tvSelectProductGuide3;
    this.tvSelectProductGuide4 = tvSelectProductGuide4;
    this.tvSelectProductGuideIsee1 = tvSelectProductGuideIsee1;
    this.tvSelectProductGuideIsee2 = tvSelectProductGuideIsee2;
    this.tvSelectProductGuideIsee3 = tvSelectProductGuideIsee3;
    this.tvSelectProductGuideIsee4 = tvSelectProductGuideIsee4;
    this.tvSelectProductGuideView1 = tvSelectProductGuideView1;
    this.tvSelectProductGuideView2 = tvSelectProductGuideView2;
    this.tvSelectProductGuideView3 = tvSelectProductGuideView3;
    this.tvSelectProductGuideView4 = tvSelectProductGuideView4;
    this.tvSelectProductLikes = tvSelectProductLikes;
    this.tvSelectProductMask = tvSelectProductMask;
    this.tvToLogin = tvToLogin;
    this.viewSelectProductCategory = viewSelectProductCategory;
  }

  /**
   * Narrows ViewBinding's View return type to SmartRefreshLayout, so callers can use
   * refresh-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; with a null parent the LayoutInflater
    // creates no layout params from the root element's layout attributes, and the caller must
    // place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView runs,
   * and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not parent; passing parent still lets the inflater build layout params that suit parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_select_product, parent, false);
    // Attaching is done by hand after inflation so that root keeps pointing at the inflated
    // SmartRefreshLayout that bind needs, which an inflate call with attachToRoot true would not
    // return.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required id is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a SmartRefreshLayout, because it is cast to that type twice, and all 73
   * looked-up ids must be present among its descendants with the declared view types; otherwise an
   * exception is thrown and no binding is created.
   */
  @NonNull
  public static FragmentSelectProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every successful path ends at the return inside this labeled block, so control reaches the
    // code after it only through a break, and id then holds the id of the lookup that failed.
    missingId: {
      // id is set before each lookup, not after, so it already holds the right value when a break
      // jumps out. Each R.id constant must exist in the generated resources, so an id that no
      // layout defines breaks compilation here, while an id that exists only in other layouts
      // compiles and fails at bind time.
      id = R.id.banner_select_product;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has this id. Its generic return is cast to the declared local type, so a view
      // that has this id but a different class fails with ClassCastException instead of null.
      Banner bannerSelectProduct = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the block, so later views are never searched and only the first
      // missing id is reported. For example, if both cl_order and iv_eye were absent, the message
      // would name cl_order, because it is checked earlier.
      if (bannerSelectProduct == null) {
        break missingId;
      }

      id = R.id.banner_select_product_router;
      Banner bannerSelectProductRouter = ViewBindings.findChildViewById(rootView, id);
      if (bannerSelectProductRouter == null) {
        break missingId;
      }

      id = R.id.bl_search_select_product;
      ObservableAppBarLayout blSearchSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (blSearchSelectProduct == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_order_invisible;
      ConstraintLayout clOrderInvisible = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInvisible == null) {
        break missingId;
      }

      id = R.id.cl_order_visible;
      ConstraintLayout clOrderVisible = ViewBindings.findChildViewById(rootView, id);
      if (clOrderVisible == null) {
        break missingId;
      }

      id = R.id.cl_select_product;
      ConstraintLayout clSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (clSelectProduct == null) {
        break missingId;
      }

      id = R.id.cl_select_product_category;
      ConstraintLayout clSelectProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (clSelectProductCategory == null) {
        break missingId;
      }

      id = R.id.cl_select_product_top;
      ConstraintLayout clSelectProductTop = ViewBindings.findChildViewById(rootView, id);
      if (clSelectProductTop == null) {
        break missingId;
      }

      id = R.id.footer_select_product;
      ClassicsFooter footerSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (footerSelectProduct == null) {
        break missingId;
      }

      id = R.id.ic_order_eye;
      ImageView icOrderEye = ViewBindings.findChildViewById(rootView, id);
      if (icOrderEye == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_select_product_scan;
      ImageView ivSelectProductScan = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProductScan == null) {
        break missingId;
      }

      id = R.id.iv_select_product_service;
      ImageView ivSelectProductService = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProductService == null) {
        break missingId;
      }

      id = R.id.iv_select_product_title;
      ImageView ivSelectProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProductTitle == null) {
        break missingId;
      }

      id = R.id.iv_the_top;
      ImageView ivTheTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTheTop == null) {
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

      id = R.id.ll_select_product;
      LinearLayoutCompat llSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (llSelectProduct == null) {
        break missingId;
      }

      id = R.id.ll_select_product_router;
      LinearLayout llSelectProductRouter = ViewBindings.findChildViewById(rootView, id);
      if (llSelectProductRouter == null) {
        break missingId;
      }

      id = R.id.refresh_header_select_product_top;
      HomeHeaderRefresh refreshHeaderSelectProductTop = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeaderSelectProductTop == null) {
        break missingId;
      }

      id = R.id.refresh_select_product;
      SmartRefreshLayout refreshSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (refreshSelectProduct == null) {
        break missingId;
      }

      // Taken directly instead of searched for, because findChildViewById only examines
      // descendants. This cast runs after the first 22 lookups, so a root of another class throws
      // ClassCastException here only once all 22 of those views were found.
      SmartRefreshLayout refreshSelectProductTop = (SmartRefreshLayout) rootView;

      // Lookups resume with the same assign, search and check pattern, and no view after this
      // point is taken without a search.
      id = R.id.rl_login_tip;
      RelativeLayout rlLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginTip == null) {
        break missingId;
      }

      id = R.id.rl_segmented_order;
      RelativeLayout rlSegmentedOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlSegmentedOrder == null) {
        break missingId;
      }

      id = R.id.rl_select_product_add;
      RelativeLayout rlSelectProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProductAdd == null) {
        break missingId;
      }

      id = R.id.rl_select_product_guide1;
      RelativeLayout rlSelectProductGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProductGuide1 == null) {
        break missingId;
      }

      id = R.id.rl_select_product_guide2;
      RelativeLayout rlSelectProductGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProductGuide2 == null) {
        break missingId;
      }

      id = R.id.rl_select_product_guide3;
      RelativeLayout rlSelectProductGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProductGuide3 == null) {
        break missingId;
      }

      id = R.id.rl_select_product_guide4;
      RelativeLayout rlSelectProductGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProductGuide4 == null) {
        break missingId;
      }

      id = R.id.rl_select_product_notice;
      RelativeLayout rlSelectProductNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProductNotice == null) {
        break missingId;
      }

      id = R.id.rl_select_product_title;
      ConstraintLayout rlSelectProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProductTitle == null) {
        break missingId;
      }

      id = R.id.rv_select_product;
      RecyclerView rvSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProduct == null) {
        break missingId;
      }

      id = R.id.rv_select_product_ad;
      RecyclerView rvSelectProductAd = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProductAd == null) {
        break missingId;
      }

      id = R.id.rv_select_product_category;
      RecyclerView rvSelectProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProductCategory == null) {
        break missingId;
      }

      id = R.id.rv_select_product_router;
      RecyclerView rvSelectProductRouter = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProductRouter == null) {
        break missingId;
      }

      // The R.id name must match the layout id letter for letter, spelling included, or the
      // constant would not exist.
      id = R.id.rv_seletct_product_tag;
      RecyclerView rvSeletctProductTag = ViewBindings.findChildViewById(rootView, id);
      if (rvSeletctProductTag == null) {
        break missingId;
      }

      id = R.id.segmented_order;
      SegmentedControlView segmentedOrder = ViewBindings.findChildViewById(rootView, id);
      if (segmentedOrder == null) {
        break missingId;
      }

      id = R.id.ts_select_product_notice;
      MyTextSwitcher tsSelectProductNotice = ViewBindings.findChildViewById(rootView, id);
      if (tsSelectProductNotice == null) {
        break missingId;
      }

      id = R.id.tv_order_commission;
      FontsTextView tvOrderCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_commission_before;
      TextView tvOrderCommissionBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommissionBefore == null) {
        break missingId;
      }

      id = R.id.tv_order_commission_invisible;
      TextView tvOrderCommissionInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommissionInvisible == null) {
        break missingId;
      }

      id = R.id.tv_order_commission_tip;
      TextView tvOrderCommissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommissionTip == null) {
        break missingId;
      }

      id = R.id.tv_order_gmv;
      FontsTextView tvOrderGmv = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGmv == null) {
        break missingId;
      }

      id = R.id.tv_order_gmv_before;
      TextView tvOrderGmvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGmvBefore == null) {
        break missingId;
      }

      id = R.id.tv_order_gmv_ratio;
      TextView tvOrderGmvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGmvRatio == null) {
        break missingId;
      }

      id = R.id.tv_order_gmv_tip;
      TextView tvOrderGmvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGmvTip == null) {
        break missingId;
      }

      id = R.id.tv_order_gmv_tip_invisible;
      TextView tvOrderGmvTipInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGmvTipInvisible == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      FontsTextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_order_total_before;
      TextView tvOrderTotalBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalBefore == null) {
        break missingId;
      }

      id = R.id.tv_order_total_tip;
      TextView tvOrderTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalTip == null) {
        break missingId;
      }

      id = R.id.tv_order_total_tip_invisible;
      TextView tvOrderTotalTipInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalTipInvisible == null) {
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

      id = R.id.tv_search_select_product;
      TextView tvSearchSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSelectProduct == null) {
        break missingId;
      }

      // Declared as NestedScrollView, so if the layout gave tv_select_product_empty to a TextView,
      // this assignment would throw ClassCastException rather than leaving a null.
      id = R.id.tv_select_product_empty;
      NestedScrollView tvSelectProductEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductEmpty == null) {
        break missingId;
      }

      // The guide views are checked by kind, not by index: tvSelectProductGuide 1 to 4, then Isee
      // 1 to 4, then View 1 to 4. When several are missing, the first one in that order is named.
      id = R.id.tv_select_product_guide1;
      TextView tvSelectProductGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuide1 == null) {
        break missingId;
      }

      id = R.id.tv_select_product_guide2;
      TextView tvSelectProductGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_select_product_guide3;
      TextView tvSelectProductGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuide3 == null) {
        break missingId;
      }

      id = R.id.tv_select_product_guide4;
      TextView tvSelectProductGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuide4 == null) {
        break missingId;
      }

      id = R.id.tv_select_product_guide_isee1;
      TextView tvSelectProductGuideIsee1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuideIsee1 == null) {
        break missingId;
      }

      id = R.id.tv_select_product_guide_isee2;
      TextView tvSelectProductGuideIsee2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuideIsee2 == null) {
        break missingId;
      }

      id = R.id.tv_select_product_guide_isee3;
      TextView tvSelectProductGuideIsee3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuideIsee3 == null) {
        break missingId;
      }

      id = R.id.tv_select_product_guide_isee4;
      TextView tvSelectProductGuideIsee4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuideIsee4 == null) {
        break missingId;
      }

      id = R.id.tv_select_product_guide_view1;
      TextView tvSelectProductGuideView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuideView1 == null) {
        break missingId;
      }

      id = R.id.tv_select_product_guide_view2;
      TextView tvSelectProductGuideView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuideView2 == null) {
        break missingId;
      }

      id = R.id.tv_select_product_guide_view3;
      TextView tvSelectProductGuideView3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuideView3 == null) {
        break missingId;
      }

      id = R.id.tv_select_product_guide_view4;
      TextView tvSelectProductGuideView4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuideView4 == null) {
        break missingId;
      }

      id = R.id.tv_select_product_likes;
      FontsTextView tvSelectProductLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductLikes == null) {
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

      // Last lookup; if this succeeds, all 73 searched views are non-null and the return below is
      // reached.
      id = R.id.view_select_product_category;
      View viewSelectProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectProductCategory == null) {
        break missingId;
      }

      // Reached only when all 73 lookups succeeded. The root is cast again here and is also passed
      // as refreshSelectProductTop, so those two arguments are the same object. The argument order
      // must match the constructor's parameter order; many neighbouring parameters share a type,
      // such as the TextView runs, so a swapped pair would still compile and bind the wrong view
      // to a field.
      return new FragmentSelectProductBinding((SmartRefreshLayout) rootView, bannerSelectProduct,
          bannerSelectProductRouter, blSearchSelectProduct, clOrder, clOrderInvisible, clOrderVisible,
          clSelectProduct, clSelectProductCategory, clSelectProductTop, footerSelectProduct,
          icOrderEye, ivEye, ivSelectProductScan, ivSelectProductService, ivSelectProductTitle,
          ivTheTop, llPlatformRouter, llPlatformRouter2, llSelectProduct, llSelectProductRouter,
          refreshHeaderSelectProductTop, refreshSelectProduct, refreshSelectProductTop, rlLoginTip,
          rlSegmentedOrder, rlSelectProductAdd, rlSelectProductGuide1, rlSelectProductGuide2,
          rlSelectProductGuide3, rlSelectProductGuide4, rlSelectProductNotice, rlSelectProductTitle,
          rvSelectProduct, rvSelectProductAd, rvSelectProductCategory, rvSelectProductRouter,
          rvSeletctProductTag, segmentedOrder, tsSelectProductNotice, tvOrderCommission,
          tvOrderCommissionBefore, tvOrderCommissionInvisible, tvOrderCommissionTip, tvOrderGmv,
          tvOrderGmvBefore, tvOrderGmvRatio, tvOrderGmvTip, tvOrderGmvTipInvisible, tvOrderTotal,
          tvOrderTotalBefore, tvOrderTotalTip, tvOrderTotalTipInvisible, tvPlatformRouter1,
          tvPlatformRouter2, tvPlatformRouter3, tvPlatformRouter4, tvSearchSelectProduct,
          tvSelectProductEmpty, tvSelectProductGuide1, tvSelectProductGuide2, tvSelectProductGuide3,
          tvSelectProductGuide4, tvSelectProductGuideIsee1, tvSelectProductGuideIsee2,
          tvSelectProductGuideIsee3, tvSelectProductGuideIsee4, tvSelectProductGuideView1,
          tvSelectProductGuideView2, tvSelectProductGuideView3, tvSelectProductGuideView4,
          tvSelectProductLikes, tvSelectProductMask, tvToLogin, viewSelectProductCategory);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // in the form package:id/entry, so a missing cl_order would show as a name ending in
    // id/cl_order. If the id had no resource name, getResourceName would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping bind's @NonNull return; the message is the fixed
    // prefix followed directly by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
