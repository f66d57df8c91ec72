/*
 * Keeps typed references for the item_pallet_filter layout: a ConstraintLayout root holding a text
 * view and a plain view. inflate creates the layout and passes the root to bind. bind resolves
 * both children by id or throws a NullPointerException naming the first missing one.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemPalletFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the root itself in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final TextView tvFilter;

  /**
   * Typed as plain View, so any view class under view_filter satisfies the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View viewFilter;

  public ItemPalletFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull TextView tvFilter, @NonNull View viewFilter) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.tvFilter = tvFilter;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPalletFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller positions and attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPalletFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent adds the root with addView afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pallet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPalletFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The cast comes first, so a root of another class fails with ClassCastException before the
      // two lookups run.
      ConstraintLayout clFilter = (ConstraintLayout) rootView;
      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.view_filter;
      View viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      return new ItemPalletFilterBinding((ConstraintLayout) rootView, clFilter, tvFilter,
          viewFilter);
    }
    // The message carries the resource name of the first missing id, either tv_filter or
    // view_filter, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
