/*
 * Holds typed references to the views of the fragment_material layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates that layout and hands its root to
 * bind. bind finds each of twenty required child views by resource ID and passes them, with the
 * root cast to LinearLayoutCompat, into the constructor. If any lookup returns null, bind stops at
 * that view and throws, so a binding is only returned once every field is non-null. All fields are
 * final, so a binding keeps pointing at the view instances it was built with.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.ObservableAppBarLayout;
import com.selvarel.chanxuan.view.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMaterialBinding implements ViewBinding {
  /**
   * The layout's outermost view, also returned by getRoot; bind casts the inflated root to this
   * type, so the layout root must be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ObservableAppBarLayout blSearchMaterial;

  @NonNull
  public final ConstraintLayout clMaterialTool1;

  @NonNull
  public final ConstraintLayout clMaterialTool2;

  @NonNull
  public final ConstraintLayout clMaterialTool3;

  @NonNull
  public final ImageView ivMaterialBanner;

  @NonNull
  public final SmartRefreshLayout refreshMaterial;

  @NonNull
  public final RecyclerView rvMaterialList;

  @NonNull
  public final RecyclerView rvMaterialTag;

  @NonNull
  public final HorizontalScrollView scrollMaterialTag;

  @NonNull
  public final TabLayout tabMaterial;

  @NonNull
  public final TitleBar titleMaterial;

  @NonNull
  public final TextView tvMaterialFilter;

  @NonNull
  public final TextView tvMaterialPictureTag;

  @NonNull
  public final TextView tvMaterialSearch;

  @NonNull
  public final TextView tvMaterialSearchInput;

  @NonNull
  public final FontsTextView tvMaterialTool1;

  @NonNull
  public final FontsTextView tvMaterialTool2;

  @NonNull
  public final FontsTextView tvMaterialTool3;

  @NonNull
  public final TextView tvMaterialVideoTag;

  @NonNull
  public final View viewMaterialTag;

  public FragmentMaterialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ObservableAppBarLayout blSearchMaterial,
      @NonNull ConstraintLayout clMaterialTool1,
      @NonNull ConstraintLayout clMaterialTool2, @NonNull ConstraintLayout clMaterialTool3,
      @NonNull ImageView ivMaterialBanner, @NonNull SmartRefreshLayout refreshMaterial,
      @NonNull RecyclerView rvMaterialList, @NonNull RecyclerView rvMaterialTag,
      @NonNull HorizontalScrollView scrollMaterialTag, @NonNull TabLayout tabMaterial,
      @NonNull TitleBar titleMaterial, @NonNull TextView tvMaterialFilter,
      @NonNull TextView tvMaterialPictureTag, @NonNull TextView tvMaterialSearch,
      @NonNull TextView tvMaterialSearchInput, @NonNull FontsTextView tvMaterialTool1,
      @NonNull FontsTextView tvMaterialTool2, @NonNull FontsTextView tvMaterialTool3,
      @NonNull TextView tvMaterialVideoTag, @NonNull View viewMaterialTag) {
    this.rootView = rootView;
    this.blSearchMaterial = blSearchMaterial;
    this.clMaterialTool1 = clMaterialTool1;
    this.clMaterialTool2 = clMaterialTool2;
    this.clMaterialTool3 = clMaterialTool3;
    this.ivMaterialBanner = ivMaterialBanner;
    this.refreshMaterial = refreshMaterial;
    this.rvMaterialList = rvMaterialList;
    this.rvMaterialTag = rvMaterialTag;
    this.scrollMaterialTag = scrollMaterialTag;
    this.tabMaterial = tabMaterial;
    this.titleMaterial = titleMaterial;
    this.tvMaterialFilter = tvMaterialFilter;
    this.tvMaterialPictureTag = tvMaterialPictureTag;
    this.tvMaterialSearch = tvMaterialSearch;
    this.tvMaterialSearchInput = tvMaterialSearchInput;
    this.tvMaterialTool1 = tvMaterialTool1;
    this.tvMaterialTool2 = tvMaterialTool2;
    this.tvMaterialTool3 = tvMaterialTool3;
    this.tvMaterialVideoTag = tvMaterialVideoTag;
    this.viewMaterialTag = viewMaterialTag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params for the root,
    // and the root's layout_ attributes take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type.
    // attachToRoot stays false because with true, inflate returns the parent instead of the
    // inflated root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent as true must also pass a non-null parent, or this call
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message then names.
    int id;
    // Every lookup sets id first and breaks out on null; the block is left without a break only
    // through the return at its end.
    missingId: {
      id = R.id.bl_search_material;
      // findChildViewById searches the descendants of rootView by ID. Lookups run in field order,
      // so when several views are missing, only the first is reported: if both tab_material and
      // title_material are absent, the message names tab_material.
      ObservableAppBarLayout blSearchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (blSearchMaterial == null) {
        break missingId;
      }

      id = R.id.cl_material_tool1;
      ConstraintLayout clMaterialTool1 = ViewBindings.findChildViewById(rootView, id);
      if (clMaterialTool1 == null) {
        break missingId;
      }

      id = R.id.cl_material_tool2;
      ConstraintLayout clMaterialTool2 = ViewBindings.findChildViewById(rootView, id);
      if (clMaterialTool2 == null) {
        break missingId;
      }

      id = R.id.cl_material_tool3;
      ConstraintLayout clMaterialTool3 = ViewBindings.findChildViewById(rootView, id);
      if (clMaterialTool3 == null) {
        break missingId;
      }

      id = R.id.iv_material_banner;
      ImageView ivMaterialBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialBanner == null) {
        break missingId;
      }

      id = R.id.refresh_material;
      SmartRefreshLayout refreshMaterial = ViewBindings.findChildViewById(rootView, id);
      if (refreshMaterial == null) {
        break missingId;
      }

      id = R.id.rv_material_list;
      RecyclerView rvMaterialList = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterialList == null) {
        break missingId;
      }

      id = R.id.rv_material_tag;
      RecyclerView rvMaterialTag = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterialTag == null) {
        break missingId;
      }

      id = R.id.scroll_material_tag;
      HorizontalScrollView scrollMaterialTag = ViewBindings.findChildViewById(rootView, id);
      if (scrollMaterialTag == null) {
        break missingId;
      }

      id = R.id.tab_material;
      TabLayout tabMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tabMaterial == null) {
        break missingId;
      }

      id = R.id.title_material;
      TitleBar titleMaterial = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterial == null) {
        break missingId;
      }

      id = R.id.tv_material_filter;
      TextView tvMaterialFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialFilter == null) {
        break missingId;
      }

      id = R.id.tv_material_picture_tag;
      TextView tvMaterialPictureTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialPictureTag == null) {
        break missingId;
      }

      id = R.id.tv_material_search;
      TextView tvMaterialSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialSearch == null) {
        break missingId;
      }

      id = R.id.tv_material_search_input;
      TextView tvMaterialSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialSearchInput == null) {
        break missingId;
      }

      id = R.id.tv_material_tool1;
      FontsTextView tvMaterialTool1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTool1 == null) {
        break missingId;
      }

      id = R.id.tv_material_tool2;
      FontsTextView tvMaterialTool2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTool2 == null) {
        break missingId;
      }

      id = R.id.tv_material_tool3;
      FontsTextView tvMaterialTool3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTool3 == null) {
        break missingId;
      }

      id = R.id.tv_material_video_tag;
      TextView tvMaterialVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialVideoTag == null) {
        break missingId;
      }

      id = R.id.view_material_tag;
      View viewMaterialTag = ViewBindings.findChildViewById(rootView, id);
      if (viewMaterialTag == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new FragmentMaterialBinding((LinearLayoutCompat) rootView, blSearchMaterial,
          clMaterialTool1, clMaterialTool2, clMaterialTool3, ivMaterialBanner, refreshMaterial,
          rvMaterialList, rvMaterialTag, scrollMaterialTag, tabMaterial, titleMaterial,
          tvMaterialFilter, tvMaterialPictureTag, tvMaterialSearch, tvMaterialSearchInput,
          tvMaterialTool1, tvMaterialTool2, tvMaterialTool3, tvMaterialVideoTag, viewMaterialTag);
    }
    // getResourceName turns the numeric ID into its full name, such as package:id/entry, so the
    // message is readable; it throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resolved name, never as a null return, so callers
    // of bind and inflate receive either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
