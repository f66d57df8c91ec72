/*
 * Binds the views of the dialog_add_preference layout: a close ImageView, two LinearLayoutCompat
 * rows exposed as layout1 and layout2, and a FontsTextView title. inflate builds the tree and
 * hands its root to bind, which looks up all four children by id and either returns a binding with
 * every field non-null or throws naming the first id it could not find.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogAddPreferenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Maps to ll_add_preference1; layout2 maps to ll_add_preference2, both of the same type, so
   * their order in the constructor call decides which is which.
   */
  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final FontsTextView titleText;

  public DialogAddPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayoutCompat layout1,
      @NonNull LinearLayoutCompat layout2, @NonNull FontsTextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_add_preference, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports the first missing child in this order.
    missingId: {
      id = R.id.iv_add_preference_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_add_preference1;
      LinearLayoutCompat llAddPreference1 = ViewBindings.findChildViewById(rootView, id);
      if (llAddPreference1 == null) {
        break missingId;
      }

      id = R.id.ll_add_preference2;
      LinearLayoutCompat llAddPreference2 = ViewBindings.findChildViewById(rootView, id);
      if (llAddPreference2 == null) {
        break missingId;
      }

      id = R.id.tv_add_preference_title;
      FontsTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new DialogAddPreferenceBinding((ConstraintLayout) rootView, closeButton,
          llAddPreference1, llAddPreference2, titleText);
    }
    // Reached only via a break; converts the id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
