/*
 * Wraps the item_first_filter layout: a ConstraintLayout root also exposed as secondLayout, a name
 * text and a separator view. inflate builds the tree and bind resolves the two children by ID. A
 * missing child raises an exception naming it.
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

public final class ItemFirstFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView secondNameText;

  /**
   * Typed as plain View, so any widget with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View secondLine;

  public ItemFirstFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterSecondClLayout, @NonNull TextView filterSecondTvName,
      @NonNull View filterSecondVLine) {
    this.rootView = rootView;
    this.secondLayout = filterSecondClLayout;
    this.secondNameText = filterSecondTvName;
    this.secondLine = filterSecondVLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params. Attachment follows only when attachToParent is
    // true, with a non-null parent.
    View root = inflater.inflate(R.layout.item_first_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast instead of looked up because findChildViewById only searches below the root. A root
      // of another type throws ClassCastException.
      ConstraintLayout filterSecondClLayout = (ConstraintLayout) rootView;

      id = R.id.filter_second_tv_name;
      TextView filterSecondTvName = ViewBindings.findChildViewById(rootView, id);
      if (filterSecondTvName == null) {
        break missingId;
      }

      id = R.id.filter_second_v_line;
      View filterSecondVLine = ViewBindings.findChildViewById(rootView, id);
      if (filterSecondVLine == null) {
        break missingId;
      }

      return new ItemFirstFilterBinding((ConstraintLayout) rootView, filterSecondClLayout,
          filterSecondTvName, filterSecondVLine);
    }
    // Resolves the ID of the first failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
