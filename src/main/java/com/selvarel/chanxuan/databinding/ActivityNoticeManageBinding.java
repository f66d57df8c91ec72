/*
 * Holds typed references to the views of the activity_notice_manage layout, so callers reach them
 * as fields instead of looking each one up by id. The static inflate methods build the view tree
 * from that layout and pass its root to bind. bind resolves every required id in a fixed order and
 * either returns a fully populated instance or throws, naming the first id it could not find. The
 * root must be a LinearLayoutCompat because bind casts it. All fields are final and set once by
 * the constructor, so an instance never changes which views it points at.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.SlideSwitch;

/**
 * One instance ties one inflated tree to its view references. It is created by bind or directly
 * through the public constructor, and it implements ViewBinding so generic code can ask for its
 * root.
 */
public final class ActivityNoticeManageBinding implements ViewBinding {
  /**
   * The outermost view of the layout, the same object that was passed to bind; getRoot returns it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as ConstraintLayout, so the view with id cl_all_open must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clAllOpen;

  /**
   * Each SlideSwitch field shares its name suffix with one FontsTextView field below, from
   * switchAllOpen with tvAllOpen through switchReport with tvReport; the binding only holds these
   * references and does not link their states.
   */
  @NonNull
  public final SlideSwitch switchAllOpen;

  @NonNull
  public final SlideSwitch switchBriefingNotice;

  @NonNull
  public final SlideSwitch switchCommissionChanges;

  @NonNull
  public final SlideSwitch switchDroppedLink;

  @NonNull
  public final SlideSwitch switchGoodsNotice;

  @NonNull
  public final SlideSwitch switchNotice;

  @NonNull
  public final SlideSwitch switchOrderReminder;

  @NonNull
  public final SlideSwitch switchOrderingCommissionChanges;

  @NonNull
  public final SlideSwitch switchOrderingDroppedLink;

  @NonNull
  public final SlideSwitch switchPerformance;

  @NonNull
  public final SlideSwitch switchReport;

  /**
   * These labels use the project's FontsTextView type, and bind casts each lookup to it, so the
   * layout must declare that class at every id mapped to a FontsTextView field.
   */
  @NonNull
  public final FontsTextView tvAllOpen;

  @NonNull
  public final FontsTextView tvBriefingNotice;

  @NonNull
  public final FontsTextView tvCommissionChanges;

  @NonNull
  public final FontsTextView tvDroppedLink;

  @NonNull
  public final FontsTextView tvGoodsNotice;

  @NonNull
  public final FontsTextView tvNotice;

  @NonNull
  public final FontsTextView tvOrderReminder;

  /**
   * tvOrderReminderDes, tvOrderReminderMore, tvOrderReminderSetting, tvPerformanceDes,
   * tvPerformanceMore and tvPushFrequency are plain TextView, so any TextView subclass placed at
   * their ids binds without error.
   */
  @NonNull
  public final TextView tvOrderReminderDes;

  @NonNull
  public final TextView tvOrderReminderMore;

  @NonNull
  public final TextView tvOrderReminderSetting;

  @NonNull
  public final FontsTextView tvOrderingCommissionChanges;

  @NonNull
  public final FontsTextView tvOrderingDroppedLink;

  @NonNull
  public final FontsTextView tvPerformance;

  @NonNull
  public final TextView tvPerformanceDes;

  @NonNull
  public final TextView tvPerformanceMore;

  @NonNull
  public final TextView tvPushFrequency;

  @NonNull
  public final FontsTextView tvReport;

