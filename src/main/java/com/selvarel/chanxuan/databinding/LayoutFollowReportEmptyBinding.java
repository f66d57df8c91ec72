/*
 * Binds layout_follow_report_empty, keeping its ConstraintLayout root and a single TextView.
 * inflate creates the tree and passes it to bind, which finds the TextView by ID before building
 * the holder.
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

public final class LayoutFollowReportEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFollowReportEmpty;

  public LayoutFollowReportEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFollowReportEmpty) {
    this.rootView = rootView;
    this.tvFollowReportEmpty = tvFollowReportEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowReportEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowReportEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater set layout parameters. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_follow_report_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowReportEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_follow_report_empty;
      // The search covers the views under rootView. Null here means the layout has no such ID and
      // leads to the exception below.
      TextView tvFollowReportEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowReportEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutFollowReportEmptyBinding((ConstraintLayout) rootView, tvFollowReportEmpty);
    }
    // The message carries the full resource name of tv_follow_report_empty, the only ID this bind
    // can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
