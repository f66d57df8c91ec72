/*
 * Binds the fragment_order_window_list layout to typed fields. Both inflate overloads create the
 * view tree and end in bind, which can also take a root inflated elsewhere. bind looks up each
 * required child by ID, wraps the included auth layout in a LayoutAuthBinding, and throws if any
 * child is absent.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * 订单 - 窗口列表
 */
public final class FragmentOrderWindowListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final Banner bannerOrderWindow;

  /**
   * A nested binding built from the include's root, so the views inside the include are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutAuthBinding layoutOrderWindowAuth;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by an ID lookup, so the
   * two fields always reference one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshWindowManageList;

  @NonNull
  public final RecyclerView rvOrderWindowList;

  @NonNull
  public final TextView tvOrderWindowAccount;

  @NonNull
  public final TextView tvOrderWindowStatus;

  @NonNull
  public final View viewOrderWindowDivider;

  public FragmentOrderWindowListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Banner bannerOrderWindow, @NonNull LayoutAuthBinding layoutOrderWindowAuth,
      @NonNull SmartRefreshLayout refreshWindowManageList, @NonNull RecyclerView rvOrderWindowList,
      @NonNull TextView tvOrderWindowAccount, @NonNull TextView tvOrderWindowStatus,
      @NonNull View viewOrderWindowDivider) {
    this.rootView = rootView;
    this.bannerOrderWindow = bannerOrderWindow;
    this.layoutOrderWindowAuth = layoutOrderWindowAuth;
    this.refreshWindowManageList = refreshWindowManageList;
    this.rvOrderWindowList = rvOrderWindowList;
    this.tvOrderWindowAccount = tvOrderWindowAccount;
    this.tvOrderWindowStatus = tvOrderWindowStatus;
    this.viewOrderWindowDivider = viewOrderWindowDivider;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderWindowListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderWindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses the parent only to build layout params and
    // returns the layout's own root rather than the parent. Attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_window_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderWindowListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found, and only the first missing view in this order is reported.
    missingId: {
      id = R.id.banner_order_window;
      Banner bannerOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (bannerOrderWindow == null) {
        break missingId;
      }

      id = R.id.layout_order_window_auth;
      View layoutOrderWindowAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderWindowAuth == null) {
        break missingId;
      }
      LayoutAuthBinding binding_layoutOrderWindowAuth = LayoutAuthBinding.bind(layoutOrderWindowAuth);

      // findChildViewById searches only below rootView, so the root itself is taken by cast. A
      // root of another class throws ClassCastException here.
      SmartRefreshLayout refreshWindowManageList = (SmartRefreshLayout) rootView;

      id = R.id.rv_order_window_list;
      RecyclerView rvOrderWindowList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderWindowList == null) {
        break missingId;
      }

      id = R.id.tv_order_window_account;
      TextView tvOrderWindowAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowAccount == null) {
        break missingId;
      }

      id = R.id.tv_order_window_status;
      TextView tvOrderWindowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowStatus == null) {
        break missingId;
      }

      id = R.id.view_order_window_divider;
      View viewOrderWindowDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderWindowDivider == null) {
        break missingId;
      }

      return new FragmentOrderWindowListBinding((SmartRefreshLayout) rootView, bannerOrderWindow,
          binding_layoutOrderWindowAuth, refreshWindowManageList, rvOrderWindowList,
          tvOrderWindowAccount, tvOrderWindowStatus, viewOrderWindowDivider);
    }
    // getResourceName yields the qualified "package:id/name" form, so a missing banner gives a
    // message ending in "id/banner_order_window".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
