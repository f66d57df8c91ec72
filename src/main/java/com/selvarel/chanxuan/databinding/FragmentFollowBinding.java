/*
 * Binds the views of the follow page's layout to typed final fields, so callers reach them without
 * repeated id lookups. Either inflate overload creates R.layout.fragment_follow and hands the root
 * to bind. bind searches the tree for twenty-five ids in a fixed order and builds the binding only
 * when every one is found. The first id that finds nothing stops the search and is reported by
 * resource name in a thrown NullPointerException, so a finished binding never holds a null view.
 * An instance keeps no state beyond the views captured at construction.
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
 * Implements ViewBinding so generic code can reach the layout root through getRoot; each public
 * field is final and assigned once, in the constructor.
 */
public final class FragmentFollowBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as a ConstraintLayout; the cast in bind runs only after all
   * twenty-five lookups succeed, so a root of another type fails there with ClassCastException.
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

  public FragmentFollowBinding(@NonNull ConstraintLayout rootView,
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
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root receives no layout
   * parameters from any container; the three-argument overload lets a container's parameters
   * apply.
   */
  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Preconditions: attachToParent true requires a non-null parent, otherwise addView throws
   * NullPointerException; with attachToParent false, parent may be null.
   */
  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while this
    // method keeps control of attaching; inflate then returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    // Attaching happens before bind, so if bind throws for a missing view, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view tree inflated elsewhere, not only one from inflate; it either returns a
   * binding with all fields set or throws, never a partial binding.
   */
  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is the only exit for failed lookups: any null breaks out with id still
    // holding the id that was not found. Only a complete set of views reaches the return inside
    // the block. For example, if appbar_follow through iv_follow_dynamic are found but
    // iv_follow_logo is not, the block exits at the fourth check with id equal to
    // R.id.iv_follow_logo.
    missingId: {
      id = R.id.appbar_follow;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // result is cast to the declared variable type, so a view of a different class under this id
      // raises ClassCastException here rather than breaking out.
      ObservableAppBarLayout appbarFollow = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_follow_tip2;
      TextView tvFollowTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTip2 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the constructor argument
      // order must match its parameter order, because several neighbouring parameters share a type
      // and a swap would still compile.
      return new FragmentFollowBinding((ConstraintLayout) rootView, appbarFollow,
          clFollowDynamicReport, ivFollowDynamic, ivFollowLogo, ivFollowReport, refreshFollow,
          rlFlowGuide, rlFollowAddAuthor, rlFollowNoLogin, rvFollowAuthor, rvFollowDynamic,
          rvFollowReport, segmentedFollowReport, titleFollowProduct, tvFlowGuide, tvFlowGuideIsee,
          tvFlowGuideView, tvFollowAddAuthor, tvFollowAuthorTip, tvFollowDynamic, tvFollowReport,
          tvFollowReturnAll, tvFollowSetting, tvFollowTip1, tvFollowTip2);
    }
    // Runs only after a break, when id holds the first id not found; getResourceName gives the
    // "package:type/entry" form, so the earlier example yields a message ending in
    // ":id/iv_follow_logo".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view in this list surfaces as this exception on every bind, not just on first use
    // of the field, so a layout change that drops or renames an id fails immediately here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
