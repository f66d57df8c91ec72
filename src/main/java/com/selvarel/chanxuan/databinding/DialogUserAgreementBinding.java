/*
 * Turns an inflated dialog_user_agreement tree into typed fields. Both inflate overloads inflate
 * the layout detached, add it to the parent only when asked, and pass the root to bind. bind looks
 * up the close icon, the agree and disagree texts and the content text, then builds the binding.
 * If a view is missing, bind throws NullPointerException naming that view's id instead of
 * returning a partial binding.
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

/**
 * Holds the four views of the dialog_user_agreement layout; all are required and the root must be
 * a ConstraintLayout.
 */
public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgreementClose;

  @NonNull
  public final TextView tvAgreementAgree;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvAgreementDisagree;

  public DialogUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAgreementClose, @NonNull TextView tvAgreementAgree,
      @NonNull TextView tvAgreementContent, @NonNull TextView tvAgreementDisagree) {
    this.rootView = rootView;
    this.ivAgreementClose = ivAgreementClose;
    this.tvAgreementAgree = tvAgreementAgree;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementDisagree = tvAgreementDisagree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only supplies layout params; the single addView
    // below then attaches the root when asked. A null parent with attachToParent true fails at
    // that addView.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: close icon, agree, content, disagree. The first null
    // breaks out with id still set, so if several views are missing, only the first in this order
    // is named.
    missingId: {
      id = R.id.iv_agreement_close;
      ImageView ivAgreementClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementClose == null) {
        break missingId;
      }

      id = R.id.tv_agreement_agree;
      TextView tvAgreementAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_agreement_disagree;
      TextView tvAgreementDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementDisagree == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // layout's root is some other type.
      return new DialogUserAgreementBinding((ConstraintLayout) rootView, ivAgreementClose,
          tvAgreementAgree, tvAgreementContent, tvAgreementDisagree);
    }
    // getResourceName gives the full package:type/name form, so the message names the exact id
    // that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
