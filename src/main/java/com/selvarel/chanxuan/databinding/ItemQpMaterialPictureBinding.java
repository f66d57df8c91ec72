/*
 * Inflates the item_qp_material_picture layout, whose root is a FrameLayout, and binds a check-box
 * image, a main image and a description text view. Both inflate overloads pass the result to bind,
 * which finds the three children by id and either constructs the binding or throws a
 * NullPointerException naming the first missing one.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemQpMaterialPictureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  public ItemQpMaterialPictureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCheckBox, @NonNull ImageView ivImage, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQpMaterialPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQpMaterialPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding only when attachToParent is true keeps attachment under
    // the caller's control. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qp_material_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQpMaterialPictureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as iv_check_box, iv_image, then tv_description. Any null result breaks out with
    // id still set to that view.
    missingId: {
      id = R.id.iv_check_box;
      // Returns the view with this id under rootView, or null. The result is cast to ImageView on
      // assignment.
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after all three children are found.
      return new ItemQpMaterialPictureBinding((FrameLayout) rootView, ivCheckBox, ivImage,
          tvDescription);
    }
    // Converts the id to its resource name, e.g. "com.selvarel.chanxuan:id/iv_image" if that image
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
