/*
 * Gives typed access to the dialog_order_calendar layout. Its main child is a VerticalCalendarView
 * from the haibin calendar library, alongside a close image and two FontsTextView labels. inflate
 * funnels into bind, which requires all four ids to be present under the root. bind then returns a
 * binding holding them, or throws naming the missing one.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.haibin.calendarview.VerticalCalendarView;

public final class DialogOrderCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds only the calendar widget reference; this class sets no listeners, ranges or selection on
   * it.
   */
  @NonNull
  public final VerticalCalendarView calendarViewOrder;

  @NonNull
  public final ImageView ivOrderCalendarClose;

  @NonNull
  public final FontsTextView tvOrderCalendarConfirm;

  @NonNull
  public final FontsTextView tvOrderCalendarTitle;

  public DialogOrderCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalCalendarView calendarViewOrder, @NonNull ImageView ivOrderCalendarClose,
      @NonNull FontsTextView tvOrderCalendarConfirm, @NonNull FontsTextView tvOrderCalendarTitle) {
    this.rootView = rootView;
    this.calendarViewOrder = calendarViewOrder;
    this.ivOrderCalendarClose = ivOrderCalendarClose;
    this.tvOrderCalendarConfirm = tvOrderCalendarConfirm;
    this.tvOrderCalendarTitle = tvOrderCalendarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; it is added to the
    // parent only when attachToParent asks for it, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The calendar is checked first, so a layout missing it reports calendar_view_order even if
      // later ids are also absent.
      id = R.id.calendar_view_order;
      VerticalCalendarView calendarViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewOrder == null) {
        break missingId;
      }

      id = R.id.iv_order_calendar_close;
      ImageView ivOrderCalendarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCalendarClose == null) {
        break missingId;
      }

      id = R.id.tv_order_calendar_confirm;
      FontsTextView tvOrderCalendarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCalendarConfirm == null) {
        break missingId;
      }

      id = R.id.tv_order_calendar_title;
      FontsTextView tvOrderCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCalendarTitle == null) {
        break missingId;
      }

      return new DialogOrderCalendarBinding((ConstraintLayout) rootView, calendarViewOrder,
          ivOrderCalendarClose, tvOrderCalendarConfirm, tvOrderCalendarTitle);
    }
    // Resolves the failed int id to its resource name for the message; bind throws rather than
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
