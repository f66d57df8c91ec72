/*
 * Binds the activity_promotions_record layout, exposing its root ConstraintLayout and eleven
 * descendants. These include a SmartRefreshLayout with a ClassicsFooter, a RecyclerView, a
 * TitleBar, several layouts and TextView views, and an ImageView. Both inflate overloads inflate
 * the layout and pass the root to bind, which resolves the eleven descendants one by one by ID.
 * bind stops at the first missing one with a NullPointerException that names it. A binding that is
 * built successfully therefore has every field non-null, and callers reach all the views through
 * these fields and getRoot.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPromotionsRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPromotionsRecord;

  @NonNull
  public final ClassicsFooter footerPromotionsRecord;

  @NonNull
  public final ImageView ivPromotionsRecordAccount;

  @NonNull
  public final LinearLayout llPromotionsRecordEmpty;

  @NonNull
  public final SmartRefreshLayout refreshPromotionsRecord;

  @NonNull
  public final RelativeLayout rlPromotionsRecordTutorial;

  @NonNull
  public final RecyclerView rvPromotionsRecord;

  @NonNull
  public final TitleBar titlePromotionsRecord;

  @NonNull
  public final TextView tvPromotionsRecordAccount;

  @NonNull
  public final TextView tvPromotionsRecordEmpty;

  @NonNull
  public final TextView tvPromotionsRecordTutorial;

  /**
   * Receives the twelve views, root first, in the same order bind resolves them, and assigns them
   * without any checks.
   */
  public ActivityPromotionsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPromotionsRecord, @NonNull ClassicsFooter footerPromotionsRecord,
      @NonNull ImageView ivPromotionsRecordAccount, @NonNull LinearLayout llPromotionsRecordEmpty,
      @NonNull SmartRefreshLayout refreshPromotionsRecord,
      @NonNull RelativeLayout rlPromotionsRecordTutorial, @NonNull RecyclerView rvPromotionsRecord,
      @NonNull TitleBar titlePromotionsRecord, @NonNull TextView tvPromotionsRecordAccount,
      @NonNull TextView tvPromotionsRecordEmpty, @NonNull TextView tvPromotionsRecordTutorial) {
    this.rootView = rootView;
    this.clPromotionsRecord = clPromotionsRecord;
    this.footerPromotionsRecord = footerPromotionsRecord;
    this.ivPromotionsRecordAccount = ivPromotionsRecordAccount;
    this.llPromotionsRecordEmpty = llPromotionsRecordEmpty;
    this.refreshPromotionsRecord = refreshPromotionsRecord;
    this.rlPromotionsRecordTutorial = rlPromotionsRecordTutorial;
    this.rvPromotionsRecord = rvPromotionsRecord;
    this.titlePromotionsRecord = titlePromotionsRecord;
    this.tvPromotionsRecordAccount = tvPromotionsRecordAccount;
    this.tvPromotionsRecordEmpty = tvPromotionsRecordEmpty;
    this.tvPromotionsRecordTutorial = tvPromotionsRecordTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static ActivityPromotionsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // parameters for the root, and the addView below attaches it only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_promotions_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionsRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID to id, so after a break id names the view that was not
    // found. The lookups run in a fixed order and the first miss wins. If both
    // ll_promotions_record_empty and rv_promotions_record were absent, the block would break at
    // ll_promotions_record_empty, the fourth lookup, and the message would name only that view.
    missingId: {
      id = R.id.cl_promotions_record;
      ConstraintLayout clPromotionsRecord = ViewBindings.findChildViewById(rootView, id);
      if (clPromotionsRecord == null) {
        break missingId;
      }

      id = R.id.footer_promotions_record;
      ClassicsFooter footerPromotionsRecord = ViewBindings.findChildViewById(rootView, id);
      if (footerPromotionsRecord == null) {
        break missingId;
      }

      id = R.id.iv_promotions_record_account;
      ImageView ivPromotionsRecordAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionsRecordAccount == null) {
        break missingId;
      }

      id = R.id.ll_promotions_record_empty;
      LinearLayout llPromotionsRecordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llPromotionsRecordEmpty == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, not rootView itself, so views
      // nested inside other bound layouts are still found by ID.
      id = R.id.refresh_promotions_record;
      SmartRefreshLayout refreshPromotionsRecord = ViewBindings.findChildViewById(rootView, id);
      if (refreshPromotionsRecord == null) {
        break missingId;
      }

      id = R.id.rl_promotions_record_tutorial;
      RelativeLayout rlPromotionsRecordTutorial = ViewBindings.findChildViewById(rootView, id);
      if (rlPromotionsRecordTutorial == null) {
        break missingId;
      }

      id = R.id.rv_promotions_record;
      RecyclerView rvPromotionsRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionsRecord == null) {
        break missingId;
      }

      id = R.id.title_promotions_record;
      TitleBar titlePromotionsRecord = ViewBindings.findChildViewById(rootView, id);
      if (titlePromotionsRecord == null) {
        break missingId;
      }

      id = R.id.tv_promotions_record_account;
      TextView tvPromotionsRecordAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionsRecordAccount == null) {
        break missingId;
      }

      id = R.id.tv_promotions_record_empty;
      TextView tvPromotionsRecordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionsRecordEmpty == null) {
        break missingId;
      }

      id = R.id.tv_promotions_record_tutorial;
      TextView tvPromotionsRecordTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionsRecordTutorial == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityPromotionsRecordBinding((ConstraintLayout) rootView, clPromotionsRecord,
          footerPromotionsRecord, ivPromotionsRecordAccount, llPromotionsRecordEmpty,
          refreshPromotionsRecord, rlPromotionsRecordTutorial, rvPromotionsRecord,
          titlePromotionsRecord, tvPromotionsRecordAccount, tvPromotionsRecordEmpty,
          tvPromotionsRecordTutorial);
    }
    // The resource name replaces the raw integer ID in the exception message, which is the only
    // report of which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
