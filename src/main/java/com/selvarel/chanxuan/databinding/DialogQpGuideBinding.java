/*
 * Binds the dialog_qp_guide layout: a content text plus two action texts, completed and
 * temp-no-close, under a ConstraintLayout root. inflate builds the tree and passes the root to
 * bind. bind resolves the three children by ID in order and stores them. The first missing ID
 * aborts with an exception naming it.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogQpGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontsTextView tvCompleted;

  @NonNull
  public final TextView tvQpGuideContent;

  @NonNull
  public final FontsTextView tvTempNoClose;

  public DialogQpGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontsTextView tvCompleted, @NonNull TextView tvQpGuideContent,
      @NonNull FontsTextView tvTempNoClose) {
    this.rootView = rootView;
    this.tvCompleted = tvCompleted;
    this.tvQpGuideContent = tvQpGuideContent;
    this.tvTempNoClose = tvTempNoClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; a true flag adds the root to parent afterwards, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.dialog_qp_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpGuideBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the break leaves the first missing ID in place. For
    // example, if tv_completed is absent, the other two are never searched.
    missingId: {
      id = R.id.tv_completed;
      FontsTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_qp_guide_content;
      TextView tvQpGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQpGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_temp_no_close;
      FontsTextView tvTempNoClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTempNoClose == null) {
        break missingId;
      }

      // The unchecked ConstraintLayout cast throws a ClassCastException for any other root type.
      return new DialogQpGuideBinding((ConstraintLayout) rootView, tvCompleted, tvQpGuideContent,
          tvTempNoClose);
    }
    // getResourceName yields a readable name such as "com.selvarel.chanxuan:id/tv_temp_no_close"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
