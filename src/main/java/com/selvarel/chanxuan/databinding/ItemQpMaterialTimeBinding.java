/*
 * Binds the item_qp_material_time layout, a LinearLayout root holding two FontsTextView date
 * fields. inflate builds the view tree and passes it to bind, which resolves each required child
 * by id in a fixed order. If a child is absent it throws, naming that id, so no binding exists
 * with a missing view.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemQpMaterialTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final FontsTextView tvDate1;

  @NonNull
  public final FontsTextView tvDate2;

  public ItemQpMaterialTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDate,
      @NonNull FontsTextView tvDate1, @NonNull FontsTextView tvDate2) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQpMaterialTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQpMaterialTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached to here; with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_qp_material_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQpMaterialTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as llDate, so rootView and llDate are the same object. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llDate = (LinearLayout) rootView;
      // id is set before each search so that a failed search leaves it naming the missing view.
      // tv_date1 is checked before tv_date2, so when both are absent only tv_date1 appears in the
      // message.
      id = R.id.tv_date1;
      FontsTextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      FontsTextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      return new ItemQpMaterialTimeBinding((LinearLayout) rootView, llDate, tvDate1, tvDate2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
