/*
 * Turns the activity_material_detail layout into one object that holds typed references to its
 * root and twenty-six child views, so callers reach each view through a field instead of repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind, or a caller can
 * hand an already inflated tree straight to bind. bind looks up each required ID in a fixed order
 * and stops at the first one it cannot find, naming that ID in a NullPointerException. Only when
 * every lookup succeeds does it call the constructor, which just stores the references, and every
 * field is final so they never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.module.material.ui.view.VideoPlayer;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.ObservableAppBarLayout;
import com.selvarel.chanxuan.view.RoundTextView;
import com.selvarel.chanxuan.view.TitleBar;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding so code that handles bindings generically can get the root view through
 * getRoot.
 */
public final class ActivityMaterialDetailBinding implements ViewBinding {
  /**
   * The view that was passed to bind, stored after a cast to ConstraintLayout; getRoot returns it,
   * and every other view held here was found below it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each child field is filled by bind from one resource ID whose name need not match the field
   * name, e.g. this one comes from R.id.bl_search_material and materialDetailPager from
   * R.id.vp_material_detail.
   */
  @NonNull
  public final ObservableAppBarLayout searchMaterialBar;

  @NonNull
  public final ConstraintLayout materialDetailVideoLayout;

  @NonNull
  public final ImageView materialDetailImage;

  @NonNull
  public final ImageView materialDetailVideoImage;

  @NonNull
  public final ConstraintLayout materialDetailBottomLayout;

  @NonNull
  public final LinearLayoutCompat materialDetailDownloadLayout;

  @NonNull
  public final RelativeLayout materialDetailDownloadContainer;

  @NonNull
  public final TabLayout materialDetailTabs;

  @NonNull
  public final TitleBar materialDetailTitleBar;

  @NonNull
  public final RoundTextView materialDetailAddWindowText;

  @NonNull
  public final FontsTextView materialDetailCommissionText;

  @NonNull
  public final FontsTextView materialDetailCommissionRateText;

  @NonNull
  public final FontsTextView materialDetailContactText;

  @NonNull
  public final FontsTextView materialDetailDownloadText;

  @NonNull
  public final TextView materialDetailDownloadCancelText;

  @NonNull
  public final TextView materialDetailDownloadCountText;

  @NonNull
  public final TextView materialDetailDownloadTipText;

  @NonNull
  public final FontsTextView materialDetailDownloadTotalText;

  @NonNull
  public final RoundTextView materialDetailNotDownloadText;

  @NonNull
  public final FontsTextView materialDetailPriceText;

  @NonNull
  public final TextView materialDetailTitleText;

  @NonNull
  public final VideoPlayer materialDetailVideoPlayer;

  @NonNull
  public final View materialDetailView;

  @NonNull
  public final View materialDetailDownloadView;

  @NonNull
  public final View materialDetailGuideView;

  @NonNull
  public final ViewPager2 materialDetailPager;

