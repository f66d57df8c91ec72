/*
 * Wraps the item_order_data layout: it takes the root LinearLayout and finds three child views by
 * id. It keeps them in final fields, so callers can reach them without searching the view tree
 * again. Both inflate overloads end in bind, which throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemOrderDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView orderDataName;

  @NonNull
  public final FontsTextView orderDataRatio;

  @NonNull
  public final FontsTextView orderDataValue;

  public ItemOrderDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderDataName,
      @NonNull FontsTextView tvOrderDataRatio, @NonNull FontsTextView tvOrderDataValue) {
    this.rootView = rootView;
    this.orderDataName = tvOrderDataName;
    this.orderDataRatio = tvOrderDataRatio;
    this.orderDataValue = tvOrderDataValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it; attaching is done below, and that call needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out with id still holding that lookup's id, so the first absent view
    // is the one reported; e.g. with tv_order_data_ratio absent, id is R.id.tv_order_data_ratio
    // and the value lookup never runs.
    missingId: {
      id = R.id.tv_order_data_name;
      TextView orderDataName = ViewBindings.findChildViewById(rootView, id);
      if (orderDataName == null) {
        break missingId;
      }

      id = R.id.tv_order_data_ratio;
      FontsTextView orderDataRatio = ViewBindings.findChildViewById(rootView, id);
      if (orderDataRatio == null) {
        break missingId;
      }

      id = R.id.tv_order_data_value;
      FontsTextView orderDataValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDataValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemOrderDataBinding((LinearLayout) rootView, orderDataName, orderDataRatio,
          orderDataValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
