/*
 * Binds the activity_qp_message layout to typed fields. The layout has two matching groups, notice
 * and warring, and each group has a container, an icon, a background image, and title, content and
 * unread-count texts; a TitleBar sits beside them. bind checks all thirteen child views under the
 * root before building the object, so a binding never exists with a missing field. inflate is the
 * usual entry and ends in bind, while bind alone suits a view tree that is already inflated.
 * getRoot() returns the LinearLayout at the top.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.TitleBar;

/**
 * Every field is final and set once, so a binding always describes one fixed view tree and must be
 * rebuilt if the layout is inflated again.
 */
public final class ActivityQpMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clQpNotice;

  @NonNull
  public final ConstraintLayout clQpWarring;

  @NonNull
  public final ImageView ivQpNotice;

  @NonNull
  public final ImageView ivQpNoticeBg;

  @NonNull
  public final ImageView ivQpWarring;

  @NonNull
  public final ImageView ivQpWarringBg;

  @NonNull
  public final TitleBar titleFollowProduct;

  @NonNull
  public final TextView tvQpNoticeContent;

  @NonNull
  public final TextView tvQpNoticeTitle;

  @NonNull
  public final TextView tvQpNoticeUnreadCount;

  @NonNull
  public final TextView tvQpWarringContent;

  @NonNull
  public final TextView tvQpWarringTitle;

  @NonNull
  public final TextView tvQpWarringUnreadCount;

  /**
   * The constructor checks nothing; only bind confirms that each view exists before calling it.
   */
  public ActivityQpMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clQpNotice, @NonNull ConstraintLayout clQpWarring,
      @NonNull ImageView ivQpNotice, @NonNull ImageView ivQpNoticeBg,
      @NonNull ImageView ivQpWarring, @NonNull ImageView ivQpWarringBg,
      @NonNull TitleBar titleFollowProduct, @NonNull TextView tvQpNoticeContent,
      @NonNull TextView tvQpNoticeTitle, @NonNull TextView tvQpNoticeUnreadCount,
      @NonNull TextView tvQpWarringContent, @NonNull TextView tvQpWarringTitle,
      @NonNull TextView tvQpWarringUnreadCount) {
    this.rootView = rootView;
    this.clQpNotice = clQpNotice;
    this.clQpWarring = clQpWarring;
    this.ivQpNotice = ivQpNotice;
    this.ivQpNoticeBg = ivQpNoticeBg;
    this.ivQpWarring = ivQpWarring;
    this.ivQpWarringBg = ivQpWarringBg;
    this.titleFollowProduct = titleFollowProduct;
    this.tvQpNoticeContent = tvQpNoticeContent;
    this.tvQpNoticeTitle = tvQpNoticeTitle;
    this.tvQpNoticeUnreadCount = tvQpNoticeUnreadCount;
    this.tvQpWarringContent = tvQpWarringContent;
    this.tvQpWarringTitle = tvQpWarringTitle;
    this.tvQpWarringUnreadCount = tvQpWarringUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQpMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root's layout_ attributes yield no layout params
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQpMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attaching is done by the explicit addView so both
    // paths share the same bind call. A true attachToParent with a null parent cannot be served.
    View root = inflater.inflate(R.layout.activity_qp_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQpMessageBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves its id for the error message.
    int id;
    // Lookups run in a fixed order, and the first null breaks out. If several views are absent,
    // only the earliest in this sequence is reported; the views after it are never searched.
    missingId: {
      id = R.id.cl_qp_notice;
      // findChildViewById searches below the root, so views nested inside cl_qp_notice or
      // cl_qp_warring are found from the root directly.
      ConstraintLayout clQpNotice = ViewBindings.findChildViewById(rootView, id);
      if (clQpNotice == null) {
        break missingId;
      }

      id = R.id.cl_qp_warring;
      ConstraintLayout clQpWarring = ViewBindings.findChildViewById(rootView, id);
      if (clQpWarring == null) {
        break missingId;
      }

      id = R.id.iv_qp_notice;
      ImageView ivQpNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivQpNotice == null) {
        break missingId;
      }

      id = R.id.iv_qp_notice_bg;
      ImageView ivQpNoticeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQpNoticeBg == null) {
        break missingId;
      }

      id = R.id.iv_qp_warring;
      ImageView ivQpWarring = ViewBindings.findChildViewById(rootView, id);
      if (ivQpWarring == null) {
        break missingId;
      }

      id = R.id.iv_qp_warring_bg;
      ImageView ivQpWarringBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQpWarringBg == null) {
        break missingId;
      }

      // The TitleBar is checked like any other view; its absence stops the bind just the same.
      id = R.id.title_follow_product;
      TitleBar titleFollowProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleFollowProduct == null) {
        break missingId;
      }

      id = R.id.tv_qp_notice_content;
      TextView tvQpNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQpNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_qp_notice_title;
      TextView tvQpNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQpNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_qp_notice_unread_count;
      TextView tvQpNoticeUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQpNoticeUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_qp_warring_content;
      TextView tvQpWarringContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQpWarringContent == null) {
        break missingId;
      }

      id = R.id.tv_qp_warring_title;
      TextView tvQpWarringTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQpWarringTitle == null) {
        break missingId;
      }

      id = R.id.tv_qp_warring_unread_count;
      TextView tvQpWarringUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQpWarringUnreadCount == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups succeeded. The root must itself be a
      // LinearLayout or the cast throws.
      return new ActivityQpMessageBinding((LinearLayout) rootView, clQpNotice, clQpWarring,
          ivQpNotice, ivQpNoticeBg, ivQpWarring, ivQpWarringBg, titleFollowProduct,
          tvQpNoticeContent, tvQpNoticeTitle, tvQpNoticeUnreadCount, tvQpWarringContent,
          tvQpWarringTitle, tvQpWarringUnreadCount);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // error names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
