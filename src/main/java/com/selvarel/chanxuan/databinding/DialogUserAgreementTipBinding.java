/*
 * Binds the dialog_user_agreement_tip layout to final fields: a ConstraintLayout root with a close
 * image, agree, disagree and content texts, and a FontsTextView title. A root reaches bind either
 * from inflate or directly from a caller. bind looks up the five children by id and returns a
 * binding only if all exist. Otherwise it throws, naming the first absent view in lookup order.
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
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogUserAgreementTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final FontsTextView titleText;

  public DialogUserAgreementTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAgreementTipClose, @NonNull TextView tvAgreementTipAgree,
      @NonNull TextView tvAgreementTipContent, @NonNull TextView tvAgreementTipDisagree,
      @NonNull FontsTextView tvAgreementTipTitle) {
    this.rootView = rootView;
    this.closeIcon = ivAgreementTipClose;
    this.agreeText = tvAgreementTipAgree;
    this.contentText = tvAgreementTipContent;
    this.disagreeText = tvAgreementTipDisagree;
    this.titleText = tvAgreementTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned with its concrete ConstraintLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only contributes layout params. The root is added to
    // the parent below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_agreement_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Lookups run close, agree, content, disagree, title. A null at any step skips the rest and
    // jumps past the return to the throw.
    missingId: {
      id = R.id.iv_agreement_tip_close;
      ImageView ivAgreementTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementTipClose == null) {
        break missingId;
      }

      id = R.id.tv_agreement_tip_agree;
      TextView tvAgreementTipAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTipAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement_tip_content;
      TextView tvAgreementTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTipContent == null) {
        break missingId;
      }

      id = R.id.tv_agreement_tip_disagree;
      TextView tvAgreementTipDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTipDisagree == null) {
        break missingId;
      }

      id = R.id.tv_agreement_tip_title;
      FontsTextView tvAgreementTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTipTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here; any other type throws ClassCastException.
      return new DialogUserAgreementTipBinding((ConstraintLayout) rootView, ivAgreementTipClose,
          tvAgreementTipAgree, tvAgreementTipContent, tvAgreementTipDisagree, tvAgreementTipTitle);
    }
    // Example: if only the disagree view is absent, the lookups stop at its break with id equal to
    // R.id.tv_agreement_tip_disagree, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
