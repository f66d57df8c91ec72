/*
 * Holds direct references to the views of the dialog_qp_calendar layout: the vertical calendar,
 * the close icon, the confirm and reset texts, and the title. Both inflate variants inflate that
 * layout and hand the root to bind. bind looks up each child by ID and builds the instance. If any
 * child is absent, no instance is built and an exception names the first missing ID.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.haibin.calendarview.VerticalCalendarView;

public final class DialogQpCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VerticalCalendarView calendarQp;

  @NonNull
  public final ImageView ivQpCalendarClose;

  @NonNull
  public final TextView tvQpCalendarConfirm;

  @NonNull
  public final TextView tvQpCalendarReset;

  @NonNull
  public final FontsTextView tvQpCalendarTitle;

  public DialogQpCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalCalendarView calendarQp, @NonNull ImageView ivQpCalendarClose,
      @NonNull TextView tvQpCalendarConfirm, @NonNull TextView tvQpCalendarReset,
      @NonNull FontsTextView tvQpCalendarTitle) {
    this.rootView = rootView;
    this.calendarQp = calendarQp;
    this.ivQpCalendarClose = ivQpCalendarClose;
    this.tvQpCalendarConfirm = tvQpCalendarConfirm;
    this.tvQpCalendarReset = tvQpCalendarReset;
    this.tvQpCalendarTitle = tvQpCalendarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent is given, so the root gets no parent layout params and is not added
    // to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching happens below, under the caller's flag. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_qp_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break on the first null result leaves it holding the ID
    // that was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.calendar_qp;
      VerticalCalendarView calendarQp = ViewBindings.findChildViewById(rootView, id);
      if (calendarQp == null) {
        break missingId;
      }

      id = R.id.iv_qp_calendar_close;
      ImageView ivQpCalendarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQpCalendarClose == null) {
        break missingId;
      }

      id = R.id.tv_qp_calendar_confirm;
      TextView tvQpCalendarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvQpCalendarConfirm == null) {
        break missingId;
      }

      id = R.id.tv_qp_calendar_reset;
      TextView tvQpCalendarReset = ViewBindings.findChildViewById(rootView, id);
      if (tvQpCalendarReset == null) {
        break missingId;
      }

      id = R.id.tv_qp_calendar_title;
      FontsTextView tvQpCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQpCalendarTitle == null) {
        break missingId;
      }

      // The unchecked cast means a layout whose root is not a ConstraintLayout fails with a
      // ClassCastException, not the missing-view exception.
      return new DialogQpCalendarBinding((ConstraintLayout) rootView, calendarQp, ivQpCalendarClose,
          tvQpCalendarConfirm, tvQpCalendarReset, tvQpCalendarTitle);
    }
    // getResourceName turns the numeric ID into a "package:id/entry" name. For example, if only
    // the close icon is missing, the message ends in
    // "com.selvarel.chanxuan:id/iv_qp_calendar_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
