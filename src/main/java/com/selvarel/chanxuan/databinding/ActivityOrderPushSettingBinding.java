/*
 * Binds the activity_order_push_setting layout: a ConstraintLayout root holding an EditText, a
 * TitleBar, a FontsTextView and two TextViews, each exposed as a final field. Callers obtain an
 * instance through inflate, which inflates the layout and delegates to bind, or through bind on an
 * existing tree. bind checks the ids in a fixed order, so the constructor runs only when all five
 * child views were found; otherwise the first missing id is reported in a NullPointerException.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.TitleBar;

/**
 * Implements ViewBinding, so getRoot returns the ConstraintLayout for callers that need the whole
 * tree.
 */
public final class ActivityOrderPushSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etOrderSetting;

  @NonNull
  public final TitleBar titleOrderSetting;

  @NonNull
  public final TextView tvOrderSettingDes;

  @NonNull
  public final FontsTextView tvOrderSettingSave;

  @NonNull
  public final TextView tvOrderSettingUnit;

  public ActivityOrderPushSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOrderSetting, @NonNull TitleBar titleOrderSetting,
      @NonNull TextView tvOrderSettingDes, @NonNull FontsTextView tvOrderSettingSave,
      @NonNull TextView tvOrderSettingUnit) {
    this.rootView = rootView;
    this.etOrderSetting = etOrderSetting;
    this.titleOrderSetting = titleOrderSetting;
    this.tvOrderSettingDes = tvOrderSettingDes;
    this.tvOrderSettingSave = tvOrderSettingSave;
    this.tvOrderSettingUnit = tvOrderSettingUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is always the layout's own root view; a
    // non-null parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_order_push_setting, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPushSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order et_order_setting, title_order_setting, tv_order_setting_des,
      // tv_order_setting_save, tv_order_setting_unit decides which id is reported when several are
      // absent: the earliest one wins.
      id = R.id.et_order_setting;
      EditText etOrderSetting = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSetting == null) {
        break missingId;
      }

      id = R.id.title_order_setting;
      TitleBar titleOrderSetting = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderSetting == null) {
        break missingId;
      }

      id = R.id.tv_order_setting_des;
      TextView tvOrderSettingDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSettingDes == null) {
        break missingId;
      }

      id = R.id.tv_order_setting_save;
      FontsTextView tvOrderSettingSave = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSettingSave == null) {
        break missingId;
      }

      id = R.id.tv_order_setting_unit;
      TextView tvOrderSettingUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSettingUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown after all lookups have succeeded.
      return new ActivityOrderPushSettingBinding((ConstraintLayout) rootView, etOrderSetting,
          titleOrderSetting, tvOrderSettingDes, tvOrderSettingSave, tvOrderSettingUnit);
    }
    // Reached only through a break. Example: if only tv_order_setting_unit is missing, id holds
    // R.id.tv_order_setting_unit and the message ends with id/tv_order_setting_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
