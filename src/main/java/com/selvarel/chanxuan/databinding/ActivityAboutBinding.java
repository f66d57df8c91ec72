/*
 * Holds typed references to the views of the activity_about layout, so callers read fields instead
 * of searching the view tree. Either inflate overload builds the tree and passes its root to bind,
 * which looks up nine child views by ID and then builds the object. bind can also be called on a
 * view inflated elsewhere. A layout missing any of these IDs makes bind throw rather than return a
 * partial binding.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.TitleBar;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etNoticeTest;

  @NonNull
  public final RelativeLayout rlAboutLogoutAccount;

  @NonNull
  public final ConstraintLayout rlAboutNotice;

  @NonNull
  public final RelativeLayout rlAboutPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlAboutUserAgreement;

  @NonNull
  public final TitleBar titleAbout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutVersion;

  @NonNull
  public final FontsTextView tvNoticeTest;

  /**
   * Stores the views as given and checks none of them; going through bind is what ensures each
   * field refers to a view that was found.
   */
  public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNoticeTest,
      @NonNull RelativeLayout rlAboutLogoutAccount, @NonNull ConstraintLayout rlAboutNotice,
      @NonNull RelativeLayout rlAboutPrivacyPolicy, @NonNull RelativeLayout rlAboutUserAgreement,
      @NonNull TitleBar titleAbout, @NonNull TextView tvAbout, @NonNull TextView tvAboutVersion,
      @NonNull FontsTextView tvNoticeTest) {
    this.rootView = rootView;
    this.etNoticeTest = etNoticeTest;
    this.rlAboutLogoutAccount = rlAboutLogoutAccount;
    this.rlAboutNotice = rlAboutNotice;
    this.rlAboutPrivacyPolicy = rlAboutPrivacyPolicy;
    this.rlAboutUserAgreement = rlAboutUserAgreement;
    this.titleAbout = titleAbout;
    this.tvAbout = tvAbout;
    this.tvAboutVersion = tvAboutVersion;
    this.tvNoticeTest = tvNoticeTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's XML layout parameters against a
   * container, and the view is never attached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout parameters are built for
    // the parent's type. Attaching is then done separately with addView, and only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before every lookup, so after a break it still
    // holds the ID of the first view that was not found.
    int id;
    missingId: {
      id = R.id.et_notice_test;
      // Lookups run in field order and stop at the first null. For example, if et_notice_test
      // resolves but rl_about_logout_account does not, the block exits with id set to the second,
      // and no later IDs are searched.
      EditText etNoticeTest = ViewBindings.findChildViewById(rootView, id);
      if (etNoticeTest == null) {
        break missingId;
      }

      id = R.id.rl_about_logout_account;
      RelativeLayout rlAboutLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutLogoutAccount == null) {
        break missingId;
      }

      id = R.id.rl_about_notice;
      ConstraintLayout rlAboutNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutNotice == null) {
        break missingId;
      }

      id = R.id.rl_about_privacy_policy;
      RelativeLayout rlAboutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_about_user_agreement;
      RelativeLayout rlAboutUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUserAgreement == null) {
        break missingId;
      }

      id = R.id.title_about;
      TitleBar titleAbout = ViewBindings.findChildViewById(rootView, id);
      if (titleAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      id = R.id.tv_notice_test;
      FontsTextView tvNoticeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTest == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityAboutBinding((ConstraintLayout) rootView, etNoticeTest,
          rlAboutLogoutAccount, rlAboutNotice, rlAboutPrivacyPolicy, rlAboutUserAgreement,
          titleAbout, tvAbout, tvAboutVersion, tvNoticeTest);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
