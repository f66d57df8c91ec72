/*
 * Collects the four child views of the dialog_qp_apply_fail layout, plus its root, into final
 * fields. The inflate methods inflate that layout and hand the root to bind. bind fetches every
 * child by id before constructing the binding, so an instance exists only when the whole set was
 * found. Three of the text views use FontsTextView; tv_content is an ordinary TextView.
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

public final class DialogQpApplyFailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontsTextView tvConfirm;

  /**
   * Declared as TextView, unlike the other text fields; the generic lookup casts on assignment, so
   * a view of an unrelated class under tv_content would raise ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FontsTextView tvName;

  @NonNull
  public final FontsTextView tvViewTutorial;

  public DialogQpApplyFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontsTextView tvConfirm, @NonNull TextView tvContent, @NonNull FontsTextView tvName,
      @NonNull FontsTextView tvViewTutorial) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvViewTutorial = tvViewTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpApplyFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpApplyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. parent only contributes layout params here, and the
    // addView step decides attachment, so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_qp_apply_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpApplyFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null result jumps past the return to the throw, carrying the id just tried. With
    // tv_confirm present and tv_content missing, the thrown message names tv_content.
    missingId: {
      id = R.id.tv_confirm;
      FontsTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontsTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view_tutorial;
      FontsTextView tvViewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTutorial == null) {
        break missingId;
      }

      return new DialogQpApplyFailBinding((ConstraintLayout) rootView, tvConfirm, tvContent, tvName,
          tvViewTutorial);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
