/*
 * Wraps the item_order_commission layout. inflate creates the tree, and bind takes its root as a
 * LinearLayoutCompat, finds three TextViews by id and builds the binding. If any of them is
 * absent, bind throws with that view's resource name. The root is stored both as rootView and as
 * llOrderCommission.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemOrderCommissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind sets it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat llOrderCommission;

  @NonNull
  public final TextView tvOrderCommissionName;

  @NonNull
  public final TextView tvOrderCommissionRadio;

  @NonNull
  public final TextView tvOrderCommissionTime;

  /**
   * Stores the references unchecked; only bind ensures they are non-null.
   */
  public ItemOrderCommissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOrderCommission, @NonNull TextView tvOrderCommissionName,
      @NonNull TextView tvOrderCommissionRadio, @NonNull TextView tvOrderCommissionTime) {
    this.rootView = rootView;
    this.llOrderCommission = llOrderCommission;
    this.tvOrderCommissionName = tvOrderCommissionName;
    this.tvOrderCommissionRadio = tvOrderCommissionRadio;
    this.tvOrderCommissionTime = tvOrderCommissionTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. Attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCommissionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      // The root doubles as llOrderCommission. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, before any lookup.
      LinearLayoutCompat llOrderCommission = (LinearLayoutCompat) rootView;

      id = R.id.tv_order_commission_name;
      TextView tvOrderCommissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommissionName == null) {
        break missingId;
      }

      id = R.id.tv_order_commission_radio;
      TextView tvOrderCommissionRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommissionRadio == null) {
        break missingId;
      }

      id = R.id.tv_order_commission_time;
      TextView tvOrderCommissionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommissionTime == null) {
        break missingId;
      }

      return new ItemOrderCommissionBinding((LinearLayoutCompat) rootView, llOrderCommission,
          tvOrderCommissionName, tvOrderCommissionRadio, tvOrderCommissionTime);
    }
    // Reached only via a break. id names the first missing view in the order name, radio, time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
