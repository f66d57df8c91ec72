/*
 * Wraps the item_creative_inspiration_video layout, whose root is a single ImageView exposed both
 * as rootView and as ivCreativeInspirationVideo; bind does no lookup by id.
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

public final class ItemCreativeInspirationVideoBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivCreativeInspirationVideo;

  public ItemCreativeInspirationVideoBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivCreativeInspirationVideo) {
    this.rootView = rootView;
    this.ivCreativeInspirationVideo = ivCreativeInspirationVideo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreativeInspirationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreativeInspirationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_creative_inspiration_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreativeInspirationVideoBinding bind(@NonNull View rootView) {
    // Rejects a null root with an NPE named rootView, since a cast alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image; a root of another type throws ClassCastException.
    ImageView ivCreativeInspirationVideo = (ImageView) rootView;

    return new ItemCreativeInspirationVideoBinding((ImageView) rootView, ivCreativeInspirationVideo);
  }
}
