/*
 * Binds the dialog_upgrade layout to typed fields: a ConstraintLayout root with a ProgressBar,
 * three TextViews and three FontsTextViews. Inflation and binding are split, so a root from either
 * inflate method, or from elsewhere, passes through the same bind step. bind checks the seven
 * children in constructor-argument order and stops at the first absent one. As a result, only one
 * missing view is reported per call even when several are absent.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView noUpgradeNow;

  @NonNull
  public final FontsTextView upgradeContent;

  @NonNull
  public final TextView upgradeNow;

  @NonNull
  public final TextView upgradeProgress;

  @NonNull
  public final FontsTextView upgradeVersion;

  @NonNull
  public final FontsTextView upgradeVersionTip;

  public DialogUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarUpgrade, @NonNull TextView tvNoUpgradeNow,
      @NonNull FontsTextView tvUpgradeContent, @NonNull TextView tvUpgradeNow,
      @NonNull TextView tvUpgradeProgress, @NonNull FontsTextView tvUpgradeVersion,
      @NonNull FontsTextView tvUpgradeVersionTip) {
    this.rootView = rootView;
    this.progressBar = progressBarUpgrade;
    this.noUpgradeNow = tvNoUpgradeNow;
    this.upgradeContent = tvUpgradeContent;
    this.upgradeNow = tvUpgradeNow;
    this.upgradeProgress = tvUpgradeProgress;
    this.upgradeVersion = tvUpgradeVersion;
    this.upgradeVersionTip = tvUpgradeVersionTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so the root gets no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. The
    // separate addView attaches the root only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // The block is exited either by the return after all seven lookups succeed or by a break that
    // skips to the throw below.
    missingId: {
      id = R.id.progress_bar_upgrade;
      ProgressBar progressBarUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_no_upgrade_now;
      TextView tvNoUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUpgradeNow == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_content;
      FontsTextView tvUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeContent == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_now;
      TextView tvUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeNow == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_progress;
      TextView tvUpgradeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeProgress == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_version;
      FontsTextView tvUpgradeVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeVersion == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_version_tip;
      FontsTextView tvUpgradeVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeVersionTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // seven children were found.
      return new DialogUpgradeBinding((ConstraintLayout) rootView, progressBarUpgrade, tvNoUpgradeNow,
          tvUpgradeContent, tvUpgradeNow, tvUpgradeProgress, tvUpgradeVersion, tvUpgradeVersionTip);
    }
    // Example: with progress_bar_upgrade and tv_no_upgrade_now present but tv_upgrade_content
    // absent, id is R.id.tv_upgrade_content here. getResourceName then supplies its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
