/*
 * Inflates the item_qp_auth_image layout, whose root is a NestedScrollView, and binds two images,
 * three text views and one plain View. The inflate overloads hand the built tree to bind. bind
 * finds each child by id, stops at the first missing one with a NullPointerException naming it,
 * and otherwise builds the binding. getRoot returns the scroll view that wraps the whole item.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemQpAuthImageBinding implements ViewBinding {
  /**
   * This is the root itself, not a child. Its type is fixed by the cast in bind, which fails if
   * the layout root changes to another class.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivQpAuthImage1;

  @NonNull
  public final ImageView ivQpAuthImage2;

  @NonNull
  public final TextView tvQpAuthImageContent;

  @NonNull
  public final TextView tvQpAuthImagePosition;

  @NonNull
  public final TextView tvQpAuthImageTitle;

  /**
   * Declared as plain View, so any view class with id view_qp_auth_image satisfies the lookup and
   * no narrower cast is applied.
   */
  @NonNull
  public final View viewQpAuthImage;

  public ItemQpAuthImageBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivQpAuthImage1, @NonNull ImageView ivQpAuthImage2,
      @NonNull TextView tvQpAuthImageContent, @NonNull TextView tvQpAuthImagePosition,
      @NonNull TextView tvQpAuthImageTitle, @NonNull View viewQpAuthImage) {
    this.rootView = rootView;
    this.ivQpAuthImage1 = ivQpAuthImage1;
    this.ivQpAuthImage2 = ivQpAuthImage2;
    this.tvQpAuthImageContent = tvQpAuthImageContent;
    this.tvQpAuthImagePosition = tvQpAuthImagePosition;
    this.tvQpAuthImageTitle = tvQpAuthImageTitle;
    this.viewQpAuthImage = viewQpAuthImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQpAuthImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQpAuthImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent decides whether addView runs.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_qp_auth_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQpAuthImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: image1, image2, content, position, title, view. id always holds
    // the one being tried, so the throw after the block reports the first view that is absent.
    missingId: {
      id = R.id.iv_qp_auth_image1;
      ImageView ivQpAuthImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAuthImage1 == null) {
        break missingId;
      }

      id = R.id.iv_qp_auth_image2;
      ImageView ivQpAuthImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAuthImage2 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_image_content;
      TextView tvQpAuthImageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthImageContent == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_image_position;
      TextView tvQpAuthImagePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthImagePosition == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_image_title;
      TextView tvQpAuthImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthImageTitle == null) {
        break missingId;
      }

      id = R.id.view_qp_auth_image;
      // Because the target type is View, this check can fail only when no view with the id exists,
      // never from a type mismatch.
      View viewQpAuthImage = ViewBindings.findChildViewById(rootView, id);
      if (viewQpAuthImage == null) {
        break missingId;
      }

      // The NestedScrollView cast is reached only after all six children are found.
      return new ItemQpAuthImageBinding((NestedScrollView) rootView, ivQpAuthImage1, ivQpAuthImage2,
          tvQpAuthImageContent, tvQpAuthImagePosition, tvQpAuthImageTitle, viewQpAuthImage);
    }
    // Resolves the numeric id to a name such as "com.selvarel.chanxuan:id/tv_qp_auth_image_title"
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
