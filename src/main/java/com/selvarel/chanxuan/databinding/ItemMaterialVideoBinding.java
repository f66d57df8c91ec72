/*
 * Binds the views of the item_material_video layout. Both inflate overloads inflate that layout
 * and pass the root to bind. bind looks up six child views by id in a fixed order and throws a
 * NullPointerException naming the first one absent. When every lookup succeeds, the constructor
 * keeps the RelativeLayout root and the six references in final fields, and getRoot returns the
 * root.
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

public final class ItemMaterialVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMaterialVideo;

  @NonNull
  public final ImageView ivMaterialVideoDownloadSeal;

  @NonNull
  public final ImageView ivMaterialVideoPlay;

  @NonNull
  public final ImageView ivMaterialVideoSelected;

  @NonNull
  public final RoundTextView tvMaterialVideoMask;

  @NonNull
  public final TextView tvMaterialVideoTime;

  /**
   * Copies each argument into its field without checks. Only bind ensures that each argument is
   * non-null before construction.
   */
  public ItemMaterialVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMaterialVideo, @NonNull ImageView ivMaterialVideoDownloadSeal,
      @NonNull ImageView ivMaterialVideoPlay, @NonNull ImageView ivMaterialVideoSelected,
      @NonNull RoundTextView tvMaterialVideoMask, @NonNull TextView tvMaterialVideoTime) {
    this.rootView = rootView;
    this.ivMaterialVideo = ivMaterialVideo;
    this.ivMaterialVideoDownloadSeal = ivMaterialVideoDownloadSeal;
    this.ivMaterialVideoPlay = ivMaterialVideoPlay;
    this.ivMaterialVideoSelected = ivMaterialVideoSelected;
    this.tvMaterialVideoMask = tvMaterialVideoMask;
    this.tvMaterialVideoTime = tvMaterialVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent is used only to generate layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_material_video, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it. This happens
    // before bind, so the root stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any matching view tree. rootView must be a RelativeLayout, or the cast at the return
   * throws ClassCastException once the six lookups pass.
   */
  @NonNull
  public static ItemMaterialVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break anywhere inside jumps to the throw with id set to the failing lookup. For example,
    // if both iv_material_video_play and tv_material_video_time were missing, the play view would
    // be reported, because it is looked up first.
    missingId: {
      id = R.id.iv_material_video;
      ImageView ivMaterialVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialVideo == null) {
        break missingId;
      }

      id = R.id.iv_material_video_download_seal;
      ImageView ivMaterialVideoDownloadSeal = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialVideoDownloadSeal == null) {
        break missingId;
      }

      id = R.id.iv_material_video_play;
      ImageView ivMaterialVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_material_video_selected;
      ImageView ivMaterialVideoSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialVideoSelected == null) {
        break missingId;
      }

      id = R.id.tv_material_video_mask;
      // The view found here must be a RoundTextView or a subclass. Another class fails with
      // ClassCastException at this assignment.
      RoundTextView tvMaterialVideoMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialVideoMask == null) {
        break missingId;
      }

      id = R.id.tv_material_video_time;
      TextView tvMaterialVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialVideoTime == null) {
        break missingId;
      }

      return new ItemMaterialVideoBinding((RelativeLayout) rootView, ivMaterialVideo,
          ivMaterialVideoDownloadSeal, ivMaterialVideoPlay, ivMaterialVideoSelected,
          tvMaterialVideoMask, tvMaterialVideoTime);
    }
    // Turns the failing id into its package:type/name resource name. getResourceName throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
