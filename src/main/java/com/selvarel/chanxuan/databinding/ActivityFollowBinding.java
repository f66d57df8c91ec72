/*
 * Gives typed, named access to the root and 25 child views of the activity_follow layout, so
 * callers use fields instead of repeated id lookups. Both inflate overloads inflate that layout
 * and pass its root to bind, which finds each child view by id and hands them, with the root cast
 * to ConstraintLayout, to the constructor. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, so a binding that bind returns has no null field. Every field is
 * final, so the view references cannot change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.BorderLabelTextView;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.ObservableAppBarLayout;
import com.selvarel.chanxuan.view.RoundTextView;
import com.selvarel.chanxuan.view.TitleBar;
import com.selvarel.chanxuan.view.segmented.SegmentedControlView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * the concrete view types.
 */
public final class ActivityFollowBinding implements ViewBinding {
  /**
   * The root of the inflated layout; bind casts its argument to ConstraintLayout, so the layout's
   * top-level element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObservableAppBarLayout appbarFollow;

  @NonNull
  public final ConstraintLayout clFollowDynamicReport;

  @NonNull
  public final ImageView ivFollowDynamic;

  @NonNull
  public final ImageView ivFollowLogo;

  @NonNull
  public final ImageView ivFollowReport;

  @NonNull
  public final SmartRefreshLayout refreshFollow;

  @NonNull
  public final RelativeLayout rlFlowGuide;

  @NonNull
  public final RelativeLayout rlFollowAddAuthor;

  @NonNull
  public final RelativeLayout rlFollowNoLogin;

  @NonNull
  public final RecyclerView rvFollowAuthor;

  @NonNull
  public final RecyclerView rvFollowDynamic;

  @NonNull
  public final RecyclerView rvFollowReport;

  @NonNull
  public final SegmentedControlView segmentedFollowReport;

  @NonNull
  public final TitleBar titleFollowProduct;

  @NonNull
  public final TextView tvFlowGuide;

  @NonNull
  public final TextView tvFlowGuideIsee;

  @NonNull
  public final TextView tvFlowGuideView;

  @NonNull
  public final RoundTextView tvFollowAddAuthor;

  @NonNull
  public final TextView tvFollowAuthorTip;

  @NonNull
  public final FontsTextView tvFollowDynamic;

  @NonNull
  public final FontsTextView tvFollowReport;

  @NonNull
  public final BorderLabelTextView tvFollowReturnAll;

  @NonNull
  public final TextView tvFollowSetting;

  @NonNull
  public final TextView tvFollowTip1;

  @NonNull
  public final TextView tvFollowTip2;

  public ActivityFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableAppBarLayout appbarFollow,
      @NonNull ConstraintLayout clFollowDynamicReport, @NonNull ImageView ivFollowDynamic,
      @NonNull ImageView ivFollowLogo, @NonNull ImageView ivFollowReport,
      @NonNull SmartRefreshLayout refreshFollow, @NonNull RelativeLayout rlFlowGuide,
      @NonNull RelativeLayout rlFollowAddAuthor, @NonNull RelativeLayout rlFollowNoLogin,
      @NonNull RecyclerView rvFollowAuthor, @NonNull RecyclerView rvFollowDynamic,
      @NonNull RecyclerView rvFollowReport, @NonNull SegmentedControlView segmentedFollowReport,
      @NonNull TitleBar titleFollowProduct, @NonNull TextView tvFlowGuide,
      @NonNull TextView tvFlowGuideIsee, @NonNull TextView tvFlowGuideView,
      @NonNull RoundTextView tvFollowAddAuthor, @NonNull TextView tvFollowAuthorTip,
      @NonNull FontsTextView tvFollowDynamic, @NonNull FontsTextView tvFollowReport,
      @NonNull BorderLabelTextView tvFollowReturnAll, @NonNull TextView tvFollowSetting,
      @NonNull TextView tvFollowTip1, @NonNull TextView tvFollowTip2) {
    this.rootView = rootView;
    this.appbarFollow = appbarFollow;
    this.clFollowDynamicReport = clFollowDynamicReport;
    this.ivFollowDynamic = ivFollowDynamic;
    this.ivFollowLogo = ivFollowLogo;
    this.ivFollowReport = ivFollowReport;
    this.refreshFollow = refreshFollow;
    this.rlFlowGuide = rlFlowGuide;
    this.rlFollowAddAuthor = rlFollowAddAuthor;
    this.rlFollowNoLogin = rlFollowNoLogin;
    this.rvFollowAuthor = rvFollowAuthor;
    this.rvFollowDynamic = rvFollowDynamic;
    this.rvFollowReport = rvFollowReport;
    this.segmentedFollowReport = segmentedFollowReport;
    this.titleFollowProduct = titleFollowProduct;
    this.tvFlowGuide = tvFlowGuide;
    this.tvFlowGuideIsee = tvFlowGuideIsee;
    this.tvFlowGuideView = tvFlowGuideView;
    this.tvFollowAddAuthor = tvFollowAddAuthor;
    this.tvFollowAuthorTip = tvFollowAuthorTip;
    this.tvFollowDynamic = tvFollowDynamic;
    this.tvFollowReport = tvFollowReport;
    this.tvFollowReturnAll = tvFollowReturnAll;
    this.tvFollowSetting = tvFollowSetting;
    this.tvFollowTip1 = tvFollowTip1;
    this.tvFollowTip2 = tvFollowTip2;
  }

  /**
   * Returns the same root object passed to bind, not a copy, so adding it to an activity or
   * container places the very views these fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a binding with no parent: the root is neither attached anywhere nor given
   * parent-based layout parameters.
   */
  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater would
    // return the parent instead of the layout's own root, and bind needs the root; the parent
    // still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    // Attaching is done by hand after inflation so the variable keeps pointing at the layout root
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is detected here, after the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, as long as it is the root of this layout and
   * contains every required id.
   */
  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was not
    // found.
    int id;
    // Each lookup below jumps out of this labeled block on failure, skipping the constructor call
    // and falling through to the error path; success leaves only through the return at its end.
    missingId: {
      // id is assigned before each lookup, not after, so it always matches the view that failed
      // when the block is left.
      id = R.id.appbar_follow;
      // findChildViewById searches the descendants of rootView for this id and returns the view
      // typed as the declared variable, or null when nothing in the tree has that id.
      ObservableAppBarLayout appbarFollow = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order, so if several views are missing only the first in this sequence
      // is reported.
      if (appbarFollow == null) {
        break missingId;
      }

      id = R.id.cl_follow_dynamic_report;
      ConstraintLayout clFollowDynamicReport = ViewBindings.findChildViewById(rootView, id);
      if (clFollowDynamicReport == null) {
        break missingId;
      }

      id = R.id.iv_follow_dynamic;
      ImageView ivFollowDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowDynamic == null) {
        break missingId;
      }

