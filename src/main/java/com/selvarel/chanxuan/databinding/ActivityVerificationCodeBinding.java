/*
 * Binds the six child views of the activity_verification_code layout: an ImageView, a
 * RoundTextView, three TextViews and a VerificationCodeEditText. Both inflate methods pass the new
 * root to bind. bind looks up each view in a fixed order and stops with a NullPointerException
 * naming the first missing id. Otherwise it casts the root to ConstraintLayout and hands the views
 * to the constructor.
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
import com.selvarel.chanxuan.view.RoundTextView;
import com.selvarel.chanxuan.view.verification.VerificationCodeEditText;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVerificationCodeBack;

  @NonNull
  public final RoundTextView tvVerificationCodeNext;

  @NonNull
  public final TextView tvVerificationCodeSendPhone;

  @NonNull
  public final TextView tvVerificationCodeTimer;

  @NonNull
  public final TextView tvVerificationCodeTitleTip;

  /**
   * The field is typed as the custom VerificationCodeEditText, so the layout must declare that
   * class for this id. Any other class there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final VerificationCodeEditText vetVerificationCode;

  /**
   * Stores the views as given. The non-null and same-tree guarantees come from bind, not from this
   * constructor.
   */
  public ActivityVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVerificationCodeBack, @NonNull RoundTextView tvVerificationCodeNext,
      @NonNull TextView tvVerificationCodeSendPhone, @NonNull TextView tvVerificationCodeTimer,
      @NonNull TextView tvVerificationCodeTitleTip,
      @NonNull VerificationCodeEditText vetVerificationCode) {
    this.rootView = rootView;
    this.ivVerificationCodeBack = ivVerificationCodeBack;
    this.tvVerificationCodeNext = tvVerificationCodeNext;
    this.tvVerificationCodeSendPhone = tvVerificationCodeSendPhone;
    this.tvVerificationCodeTimer = tvVerificationCodeTimer;
    this.tvVerificationCodeTitleTip = tvVerificationCodeTitleTip;
    this.vetVerificationCode = vetVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call so that the manual addView below is the only place
    // the root joins the parent.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from any lookup lands on the throw after this block; only success on all six reaches
    // the return.
    missingId: {
      id = R.id.iv_verification_code_back;
      ImageView ivVerificationCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationCodeBack == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_next;
      RoundTextView tvVerificationCodeNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCodeNext == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_send_phone;
      TextView tvVerificationCodeSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCodeSendPhone == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_timer;
      TextView tvVerificationCodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCodeTimer == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_title_tip;
      TextView tvVerificationCodeTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCodeTitleTip == null) {
        break missingId;
      }

      // This is checked last, so if both this view and tv_verification_code_timer were absent, the
      // message would name only the timer's id.
      id = R.id.vet_verification_code;
      VerificationCodeEditText vetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (vetVerificationCode == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a ConstraintLayout; a different root throws
      // ClassCastException here.
      return new ActivityVerificationCodeBinding((ConstraintLayout) rootView,
          ivVerificationCodeBack, tvVerificationCodeNext, tvVerificationCodeSendPhone,
          tvVerificationCodeTimer, tvVerificationCodeTitleTip, vetVerificationCode);
    }
    // The stored int id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
