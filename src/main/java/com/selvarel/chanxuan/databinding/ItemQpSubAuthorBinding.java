/*
 * Binds the item_qp_sub_author row layout to a holder of final view references. Both inflate
 * overloads build the view tree and pass its layout root to bind. bind looks up each required
 * child by ID in a fixed order and builds the holder only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first absent ID. The root ConstraintLayout is stored
 * twice, as rootView and as clAuthor, because bind casts the root itself into clAuthor instead of
 * searching for it. Callers therefore get either every field filled or no binding at all.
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
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemQpSubAuthorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clAuthor;

  @NonNull
  public final ImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivAuthorSelected;

  @NonNull
  public final FontsTextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorType1;

  @NonNull
  public final TextView tvAuthorType2;

  @NonNull
  public final View viewAuthor;

  public ItemQpSubAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAuthor, @NonNull ImageView ivAuthorAvatar,
      @NonNull ImageView ivAuthorSelected, @NonNull FontsTextView tvAuthorName,
      @NonNull TextView tvAuthorType1, @NonNull TextView tvAuthorType2, @NonNull View viewAuthor) {
    this.rootView = rootView;
    this.clAuthor = clAuthor;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivAuthorSelected = ivAuthorSelected;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorType1 = tvAuthorType1;
    this.tvAuthorType2 = tvAuthorType2;
    this.viewAuthor = viewAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQpSubAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, so they
    // only take effect once a caller adds the view to a container with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQpSubAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build LayoutParams for the root
    // without attaching it, and inflate returns the layout root itself. With attachToRoot true,
    // inflate would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_qp_sub_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQpSubAuthorBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-ID error.
    ConstraintLayout clAuthor = (ConstraintLayout) rootView;

    int id;
    // id always holds the ID searched for last, and breaking out of this block carries it to the
    // error path below. Because the lookups run in a fixed order, only the first absent view is
    // reported when several are missing.
    missingId: {
      id = R.id.iv_author_avatar;
      ImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_author_selected;
      ImageView ivAuthorSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorSelected == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      FontsTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_author_type1;
      TextView tvAuthorType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorType1 == null) {
        break missingId;
      }

      id = R.id.tv_author_type2;
      TextView tvAuthorType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorType2 == null) {
        break missingId;
      }

      id = R.id.view_author;
      View viewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthor == null) {
        break missingId;
      }

      return new ItemQpSubAuthorBinding((ConstraintLayout) rootView, clAuthor, ivAuthorAvatar,
          ivAuthorSelected, tvAuthorName, tvAuthorType1, tvAuthorType2, viewAuthor);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
