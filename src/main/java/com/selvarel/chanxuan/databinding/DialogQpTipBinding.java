/*
 * Gives typed access to the two text views of the dialog_qp_tip layout under a ConstraintLayout
 * root. inflate builds the tree and hands its root to bind. bind returns a filled binding only if
 * both ids are found; otherwise it throws and names the missing one.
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

public final class DialogQpTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * iSee is the view with id tv_i_see, and guideContent is the one with id tv_qp_guide_content.
   */
  @NonNull
  public final FontsTextView iSee;

  @NonNull
  public final TextView guideContent;

  public DialogQpTipBinding(@NonNull ConstraintLayout rootView, @NonNull FontsTextView tvISee,
      @NonNull TextView tvQpGuideContent) {
    this.rootView = rootView;
    this.iSee = tvISee;
    this.guideContent = tvQpGuideContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; attachToParent set to true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_qp_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpTipBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // If tv_i_see is found but tv_qp_guide_content is not, id already holds the second id when the
    // break runs, so the message names that view.
    missingId: {
      id = R.id.tv_i_see;
      FontsTextView iSee = ViewBindings.findChildViewById(rootView, id);
      if (iSee == null) {
        break missingId;
      }

      id = R.id.tv_qp_guide_content;
      TextView guideContent = ViewBindings.findChildViewById(rootView, id);
      if (guideContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogQpTipBinding((ConstraintLayout) rootView, iSee, guideContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
