/*
 * Binds the item_report_video row to a holder of final view references. The row's root
 * ConstraintLayout is also exposed as clReportVideoContent, and eight descendants are found by ID.
 * inflate builds the tree from item_report_video and passes the layout root to bind. bind first
 * casts the root, then looks up the children in a fixed order, building the holder only when all
 * are found. The first missing ID stops it with a NullPointerException naming that ID. The sales
 * figures and their tip labels use different widget types, so each field's declared class must
 * match the widget in the layout.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemReportVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView: bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clReportVideoContent;

  @NonNull
  public final ImageView ivReportVideo;

  @NonNull
  public final ImageView ivReportVideoTip;

  @NonNull
  public final FontsTextView tvFollowReportSalesNumber;

  @NonNull
  public final TextView tvFollowReportSalesNumberTip;

  @NonNull
  public final FontsTextView tvFollowReportSalesVolume;

  @NonNull
  public final TextView tvFollowReportSalesVolumeTip;

  @NonNull
  public final FontsTextView tvReportVideoTime;

  @NonNull
  public final FontsTextView tvReportVideoTitle;

  public ItemReportVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReportVideoContent, @NonNull ImageView ivReportVideo,
      @NonNull ImageView ivReportVideoTip, @NonNull FontsTextView tvFollowReportSalesNumber,
      @NonNull TextView tvFollowReportSalesNumberTip,
      @NonNull FontsTextView tvFollowReportSalesVolume,
      @NonNull TextView tvFollowReportSalesVolumeTip, @NonNull FontsTextView tvReportVideoTime,
      @NonNull FontsTextView tvReportVideoTitle) {
    this.rootView = rootView;
    this.clReportVideoContent = clReportVideoContent;
    this.ivReportVideo = ivReportVideo;
    this.ivReportVideoTip = ivReportVideoTip;
    this.tvFollowReportSalesNumber = tvFollowReportSalesNumber;
    this.tvFollowReportSalesNumberTip = tvFollowReportSalesNumberTip;
    this.tvFollowReportSalesVolume = tvFollowReportSalesVolume;
    this.tvFollowReportSalesVolumeTip = tvFollowReportSalesVolumeTip;
    this.tvReportVideoTime = tvReportVideoTime;
    this.tvReportVideoTitle = tvReportVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_* attributes produce no LayoutParams
    // until a caller adds the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ConstraintLayout root that bind casts.
    // Attaching is done afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportVideoBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is searched.
    ConstraintLayout clReportVideoContent = (ConstraintLayout) rootView;

    int id;
    // Each break leaves id at the ID whose lookup just returned null, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.iv_report_video;
      ImageView ivReportVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivReportVideo == null) {
        break missingId;
      }

      id = R.id.iv_report_video_tip;
      ImageView ivReportVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (ivReportVideoTip == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_sales_number;
      // The value labels are FontsTextView while their tip labels are plain TextView. The declared
      // type here must match the widget in the layout, or the assignment throws
      // ClassCastException.
      FontsTextView tvFollowReportSalesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportSalesNumber == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_sales_number_tip;
      TextView tvFollowReportSalesNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportSalesNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_sales_volume;
      FontsTextView tvFollowReportSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_follow_report_sales_volume_tip;
      TextView tvFollowReportSalesVolumeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportSalesVolumeTip == null) {
        break missingId;
      }

      id = R.id.tv_report_video_time;
      FontsTextView tvReportVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_report_video_title;
      FontsTextView tvReportVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportVideoTitle == null) {
        break missingId;
      }

      // rootView and clReportVideoContent receive the same root, and all eight looked-up children
      // are non-null at this point.
      return new ItemReportVideoBinding((ConstraintLayout) rootView, clReportVideoContent,
          ivReportVideo, ivReportVideoTip, tvFollowReportSalesNumber, tvFollowReportSalesNumberTip,
          tvFollowReportSalesVolume, tvFollowReportSalesVolumeTip, tvReportVideoTime,
          tvReportVideoTitle);
    }
    // For example, if only tv_report_video_title is absent, id still holds
    // R.id.tv_report_video_title, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
