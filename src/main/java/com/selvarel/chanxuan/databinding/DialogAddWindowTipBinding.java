/*
 * Holds final references to the root ConstraintLayout of dialog_add_window_tip and six text views
 * found beneath it. inflate builds the hierarchy and passes it to bind. bind resolves each ID in
 * turn and constructs the binding only after all six are found; otherwise it throws a
 * NullPointerException naming the first ID that was not found.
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

public final class DialogAddWindowTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Three of the text fields are FontsTextView and three are plain TextView. bind's assignments
   * rely on these exact types, so changing a layout element's class means changing the field and
   * the constructor parameter too.
   */
  @NonNull
  public final FontsTextView tvAddWindowConfirm;

  @NonNull
  public final TextView tvAddWindowContent;

  @NonNull
  public final FontsTextView tvAddWindowHighCommission;

  @NonNull
  public final TextView tvAddWindowSubtitle;

  @NonNull
  public final TextView tvAddWindowTip;

  @NonNull
  public final FontsTextView tvAddWindowTitle;

  public DialogAddWindowTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontsTextView tvAddWindowConfirm, @NonNull TextView tvAddWindowContent,
      @NonNull FontsTextView tvAddWindowHighCommission, @NonNull TextView tvAddWindowSubtitle,
      @NonNull TextView tvAddWindowTip, @NonNull FontsTextView tvAddWindowTitle) {
    this.rootView = rootView;
    this.tvAddWindowConfirm = tvAddWindowConfirm;
    this.tvAddWindowContent = tvAddWindowContent;
    this.tvAddWindowHighCommission = tvAddWindowHighCommission;
    this.tvAddWindowSubtitle = tvAddWindowSubtitle;
    this.tvAddWindowTip = tvAddWindowTip;
    this.tvAddWindowTitle = tvAddWindowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWindowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWindowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new view instead of parent. The optional attach
    // happens below with addView.
    View root = inflater.inflate(R.layout.dialog_add_window_tip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWindowTipBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and leaves id on that lookup's ID for the
    // error message below.
    missingId: {
      id = R.id.tv_add_window_confirm;
      FontsTextView tvAddWindowConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWindowConfirm == null) {
        break missingId;
      }

      id = R.id.tv_add_window_content;
      TextView tvAddWindowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWindowContent == null) {
        break missingId;
      }

      id = R.id.tv_add_window_high_commission;
      FontsTextView tvAddWindowHighCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWindowHighCommission == null) {
        break missingId;
      }

      id = R.id.tv_add_window_subtitle;
      TextView tvAddWindowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWindowSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_add_window_tip;
      TextView tvAddWindowTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWindowTip == null) {
        break missingId;
      }

      id = R.id.tv_add_window_title;
      FontsTextView tvAddWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWindowTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new DialogAddWindowTipBinding((ConstraintLayout) rootView, tvAddWindowConfirm,
          tvAddWindowContent, tvAddWindowHighCommission, tvAddWindowSubtitle, tvAddWindowTip,
          tvAddWindowTitle);
    }
    // Example: a layout lacking tv_add_window_subtitle stops after three lookups succeed, and the
    // message names that ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
