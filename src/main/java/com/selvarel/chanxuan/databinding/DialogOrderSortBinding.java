/*
 * Binds the dialog_order_sort layout, whose root is a LinearLayoutCompat holding three required
 * TextViews. Callers obtain the binding through inflate or bind and then read tvOrderSort1 to
 * tvOrderSort3 as its options. If any of them is absent, bind throws instead of returning.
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

public final class DialogOrderSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvOrderSort1;

  @NonNull
  public final TextView tvOrderSort2;

  @NonNull
  public final TextView tvOrderSort3;

  public DialogOrderSortBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvOrderSort1, @NonNull TextView tvOrderSort2,
      @NonNull TextView tvOrderSort3) {
    this.rootView = rootView;
    this.tvOrderSort1 = tvOrderSort1;
    this.tvOrderSort2 = tvOrderSort2;
    this.tvOrderSort3 = tvOrderSort3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returned as LinearLayoutCompat, matching the cast in bind, so the layout's root must be that
    // type.
    return rootView;
  }

  @NonNull
  public static DialogOrderSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when asked, so the returned root is never the
    // parent.
    View root = inflater.inflate(R.layout.dialog_order_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSortBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order 1, 2, 3. The first one that returns null jumps past the constructor
    // to the error path.
    missingId: {
      id = R.id.tv_order_sort1;
      TextView tvOrderSort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSort1 == null) {
        break missingId;
      }

      id = R.id.tv_order_sort2;
      TextView tvOrderSort2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSort2 == null) {
        break missingId;
      }

      id = R.id.tv_order_sort3;
      TextView tvOrderSort3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSort3 == null) {
        break missingId;
      }

      return new DialogOrderSortBinding((LinearLayoutCompat) rootView, tvOrderSort1, tvOrderSort2,
          tvOrderSort3);
    }
    // With tv_order_sort2 absent, id still holds R.id.tv_order_sort2 at the break, so the message
    // names that view and not tv_order_sort3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
