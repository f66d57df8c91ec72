/*
 * Binds the views of the activity_hot_product layout, whose root is a SmartRefreshLayout, to typed
 * final fields so callers can reach them without their own id lookups. Callers either use one of
 * the inflate methods, which inflate the layout and then call bind, or pass an already-inflated
 * root straight to bind. bind finds each child by its id in a fixed order and builds the object
 * only once every lookup has succeeded. The first id that cannot be found is reported by its
 * resource name in a NullPointerException. The constructor sets the fields once, so the binding
 * keeps the same view objects for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.MyTabLayout;
import com.selvarel.chanxuan.view.refresh.HomeHeaderRefresh;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotProductBinding implements ViewBinding {
  /**
   * Handed back by getRoot. When the binding is built through bind, this is the same object as
   * refreshHotProduct, because bind passes the root view for both.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clHotProduct;

  @NonNull
  public final ImageView ivHotProductBack;

  @NonNull
  public final ImageView ivHotProductPicture;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llPlatformRouter;

  @NonNull
  public final LinearLayout llPlatformRouter2;

  @NonNull
  public final HomeHeaderRefresh refreshHeaderHotProduct;

  /**
   * Not looked up by id. bind puts the root itself into this field, so it shares its object with
   * rootView rather than naming a separate child.
   */
  @NonNull
  public final SmartRefreshLayout refreshHotProduct;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlLoginTip;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvHotProductList;

  @NonNull
  public final MyTabLayout tabHomeHotProduct;

  @NonNull
  public final TextView tvAddWindow;

  @NonNull
  public final FontsTextView tvAll;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final FontsTextView tvHotProductAll;

  @NonNull
  public final TextView tvHotProductBatch;

  @NonNull
  public final FontsTextView tvHotProductLive;

  @NonNull
  public final TextView tvHotProductMask;

  @NonNull
  public final FontsTextView tvHotProductPicture;

  @NonNull
  public final TextView tvHotProductRank;

  @NonNull
  public final TextView tvHotProductRankDsc;

  @NonNull
  public final FontsTextView tvHotProductVideo;

  @NonNull
  public final TextView tvPlatformRouter1;

  @NonNull
  public final TextView tvPlatformRouter2;

  @NonNull
  public final TextView tvPlatformRouter3;

  @NonNull
  public final TextView tvPlatformRouter4;

  @NonNull
  public final FontsTextView tvToLogin;

  /**
   * Only stores the references and checks none of them. The non-null promise on the fields holds
   * because bind calls this only after every lookup has returned a view.
   */
  public ActivityHotProductBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clHotProduct, @NonNull ImageView ivHotProductBack,
      @NonNull ImageView ivHotProductPicture, @NonNull ImageView ivTip,
      @NonNull LinearLayout llPlatformRouter, @NonNull LinearLayout llPlatformRouter2,
      @NonNull HomeHeaderRefresh refreshHeaderHotProduct,
      @NonNull SmartRefreshLayout refreshHotProduct, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlLoginTip, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvHotProductList, @NonNull MyTabLayout tabHomeHotProduct,
      @NonNull TextView tvAddWindow, @NonNull FontsTextView tvAll, @NonNull TextView tvCopyLink,
      @NonNull FontsTextView tvHotProductAll, @NonNull TextView tvHotProductBatch,
      @NonNull FontsTextView tvHotProductLive, @NonNull TextView tvHotProductMask,
      @NonNull FontsTextView tvHotProductPicture, @NonNull TextView tvHotProductRank,
      @NonNull TextView tvHotProductRankDsc, @NonNull FontsTextView tvHotProductVideo,
      @NonNull TextView tvPlatformRouter1, @NonNull TextView tvPlatformRouter2,
      @NonNull TextView tvPlatformRouter3, @NonNull TextView tvPlatformRouter4,
      @NonNull FontsTextView tvToLogin) {
    this.rootView = rootView;
    this.clHotProduct = clHotProduct;
    this.ivHotProductBack = ivHotProductBack;
    this.ivHotProductPicture = ivHotProductPicture;
    this.ivTip = ivTip;
    this.llPlatformRouter = llPlatformRouter;
    this.llPlatformRouter2 = llPlatformRouter2;
    this.refreshHeaderHotProduct = refreshHeaderHotProduct;
    this.refreshHotProduct = refreshHotProduct;
    this.rlEdit = rlEdit;
    this.rlLoginTip = rlLoginTip;
    this.rvCategory = rvCategory;
    this.rvHotProductList = rvHotProductList;
    this.tabHomeHotProduct = tabHomeHotProduct;
    this.tvAddWindow = tvAddWindow;
    this.tvAll = tvAll;
    this.tvCopyLink = tvCopyLink;
    this.tvHotProductAll = tvHotProductAll;
    this.tvHotProductBatch = tvHotProductBatch;
    this.tvHotProductLive = tvHotProductLive;
    this.tvHotProductMask = tvHotProductMask;
    this.tvHotProductPicture = tvHotProductPicture;
    this.tvHotProductRank = tvHotProductRank;
    this.tvHotProductRankDsc = tvHotProductRankDsc;
    this.tvHotProductVideo = tvHotProductVideo;
    this.tvPlatformRouter1 = tvPlatformRouter1;
    this.tvPlatformRouter2 = tvPlatformRouter2;
    this.tvPlatformRouter3 = tvPlatformRouter3;
    this.tvPlatformRouter4 = tvPlatformRouter4;
    this.tvToLogin = tvToLogin;
  }

  /**
   * Narrows the return type to SmartRefreshLayout, so callers get the refresh layout without a
   * cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML are not resolved against
   * any container, and the returned view is left detached.
   */
  @NonNull
  public static ActivityHotProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is handed to the inflater only so it can build layout params for the root.
   * Attaching is done separately by addView, so parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityHotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The call therefore returns the
    // layout's own root rather than the parent, which bind needs because it casts that root to
    // SmartRefreshLayout.
    View root = inflater.inflate(R.layout.activity_hot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from activity_hot_product, whether it came from inflate or from
   * elsewhere. Each lookup first stores its id in the shared local id and then leaves the labelled
   * block on null, so the code after the block knows which id failed. Lookups run in the listed
   * order, so when several views are missing only the first is named.
   */
  @NonNull
  public static ActivityHotProductBinding bind(@NonNull View rootView) {
    int id;
    // A normal exit from this block happens only through the return at its end. Every break skips
    // the return and falls through to the error path below.
    missingId: {
      id = R.id.cl_hot_product;
      // findChildViewById searches beneath rootView, and the assignment casts whatever view
      // carries the id. A view of another type under this id therefore fails here with
      // ClassCastException, not with the missing-id error.
      ConstraintLayout clHotProduct = ViewBindings.findChildViewById(rootView, id);
      if (clHotProduct == null) {
        break missingId;
      }

      id = R.id.iv_hot_product_back;
      ImageView ivHotProductBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHotProductBack == null) {
        break missingId;
      }

      id = R.id.iv_hot_product_picture;
      ImageView ivHotProductPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivHotProductPicture == null) {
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

      id = R.id.refresh_header_hot_product;
      HomeHeaderRefresh refreshHeaderHotProduct = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeaderHotProduct == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so this is a cast and not a search. A root that is
      // not a SmartRefreshLayout throws ClassCastException here, before the remaining lookups run.
      SmartRefreshLayout refreshHotProduct = (SmartRefreshLayout) rootView;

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

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_hot_product_list;
      RecyclerView rvHotProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotProductList == null) {
        break missingId;
      }

      id = R.id.tab_home_hot_product;
      // The field type is MyTabLayout, so the layout must place that class or a subclass at
      // tab_home_hot_product for the cast on this assignment to succeed.
      MyTabLayout tabHomeHotProduct = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeHotProduct == null) {
        break missingId;
      }

      id = R.id.tv_add_window;
      TextView tvAddWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWindow == null) {
        break missingId;
      }

      id = R.id.tv_all;
      // Several lookups, such as this one, expect FontsTextView rather than plain TextView. The
      // element in the XML must match that class or a subclass, or the assignment throws
      // ClassCastException.
      FontsTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_hot_product_all;
      FontsTextView tvHotProductAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProductAll == null) {
        break missingId;
      }

      id = R.id.tv_hot_product_batch;
      TextView tvHotProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProductBatch == null) {
        break missingId;
      }

      id = R.id.tv_hot_product_live;
      FontsTextView tvHotProductLive = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProductLive == null) {
        break missingId;
      }

      id = R.id.tv_hot_product_mask;
      TextView tvHotProductMask = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProductMask == null) {
        break missingId;
      }

      id = R.id.tv_hot_product_picture;
      FontsTextView tvHotProductPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProductPicture == null) {
        break missingId;
      }

      id = R.id.tv_hot_product_rank;
      TextView tvHotProductRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProductRank == null) {
        break missingId;
      }

      id = R.id.tv_hot_product_rank_dsc;
      TextView tvHotProductRankDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProductRankDsc == null) {
        break missingId;
      }

      id = R.id.tv_hot_product_video;
      FontsTextView tvHotProductVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProductVideo == null) {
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

      id = R.id.tv_to_login;
      // Last of the 28 id lookups. Together with the root, which fills both rootView and
      // refreshHotProduct, they supply all 30 fields.
      FontsTextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view. The root is cast again for the rootView
      // argument, so it appears twice in the argument list.
      return new ActivityHotProductBinding((SmartRefreshLayout) rootView, clHotProduct,
          ivHotProductBack, ivHotProductPicture, ivTip, llPlatformRouter, llPlatformRouter2,
          refreshHeaderHotProduct, refreshHotProduct, rlEdit, rlLoginTip, rvCategory,
          rvHotProductList, tabHomeHotProduct, tvAddWindow, tvAll, tvCopyLink, tvHotProductAll,
          tvHotProductBatch, tvHotProductLive, tvHotProductMask, tvHotProductPicture,
          tvHotProductRank, tvHotProductRankDsc, tvHotProductVideo, tvPlatformRouter1,
          tvPlatformRouter2, tvPlatformRouter3, tvPlatformRouter4, tvToLogin);
    }
    // Runs only after a break, so id holds the first missing id. For example, if tv_to_login were
    // absent, id would be R.id.tv_to_login and getResourceName would give a name in the form
    // package:id/tv_to_login.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
