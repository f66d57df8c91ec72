/*
 * Binds the fragment_qp_material_picture layout: a ConstraintLayout root holding a
 * SmartRefreshLayout with a ClassicsFooter, a RecyclerView, a NestedScrollView and two text views.
 * inflate produces the tree from the layout and feeds its root to bind, which checks the six ids
 * in order and builds the immutable binding only when all are found.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentQpMaterialPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView emptyScroll;

  @NonNull
  public final TextView products;

  /**
   * Bound from tv_qp_material_tip, the one id here that FragmentQpMaterialListBinding does not
   * look up.
   */
  @NonNull
  public final TextView materialTip;

  /**
   * Plain assignment of views already found; parameter names follow the ids and fields drop the
   * prefix, for example tvQpMaterialTip becomes materialTip.
   */
  public FragmentQpMaterialPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshQpMaterial,
      @NonNull ClassicsFooter refreshQpMaterialFooter, @NonNull RecyclerView rvQpMaterialList,
      @NonNull NestedScrollView scrollQpEmpty, @NonNull TextView tvProducts,
      @NonNull TextView tvQpMaterialTip) {
    this.rootView = rootView;
    this.refresh = refreshQpMaterial;
    this.footer = refreshQpMaterialFooter;
    this.list = rvQpMaterialList;
    this.emptyScroll = scrollQpEmpty;
    this.products = tvProducts;
    this.materialTip = tvQpMaterialTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQpMaterialPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a standalone root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQpMaterialPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root, which bind casts to
    // ConstraintLayout; attaching, when asked for, happens in the addView below.
    View root = inflater.inflate(R.layout.fragment_qp_material_picture, parent, false);
    // A null parent with attachToParent true fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQpMaterialPictureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first missing id in alphabetical order is the one reported: with scroll_qp_empty absent,
    // id is R.id.scroll_qp_empty at the break and tv_products and tv_qp_material_tip are not
    // checked.
    missingId: {
      id = R.id.refresh_qp_material;
      SmartRefreshLayout refreshQpMaterial = ViewBindings.findChildViewById(rootView, id);
      if (refreshQpMaterial == null) {
        break missingId;
      }

      id = R.id.refresh_qp_material_footer;
      ClassicsFooter refreshQpMaterialFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshQpMaterialFooter == null) {
        break missingId;
      }

      id = R.id.rv_qp_material_list;
      RecyclerView rvQpMaterialList = ViewBindings.findChildViewById(rootView, id);
      if (rvQpMaterialList == null) {
        break missingId;
      }

      id = R.id.scroll_qp_empty;
      NestedScrollView scrollQpEmpty = ViewBindings.findChildViewById(rootView, id);
      if (scrollQpEmpty == null) {
        break missingId;
      }

      id = R.id.tv_products;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tv_qp_material_tip;
      TextView tvQpMaterialTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQpMaterialTip == null) {
        break missingId;
      }

      // rootView is cast only here, after all six children were found, so a wrong root type
      // surfaces as a ClassCastException only when no child is missing.
      return new FragmentQpMaterialPictureBinding((ConstraintLayout) rootView, refreshQpMaterial,
          refreshQpMaterialFooter, rvQpMaterialList, scrollQpEmpty, tvProducts, tvQpMaterialTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
