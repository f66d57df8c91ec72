/*
 * Binds the activity_business_direction_management layout, whose root is a LinearLayout, to ten
 * typed child views: two lists, several text views, two image views, an add container and a
 * background view. inflate builds the tree and delegates to bind. bind searches for each ID in
 * field order and constructs the object only if every view is present; the first missing ID ends
 * the search and is reported in the thrown exception. Unlike the other bindings here, getRoot and
 * the cast in bind use LinearLayout.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ActivityBusinessDirectionManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View backgroundAccount;

  @NonNull
  public final ImageView ivPreferenceTitleTip;

  @NonNull
  public final LinearLayout llPreferenceAdd;

  @NonNull
  public final RecyclerView rvAccountAvatar;

  @NonNull
  public final RecyclerView rvPreferenceCategory;

  @NonNull
  public final FontsTextView tvAccountName;

  @NonNull
  public final TextView tvAccountSettings;

  @NonNull
  public final FontsTextView tvPreferenceCount;

  @NonNull
  public final TextView tvPreferenceTitle;

  /**
   * Typed as ImageView, the same as ivPreferenceTitleTip, but bound to the separate ID
   * tv_preference_title_tip. The two fields refer to different views.
   */
  @NonNull
  public final ImageView tvPreferenceTitleTip;

  public ActivityBusinessDirectionManagementBinding(@NonNull LinearLayout rootView,
      @NonNull View backgroundAccount, @NonNull ImageView ivPreferenceTitleTip,
      @NonNull LinearLayout llPreferenceAdd, @NonNull RecyclerView rvAccountAvatar,
      @NonNull RecyclerView rvPreferenceCategory, @NonNull FontsTextView tvAccountName,
      @NonNull TextView tvAccountSettings, @NonNull FontsTextView tvPreferenceCount,
      @NonNull TextView tvPreferenceTitle, @NonNull ImageView tvPreferenceTitleTip) {
    this.rootView = rootView;
    this.backgroundAccount = backgroundAccount;
    this.ivPreferenceTitleTip = ivPreferenceTitleTip;
    this.llPreferenceAdd = llPreferenceAdd;
    this.rvAccountAvatar = rvAccountAvatar;
    this.rvPreferenceCategory = rvPreferenceCategory;
    this.tvAccountName = tvAccountName;
    this.tvAccountSettings = tvAccountSettings;
    this.tvPreferenceCount = tvPreferenceCount;
    this.tvPreferenceTitle = tvPreferenceTitle;
    this.tvPreferenceTitleTip = tvPreferenceTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessDirectionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessDirectionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout parameters for that
    // parent's type. Attaching, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.activity_business_direction_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessDirectionManagementBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for. Because it is assigned before each lookup and declared
    // outside the labeled block, the error path after a break knows which view was absent.
    int id;
    missingId: {
      // For example, if background_account and iv_preference_title_tip resolve but
      // ll_preference_add does not, the block exits with id set to ll_preference_add, and the
      // remaining seven IDs are never searched.
      id = R.id.background_account;
      View backgroundAccount = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAccount == null) {
        break missingId;
      }

      id = R.id.iv_preference_title_tip;
      ImageView ivPreferenceTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferenceTitleTip == null) {
        break missingId;
      }

      id = R.id.ll_preference_add;
      LinearLayout llPreferenceAdd = ViewBindings.findChildViewById(rootView, id);
      if (llPreferenceAdd == null) {
        break missingId;
      }

      id = R.id.rv_account_avatar;
      RecyclerView rvAccountAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountAvatar == null) {
        break missingId;
      }

      id = R.id.rv_preference_category;
      RecyclerView rvPreferenceCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvPreferenceCategory == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      FontsTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_settings;
      TextView tvAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSettings == null) {
        break missingId;
      }

      id = R.id.tv_preference_count;
      FontsTextView tvPreferenceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferenceCount == null) {
        break missingId;
      }

      id = R.id.tv_preference_title;
      TextView tvPreferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_preference_title_tip;
      ImageView tvPreferenceTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferenceTitleTip == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the given root is of another type.
      return new ActivityBusinessDirectionManagementBinding((LinearLayout) rootView,
          backgroundAccount, ivPreferenceTitleTip, llPreferenceAdd, rvAccountAvatar,
          rvPreferenceCategory, tvAccountName, tvAccountSettings, tvPreferenceCount,
          tvPreferenceTitle, tvPreferenceTitleTip);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
