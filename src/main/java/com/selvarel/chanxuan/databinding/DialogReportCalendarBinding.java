/*
 * Wraps the report calendar dialog's view tree and hands out typed references to its calendar,
 * close icon, confirm and title texts, and four quick-range texts for today, yesterday, this week
 * and last week. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind resolves every child
 * by id before the constructor runs. A binding built by bind therefore exists only when all eight
 * children were found, and bind throws otherwise.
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

public final class DialogReportCalendarBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this same object, and bind obtains it by casting
   * the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VerticalCalendarView calendarViewReport;

  @NonNull
  public final ImageView ivReportCalendarClose;

  @NonNull
  public final FontsTextView tvReportCalendarConfirm;

  @NonNull
  public final TextView tvReportCalendarLastWeek;

  @NonNull
  public final TextView tvReportCalendarThisWeek;

  @NonNull
  public final FontsTextView tvReportCalendarTitle;

  @NonNull
  public final TextView tvReportCalendarToday;

  @NonNull
  public final TextView tvReportCalendarYesterday;

  public DialogReportCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalCalendarView calendarViewReport, @NonNull ImageView ivReportCalendarClose,
      @NonNull FontsTextView tvReportCalendarConfirm, @NonNull TextView tvReportCalendarLastWeek,
      @NonNull TextView tvReportCalendarThisWeek, @NonNull FontsTextView tvReportCalendarTitle,
      @NonNull TextView tvReportCalendarToday, @NonNull TextView tvReportCalendarYesterday) {
    this.rootView = rootView;
    this.calendarViewReport = calendarViewReport;
    this.ivReportCalendarClose = ivReportCalendarClose;
    this.tvReportCalendarConfirm = tvReportCalendarConfirm;
    this.tvReportCalendarLastWeek = tvReportCalendarLastWeek;
    this.tvReportCalendarThisWeek = tvReportCalendarThisWeek;
    this.tvReportCalendarTitle = tvReportCalendarTitle;
    this.tvReportCalendarToday = tvReportCalendarToday;
    this.tvReportCalendarYesterday = tvReportCalendarYesterday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: a given parent only supplies layout parameters for the
    // root, and attaching happens explicitly below. With attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_report_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportCalendarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when a lookup fails and the labeled block is left, it still
    // names the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null stops the search; if both the today and
      // yesterday views were absent, the exception would name only the today id.
      id = R.id.calendar_view_report;
      VerticalCalendarView calendarViewReport = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewReport == null) {
        break missingId;
      }

      id = R.id.iv_report_calendar_close;
      ImageView ivReportCalendarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReportCalendarClose == null) {
        break missingId;
      }

      id = R.id.tv_report_calendar_confirm;
      FontsTextView tvReportCalendarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCalendarConfirm == null) {
        break missingId;
      }

      id = R.id.tv_report_calendar_last_week;
      TextView tvReportCalendarLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCalendarLastWeek == null) {
        break missingId;
      }

      id = R.id.tv_report_calendar_this_week;
      TextView tvReportCalendarThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCalendarThisWeek == null) {
        break missingId;
      }

      id = R.id.tv_report_calendar_title;
      FontsTextView tvReportCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCalendarTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_calendar_today;
      TextView tvReportCalendarToday = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCalendarToday == null) {
        break missingId;
      }

      id = R.id.tv_report_calendar_yesterday;
      TextView tvReportCalendarYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCalendarYesterday == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a layout root that is not a ConstraintLayout
      // raises ClassCastException here instead of the missing-view error.
      return new DialogReportCalendarBinding((ConstraintLayout) rootView, calendarViewReport,
          ivReportCalendarClose, tvReportCalendarConfirm, tvReportCalendarLastWeek,
          tvReportCalendarThisWeek, tvReportCalendarTitle, tvReportCalendarToday,
          tvReportCalendarYesterday);
    }
    // Turns the numeric id back into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
