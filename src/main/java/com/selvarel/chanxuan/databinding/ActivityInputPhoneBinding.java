/*
 * Holds typed references to the views of the activity_input_phone layout, a ConstraintLayout with
 * five looked-up children, so an activity can reach them directly. The inflate methods inflate the
 * layout and pass its root to bind. bind finds each child by id in order and builds the binding
 * only if all five are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.selvarel.chanxuan.view.MyEditView;
import com.selvarel.chanxuan.view.RoundTextView;

public final class ActivityInputPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyEditView etInputPhonePhone;

  @NonNull
  public final ImageView ivInputPhoneBack;

  @NonNull
  public final RoundTextView tvInputPhoneNext;

  @NonNull
  public final TextView tvInputPhoneTitle;

  @NonNull
  public final TextView tvInputPhoneTitleTip;

  /**
   * Stores the references without checking them. bind supplies them only after each lookup has
   * succeeded.
   */
  public ActivityInputPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditView etInputPhonePhone, @NonNull ImageView ivInputPhoneBack,
      @NonNull RoundTextView tvInputPhoneNext, @NonNull TextView tvInputPhoneTitle,
      @NonNull TextView tvInputPhoneTitleTip) {
    this.rootView = rootView;
    this.etInputPhonePhone = etInputPhonePhone;
    this.ivInputPhoneBack = ivInputPhoneBack;
    this.tvInputPhoneNext = tvInputPhoneNext;
    this.tvInputPhoneTitle = tvInputPhoneTitle;
    this.tvInputPhoneTitleTip = tvInputPhoneTitleTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind later casts to
    // ConstraintLayout. A given parent only supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failing id behind for the error
      // message below.
      id = R.id.et_input_phone_phone;
      // The assignment casts the found view to MyEditView, so a different view type under this id
      // throws ClassCastException rather than reporting a missing id.
      MyEditView etInputPhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhonePhone == null) {
        break missingId;
      }

      id = R.id.iv_input_phone_back;
      ImageView ivInputPhoneBack = ViewBindings.findChildViewById(rootView, id);
      if (ivInputPhoneBack == null) {
        break missingId;
      }

      id = R.id.tv_input_phone_next;
      RoundTextView tvInputPhoneNext = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPhoneNext == null) {
        break missingId;
      }

      id = R.id.tv_input_phone_title;
      TextView tvInputPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_phone_title_tip;
      TextView tvInputPhoneTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPhoneTitleTip == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all five children have been found.
      return new ActivityInputPhoneBinding((ConstraintLayout) rootView, etInputPhonePhone,
          ivInputPhoneBack, tvInputPhoneNext, tvInputPhoneTitle, tvInputPhoneTitleTip);
    }
    // For example, a missing tv_input_phone_next leaves that id in id, and the message ends with
    // its package:id/tv_input_phone_next name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
