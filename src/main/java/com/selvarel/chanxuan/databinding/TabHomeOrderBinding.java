/*
 * Builds a typed view holder for the tab_home_order layout. Both inflate overloads inflate the
 * layout and hand the root to bind. bind finds the required ImageView and TextView by id and
 * throws, naming the first absent one, so no returned field is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class TabHomeOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderMore;

  @NonNull
  public final TextView tvOrderName;

  public TabHomeOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderMore,
      @NonNull TextView tvOrderName) {
    this.rootView = rootView;
    this.ivOrderMore = ivOrderMore;
    this.tvOrderName = tvOrderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here stops the inflater from attaching the view; it is added below only when asked,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_home_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If iv_order_more is found but tv_order_name is not, id still holds R.id.tv_order_name on
      // leaving the block, so the message names that view.
      id = R.id.iv_order_more;
      ImageView ivOrderMore = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderMore == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after both children were
      // found.
      return new TabHomeOrderBinding((LinearLayout) rootView, ivOrderMore, tvOrderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
