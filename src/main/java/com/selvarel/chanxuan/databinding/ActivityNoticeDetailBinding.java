/*
 * Binds the activity_notice_detail layout to typed fields covering its bottom bar, top section,
 * details list, title bar and text views for the notice title, type, time, detail value and
 * account, copy, count, option and share labels. inflate builds the layout and delegates to bind,
 * which finds each child by id and only then calls the constructor. Callers that already hold the
 * inflated root can call bind themselves. getRoot returns the top-level ConstraintLayout, and the
 * fields are final once set.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.TitleBar;

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView detailValueText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeValueText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeNameText;

  /**
   * Assigns each argument to its field in order without validation. Field names differ from
   * parameter names, e.g. clNoticeDetailsBottom becomes bottomBar and tvNoticeTitle becomes
   * titleText.
   */
  public ActivityNoticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoticeDetailsBottom, @NonNull LinearLayout llNoticeTop,
      @NonNull RecyclerView rvNoticeDetails, @NonNull TitleBar titleNoticeDetails,
      @NonNull TextView tvNoticeDetail, @NonNull TextView tvNoticeDetailValue,
      @NonNull TextView tvNoticeDetailsAccount, @NonNull TextView tvNoticeDetailsCopy,
      @NonNull TextView tvNoticeDetailsCount, @NonNull TextView tvNoticeDetailsOption,
      @NonNull TextView tvNoticeDetailsShare, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTimeValue, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvNoticeType, @NonNull TextView tvNoticeTypeName) {
    this.rootView = rootView;
    this.bottomBar = clNoticeDetailsBottom;
    this.topLayout = llNoticeTop;
    this.detailsList = rvNoticeDetails;
    this.titleBar = titleNoticeDetails;
    this.detailText = tvNoticeDetail;
    this.detailValueText = tvNoticeDetailValue;
    this.accountText = tvNoticeDetailsAccount;
    this.copyText = tvNoticeDetailsCopy;
    this.countText = tvNoticeDetailsCount;
    this.optionText = tvNoticeDetailsOption;
    this.shareText = tvNoticeDetailsShare;
    this.timeText = tvNoticeTime;
    this.timeValueText = tvNoticeTimeValue;
    this.titleText = tvNoticeTitle;
    this.typeText = tvNoticeType;
    this.typeNameText = tvNoticeTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container LayoutParams are applied and the root is
    // not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here. Attaching is done separately below, so
    // it happens once and only when requested.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id still set.
    int id;
    // Every successful path returns inside this block. Execution continues after it only through a
    // break, with id holding the failed lookup.
    missingId: {
      id = R.id.cl_notice_details_bottom;
      ConstraintLayout clNoticeDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (clNoticeDetailsBottom == null) {
        break missingId;
      }

      id = R.id.ll_notice_top;
      LinearLayout llNoticeTop = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeTop == null) {
        break missingId;
      }

      id = R.id.rv_notice_details;
      RecyclerView rvNoticeDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeDetails == null) {
        break missingId;
      }

      id = R.id.title_notice_details;
      // The title bar must be declared as TitleBar in the layout. A view of another class under
      // this id fails with ClassCastException on assignment rather than returning null.
      TitleBar titleNoticeDetails = ViewBindings.findChildViewById(rootView, id);
      if (titleNoticeDetails == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail;
      TextView tvNoticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetail == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_value;
      TextView tvNoticeDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailValue == null) {
        break missingId;
      }

      id = R.id.tv_notice_details_account;
      TextView tvNoticeDetailsAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailsAccount == null) {
        break missingId;
      }

      id = R.id.tv_notice_details_copy;
      TextView tvNoticeDetailsCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailsCopy == null) {
        break missingId;
      }

      id = R.id.tv_notice_details_count;
      TextView tvNoticeDetailsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailsCount == null) {
        break missingId;
      }

      id = R.id.tv_notice_details_option;
      TextView tvNoticeDetailsOption = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailsOption == null) {
        break missingId;
      }

      id = R.id.tv_notice_details_share;
      TextView tvNoticeDetailsShare = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailsShare == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_time_value;
      TextView tvNoticeTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_type;
      TextView tvNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeType == null) {
        break missingId;
      }

      id = R.id.tv_notice_type_name;
      TextView tvNoticeTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTypeName == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which is what lets the constructor
      // skip validation.
      return new ActivityNoticeDetailBinding((ConstraintLayout) rootView, clNoticeDetailsBottom,
          llNoticeTop, rvNoticeDetails, titleNoticeDetails, tvNoticeDetail, tvNoticeDetailValue,
          tvNoticeDetailsAccount, tvNoticeDetailsCopy, tvNoticeDetailsCount, tvNoticeDetailsOption,
          tvNoticeDetailsShare, tvNoticeTime, tvNoticeTimeValue, tvNoticeTitle, tvNoticeType,
          tvNoticeTypeName);
    }
    // Converts the numeric id of the first missing view into its resource name for a readable
    // message. For example, if tv_notice_time were absent, only that name is reported, even when
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
