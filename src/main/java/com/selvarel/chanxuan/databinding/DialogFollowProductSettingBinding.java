/*
 * Wraps the views of the dialog_follow_product_setting layout in one object with a final field per
 * child, so callers reach them without looking each one up. Either inflate overload creates the
 * layout and hands the new root to bind. bind looks up each of eight child ids under that root and
 * calls the constructor only when every one is found. The first id with no match stops the lookup
 * and is named in a NullPointerException, so a binding returned by bind never holds a null view.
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
import com.selvarel.chanxuan.view.AddReduceView;
import com.selvarel.chanxuan.view.BorderLabelTextView;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogFollowProductSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AddReduceView arvFollowProductSetting;

  @NonNull
  public final ImageView ivFollowProductSetting;

  @NonNull
  public final BorderLabelTextView tvFollowProductSettingCancel;

  @NonNull
  public final BorderLabelTextView tvFollowProductSettingConfirm;

  @NonNull
  public final TextView tvFollowProductSettingDesc;

  @NonNull
  public final FontsTextView tvFollowProductSettingSales;

  @NonNull
  public final FontsTextView tvFollowProductSettingTitle;

  @NonNull
  public final View viewFollowProductSetting;

  public DialogFollowProductSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddReduceView arvFollowProductSetting, @NonNull ImageView ivFollowProductSetting,
      @NonNull BorderLabelTextView tvFollowProductSettingCancel,
      @NonNull BorderLabelTextView tvFollowProductSettingConfirm,
      @NonNull TextView tvFollowProductSettingDesc,
      @NonNull FontsTextView tvFollowProductSettingSales,
      @NonNull FontsTextView tvFollowProductSettingTitle, @NonNull View viewFollowProductSetting) {
    this.rootView = rootView;
    this.arvFollowProductSetting = arvFollowProductSetting;
    this.ivFollowProductSetting = ivFollowProductSetting;
    this.tvFollowProductSettingCancel = tvFollowProductSettingCancel;
    this.tvFollowProductSettingConfirm = tvFollowProductSettingConfirm;
    this.tvFollowProductSettingDesc = tvFollowProductSettingDesc;
    this.tvFollowProductSettingSales = tvFollowProductSettingSales;
    this.tvFollowProductSettingTitle = tvFollowProductSettingTitle;
    this.viewFollowProductSetting = viewFollowProductSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowProductSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowProductSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent instead of the new view, and bind
    // needs the inflated root itself; passing parent still lets the parent's layout params apply
    // to the root.
    View root = inflater.inflate(R.layout.dialog_follow_product_setting, parent, false);
    // A true flag requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowProductSettingBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so when several views are absent only the first in this
      // sequence is reported. Example: a layout lacking both iv_follow_product_setting and
      // view_follow_product_setting breaks at the second lookup, and the message names
      // iv_follow_product_setting.
      id = R.id.arv_follow_product_setting;
      AddReduceView arvFollowProductSetting = ViewBindings.findChildViewById(rootView, id);
      if (arvFollowProductSetting == null) {
        break missingId;
      }

      id = R.id.iv_follow_product_setting;
      ImageView ivFollowProductSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowProductSetting == null) {
        break missingId;
      }

      id = R.id.tv_follow_product_setting_cancel;
      BorderLabelTextView tvFollowProductSettingCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowProductSettingCancel == null) {
        break missingId;
      }

      id = R.id.tv_follow_product_setting_confirm;
      BorderLabelTextView tvFollowProductSettingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowProductSettingConfirm == null) {
        break missingId;
      }

      id = R.id.tv_follow_product_setting_desc;
      TextView tvFollowProductSettingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowProductSettingDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow_product_setting_sales;
      FontsTextView tvFollowProductSettingSales = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowProductSettingSales == null) {
        break missingId;
      }

      id = R.id.tv_follow_product_setting_title;
      FontsTextView tvFollowProductSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowProductSettingTitle == null) {
        break missingId;
      }

      id = R.id.view_follow_product_setting;
      View viewFollowProductSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowProductSetting == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new DialogFollowProductSettingBinding((ConstraintLayout) rootView,
          arvFollowProductSetting, ivFollowProductSetting,
          tvFollowProductSettingCancel, tvFollowProductSettingConfirm, tvFollowProductSettingDesc,
          tvFollowProductSettingSales, tvFollowProductSettingTitle, viewFollowProductSetting);
    }
    // Reached only through a break; getResourceName gives the package:id/entry form, so the
    // message ends with something like :id/tv_follow_product_setting_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
