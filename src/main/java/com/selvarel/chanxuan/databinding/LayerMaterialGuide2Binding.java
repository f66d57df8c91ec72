/*
 * Wraps the layer_material_guide2 layout, a ConstraintLayout root with three images and a
 * RoundTextView for confirming. inflate builds the layout and passes its root to bind, and callers
 * holding an inflated view can call bind directly. bind looks up the three images and then the
 * confirm text in that order. It returns the holder only when all four are found, and otherwise
 * throws an exception with the name of the first missing id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.RoundTextView;

public final class LayerMaterialGuide2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMaterialGuide1;

  @NonNull
  public final ImageView ivMaterialGuide2;

  @NonNull
  public final ImageView ivMaterialGuide3;

  @NonNull
  public final RoundTextView tvMaterialGuideConfirm;

  public LayerMaterialGuide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMaterialGuide1, @NonNull ImageView ivMaterialGuide2,
      @NonNull ImageView ivMaterialGuide3, @NonNull RoundTextView tvMaterialGuideConfirm) {
    this.rootView = rootView;
    this.ivMaterialGuide1 = ivMaterialGuide1;
    this.ivMaterialGuide2 = ivMaterialGuide2;
    this.ivMaterialGuide3 = ivMaterialGuide3;
    this.tvMaterialGuideConfirm = tvMaterialGuideConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerMaterialGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerMaterialGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated ConstraintLayout rather than parent,
    // which is what bind takes. When attachToParent is true, the view is attached by hand and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layer_material_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerMaterialGuide2Binding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // For example, if iv_material_guide2 is absent, the first lookup succeeds and the second
    // returns null. The break leaves id equal to R.id.iv_material_guide2, so the message names
    // that view, and the third image and the confirm text are never looked up.
    missingId: {
      id = R.id.iv_material_guide1;
      ImageView ivMaterialGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialGuide1 == null) {
        break missingId;
      }

      id = R.id.iv_material_guide2;
      ImageView ivMaterialGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_material_guide3;
      ImageView ivMaterialGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialGuide3 == null) {
        break missingId;
      }

      id = R.id.tv_material_guide_confirm;
      RoundTextView tvMaterialGuideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialGuideConfirm == null) {
        break missingId;
      }

      // The root is cast only after all four lookups. A root with every child present but of a
      // type other than ConstraintLayout throws ClassCastException here, while a missing child is
      // reported before this point.
      return new LayerMaterialGuide2Binding((ConstraintLayout) rootView, ivMaterialGuide1,
          ivMaterialGuide2, ivMaterialGuide3, tvMaterialGuideConfirm);
    }
    // getResourceName converts the failing integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
