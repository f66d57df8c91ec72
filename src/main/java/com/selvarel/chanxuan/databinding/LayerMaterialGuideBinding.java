/*
 * Wraps the layer_material_guide layout, keeping its ConstraintLayout root and the RoundTextView
 * found beneath it. The inflate overloads build the view tree and hand it to bind, which looks the
 * child up by ID and builds the holder. Callers that already inflated the layout can call bind
 * directly.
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
import com.selvarel.chanxuan.view.RoundTextView;

public final class LayerMaterialGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvMaterialGuideNextStep;

  public LayerMaterialGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tvMaterialGuideNextStep) {
    this.rootView = rootView;
    this.tvMaterialGuideNextStep = tvMaterialGuideNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerMaterialGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerMaterialGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters for it, but attaching is
    // left to the next step. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.layer_material_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerMaterialGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_material_guide_next_step;
      // The lookup searches the views under rootView. A null result means the inflated layout has
      // no view with this ID.
      RoundTextView tvMaterialGuideNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialGuideNextStep == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayerMaterialGuideBinding((ConstraintLayout) rootView, tvMaterialGuideNextStep);
    }
    // After the break, id still holds the ID that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
