/*
 * Gives typed access to the report log dialog's clear text and log text, held under a
 * NestedScrollView root. Both inflate methods finish in bind, which looks up the clear view first
 * and then the log view. bind builds the binding only if both exist; a missing one ends in a
 * NullPointerException naming its resource id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class DialogReportLogBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvReportClear;

  @NonNull
  public final TextView tvReportLog;

  public DialogReportLogBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvReportClear, @NonNull TextView tvReportLog) {
    this.rootView = rootView;
    this.tvReportClear = tvReportClear;
    this.tvReportLog = tvReportLog;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout parameters here; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_report_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_report_clear;
      TextView tvReportClear = ViewBindings.findChildViewById(rootView, id);
      if (tvReportClear == null) {
        break missingId;
      }

      id = R.id.tv_report_log;
      TextView tvReportLog = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new DialogReportLogBinding((NestedScrollView) rootView, tvReportClear, tvReportLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
