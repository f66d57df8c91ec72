/*
 * Wraps the item_window_product layout, a ConstraintLayout root containing an author image and a
 * product name text. inflate builds the layout and hands its root to bind. bind casts the root,
 * finds the image and then the text by id, and either returns a holder or throws an exception
 * naming the first id it could not find.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemWindowProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flowAuthorLayout;

  @NonNull
  public final ImageView windowProductAuthorImage;

  @NonNull
  public final TextView windowProductNameText;

  public ItemWindowProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlowAuthor, @NonNull ImageView ivWindowProductAuthor,
      @NonNull TextView tvWindowProductName) {
    this.rootView = rootView;
    this.flowAuthorLayout = clFlowAuthor;
    this.windowProductAuthorImage = ivWindowProductAuthor;
    this.windowProductNameText = tvWindowProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindowProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the returned view is the layout root that bind needs, not parent.
    // When attachToParent is true, the view is added by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_window_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindowProductBinding bind(@NonNull View rootView) {
    // The root itself is stored as flowAuthorLayout, so flowAuthorLayout and rootView refer to the
    // same view. A root of any other type throws ClassCastException here, before any child lookup
    // runs.
    ConstraintLayout flowAuthorLayout = (ConstraintLayout) rootView;

    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.iv_window_product_author;
      ImageView windowProductAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (windowProductAuthorImage == null) {
        // If the author image is missing, the block is left with id still set to
        // R.id.iv_window_product_author, and the name text is never looked up.
        break missingId;
      }

      id = R.id.tv_window_product_name;
      TextView windowProductNameText = ViewBindings.findChildViewById(rootView, id);
      if (windowProductNameText == null) {
        break missingId;
      }

      return new ItemWindowProductBinding((ConstraintLayout) rootView, flowAuthorLayout,
          windowProductAuthorImage, windowProductNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
