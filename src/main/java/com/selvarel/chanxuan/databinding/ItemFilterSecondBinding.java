/*
 * Wraps the item_filter_second layout, whose LinearLayoutCompat root doubles as the filter-name
 * container. It also holds an arrow icon and a name text. inflate creates the tree and bind
 * resolves the two children by ID, throwing with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemFilterSecondBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Same object as rootView: bind casts the root and passes it for both arguments.
   */
  @NonNull
  public final LinearLayoutCompat filterNameLayout;

  @NonNull
  public final TextView filterNameText;

  public ItemFilterSecondBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivFilterArrow, @NonNull LinearLayoutCompat llFilterName,
      @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.arrowIcon = ivFilterArrow;
    this.filterNameLayout = llFilterName;
    this.filterNameText = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. The view is attached below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSecondBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path. id always holds the ID of
    // the lookup just attempted.
    missingId: {
      id = R.id.iv_filter_arrow;
      ImageView ivFilterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterArrow == null) {
        break missingId;
      }

      // No lookup happens here, since the root cannot be found among its own descendants. A root
      // that is not a LinearLayoutCompat throws ClassCastException.
      LinearLayoutCompat llFilterName = (LinearLayoutCompat) rootView;

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new ItemFilterSecondBinding((LinearLayoutCompat) rootView, ivFilterArrow,
          llFilterName, tvFilterName);
    }
    // Only reached by a break, so id is the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
