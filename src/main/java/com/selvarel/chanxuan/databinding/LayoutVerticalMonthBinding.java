/*
 * Gives typed access to layout_vertical_month: a LinearLayout root, an AppCompatTextView, a plain
 * View with the ID line, and a FrameLayout. inflate builds the tree and calls bind, which resolves
 * the three children in turn and throws on the first missing one.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class LayoutVerticalMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView currentMonthView;

  /**
   * The field is typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout monthContainer;

  public LayoutVerticalMonthBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView currentMonthView, @NonNull View line,
      @NonNull FrameLayout monthContainer) {
    this.rootView = rootView;
    this.currentMonthView = currentMonthView;
    this.line = line;
    this.monthContainer = monthContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.layout_vertical_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalMonthBinding bind(@NonNull View rootView) {
    int id;
    // The order is current_month_view, then line, then month_container. The first failure breaks
    // out with id left naming that view, and the later lookups are skipped.
    missingId: {
      id = R.id.current_month_view;
      AppCompatTextView currentMonthView = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthView == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the target is View, any view class with the ID line is accepted; only its absence
      // makes this step fail.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.month_container;
      FrameLayout monthContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthContainer == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after all three children were found.
      return new LayoutVerticalMonthBinding((LinearLayout) rootView, currentMonthView, line,
          monthContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
