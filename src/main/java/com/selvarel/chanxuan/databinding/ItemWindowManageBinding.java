/*
 * Holds typed references to the SwipeMenuLayout root of the item_window_manage layout and to the
 * children found inside it. inflate builds the layout and passes its root to bind, while callers
 * holding an already inflated view call bind directly. bind looks up each required child in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that id.
 * A complete holder is returned only when every view is present. The constructor only stores what
 * bind resolved, and getRoot returns the swipe root so a parent or adapter can attach it.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.selvarel.chanxuan.view.SwipeMenuLayout;

/**
 * Each instance is tied to one inflated view tree and all its fields are final, so a different
 * view tree needs its own holder obtained through bind.
 */
public final class ItemWindowManageBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clWindowManageBottom1;

  @NonNull
  public final ConstraintLayout clWindowManageBottom2;

  @NonNull
  public final ConstraintLayout clWindowManageContent;

  @NonNull
  public final ImageView ivWindowManage;

  @NonNull
  public final ImageView ivWindowManageSelected;

  @NonNull
  public final LinearLayoutCompat llWindowManageRight1;

  @NonNull
  public final LinearLayoutCompat llWindowManageRight2;

  @NonNull
  public final LinearLayoutCompat llWindowManageRight3;

  @NonNull
  public final LinearLayoutCompat llWindowManageRight4;

  @NonNull
  public final RecyclerView rvWindowManageAvatar;

  /**
   * Refers to the same SwipeMenuLayout object as rootView. bind takes it from the root itself
   * rather than from a child lookup, so no id is checked for it.
   */
  @NonNull
  public final SwipeMenuLayout swipeWindowManage;

  @NonNull
  public final TextView tvWindowManageAccountCount;

  @NonNull
  public final TextView tvWindowManageCommission;

  @NonNull
  public final TextView tvWindowManageExclusiveCommission;

  @NonNull
  public final FontsTextView tvWindowManageHighCommission;

  @NonNull
  public final TextView tvWindowManageMakeAmount;

  @NonNull
  public final FontsTextView tvWindowManagePrice;

  @NonNull
  public final TextView tvWindowManageRight1;

  @NonNull
  public final TextView tvWindowManageRight2;

  @NonNull
  public final TextView tvWindowManageRight3;

  @NonNull
  public final TextView tvWindowManageRight4;

  @NonNull
  public final TextView tvWindowManageSales;

  @NonNull
  public final FontsTextView tvWindowManageSimilarCommission;

  @NonNull
  public final TextView tvWindowManageStatus;

  @NonNull
  public final FontsTextView tvWindowManageTalkCommission;

  @NonNull
  public final FontsTextView tvWindowManageTitle;

  @NonNull
  public final View viewWindowManage;

  public ItemWindowManageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clWindowManageBottom1,
      @NonNull ConstraintLayout clWindowManageBottom2,
      @NonNull ConstraintLayout clWindowManageContent, @NonNull ImageView ivWindowManage,
      @NonNull ImageView ivWindowManageSelected, @NonNull LinearLayoutCompat llWindowManageRight1,
      @NonNull LinearLayoutCompat llWindowManageRight2,
      @NonNull LinearLayoutCompat llWindowManageRight3,
      @NonNull LinearLayoutCompat llWindowManageRight4,
      @NonNull RecyclerView rvWindowManageAvatar, @NonNull SwipeMenuLayout swipeWindowManage,
      @NonNull TextView tvWindowManageAccountCount, @NonNull TextView tvWindowManageCommission,
      @NonNull TextView tvWindowManageExclusiveCommission,
      @NonNull FontsTextView tvWindowManageHighCommission,
      @NonNull TextView tvWindowManageMakeAmount, @NonNull FontsTextView tvWindowManagePrice,
      @NonNull TextView tvWindowManageRight1, @NonNull TextView tvWindowManageRight2,
      @NonNull TextView tvWindowManageRight3, @NonNull TextView tvWindowManageRight4,
      @NonNull TextView tvWindowManageSales,
      @NonNull FontsTextView tvWindowManageSimilarCommission, @NonNull TextView tvWindowManageStatus,
      @NonNull FontsTextView tvWindowManageTalkCommission, @NonNull FontsTextView tvWindowManageTitle,
      @NonNull View viewWindowManage) {
    this.rootView = rootView;
    this.clWindowManageBottom1 = clWindowManageBottom1;
    this.clWindowManageBottom2 = clWindowManageBottom2;
    this.clWindowManageContent = clWindowManageContent;
    this.ivWindowManage = ivWindowManage;
    this.ivWindowManageSelected = ivWindowManageSelected;
    this.llWindowManageRight1 = llWindowManageRight1;
    this.llWindowManageRight2 = llWindowManageRight2;
    this.llWindowManageRight3 = llWindowManageRight3;
    this.llWindowManageRight4 = llWindowManageRight4;
    this.rvWindowManageAvatar = rvWindowManageAvatar;
    this.swipeWindowManage = swipeWindowManage;
    this.tvWindowManageAccountCount = tvWindowManageAccountCount;
    this.tvWindowManageCommission = tvWindowManageCommission;
    this.tvWindowManageExclusiveCommission = tvWindowManageExclusiveCommission;
    this.tvWindowManageHighCommission = tvWindowManageHighCommission;
    this.tvWindowManageMakeAmount = tvWindowManageMakeAmount;
    this.tvWindowManagePrice = tvWindowManagePrice;
    this.tvWindowManageRight1 = tvWindowManageRight1;
    this.tvWindowManageRight2 = tvWindowManageRight2;
    this.tvWindowManageRight3 = tvWindowManageRight3;
    this.tvWindowManageRight4 = tvWindowManageRight4;
    this.tvWindowManageSales = tvWindowManageSales;
    this.tvWindowManageSimilarCommission = tvWindowManageSimilarCommission;
    this.tvWindowManageStatus = tvWindowManageStatus;
    this.tvWindowManageTalkCommission = tvWindowManageTalkCommission;
    this.tvWindowManageTitle = tvWindowManageTitle;
    this.viewWindowManage = viewWindowManage;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    // Returns the SwipeMenuLayout type rather than plain View, so callers can use its own methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemWindowManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and nothing is attached, so the
    // caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindowManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated SwipeMenuLayout, which bind must receive. Attaching is
    // then done by hand. When attachToParent is true, parent has to be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_window_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindowManageBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is reassigned before every lookup, so at a break it still holds the id that failed. For
    // example, if the layout lacks tv_window_manage_sales, every lookup before it succeeds and id
    // equals R.id.tv_window_manage_sales at the break. The exception message then carries that
    // resource's name, and the lookups after it never run.
    missingId: {
      id = R.id.cl_window_manage_bottom1;
      // Lookups run in the order written in this block, so when several views are missing only the
      // first in this order is reported. Reordering these steps changes which id appears in the
      // message.
      ConstraintLayout clWindowManageBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (clWindowManageBottom1 == null) {
        break missingId;
      }

      id = R.id.cl_window_manage_bottom2;
      ConstraintLayout clWindowManageBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (clWindowManageBottom2 == null) {
        break missingId;
      }

      id = R.id.cl_window_manage_content;
      ConstraintLayout clWindowManageContent = ViewBindings.findChildViewById(rootView, id);
      if (clWindowManageContent == null) {
        break missingId;
      }

      id = R.id.iv_window_manage;
      ImageView ivWindowManage = ViewBindings.findChildViewById(rootView, id);
      if (ivWindowManage == null) {
        break missingId;
      }

      id = R.id.iv_window_manage_selected;
      ImageView ivWindowManageSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWindowManageSelected == null) {
        break missingId;
      }

      id = R.id.ll_window_manage_right1;
      LinearLayoutCompat llWindowManageRight1 = ViewBindings.findChildViewById(rootView, id);
      if (llWindowManageRight1 == null) {
        break missingId;
      }

      id = R.id.ll_window_manage_right2;
      LinearLayoutCompat llWindowManageRight2 = ViewBindings.findChildViewById(rootView, id);
      if (llWindowManageRight2 == null) {
        break missingId;
      }

      id = R.id.ll_window_manage_right3;
      LinearLayoutCompat llWindowManageRight3 = ViewBindings.findChildViewById(rootView, id);
      if (llWindowManageRight3 == null) {
        break missingId;
      }

      id = R.id.ll_window_manage_right4;
      LinearLayoutCompat llWindowManageRight4 = ViewBindings.findChildViewById(rootView, id);
      if (llWindowManageRight4 == null) {
        break missingId;
      }

      id = R.id.rv_window_manage_avatar;
      RecyclerView rvWindowManageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvWindowManageAvatar == null) {
        break missingId;
      }

      // The root itself serves as swipeWindowManage, with no id check. If the inflated root is not
      // a SwipeMenuLayout, this cast throws ClassCastException, but only once every lookup above
      // has succeeded, because a missing earlier child leaves the block first.
      SwipeMenuLayout swipeWindowManage = (SwipeMenuLayout) rootView;

      id = R.id.tv_window_manage_account_count;
      TextView tvWindowManageAccountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageAccountCount == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_commission;
      TextView tvWindowManageCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageCommission == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_exclusive_commission;
      TextView tvWindowManageExclusiveCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageExclusiveCommission == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_high_commission;
      FontsTextView tvWindowManageHighCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageHighCommission == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_make_amount;
      TextView tvWindowManageMakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageMakeAmount == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_price;
      FontsTextView tvWindowManagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManagePrice == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_right1;
      TextView tvWindowManageRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageRight1 == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_right2;
      TextView tvWindowManageRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageRight2 == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_right3;
      TextView tvWindowManageRight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageRight3 == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_right4;
      TextView tvWindowManageRight4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageRight4 == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_sales;
      TextView tvWindowManageSales = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageSales == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_similar_commission;
      FontsTextView tvWindowManageSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageSimilarCommission == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_status;
      TextView tvWindowManageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageStatus == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_talk_commission;
      FontsTextView tvWindowManageTalkCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageTalkCommission == null) {
        break missingId;
      }

      id = R.id.tv_window_manage_title;
      FontsTextView tvWindowManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowManageTitle == null) {
        break missingId;
      }

      // viewWindowManage is typed as plain View, so a view of any class carrying this id is
      // accepted.
      id = R.id.view_window_manage;
      View viewWindowManage = ViewBindings.findChildViewById(rootView, id);
      if (viewWindowManage == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. rootView is cast again here for the
      // rootView field, so rootView and swipeWindowManage end up as the same object.
      return new ItemWindowManageBinding((SwipeMenuLayout) rootView, clWindowManageBottom1,
          clWindowManageBottom2, clWindowManageContent, ivWindowManage, ivWindowManageSelected,
          llWindowManageRight1, llWindowManageRight2, llWindowManageRight3, llWindowManageRight4,
          rvWindowManageAvatar, swipeWindowManage, tvWindowManageAccountCount,
          tvWindowManageCommission, tvWindowManageExclusiveCommission, tvWindowManageHighCommission,
          tvWindowManageMakeAmount, tvWindowManagePrice, tvWindowManageRight1, tvWindowManageRight2,
          tvWindowManageRight3, tvWindowManageRight4, tvWindowManageSales,
          tvWindowManageSimilarCommission, tvWindowManageStatus, tvWindowManageTalkCommission,
          tvWindowManageTitle, viewWindowManage);
    }
    // getResourceName turns the integer id into its package-qualified resource name, so the
    // message names the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
