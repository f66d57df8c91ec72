/*
 * Binds the item_ad_image layout, whose root is a single ImageView, to a holder that exposes it
 * both as rootView and as adImage; there are no child lookups, so bind never reports a missing ID.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvarel.chanxuan.R;

public final class ItemAdImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView adImage;

  public ItemAdImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivAdImage) {
    this.rootView = rootView;
    this.adImage = ivAdImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent during inflation, and attachment happens below only when
    // requested.
    View root = inflater.inflate(R.layout.item_ad_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdImageBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView before the cast; a root
    // that is not an ImageView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the ad image
    ImageView ivAdImage = (ImageView) rootView;
    // Both fields receive the same object.
    return new ItemAdImageBinding(ivAdImage, ivAdImage);
  }
}
