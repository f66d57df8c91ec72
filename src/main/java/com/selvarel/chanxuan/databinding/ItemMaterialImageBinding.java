/*
 * Binds the views of the item_material_image layout. inflate builds the tree and bind looks up
 * five child views by id, stopping at the first one not found and throwing with its resource name.
 * On success, the constructor stores the RelativeLayout root and the five references in final
 * fields, and getRoot returns that root.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.RoundTextView;

public final class ItemMaterialImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMaterialImage;

  @NonNull
  public final ImageView ivMaterialImageDownloadSeal;

  @NonNull
  public final ImageView ivMaterialImageSelected;

  @NonNull
  public final RoundTextView tvMaterialImageMask;

  @NonNull
  public final TextView tvMaterialImageSize;

  /**
   * Stores the references unchecked. bind checks each lookup for null before calling here, but
   * other callers must do the same themselves.
   */
  public ItemMaterialImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMaterialImage, @NonNull ImageView ivMaterialImageDownloadSeal,
      @NonNull ImageView ivMaterialImageSelected, @NonNull RoundTextView tvMaterialImageMask,
      @NonNull TextView tvMaterialImageSize) {
    this.rootView = rootView;
    this.ivMaterialImage = ivMaterialImage;
    this.ivMaterialImageDownloadSeal = ivMaterialImageDownloadSeal;
    this.ivMaterialImageSelected = ivMaterialImageSelected;
    this.tvMaterialImageMask = tvMaterialImageMask;
    this.tvMaterialImageSize = tvMaterialImageSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not applied, so the caller sets params when
   * adding the view.
   */
  @NonNull
  public static ItemMaterialImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_material_image, parent, false);
    // The root is added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast in the return throws ClassCastException only after
   * all five lookups have passed.
   */
  @NonNull
  public static ItemMaterialImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written. If both the download seal and the size views were absent,
    // the reported id would be iv_material_image_download_seal.
    missingId: {
      id = R.id.iv_material_image;
      ImageView ivMaterialImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialImage == null) {
        break missingId;
      }

      id = R.id.iv_material_image_download_seal;
      ImageView ivMaterialImageDownloadSeal = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialImageDownloadSeal == null) {
        break missingId;
      }

      id = R.id.iv_material_image_selected;
      ImageView ivMaterialImageSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialImageSelected == null) {
        break missingId;
      }

      id = R.id.tv_material_image_mask;
      // The view found here must be a RoundTextView or a subclass. Any other class fails with
      // ClassCastException at this assignment, not with the missing-view message.
      RoundTextView tvMaterialImageMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialImageMask == null) {
        break missingId;
      }

      id = R.id.tv_material_image_size;
      TextView tvMaterialImageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialImageSize == null) {
        break missingId;
      }

      return new ItemMaterialImageBinding((RelativeLayout) rootView, ivMaterialImage,
          ivMaterialImageDownloadSeal, ivMaterialImageSelected, tvMaterialImageMask,
          tvMaterialImageSize);
    }
    // Converts the failing id to its resource name for the message. Views after the first missing
    // one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
