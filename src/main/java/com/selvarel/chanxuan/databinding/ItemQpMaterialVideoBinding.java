/*
 * Binds the item_qp_material_video layout, a FrameLayout with two cards, an image, a play icon and
 * three labels, and exposes each as a final field. Control runs from inflate to bind to the
 * constructor. bind looks up seven child ids in a fixed order and stops at the first one not
 * found. Either every field is set or no instance is created, so code holding the binding can use
 * all fields without null checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemQpMaterialVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardView cardLast;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDownloadState;

  @NonNull
  public final TextView tvTagName;

  public ItemQpMaterialVideoBinding(@NonNull FrameLayout rootView, @NonNull CardView cardContent,
      @NonNull CardView cardLast, @NonNull ImageView ivImage, @NonNull ImageView ivPlay,
      @NonNull TextView tvDescription, @NonNull TextView tvDownloadState,
      @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.cardLast = cardLast;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.tvDescription = tvDescription;
    this.tvDownloadState = tvDownloadState;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQpMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQpMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while leaving attachment to the addView below. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_qp_material_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQpMaterialVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read only after a break, to name the missing
    // view.
    int id;
    missingId: {
      // findChildViewById searches only the views below rootView, so the root's own id never
      // matches. A null result means no descendant carries this id.
      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_last;
      CardView cardLast = ViewBindings.findChildViewById(rootView, id);
      if (cardLast == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // Each typed assignment casts the found view, so a view of another class under this id
      // throws ClassCastException here rather than the missing-view exception.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_download_state;
      TextView tvDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadState == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a root that is not a
      // FrameLayout surfaces as a ClassCastException, not as a missing view.
      return new ItemQpMaterialVideoBinding((FrameLayout) rootView, cardContent, cardLast, ivImage,
          ivPlay, tvDescription, tvDownloadState, tvTagName);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // tv_tag_name yields a message ending in id/tv_tag_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
