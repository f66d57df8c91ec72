/*
 * Binds the views of the follow report layout to typed final fields, using the same
 * inflate-then-bind path. inflate creates R.layout.fragment_follow_report and passes its root to
 * bind. bind looks up eight ids in order and throws a NullPointerException naming the first one
 * not found. A returned binding therefore holds a non-null view in every field.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding; the fields are final and set only by the constructor, which bind calls
 * once all lookups succeed.
 */
public final class FragmentFollowReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFollowReportTag;

  @NonNull
  public final LinearLayoutCompat llFollowReportLive;

  @NonNull
  public final SmartRefreshLayout refreshFollowReportList;

  @NonNull
  public final RecyclerView rvFollowReportList;

  @NonNull
  public final RecyclerView rvFollowReportLive;

  @NonNull
  public final RecyclerView rvFollowReportTag;

  @NonNull
  public final TextView tvFollowReportFilter;

  @NonNull
  public final TextView tvFollowReportLive;

  /**
   * Assigns the arguments without validation; the non-null guarantee for each field comes from
   * bind, not from this constructor.
   */
  public FragmentFollowReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFollowReportTag,
      @NonNull LinearLayoutCompat llFollowReportLive,
      @NonNull SmartRefreshLayout refreshFollowReportList,
      @NonNull RecyclerView rvFollowReportList, @NonNull RecyclerView rvFollowReportLive,
      @NonNull RecyclerView rvFollowReportTag, @NonNull TextView tvFollowReportFilter,
      @NonNull TextView tvFollowReportLive) {
    this.rootView = rootView;
    this.clFollowReportTag = clFollowReportTag;
    this.llFollowReportLive = llFollowReportLive;
    this.refreshFollowReportList = refreshFollowReportList;
    this.rvFollowReportList = rvFollowReportList;
    this.rvFollowReportLive = rvFollowReportLive;
    this.rvFollowReportTag = rvFollowReportTag;
    this.tvFollowReportFilter = tvFollowReportFilter;
    this.tvFollowReportLive = tvFollowReportLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentFollowReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException; false
   * allows a null parent.
   */
  @NonNull
  public static FragmentFollowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters, and attaching is
    // done explicitly below before bind runs.
    View root = inflater.inflate(R.layout.fragment_follow_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out with id still set to the missing view's id; for example, if
    // cl_follow_report_tag is found but ll_follow_report_live is not, id is
    // R.id.ll_follow_report_live when control reaches the throw.
    missingId: {
      id = R.id.cl_follow_report_tag;
      // findChildViewById returns null when no view below rootView has this id; a view of a
      // different class under the id raises ClassCastException instead.
      ConstraintLayout clFollowReportTag = ViewBindings.findChildViewById(rootView, id);
      if (clFollowReportTag == null) {
        break missingId;
      }

      id = R.id.ll_follow_report_live;
      LinearLayoutCompat llFollowReportLive = ViewBindings.findChildViewById(rootView, id);
      if (llFollowReportLive == null) {
        break missingId;
      }

      id = R.id.refresh_follow_report_list;
      SmartRefreshLayout refreshFollowReportList = ViewBindings.findChildViewById(rootView, id);
      if (refreshFollowReportList == null) {
        break missingId;
      }

      id = R.id.rv_follow_report_list;
      RecyclerView rvFollowReportList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowReportList == null) {
        break missingId;
      }

      id = R.id.rv_follow_report_live;
      RecyclerView rvFollowReportLive = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowReportLive == null) {
        break missingId;
      }

      id = R.id.rv_follow_report_tag;
      RecyclerView rvFollowReportTag = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowReportTag == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_filter;
      TextView tvFollowReportFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportFilter == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_live;
      TextView tvFollowReportLive = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportLive == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView is cast to ConstraintLayout here,
      // after the lookups.
      return new FragmentFollowReportBinding((ConstraintLayout) rootView, clFollowReportTag,
          llFollowReportLive, refreshFollowReportList, rvFollowReportList, rvFollowReportLive,
          rvFollowReportTag, tvFollowReportFilter, tvFollowReportLive);
    }
    // getResourceName turns the stored id into its "package:type/entry" name, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
