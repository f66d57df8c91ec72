/*
 * Binds the activity_order_detail layout to eight typed child-view fields plus its
 * ConstraintLayout root, so code for that screen can reach the EditText, ImageView, RecyclerView,
 * TitleBar and text views directly. inflate creates the tree unattached, optionally adds it to the
 * given parent, and then calls bind. bind looks up each id in field order and either builds the
 * binding or throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.TitleBar;

/**
 * Every field is final and fixed at construction, so one instance always refers to one inflated
 * tree; a new tree needs a new inflate or bind.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etOrderDetailSearch;

  @NonNull
  public final ImageView ivOrderDetailSearchClean;

  @NonNull
  public final RecyclerView rvOrderDetailList;

  @NonNull
  public final TitleBar titleOrderDetail;

  @NonNull
  public final TextView tvOrderDetailAccount;

  /**
   * tvOrderDetailSearch is the only FontsTextView here, while the other text fields are plain
   * TextView; bind casts each lookup to the declared type, so the layout's classes must match.
   */
  @NonNull
  public final FontsTextView tvOrderDetailSearch;

  @NonNull
  public final TextView tvOrderDetailStatus;

  @NonNull
  public final TextView tvOrderDetailTime;

  /**
   * The argument order must match the constructor call at the end of bind.
   */
  public ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOrderDetailSearch, @NonNull ImageView ivOrderDetailSearchClean,
      @NonNull RecyclerView rvOrderDetailList, @NonNull TitleBar titleOrderDetail,
      @NonNull TextView tvOrderDetailAccount, @NonNull FontsTextView tvOrderDetailSearch,
      @NonNull TextView tvOrderDetailStatus, @NonNull TextView tvOrderDetailTime) {
    this.rootView = rootView;
    this.etOrderDetailSearch = etOrderDetailSearch;
    this.ivOrderDetailSearchClean = ivOrderDetailSearchClean;
    this.rvOrderDetailList = rvOrderDetailList;
    this.titleOrderDetail = titleOrderDetail;
    this.tvOrderDetailAccount = tvOrderDetailAccount;
    this.tvOrderDetailSearch = tvOrderDetailSearch;
    this.tvOrderDetailStatus = tvOrderDetailStatus;
    this.tvOrderDetailTime = tvOrderDetailTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes get no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_order_detail_search;
      // A null result means no view with this id exists under rootView, which leads to the error
      // path; a view of the wrong class throws ClassCastException at this assignment instead.
      EditText etOrderDetailSearch = ViewBindings.findChildViewById(rootView, id);
      if (etOrderDetailSearch == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_search_clean;
      ImageView ivOrderDetailSearchClean = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailSearchClean == null) {
        break missingId;
      }

      id = R.id.rv_order_detail_list;
      RecyclerView rvOrderDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetailList == null) {
        break missingId;
      }

      id = R.id.title_order_detail;
      TitleBar titleOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_account;
      TextView tvOrderDetailAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailAccount == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_search;
      FontsTextView tvOrderDetailSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailSearch == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_status;
      TextView tvOrderDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_time;
      // Example: a layout lacking tv_order_detail_time passes the first seven lookups, breaks here
      // with id set to R.id.tv_order_detail_time, and the thrown message ends with
      // id/tv_order_detail_time.
      TextView tvOrderDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found, so a root of another class
      // fails here with ClassCastException.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, etOrderDetailSearch,
          ivOrderDetailSearchClean, rvOrderDetailList, titleOrderDetail, tvOrderDetailAccount,
          tvOrderDetailSearch, tvOrderDetailStatus, tvOrderDetailTime);
    }
    // Converts the int id into its package:type/entry resource name so the message shows the XML
    // id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