  /**
   * Only stores the given references and checks nothing itself; bind is the path that makes sure
   * every argument is non-null and of the declared type before calling it, and it passes the
   * arguments in field order.
   */
  public ActivityMaterialDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ObservableAppBarLayout searchMaterialBar,
      @NonNull ConstraintLayout materialDetailVideoLayout, @NonNull ImageView materialDetailImage,
      @NonNull ImageView materialDetailVideoImage,
      @NonNull ConstraintLayout materialDetailBottomLayout,
      @NonNull LinearLayoutCompat materialDetailDownloadLayout,
      @NonNull RelativeLayout materialDetailDownloadContainer, @NonNull TabLayout materialDetailTabs,
      @NonNull TitleBar materialDetailTitleBar, @NonNull RoundTextView materialDetailAddWindowText,
      @NonNull FontsTextView materialDetailCommissionText,
      @NonNull FontsTextView materialDetailCommissionRateText,
      @NonNull FontsTextView materialDetailContactText,
      @NonNull FontsTextView materialDetailDownloadText,
      @NonNull TextView materialDetailDownloadCancelText,
      @NonNull TextView materialDetailDownloadCountText,
      @NonNull TextView materialDetailDownloadTipText,
      @NonNull FontsTextView materialDetailDownloadTotalText,
      @NonNull RoundTextView materialDetailNotDownloadText,
      @NonNull FontsTextView materialDetailPriceText, @NonNull TextView materialDetailTitleText,
      @NonNull VideoPlayer materialDetailVideoPlayer, @NonNull View materialDetailView,
      @NonNull View materialDetailDownloadView, @NonNull View materialDetailGuideView,
      @NonNull ViewPager2 materialDetailPager) {
    this.rootLayout = rootLayout;
    this.searchMaterialBar = searchMaterialBar;
    this.materialDetailVideoLayout = materialDetailVideoLayout;
    this.materialDetailImage = materialDetailImage;
    this.materialDetailVideoImage = materialDetailVideoImage;
    this.materialDetailBottomLayout = materialDetailBottomLayout;
    this.materialDetailDownloadLayout = materialDetailDownloadLayout;
    this.materialDetailDownloadContainer = materialDetailDownloadContainer;
    this.materialDetailTabs = materialDetailTabs;
    this.materialDetailTitleBar = materialDetailTitleBar;
    this.materialDetailAddWindowText = materialDetailAddWindowText;
    this.materialDetailCommissionText = materialDetailCommissionText;
    this.materialDetailCommissionRateText = materialDetailCommissionRateText;
    this.materialDetailContactText = materialDetailContactText;
    this.materialDetailDownloadText = materialDetailDownloadText;
    this.materialDetailDownloadCancelText = materialDetailDownloadCancelText;
    this.materialDetailDownloadCountText = materialDetailDownloadCountText;
    this.materialDetailDownloadTipText = materialDetailDownloadTipText;
    this.materialDetailDownloadTotalText = materialDetailDownloadTotalText;
    this.materialDetailNotDownloadText = materialDetailNotDownloadText;
    this.materialDetailPriceText = materialDetailPriceText;
    this.materialDetailTitleText = materialDetailTitleText;
    this.materialDetailVideoPlayer = materialDetailVideoPlayer;
    this.materialDetailView = materialDetailView;
    this.materialDetailDownloadView = materialDetailDownloadView;
    this.materialDetailGuideView = materialDetailGuideView;
    this.materialDetailPager = materialDetailPager;
  }

  /**
   * Returns the root held since construction, so repeated calls give the same view object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the inflater has no
   * parent to resolve the root's layout parameters against.
   */
  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * below would otherwise be called on null and throw a NullPointerException.
   */
  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: passing parent still lets the inflater build layout
    // params for the root, and the call returns the inflated root itself rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_material_detail, parent, false);
    // Attaching by hand afterwards places root in parent as attachToRoot true would, but root
    // stays the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Labeled block used as an early exit: a failed lookup breaks out to the error path below and
    // skips the return. The label has the same name as the String variable declared later, which
    // Java allows because labels and variables are in separate namespaces.
    missingId: {
      id = R.id.bl_search_material;
      // findChildViewById searches below rootView; its result goes into a typed local, so a view
      // of another class under this ID throws ClassCastException instead of coming back as null.
      ObservableAppBarLayout searchMaterialBar = ViewBindings.findChildViewById(rootView, id);
      // Missing view: leave the block with id still set to R.id.bl_search_material, so the
      // exception names this ID.
      if (searchMaterialBar == null) {
        break missingId;
      }

      id = R.id.cl_material_detail_video;
      ConstraintLayout materialDetailVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailVideoLayout == null) {
        break missingId;
      }

      id = R.id.iv_material_detail;
      ImageView materialDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailImage == null) {
        break missingId;
      }

      id = R.id.iv_material_detail_video;
      ImageView materialDetailVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailVideoImage == null) {
        break missingId;
      }

      id = R.id.ll_material_detail_bottom;
      ConstraintLayout materialDetailBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_material_detail_download;
      LinearLayoutCompat materialDetailDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailDownloadLayout == null) {
        break missingId;
      }

      id = R.id.rl_material_detail_download;
      RelativeLayout materialDetailDownloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailDownloadContainer == null) {
        break missingId;
      }

      // The lookups that follow use the same pattern; each sets id first, so whichever one fails
      // decides the ID that is reported.
      id = R.id.tab_material_detail;
      TabLayout materialDetailTabs = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailTabs == null) {
        break missingId;
      }

      id = R.id.title_material_detail;
      TitleBar materialDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_material_detail_add_window;
      RoundTextView materialDetailAddWindowText = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailAddWindowText == null) {
        break missingId;
      }

      id = R.id.tv_material_detail_commission;
      FontsTextView materialDetailCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailCommissionText == null) {
        break missingId;
      }

      id = R.id.tv_material_detail_commission_rate;
      FontsTextView materialDetailCommissionRateText = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailCommissionRateText == null) {
        break missingId;
      }

      id = R.id.tv_material_detail_contact;
      FontsTextView materialDetailContactText = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailContactText == null) {
        break missingId;
      }

      id = R.id.tv_material_detail_download;
      FontsTextView materialDetailDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailDownloadText == null) {
        break missingId;
      }

      id = R.id.tv_material_detail_download_cancel;
      TextView materialDetailDownloadCancelText = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailDownloadCancelText == null) {
        break missingId;
      }

      id = R.id.tv_material_detail_download_count;
      TextView materialDetailDownloadCountText = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailDownloadCountText == null) {
        break missingId;
      }

      id = R.id.tv_material_detail_download_tip;
      TextView materialDetailDownloadTipText = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailDownloadTipText == null) {
        break missingId;
      }

      id = R.id.tv_material_detail_download_total;
      FontsTextView materialDetailDownloadTotalText = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailDownloadTotalText == null) {
        break missingId;
      }

      id = R.id.tv_material_detail_not_download;
      RoundTextView materialDetailNotDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailNotDownloadText == null) {
        break missingId;
      }

      id = R.id.tv_material_detail_price;
      FontsTextView materialDetailPriceText = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailPriceText == null) {
        break missingId;
      }

      id = R.id.tv_material_detail_title;
      TextView materialDetailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailTitleText == null) {
        break missingId;
      }

      id = R.id.video_material_detail;
      VideoPlayer materialDetailVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailVideoPlayer == null) {
        break missingId;
      }

      id = R.id.view_material_detail;
      View materialDetailView = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailView == null) {
        break missingId;
      }

      id = R.id.view_material_detail_download;
      View materialDetailDownloadView = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailDownloadView == null) {
        break missingId;
      }

      id = R.id.view_material_detail_guide;
      View materialDetailGuideView = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailGuideView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-six child IDs were found.
      id = R.id.vp_material_detail;
      ViewPager2 materialDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailPager == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every child lookup has already succeeded.
      return new ActivityMaterialDetailBinding((ConstraintLayout) rootView, searchMaterialBar,
          materialDetailVideoLayout, materialDetailImage, materialDetailVideoImage,
          materialDetailBottomLayout, materialDetailDownloadLayout, materialDetailDownloadContainer,
          materialDetailTabs, materialDetailTitleBar, materialDetailAddWindowText,
          materialDetailCommissionText, materialDetailCommissionRateText, materialDetailContactText,
          materialDetailDownloadText, materialDetailDownloadCancelText,
          materialDetailDownloadCountText, materialDetailDownloadTipText,
          materialDetailDownloadTotalText, materialDetailNotDownloadText,
          materialDetailPriceText, materialDetailTitleText, materialDetailVideoPlayer,
          materialDetailView, materialDetailDownloadView, materialDetailGuideView,
          materialDetailPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, e.g. a tree
    // without the title text would be reported with a name ending in id/tv_material_detail_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, so if several views are absent,
    // fixing one can reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
