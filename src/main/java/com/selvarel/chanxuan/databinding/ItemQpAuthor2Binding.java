/*
 * Inflates the item_qp_author2 layout and binds its root, three images, a LinearLayout, two text
 * views and a plain View. One text view uses the app's FontsTextView type. The inflate overloads
 * feed bind, which casts the root first and then checks six children in order. It either builds
 * the binding or throws a NullPointerException naming the first missing id. clAuthor and rootView
 * refer to the same ConstraintLayout, because bind passes the root for both.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemQpAuthor2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clAuthor;

  @NonNull
  public final ImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivAuthorChild;

  @NonNull
  public final ImageView ivAuthorSelected;

  @NonNull
  public final LinearLayout llAuthorChild;

  @NonNull
  public final TextView tvAuthorChildName;

  /**
   * Typed as FontsTextView, so bind fails if the view with id tv_author_name is some other
   * TextView class.
   */
  @NonNull
  public final FontsTextView tvAuthorName;

  @NonNull
  public final View viewAuthor;

  public ItemQpAuthor2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAuthor, @NonNull ImageView ivAuthorAvatar,
      @NonNull ImageView ivAuthorChild, @NonNull ImageView ivAuthorSelected,
      @NonNull LinearLayout llAuthorChild, @NonNull TextView tvAuthorChildName,
      @NonNull FontsTextView tvAuthorName, @NonNull View viewAuthor) {
    this.rootView = rootView;
    this.clAuthor = clAuthor;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivAuthorChild = ivAuthorChild;
    this.ivAuthorSelected = ivAuthorSelected;
    this.llAuthorChild = llAuthorChild;
    this.tvAuthorChildName = tvAuthorChildName;
    this.tvAuthorName = tvAuthorName;
    this.viewAuthor = viewAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQpAuthor2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot itself and no container layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQpAuthor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent alone controls attachment. A true value needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_qp_author2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQpAuthor2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, even when children are also missing.
      ConstraintLayout clAuthor = (ConstraintLayout) rootView;

      id = R.id.iv_author_avatar;
      // Returns the view with this id under rootView, or null. The generic result is cast on
      // assignment, so a view of the wrong class throws ClassCastException instead of breaking
      // out.
      ImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_author_child;
      ImageView ivAuthorChild = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorChild == null) {
        break missingId;
      }

      id = R.id.iv_author_selected;
      ImageView ivAuthorSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorSelected == null) {
        break missingId;
      }

      id = R.id.ll_author_child;
      LinearLayout llAuthorChild = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorChild == null) {
        break missingId;
      }

      id = R.id.tv_author_child_name;
      TextView tvAuthorChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorChildName == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      // Assigning to FontsTextView applies that cast to whatever view carries id tv_author_name.
      FontsTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.view_author;
      // viewAuthor is plain View, so only a missing id fails this step.
      View viewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthor == null) {
        break missingId;
      }

      // The root appears twice in the argument list, once as rootView and once as clAuthor.
      return new ItemQpAuthor2Binding((ConstraintLayout) rootView, clAuthor, ivAuthorAvatar,
          ivAuthorChild, ivAuthorSelected, llAuthorChild, tvAuthorChildName, tvAuthorName,
          viewAuthor);
    }
    // Names the id left by the last attempted lookup, e.g.
    // "com.selvarel.chanxuan:id/ll_author_child" if that LinearLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