      id = R.id.iv_follow_logo;
      ImageView ivFollowLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowLogo == null) {
        break missingId;
      }

      id = R.id.iv_follow_report;
      ImageView ivFollowReport = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowReport == null) {
        break missingId;
      }

      id = R.id.refresh_follow;
      SmartRefreshLayout refreshFollow = ViewBindings.findChildViewById(rootView, id);
      if (refreshFollow == null) {
        break missingId;
      }

      id = R.id.rl_flow_guide;
      RelativeLayout rlFlowGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlFlowGuide == null) {
        break missingId;
      }

      id = R.id.rl_follow_add_author;
      RelativeLayout rlFollowAddAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowAddAuthor == null) {
        break missingId;
      }

      id = R.id.rl_follow_no_login;
      RelativeLayout rlFollowNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowNoLogin == null) {
        break missingId;
      }

      id = R.id.rv_follow_author;
      RecyclerView rvFollowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowAuthor == null) {
        break missingId;
      }

      id = R.id.rv_follow_dynamic;
      RecyclerView rvFollowDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowDynamic == null) {
        break missingId;
      }

      id = R.id.rv_follow_report;
      RecyclerView rvFollowReport = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowReport == null) {
        break missingId;
      }

      id = R.id.segmented_follow_report;
      SegmentedControlView segmentedFollowReport = ViewBindings.findChildViewById(rootView, id);
      if (segmentedFollowReport == null) {
        break missingId;
      }

      id = R.id.title_follow_product;
      TitleBar titleFollowProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleFollowProduct == null) {
        break missingId;
      }

      id = R.id.tv_flow_guide;
      TextView tvFlowGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowGuide == null) {
        break missingId;
      }

      id = R.id.tv_flow_guide_isee;
      TextView tvFlowGuideIsee = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowGuideIsee == null) {
        break missingId;
      }

      id = R.id.tv_flow_guide_view;
      TextView tvFlowGuideView = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowGuideView == null) {
        break missingId;
      }

      id = R.id.tv_follow_add_author;
      RoundTextView tvFollowAddAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAddAuthor == null) {
        break missingId;
      }

      id = R.id.tv_follow_author_tip;
      TextView tvFollowAuthorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAuthorTip == null) {
        break missingId;
      }

      id = R.id.tv_follow_dynamic;
      FontsTextView tvFollowDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDynamic == null) {
        break missingId;
      }

      id = R.id.tv_follow_report;
      FontsTextView tvFollowReport = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReport == null) {
        break missingId;
      }

      id = R.id.tv_follow_return_all;
      BorderLabelTextView tvFollowReturnAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReturnAll == null) {
        break missingId;
      }

      id = R.id.tv_follow_setting;
      TextView tvFollowSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSetting == null) {
        break missingId;
      }

      id = R.id.tv_follow_tip1;
      TextView tvFollowTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTip1 == null) {
        break missingId;
      }

      // Last required view; once it is found every local is non-null and the constructor can be
      // called.
      id = R.id.tv_follow_tip2;
      TextView tvFollowTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTip2 == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the view passed in is not a
      // ConstraintLayout, even when every child id was found.
      return new ActivityFollowBinding((ConstraintLayout) rootView, appbarFollow,
          clFollowDynamicReport, ivFollowDynamic, ivFollowLogo, ivFollowReport, refreshFollow,
          rlFlowGuide, rlFollowAddAuthor, rlFollowNoLogin, rvFollowAuthor, rvFollowDynamic,
          rvFollowReport, segmentedFollowReport, titleFollowProduct, tvFlowGuide, tvFlowGuideIsee,
          tvFlowGuideView, tvFollowAddAuthor, tvFollowAuthorTip, tvFollowDynamic, tvFollowReport,
          tvFollowReturnAll, tvFollowSetting, tvFollowTip1, tvFollowTip2);
    }
    // Only reached by a break. getResourceName turns the numeric id into its package:type/entry
    // form; for example, if only tv_follow_tip1 were absent, id would equal R.id.tv_follow_tip1
    // and the message would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than handing out a binding whose field would later throw on first
    // use, and the message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
