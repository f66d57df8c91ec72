/*
 * Gives typed access to the views of the dialog_copyright_use layout: two images, a confirm view,
 * and content, tip and title text. Both inflate methods build the layout and pass its root to
 * bind. A caller can also call bind on a tree it already has. bind finds each child under the root
 * and passes them to the constructor, so every field points into the tree whose top getRoot
 * returns.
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
import com.selvarel.chanxuan.view.RoundTextView;

public final class DialogCopyrightUseBinding implements ViewBinding {
  /**
   * This is cast from the view given to bind, so the layout's top element must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopyrightUseClose;

  @NonNull
  public final ImageView ivCopyrightUseSelected;

  @NonNull
  public final RoundTextView tvCopyrightUseConfirm;

  @NonNull
  public final TextView tvCopyrightUseContent;

  @NonNull
  public final TextView tvCopyrightUseTip;

  @NonNull
  public final FontsTextView tvCopyrightUseTitle;

  /**
   * Stores the references as given and checks none of them; bind is the path that proves each one
   * was found.
   */
  public DialogCopyrightUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopyrightUseClose, @NonNull ImageView ivCopyrightUseSelected,
      @NonNull RoundTextView tvCopyrightUseConfirm, @NonNull TextView tvCopyrightUseContent,
      @NonNull TextView tvCopyrightUseTip, @NonNull FontsTextView tvCopyrightUseTitle) {
    this.rootView = rootView;
    this.ivCopyrightUseClose = ivCopyrightUseClose;
    this.ivCopyrightUseSelected = ivCopyrightUseSelected;
    this.tvCopyrightUseConfirm = tvCopyrightUseConfirm;
    this.tvCopyrightUseContent = tvCopyrightUseContent;
    this.tvCopyrightUseTip = tvCopyrightUseTip;
    this.tvCopyrightUseTitle = tvCopyrightUseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyrightUseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from a parent, so the
    // caller must add it to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyrightUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. attachToRoot
    // is false so that the root, not the parent, comes back, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_copyright_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyrightUseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id holding the id that failed and breaks out to the throw; only a
    // run in which all six views are found reaches the return.
    missingId: {
      // The lookup order decides what is reported: if close and confirm are both missing, the
      // message names only the close id.
      id = R.id.iv_copyright_use_close;
      ImageView ivCopyrightUseClose = ViewBindings.findChildViewById(rootView, 
          id);
      if (ivCopyrightUseClose == null) {
        break missingId;
      }

      id = R.id.iv_copyright_use_selected;
      ImageView ivCopyrightUseSelected = ViewBindings.findChildViewById(rootView, 
          id);
      if (ivCopyrightUseSelected == null) {
        break missingId;
      }

      id = R.id.tv_copyright_use_confirm;
      RoundTextView tvCopyrightUseConfirm = ViewBindings.findChildViewById(rootView, 
          id);
      if (tvCopyrightUseConfirm == null) {
        break missingId;
      }

      id = R.id.tv_copyright_use_content;
      TextView tvCopyrightUseContent = ViewBindings.findChildViewById(rootView, 
          id);
      if (tvCopyrightUseContent == null) {
        break missingId;
      }

      id = R.id.tv_copyright_use_tip;
      TextView tvCopyrightUseTip = ViewBindings.findChildViewById(rootView, 
          id);
      if (tvCopyrightUseTip == null) {
        break missingId;
      }

      id = R.id.tv_copyright_use_title;
      FontsTextView tvCopyrightUseTitle = ViewBindings.findChildViewById(rootView, 
          id);
      if (tvCopyrightUseTitle == null) {
        break missingId;
      }

      return new DialogCopyrightUseBinding((ConstraintLayout) rootView, ivCopyrightUseClose,
          ivCopyrightUseSelected, tvCopyrightUseConfirm, tvCopyrightUseContent, tvCopyrightUseTip,
          tvCopyrightUseTitle);
    }
    // getResourceName gives a name like package:id/tv_copyright_use_tip, which is appended to the
    // fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
