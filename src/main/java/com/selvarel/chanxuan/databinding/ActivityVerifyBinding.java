/*
 * Binds the seven child views of the activity_verify layout, a TitleBar and six FontsTextViews, to
 * public fields. Both inflate methods delegate to bind. bind finds each view by id in the order
 * listed and throws naming the first id it cannot find. Otherwise it casts the root to
 * ConstraintLayout and builds the binding.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.TitleBar;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleVerify;

  @NonNull
  public final FontsTextView tvVerifyChange;

  /**
   * Each FontsTextView field requires that class at its id in the layout; a plain TextView there
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FontsTextView tvVerityName;

  @NonNull
  public final FontsTextView tvVerityNameTip;

  @NonNull
  public final FontsTextView tvVerityNumber;

  @NonNull
  public final FontsTextView tvVerityNumberTip;

  @NonNull
  public final FontsTextView tvVerityTip;

  /**
   * Takes the views as given. Only bind ensures they are non-null and belong to one tree.
   */
  public ActivityVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleVerify, @NonNull FontsTextView tvVerifyChange,
      @NonNull FontsTextView tvVerityName, @NonNull FontsTextView tvVerityNameTip,
      @NonNull FontsTextView tvVerityNumber, @NonNull FontsTextView tvVerityNumberTip,
      @NonNull FontsTextView tvVerityTip) {
    this.rootView = rootView;
    this.titleVerify = titleVerify;
    this.tvVerifyChange = tvVerifyChange;
    this.tvVerityName = tvVerityName;
    this.tvVerityNameTip = tvVerityNameTip;
    this.tvVerityNumber = tvVerityNumber;
    this.tvVerityNumberTip = tvVerityNumberTip;
    this.tvVerityTip = tvVerityTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. With attachToParent true it must be
    // non-null, or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks straight to the throw after this block, so at most one missing id
    // is ever reported.
    missingId: {
      id = R.id.title_verify;
      TitleBar titleVerify = ViewBindings.findChildViewById(rootView, id);
      if (titleVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_change;
      FontsTextView tvVerifyChange = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyChange == null) {
        break missingId;
      }

      // If tv_verity_name and tv_verity_tip were both missing, id would still hold
      // R.id.tv_verity_name when the block exits, because it is looked up first.
      id = R.id.tv_verity_name;
      FontsTextView tvVerityName = ViewBindings.findChildViewById(rootView, id);
      if (tvVerityName == null) {
        break missingId;
      }

      id = R.id.tv_verity_name_tip;
      FontsTextView tvVerityNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerityNameTip == null) {
        break missingId;
      }

      id = R.id.tv_verity_number;
      FontsTextView tvVerityNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVerityNumber == null) {
        break missingId;
      }

      id = R.id.tv_verity_number_tip;
      FontsTextView tvVerityNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerityNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_verity_tip;
      FontsTextView tvVerityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerityTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is the only check of the root's type.
      return new ActivityVerifyBinding((ConstraintLayout) rootView, titleVerify, tvVerifyChange,
          tvVerityName, tvVerityNameTip, tvVerityNumber, tvVerityNumberTip, tvVerityTip);
    }
    // getResourceName maps the failing int id back to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind and both inflate methods from ever returning null, as their
    // @NonNull annotations promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
