/*
 * Binds the view_add_reduce layout, a LinearLayout root holding one EditText and two TextViews.
 * Both inflate overloads route the inflated root to bind, which looks up the three children in
 * field order and throws a NullPointerException naming the first that is missing. The binding only
 * stores these references and adds no behaviour to the views.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ViewAddReduceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvDecrease;

  @NonNull
  public final TextView tvIncrease;

  public ViewAddReduceBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull TextView tvDecrease, @NonNull TextView tvIncrease) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.tvDecrease = tvDecrease;
    this.tvIncrease = tvIncrease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddReduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; if attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.view_add_reduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddReduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, after a break, it names the view that
      // failed. For example, a missing tv_decrease leaves id at R.id.tv_decrease, and tv_increase
      // is never searched.
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tv_decrease;
      TextView tvDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvDecrease == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewAddReduceBinding((LinearLayout) rootView, etAmount, tvDecrease, tvIncrease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
