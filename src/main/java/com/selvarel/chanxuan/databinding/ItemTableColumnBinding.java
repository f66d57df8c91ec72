/*
 * Gives typed access to the item_table_column layout, whose root is itself the single TextView.
 * inflate builds the view and passes it to bind, which performs no lookups. Both fields end up
 * referencing that same TextView.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvarel.chanxuan.R;

public final class ItemTableColumnBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTableColumn;

  /**
   * The two arguments are expected to be the same TextView, since bind passes the root for both.
   */
  public ItemTableColumnBinding(@NonNull TextView rootView, @NonNull TextView tvTableColumn) {
    this.rootView = rootView;
    this.tvTableColumn = tvTableColumn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableColumnBinding bind(@NonNull View rootView) {
    // Explicit null check despite the annotation. A null root fails here with the message rootView
    // rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the root is the column text view, so a root of another type throws
    // ClassCastException.
    TextView tvTableColumn = (TextView) rootView;

    return new ItemTableColumnBinding((TextView) rootView, tvTableColumn);
  }
}
