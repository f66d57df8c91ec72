/*
 * Binds the fragment_qp_material_list layout: a SmartRefreshLayout with a ClassicsFooter, a
 * RecyclerView, two NestedScrollViews and three text views under a ConstraintLayout root. inflate
 * turns the layout into a tree and bind checks all eight ids before building the immutable
 * binding, throwing a NullPointerException for the first one absent.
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
import com.selvarel.chanxuan.view.FontsTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentQpMaterialListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView list;

  /**
   * emptyScroll and emptyScroll2 are separate views bound from scroll_qp_empty and
   * scroll_qp_empty2; bind requires both to exist.
   */
  @NonNull
  public final NestedScrollView emptyScroll;

  @NonNull
  public final NestedScrollView emptyScroll2;

  @NonNull
  public final TextView products;

  @NonNull
  public final FontsTextView download;

  @NonNull
  public final TextView section;

  /**
   * Stores the views without checking them; refreshQpMaterialFooter becomes footer and
   * rvQpMaterialList becomes list.
   */
  public FragmentQpMaterialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshQpMaterial,
      @NonNull ClassicsFooter refreshQpMaterialFooter, @NonNull RecyclerView rvQpMaterialList,
      @NonNull NestedScrollView scrollQpEmpty, @NonNull NestedScrollView scrollQpEmpty2,
      @NonNull TextView tvProducts, @NonNull FontsTextView tvQpDownload,
      @NonNull TextView tvSection) {
    this.rootView = rootView;
    this.refresh = refreshQpMaterial;
    this.footer = refreshQpMaterialFooter;
    this.list = rvQpMaterialList;
    this.emptyScroll = scrollQpEmpty;
    this.emptyScroll2 = scrollQpEmpty2;
    this.products = tvProducts;
    this.download = tvQpDownload;
    this.section = tvSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQpMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQpMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the call returns the layout's own root; with true it would
    // return parent, and bind's ConstraintLayout cast would then apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_qp_material_list, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not check which layout the tree came from: any ConstraintLayout root whose
   * descendants carry these eight ids is accepted, and FragmentQpMaterialPictureBinding looks up
   * five of the same ids.
   */
  @NonNull
  public static FragmentQpMaterialListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is alphabetical by id name; if refresh_qp_material_footer is missing, id holds
    // R.id.refresh_qp_material_footer at the break and the six later lookups are skipped.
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

      id = R.id.scroll_qp_empty2;
      NestedScrollView scrollQpEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollQpEmpty2 == null) {
        break missingId;
      }

      id = R.id.tv_products;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tv_qp_download;
      FontsTextView tvQpDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvQpDownload == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      return new FragmentQpMaterialListBinding((ConstraintLayout) rootView, refreshQpMaterial,
          refreshQpMaterialFooter, rvQpMaterialList, scrollQpEmpty, scrollQpEmpty2, tvProducts,
          tvQpDownload, tvSection);
    }
    // Turns the id of the failed lookup into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
