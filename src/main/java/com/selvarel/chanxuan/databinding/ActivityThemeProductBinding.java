/*
 * Binds the activity_theme_product layout to typed public fields so callers can reach its views
 * without their own findViewById calls. Both inflate methods end in bind, which can also be handed
 * a root that was inflated elsewhere. bind looks up seventeen child views in a fixed order and
 * throws at the first one it cannot find. When all are found, it casts the root to
 * ConstraintLayout and passes everything to the constructor. All fields are final, so a binding
 * points at one view tree for its whole life.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.selvarel.chanxuan.view.ObservableAppBarLayout;
import com.selvarel.chanxuan.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityThemeProductBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and the value getRoot returns. bind fills it by casting
   * its argument, so the layout's root element has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObservableAppBarLayout blSearchSelectProduct;

  @NonNull
  public final ImageView ivThemeProduct;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayoutCompat llProductSort;

  @NonNull
  public final SmartRefreshLayout refreshSelectProductList;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RecyclerView rvSelectProductList;

  @NonNull
  public final TitleBar titleThemeProduct;

  @NonNull
  public final TextView tvAddWindow;

  @NonNull
  public final FontsTextView tvAll;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final CenterTextView tvProductBatch;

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

  /**
   * Stores the given views without checking them. Through bind, every argument has already been
   * found non-null under the same root, so a direct caller takes on those checks itself.
   */
  public ActivityThemeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableAppBarLayout blSearchSelectProduct,
      @NonNull ImageView ivThemeProduct, @NonNull ImageView ivTip,
      @NonNull LinearLayoutCompat llProductSort, @NonNull SmartRefreshLayout refreshSelectProductList,
      @NonNull RelativeLayout rlEdit, @NonNull RecyclerView rvSelectProductList,
      @NonNull TitleBar titleThemeProduct, @NonNull TextView tvAddWindow, @NonNull FontsTextView tvAll,
      @NonNull TextView tvCopyLink, @NonNull CenterTextView tvProductBatch,
      @NonNull CenterTextView tvProductCommissionRateSort,
      @NonNull CenterTextView tvProductCommissionSort, @NonNull TextView tvProductComprehensiveSort,
      @NonNull CenterTextView tvProductPriceToHandSort,
      @NonNull CenterTextView tvProductSalesVolumeSort) {
    this.rootView = rootView;
    this.blSearchSelectProduct = blSearchSelectProduct;
    this.ivThemeProduct = ivThemeProduct;
    this.ivTip = ivTip;
    this.llProductSort = llProductSort;
    this.refreshSelectProductList = refreshSelectProductList;
    this.rlEdit = rlEdit;
    this.rvSelectProductList = rvSelectProductList;
    this.titleThemeProduct = titleThemeProduct;
    this.tvAddWindow = tvAddWindow;
    this.tvAll = tvAll;
    this.tvCopyLink = tvCopyLink;
    this.tvProductBatch = tvProductBatch;
    this.tvProductCommissionRateSort = tvProductCommissionRateSort;
    this.tvProductCommissionSort = tvProductCommissionSort;
    this.tvProductComprehensiveSort = tvProductComprehensiveSort;
    this.tvProductPriceToHandSort = tvProductPriceToHandSort;
    this.tvProductSalesVolumeSort = tvProductSalesVolumeSort;
  }

  /**
   * Returns the same ConstraintLayout on every call; it is the view a caller displays for this
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent here, so the root is inflated detached and its layout params are not
   * resolved against any container until someone adds it.
   */
  @NonNull
  public static ActivityThemeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_theme_product, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout missing any required id fails at inflation
    // time rather than at first use of a field.
    return bind(root);
  }

  /**
   * Each found view is assigned to its declared field type. If the layout puts a different class
   * at one of these ids, that assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityThemeProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this block to the throw below. Only a run in which all
    // seventeen lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.bl_search_select_product;
      ObservableAppBarLayout blSearchSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (blSearchSelectProduct == null) {
        break missingId;
      }

      id = R.id.iv_theme_product;
      ImageView ivThemeProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeProduct == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      // The first missing id in this order wins. If iv_tip and rl_edit were both absent, id would
      // still hold R.id.iv_tip when the block exits, and only that name would be reported.
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_product_sort;
      LinearLayoutCompat llProductSort = ViewBindings.findChildViewById(rootView, id);
      if (llProductSort == null) {
        break missingId;
      }

      id = R.id.refresh_select_product_list;
      SmartRefreshLayout refreshSelectProductList = ViewBindings.findChildViewById(rootView, id);
      if (refreshSelectProductList == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rv_select_product_list;
      RecyclerView rvSelectProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProductList == null) {
        break missingId;
      }

      id = R.id.title_theme_product;
      TitleBar titleThemeProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleThemeProduct == null) {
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

      id = R.id.tv_product_batch;
      CenterTextView tvProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBatch == null) {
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

      // The cast assumes the root itself is a ConstraintLayout. The lookups above search below the
      // root, so none of them checks this.
      return new ActivityThemeProductBinding((ConstraintLayout) rootView, blSearchSelectProduct,
          ivThemeProduct, ivTip, llProductSort, refreshSelectProductList, rlEdit,
          rvSelectProductList, titleThemeProduct, tvAddWindow, tvAll, tvCopyLink, tvProductBatch,
          tvProductCommissionRateSort, tvProductCommissionSort, tvProductComprehensiveSort,
          tvProductPriceToHandSort, tvProductSalesVolumeSort);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message ends
    // in id/iv_tip instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind and on both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
