/*
 * Binds the activity_privacy_manage layout: its root LinearLayoutCompat plus six descendants,
 * which are a ConstraintLayout, two SlideSwitch views, a TitleBar and two FontsTextView views.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves each
 * descendant by ID in a fixed order and fails on the first one that is absent, so every field of a
 * returned binding is non-null.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.SlideSwitch;
import com.selvarel.chanxuan.view.TitleBar;

public final class ActivityPrivacyManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clReportLog;

  @NonNull
  public final SlideSwitch switchPrivacyRecommend;

  @NonNull
  public final SlideSwitch switchReportLog;

  @NonNull
  public final TitleBar titleAbout;

  @NonNull
  public final FontsTextView tvPrivacyRecommend;

  @NonNull
  public final FontsTextView tvReportLog;

  /**
   * Takes views that bind has already resolved; the constructor itself does no lookup or null
   * check.
   */
  public ActivityPrivacyManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clReportLog, @NonNull SlideSwitch switchPrivacyRecommend,
      @NonNull SlideSwitch switchReportLog, @NonNull TitleBar titleAbout,
      @NonNull FontsTextView tvPrivacyRecommend, @NonNull FontsTextView tvReportLog) {
    this.rootView = rootView;
    this.clReportLog = clReportLog;
    this.switchPrivacyRecommend = switchPrivacyRecommend;
    this.switchReportLog = switchReportLog;
    this.titleAbout = titleAbout;
    this.tvPrivacyRecommend = tvPrivacyRecommend;
    this.tvReportLog = tvReportLog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; parent only shapes the root's layout
    // parameters. addView attaches the root when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_privacy_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyManageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first missing
    // view. For example, if cl_report_log and switch_privacy_recommend are found but
    // switch_report_log is not, the block exits with id equal to R.id.switch_report_log, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.cl_report_log;
      ConstraintLayout clReportLog = ViewBindings.findChildViewById(rootView, id);
      if (clReportLog == null) {
        break missingId;
      }

      id = R.id.switch_privacy_recommend;
      SlideSwitch switchPrivacyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivacyRecommend == null) {
        break missingId;
      }

      id = R.id.switch_report_log;
      SlideSwitch switchReportLog = ViewBindings.findChildViewById(rootView, id);
      if (switchReportLog == null) {
        break missingId;
      }

      id = R.id.title_about;
      TitleBar titleAbout = ViewBindings.findChildViewById(rootView, id);
      if (titleAbout == null) {
        break missingId;
      }

      id = R.id.tv_privacy_recommend;
      FontsTextView tvPrivacyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyRecommend == null) {
        break missingId;
      }

      id = R.id.tv_report_log;
      FontsTextView tvReportLog = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLog == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // LinearLayoutCompat.
      return new ActivityPrivacyManageBinding((LinearLayoutCompat) rootView, clReportLog,
          switchPrivacyRecommend, switchReportLog, titleAbout, tvPrivacyRecommend, tvReportLog);
    }
    // Turns the numeric ID into its resource name so the NullPointerException message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
