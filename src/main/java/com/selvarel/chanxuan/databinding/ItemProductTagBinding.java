/*
 * Binds a row whose whole layout is a single image view, so the root and ivProductTag are one and
 * the same object. Nothing needs to be looked up by id, and bind only checks the root for null and
 * casts it.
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

public final class ItemProductTagBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivProductTag;

  public ItemProductTagBinding(@NonNull ImageView rootView, @NonNull ImageView ivProductTag) {
    this.rootView = rootView;
    this.ivProductTag = ivProductTag;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTagBinding bind(@NonNull View rootView) {
    // Explicit check because there is no child lookup that would fail first; a null root gets a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not an ImageView; the same
    // reference then fills both fields.
    ImageView ivProductTag = (ImageView) rootView;
    return new ItemProductTagBinding((ImageView) rootView, ivProductTag);
  }
}
