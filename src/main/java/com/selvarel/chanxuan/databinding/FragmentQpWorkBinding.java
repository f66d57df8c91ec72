/*
 * Holds typed references to the views of the fragment_qp_work layout, so callers reach them as
 * fields instead of repeating id lookups. Both inflate overloads inflate that layout and pass the
 * root to bind. bind looks up each of the forty-four required child ids in a fixed order, then
 * passes the views it found to the constructor. Every field is final and set once in the
 * constructor. Binding either succeeds completely or throws a NullPointerException that names the
 * first id that could not be found.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.ObservableAppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding lets generic code get the root view through getRoot without knowing
 * which layout this is.
 */
public final class FragmentQpWorkBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to CoordinatorLayout, so if the
   * layout root is any other class, bind fails with a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The view with this id must be an ObservableAppBarLayout or a subclass. bind assigns the
   * generic lookup result to a variable of this type, and that assignment performs the cast.
   */
  @NonNull
  public final ObservableAppBarLayout appbarQpWork;

  @NonNull
  public final ConstraintLayout clQpAvatar;

  @NonNull
  public final ConstraintLayout clQpGuide;

  @NonNull
  public final ConstraintLayout clQpWork;

  @NonNull
  public final ConstraintLayout clWorkBatch;

  @NonNull
  public final EditText etQpSearch;

  @NonNull
  public final ImageView ivQpAvatar;

  @NonNull
  public final ImageView ivQpBanner;

  @NonNull
  public final ImageView ivQpClean;

  @NonNull
  public final ImageView ivQpGuide1;

  @NonNull
  public final ImageView ivQpGuide2;

  @NonNull
  public final ImageView ivQpGuide3;

  @NonNull
  public final ImageView ivQpGuide4;

  @NonNull
  public final ImageView ivQpGuideClose;

  @NonNull
  public final ImageView ivQpNotice;

  @NonNull
  public final ImageView ivTheTop;

  @NonNull
  public final LottieAnimationView lavQpLive;

  @NonNull
  public final LinearLayout llQpLive;

  @NonNull
  public final SmartRefreshLayout refreshQpProduct;

  @NonNull
  public final RelativeLayout rlQpGuide1;

  @NonNull
  public final RelativeLayout rlQpGuide2;

  @NonNull
  public final RelativeLayout rlQpGuide3;

  @NonNull
  public final RelativeLayout rlQpGuide4;

  /**
   * Typed as ConstraintLayout, unlike the other rl-prefixed fields, which are RelativeLayout. The
   * declared type must follow the element actually used in the layout, not the prefix.
   */
  @NonNull
  public final ConstraintLayout rlQpNotice;

  @NonNull
  public final RelativeLayout rlQpOrderProceeds;

  @NonNull
  public final RelativeLayout rlQpSlicedWallet;

  @NonNull
  public final RelativeLayout rlQpVideoDetection;

  @NonNull
  public final RecyclerView rvQpCategory;

  @NonNull
  public final RecyclerView rvQpProduct;

  @NonNull
  public final NestedScrollView scrollQpFilter;

  @NonNull
  public final TextView tvQpBatch;

  @NonNull
  public final TextView tvQpFilter;

  /**
   * Declared as FontsTextView rather than TextView, as tvWorkAll is too. If either element changes
   * class in the layout, the field type, constructor parameter and bind variable must change with
   * it.
   */
  @NonNull
  public final FontsTextView tvQpGuide;

  @NonNull
  public final TextView tvQpGuide1;

  @NonNull
  public final TextView tvQpGuide2;

  @NonNull
  public final TextView tvQpGuide3;

  @NonNull
  public final TextView tvQpGuide4;

  @NonNull
  public final TextView tvQpLive;

  @NonNull
  public final TextView tvQpName;

  @NonNull
  public final TextView tvQpNotice;

  @NonNull
  public final TextView tvQpProductEmpty;

  @NonNull
  public final FontsTextView tvWorkAll;

  @NonNull
  public final TextView tvWorkCancel;

  @NonNull
  public final TextView tvWorkConfirmAdd;

  /**
   * Takes every view positionally, in the same order as the fields. Many parameters share a type,
   * for example ten ImageView parameters, so swapping two arguments still compiles but binds the
   * wrong views. The call in bind must keep this exact order.
   */
  public FragmentQpWorkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ObservableAppBarLayout appbarQpWork, @NonNull ConstraintLayout clQpAvatar,
      @NonNull ConstraintLayout clQpGuide, @NonNull ConstraintLayout clQpWork,
      @NonNull ConstraintLayout clWorkBatch, @NonNull EditText etQpSearch,
      @NonNull ImageView ivQpAvatar, @NonNull ImageView ivQpBanner, @NonNull ImageView ivQpClean,
      @NonNull ImageView ivQpGuide1, @NonNull ImageView ivQpGuide2, @NonNull ImageView ivQpGuide3,
      @NonNull ImageView ivQpGuide4, @NonNull ImageView ivQpGuideClose, @NonNull ImageView ivQpNotice,
      @NonNull ImageView ivTheTop, @NonNull LottieAnimationView lavQpLive,
      @NonNull LinearLayout llQpLive, @NonNull SmartRefreshLayout refreshQpProduct,
      @NonNull RelativeLayout rlQpGuide1, @NonNull RelativeLayout rlQpGuide2,
      @NonNull RelativeLayout rlQpGuide3, @NonNull RelativeLayout rlQpGuide4,
      @NonNull ConstraintLayout rlQpNotice, @NonNull RelativeLayout rlQpOrderProceeds,
      @NonNull RelativeLayout rlQpSlicedWallet, @NonNull RelativeLayout rlQpVideoDetection,
      @NonNull RecyclerView rvQpCategory, @NonNull RecyclerView rvQpProduct,
      @NonNull NestedScrollView scrollQpFilter, @NonNull TextView tvQpBatch,
      @NonNull TextView tvQpFilter, @NonNull FontsTextView tvQpGuide, @NonNull TextView tvQpGuide1,
      @NonNull TextView tvQpGuide2, @NonNull TextView tvQpGuide3, @NonNull TextView tvQpGuide4,
      @NonNull TextView tvQpLive, @NonNull TextView tvQpName, @NonNull TextView tvQpNotice,
      @NonNull TextView tvQpProductEmpty, @NonNull FontsTextView tvWorkAll,
      @NonNull TextView tvWorkCancel, @NonNull TextView tvWorkConfirmAdd) {
    // Nothing is null-checked here, because the @NonNull annotations only document the contract.
    // bind is what ensures each argument is non-null before it calls this constructor.
    this.rootView = rootView;
    this.appbarQpWork = appbarQpWork;
    this.clQpAvatar = clQpAvatar;
    this.clQpGuide = clQpGuide;
    this.clQpWork = clQpWork;
    this.clWorkBatch = clWorkBatch;
    this.etQpSearch = etQpSearch;
    this.ivQpAvatar = ivQpAvatar;
    this.ivQpBanner = ivQpBanner;
    this.ivQpClean = ivQpClean;
    this.ivQpGuide1 = ivQpGuide1;
    this.ivQpGuide2 = ivQpGuide2;
    this.ivQpGuide3 = ivQpGuide3;
    this.ivQpGuide4 = ivQpGuide4;
    this.ivQpGuideClose = ivQpGuideClose;
    this.ivQpNotice = ivQpNotice;
    this.ivTheTop = ivTheTop;
    this.lavQpLive = lavQpLive;
    this.llQpLive = llQpLive;
    this.refreshQpProduct = refreshQpProduct;
    this.rlQpGuide1 = rlQpGuide1;
    this.rlQpGuide2 = rlQpGuide2;
    this.rlQpGuide3 = rlQpGuide3;
    this.rlQpGuide4 = rlQpGuide4;
    this.rlQpNotice = rlQpNotice;
    this.rlQpOrderProceeds = rlQpOrderProceeds;
    this.rlQpSlicedWallet = rlQpSlicedWallet;
    this.rlQpVideoDetection = rlQpVideoDetection;
    this.rvQpCategory = rvQpCategory;
    this.rvQpProduct = rvQpProduct;
    this.scrollQpFilter = scrollQpFilter;
    this.tvQpBatch = tvQpBatch;
    this.tvQpFilter = tvQpFilter;
    this.tvQpGuide = tvQpGuide;
    this.tvQpGuide1 = tvQpGuide1;
    this.tvQpGuide2 = tvQpGuide2;
    this.tvQpGuide3 = tvQpGuide3;
    this.tvQpGuide4 = tvQpGuide4;
    this.tvQpLive = tvQpLive;
    this.tvQpName = tvQpName;
    this.tvQpNotice = tvQpNotice;
    this.tvQpProductEmpty = tvQpProductEmpty;
    this.tvWorkAll = tvWorkAll;
    this.tvWorkCancel = tvWorkCancel;
    this.tvWorkConfirmAdd = tvWorkConfirmAdd;
  }

  /**
   * A covariant override of ViewBinding.getRoot. It returns the constructor's root typed as
   * CoordinatorLayout, so callers can use CoordinatorLayout methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. LayoutInflater then has no container to
   * build the root's layout parameters from, and the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentQpWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to LayoutInflater only so the root gets layout parameters of that
   * parent's type. Attaching is always done separately below.
   */
  @NonNull
  public static FragmentQpWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because with true LayoutInflater returns the parent rather
    // than the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_qp_work, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached. So if a required id is missing, the exception is
    // thrown while the inflated root is already a child of parent.
    return bind(root);
  }

  /**
   * Builds the binding from a view already inflated from this layout. It reads only that view's
   * descendants and inflates nothing.
   */
  @NonNull
  public static FragmentQpWorkBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after any break it identifies exactly the
    // view that was not found. It is declared before the labelled block so the error path after
    // the block can still read it.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path that follows it. The
    // return inside is reached only when all forty-four lookups succeed, so no partly filled
    // binding is ever built.
    missingId: {
      id = R.id.appbar_qp_work;
      // findChildViewById searches the children of rootView and their subtrees for the id and
      // gives null when nothing matches. A match of an incompatible class fails with
      // ClassCastException at this assignment rather than producing null.
      ObservableAppBarLayout appbarQpWork = ViewBindings.findChildViewById(rootView, id);
      if (appbarQpWork == null) {
        break missingId;
      }

      id = R.id.cl_qp_avatar;
      ConstraintLayout clQpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clQpAvatar == null) {
        break missingId;
      }

      id = R.id.cl_qp_guide;
      ConstraintLayout clQpGuide = ViewBindings.findChildViewById(rootView, id);
      if (clQpGuide == null) {
        break missingId;
      }

      id = R.id.cl_qp_work;
      ConstraintLayout clQpWork = ViewBindings.findChildViewById(rootView, id);
      if (clQpWork == null) {
        break missingId;
      }

      id = R.id.cl_work_batch;
      ConstraintLayout clWorkBatch = ViewBindings.findChildViewById(rootView, id);
      if (clWorkBatch == null) {
        break missingId;
      }

      id = R.id.et_qp_search;
      EditText etQpSearch = ViewBindings.findChildViewById(rootView, id);
      if (etQpSearch == null) {
        break missingId;
      }

      id = R.id.iv_qp_avatar;
      ImageView ivQpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qp_banner;
      ImageView ivQpBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivQpBanner == null) {
        break missingId;
      }

      id = R.id.iv_qp_clean;
      ImageView ivQpClean = ViewBindings.findChildViewById(rootView, id);
      if (ivQpClean == null) {
        break missingId;
      }

      // Lookups run in field order, so the earliest absent id is the one reported. For example, if
      // both iv_qp_guide2 and tv_qp_name were absent, the block stops here and only iv_qp_guide2
      // appears in the message.
      id = R.id.iv_qp_guide1;
      ImageView ivQpGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQpGuide1 == null) {
        break missingId;
      }

      id = R.id.iv_qp_guide2;
      ImageView ivQpGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQpGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_qp_guide3;
      ImageView ivQpGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (ivQpGuide3 == null) {
        break missingId;
      }

      id = R.id.iv_qp_guide4;
      ImageView ivQpGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (ivQpGuide4 == null) {
        break missingId;
      }

      id = R.id.iv_qp_guide_close;
      ImageView ivQpGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQpGuideClose == null) {
        break missingId;
      }

      id = R.id.iv_qp_notice;
      ImageView ivQpNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivQpNotice == null) {
        break missingId;
      }

      id = R.id.iv_the_top;
      ImageView ivTheTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTheTop == null) {
        break missingId;
      }

      id = R.id.lav_qp_live;
      LottieAnimationView lavQpLive = ViewBindings.findChildViewById(rootView, id);
      if (lavQpLive == null) {
        break missingId;
      }

      id = R.id.ll_qp_live;
      LinearLayout llQpLive = ViewBindings.findChildViewById(rootView, id);
      if (llQpLive == null) {
        break missingId;
      }

      id = R.id.refresh_qp_product;
      SmartRefreshLayout refreshQpProduct = ViewBindings.findChildViewById(rootView, id);
      if (refreshQpProduct == null) {
        break missingId;
      }

      id = R.id.rl_qp_guide1;
      RelativeLayout rlQpGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (rlQpGuide1 == null) {
        break missingId;
      }

      id = R.id.rl_qp_guide2;
      RelativeLayout rlQpGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (rlQpGuide2 == null) {
        break missingId;
      }

      id = R.id.rl_qp_guide3;
      RelativeLayout rlQpGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (rlQpGuide3 == null) {
        break missingId;
      }

      id = R.id.rl_qp_guide4;
      RelativeLayout rlQpGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (rlQpGuide4 == null) {
        break missingId;
      }

      id = R.id.rl_qp_notice;
      // Assigned to a ConstraintLayout variable to match its field. The layout element with this
      // id must therefore be a ConstraintLayout even though other rl ids here resolve to
      // RelativeLayout.
      ConstraintLayout rlQpNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlQpNotice == null) {
        break missingId;
      }

      id = R.id.rl_qp_order_proceeds;
      RelativeLayout rlQpOrderProceeds = ViewBindings.findChildViewById(rootView, id);
      if (rlQpOrderProceeds == null) {
        break missingId;
      }

      id = R.id.rl_qp_sliced_wallet;
      RelativeLayout rlQpSlicedWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlQpSlicedWallet == null) {
        break missingId;
      }

      id = R.id.rl_qp_video_detection;
      RelativeLayout rlQpVideoDetection = ViewBindings.findChildViewById(rootView, id);
      if (rlQpVideoDetection == null) {
        break missingId;
      }

      id = R.id.rv_qp_category;
      RecyclerView rvQpCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvQpCategory == null) {
        break missingId;
      }

      id = R.id.rv_qp_product;
      RecyclerView rvQpProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvQpProduct == null) {
        break missingId;
      }

      id = R.id.scroll_qp_filter;
      NestedScrollView scrollQpFilter = ViewBindings.findChildViewById(rootView, id);
      if (scrollQpFilter == null) {
        break missingId;
      }

      id = R.id.tv_qp_batch;
      TextView tvQpBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvQpBatch == null) {
        break missingId;
      }

      id = R.id.tv_qp_filter;
      TextView tvQpFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvQpFilter == null) {
        break missingId;
      }

      id = R.id.tv_qp_guide;
      FontsTextView tvQpGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvQpGuide == null) {
        break missingId;
      }

      id = R.id.tv_qp_guide1;
      TextView tvQpGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpGuide1 == null) {
        break missingId;
      }

      id = R.id.tv_qp_guide2;
      TextView tvQpGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_qp_guide3;
      TextView tvQpGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpGuide3 == null) {
        break missingId;
      }

      id = R.id.tv_qp_guide4;
      TextView tvQpGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpGuide4 == null) {
        break missingId;
      }

      id = R.id.tv_qp_live;
      TextView tvQpLive = ViewBindings.findChildViewById(rootView, id);
      if (tvQpLive == null) {
        break missingId;
      }

      id = R.id.tv_qp_name;
      TextView tvQpName = ViewBindings.findChildViewById(rootView, id);
      if (tvQpName == null) {
        break missingId;
      }

      id = R.id.tv_qp_notice;
      TextView tvQpNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvQpNotice == null) {
        break missingId;
      }

      id = R.id.tv_qp_product_empty;
      TextView tvQpProductEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvQpProductEmpty == null) {
        break missingId;
      }

      id = R.id.tv_work_all;
      FontsTextView tvWorkAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAll == null) {
        break missingId;
      }

      id = R.id.tv_work_cancel;
      TextView tvWorkCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCancel == null) {
        break missingId;
      }

      id = R.id.tv_work_confirm_add;
      TextView tvWorkConfirmAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkConfirmAdd == null) {
        break missingId;
      }

      // The root cast runs only after every child has been found. A wrong root class therefore
      // surfaces as ClassCastException, never as the missing-id error. The arguments must mirror
      // the constructor's parameter order exactly.
      return new FragmentQpWorkBinding((CoordinatorLayout) rootView, appbarQpWork, clQpAvatar,
          clQpGuide, clQpWork, clWorkBatch, etQpSearch, ivQpAvatar, ivQpBanner, ivQpClean,
          ivQpGuide1, ivQpGuide2, ivQpGuide3, ivQpGuide4, ivQpGuideClose, ivQpNotice, ivTheTop,
          lavQpLive, llQpLive, refreshQpProduct, rlQpGuide1, rlQpGuide2, rlQpGuide3, rlQpGuide4,
          rlQpNotice, rlQpOrderProceeds, rlQpSlicedWallet, rlQpVideoDetection, rvQpCategory,
          rvQpProduct, scrollQpFilter, tvQpBatch, tvQpFilter, tvQpGuide, tvQpGuide1, tvQpGuide2,
          tvQpGuide3, tvQpGuide4, tvQpLive, tvQpName, tvQpNotice, tvQpProductEmpty, tvWorkAll,
          tvWorkCancel, tvWorkConfirmAdd);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as one ending in id/tv_qp_name. The message therefore points at the layout element instead
    // of a raw integer. If the resources do not know the id, getResourceName throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return contract: callers receive
    // either a fully bound object or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
