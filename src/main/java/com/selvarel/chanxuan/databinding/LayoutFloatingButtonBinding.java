/*
 * Wraps layout_floating_button: a RelativeLayout root and the Material FloatingActionButton under
 * it. The inflate overloads create the tree and call bind, which locates the button by ID and
 * throws if it is missing.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutFloatingButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatingButton;

  public LayoutFloatingButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatingButton) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached anywhere and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_floating_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.floatingButton;
      // A null result sends control past the block with id still equal to floatingButton, which
      // the exception then names.
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutFloatingButtonBinding((RelativeLayout) rootView, floatingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