  public ActivityNoticeManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clAllOpen, @NonNull SlideSwitch switchAllOpen,
      @NonNull SlideSwitch switchBriefingNotice, @NonNull SlideSwitch switchCommissionChanges,
      @NonNull SlideSwitch switchDroppedLink, @NonNull SlideSwitch switchGoodsNotice,
      @NonNull SlideSwitch switchNotice, @NonNull SlideSwitch switchOrderReminder,
      @NonNull SlideSwitch switchOrderingCommissionChanges, @NonNull SlideSwitch switchOrderingDroppedLink,
      @NonNull SlideSwitch switchPerformance, @NonNull SlideSwitch switchReport,
      @NonNull FontsTextView tvAllOpen, @NonNull FontsTextView tvBriefingNotice,
      @NonNull FontsTextView tvCommissionChanges, @NonNull FontsTextView tvDroppedLink,
      @NonNull FontsTextView tvGoodsNotice, @NonNull FontsTextView tvNotice,
      @NonNull FontsTextView tvOrderReminder, @NonNull TextView tvOrderReminderDes,
      @NonNull TextView tvOrderReminderMore, @NonNull TextView tvOrderReminderSetting,
      @NonNull FontsTextView tvOrderingCommissionChanges,
      @NonNull FontsTextView tvOrderingDroppedLink, @NonNull FontsTextView tvPerformance,
      @NonNull TextView tvPerformanceDes, @NonNull TextView tvPerformanceMore,
      @NonNull TextView tvPushFrequency, @NonNull FontsTextView tvReport) {
    this.rootView = rootView;
    this.clAllOpen = clAllOpen;
    this.switchAllOpen = switchAllOpen;
    this.switchBriefingNotice = switchBriefingNotice;
    this.switchCommissionChanges = switchCommissionChanges;
    this.switchDroppedLink = switchDroppedLink;
    this.switchGoodsNotice = switchGoodsNotice;
    this.switchNotice = switchNotice;
    this.switchOrderReminder = switchOrderReminder;
    this.switchOrderingCommissionChanges = switchOrderingCommissionChanges;
    this.switchOrderingDroppedLink = switchOrderingDroppedLink;
    this.switchPerformance = switchPerformance;
    this.switchReport = switchReport;
    this.tvAllOpen = tvAllOpen;
    this.tvBriefingNotice = tvBriefingNotice;
    this.tvCommissionChanges = tvCommissionChanges;
    this.tvDroppedLink = tvDroppedLink;
    this.tvGoodsNotice = tvGoodsNotice;
    this.tvNotice = tvNotice;
    this.tvOrderReminder = tvOrderReminder;
    this.tvOrderReminderDes = tvOrderReminderDes;
    this.tvOrderReminderMore = tvOrderReminderMore;
    this.tvOrderReminderSetting = tvOrderReminderSetting;
    this.tvOrderingCommissionChanges = tvOrderingCommissionChanges;
    this.tvOrderingDroppedLink = tvOrderingDroppedLink;
    this.tvPerformance = tvPerformance;
    this.tvPerformanceDes = tvPerformanceDes;
    this.tvPerformanceMore = tvPerformanceMore;
    this.tvPushFrequency = tvPushFrequency;
    this.tvReport = tvReport;
  }

  /**
   * Overrides ViewBinding's View-returning method with a narrower return type, so callers get the
   * LinearLayoutCompat without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. Without a parent,
   * LayoutInflater creates no LayoutParams for the root element, so the root's layout_ attributes
   * are not applied until it is placed in a container.
   */
  @NonNull
  public static ActivityNoticeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, because with true LayoutInflater returns parent instead
    // of the new layout root, and bind needs the layout root. A non-null parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_notice_manage, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as it has this layout's ids and view
   * classes.
   */
  @NonNull
  public static ActivityNoticeManageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup uses break to jump past the constructor call to the error path below; the
    // block cannot end normally because it finishes with return. Lookups run in field order, so
    // only the first missing id is reported.
    missingId: {
      id = R.id.cl_all_open;
      // findChildViewById returns null when no view with this id exists under rootView. Because
      // its return type is generic, a view of the wrong class fails here with ClassCastException,
      // not with the missing-view error.
      ConstraintLayout clAllOpen = ViewBindings.findChildViewById(rootView, id);
      if (clAllOpen == null) {
        break missingId;
      }

      // Example: if cl_all_open is found but switch_all_open is not, id still holds
      // R.id.switch_all_open when the break runs, and the message names switch_all_open.
      id = R.id.switch_all_open;
      SlideSwitch switchAllOpen = ViewBindings.findChildViewById(rootView, id);
      if (switchAllOpen == null) {
        break missingId;
      }

      id = R.id.switch_briefing_notice;
      SlideSwitch switchBriefingNotice = ViewBindings.findChildViewById(rootView, id);
      if (switchBriefingNotice == null) {
        break missingId;
      }

      id = R.id.switch_commission_changes;
      SlideSwitch switchCommissionChanges = ViewBindings.findChildViewById(rootView, id);
      if (switchCommissionChanges == null) {
        break missingId;
      }

      id = R.id.switch_dropped_link;
      SlideSwitch switchDroppedLink = ViewBindings.findChildViewById(rootView, id);
      if (switchDroppedLink == null) {
        break missingId;
      }

      id = R.id.switch_goods_notice;
      SlideSwitch switchGoodsNotice = ViewBindings.findChildViewById(rootView, id);
      if (switchGoodsNotice == null) {
        break missingId;
      }

      id = R.id.switch_notice;
      SlideSwitch switchNotice = ViewBindings.findChildViewById(rootView, id);
      if (switchNotice == null) {
        break missingId;
      }

      id = R.id.switch_order_reminder;
      SlideSwitch switchOrderReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderReminder == null) {
        break missingId;
      }

      id = R.id.switch_ordering_commission_changes;
      SlideSwitch switchOrderingCommissionChanges = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderingCommissionChanges == null) {
        break missingId;
      }

      id = R.id.switch_ordering_dropped_link;
      SlideSwitch switchOrderingDroppedLink = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderingDroppedLink == null) {
        break missingId;
      }

      id = R.id.switch_performance;
      SlideSwitch switchPerformance = ViewBindings.findChildViewById(rootView, id);
      if (switchPerformance == null) {
        break missingId;
      }

      id = R.id.switch_report;
      SlideSwitch switchReport = ViewBindings.findChildViewById(rootView, id);
      if (switchReport == null) {
        break missingId;
      }

      // Label lookups start only after every switch lookup succeeds, so a layout missing both a
      // switch and a label reports the switch.
      id = R.id.tv_all_open;
      FontsTextView tvAllOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOpen == null) {
        break missingId;
      }

      id = R.id.tv_briefing_notice;
      FontsTextView tvBriefingNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefingNotice == null) {
        break missingId;
      }

      id = R.id.tv_commission_changes;
      FontsTextView tvCommissionChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionChanges == null) {
        break missingId;
      }

      id = R.id.tv_dropped_link;
      FontsTextView tvDroppedLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDroppedLink == null) {
        break missingId;
      }

      id = R.id.tv_goods_notice;
      FontsTextView tvGoodsNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      FontsTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_order_reminder;
      FontsTextView tvOrderReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReminder == null) {
        break missingId;
      }

      id = R.id.tv_order_reminder_des;
      TextView tvOrderReminderDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReminderDes == null) {
        break missingId;
      }

      id = R.id.tv_order_reminder_more;
      TextView tvOrderReminderMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReminderMore == null) {
        break missingId;
      }

      id = R.id.tv_order_reminder_setting;
      TextView tvOrderReminderSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReminderSetting == null) {
        break missingId;
      }

      id = R.id.tv_ordering_commission_changes;
      FontsTextView tvOrderingCommissionChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderingCommissionChanges == null) {
        break missingId;
      }

      id = R.id.tv_ordering_dropped_link;
      FontsTextView tvOrderingDroppedLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderingDroppedLink == null) {
        break missingId;
      }

      id = R.id.tv_performance;
      FontsTextView tvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.tv_performance_des;
      TextView tvPerformanceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceDes == null) {
        break missingId;
      }

      id = R.id.tv_performance_more;
      TextView tvPerformanceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceMore == null) {
        break missingId;
      }

      id = R.id.tv_push_frequency;
      TextView tvPushFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvPushFrequency == null) {
        break missingId;
      }

      id = R.id.tv_report;
      FontsTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child is found, so a root of another class
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityNoticeManageBinding((LinearLayoutCompat) rootView, clAllOpen, switchAllOpen,
          switchBriefingNotice, switchCommissionChanges, switchDroppedLink, switchGoodsNotice,
          switchNotice, switchOrderReminder, switchOrderingCommissionChanges,
          switchOrderingDroppedLink, switchPerformance, switchReport, tvAllOpen, tvBriefingNotice,
          tvCommissionChanges, tvDroppedLink, tvGoodsNotice, tvNotice, tvOrderReminder,
          tvOrderReminderDes, tvOrderReminderMore, tvOrderReminderSetting,
          tvOrderingCommissionChanges, tvOrderingDroppedLink, tvPerformance, tvPerformanceDes,
          tvPerformanceMore, tvPushFrequency, tvReport);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example
    // com.selvarel.chanxuan:id/switch_report, so the message names the view as it appears in XML.
    // This local shares the label's name but lives in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate can rely on every
    // field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
