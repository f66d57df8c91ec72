/*
 * Binds the dialog_account_match layout, giving typed access to two avatar images plus a tip text
 * and a title text on a ConstraintLayout root. A caller either inflates the layout through an
 * inflate overload or passes an existing root to bind, and both routes end in bind. bind resolves
 * all four children before it constructs anything. A missing child stops the lookup there and
 * raises a NullPointerException carrying its resource name, so a partly filled binding is never
 * returned.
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

public final class DialogAccountMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAccountMatchAvatar1;

  @NonNull
  public final ImageView ivAccountMatchAvatar2;

  @NonNull
  public final TextView tvAccountMatchTip;

  @NonNull
  public final TextView tvAccountMatchTitle;

  public DialogAccountMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccountMatchAvatar1, @NonNull ImageView ivAccountMatchAvatar2,
      @NonNull TextView tvAccountMatchTip, @NonNull TextView tvAccountMatchTitle) {
    this.root = rootView;
    this.ivAccountMatchAvatar1 = ivAccountMatchAvatar1;
    this.ivAccountMatchAvatar2 = ivAccountMatchAvatar2;
    this.tvAccountMatchTip = tvAccountMatchTip;
    this.tvAccountMatchTitle = tvAccountMatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind was given, which is the view to place in a dialog or window.
    return root;
  }

  @NonNull
  public static DialogAccountMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root; when attachToParent is true the
    // view is added to parent just below.
    View root = inflater.inflate(R.layout.dialog_account_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountMatchBinding bind(@NonNull View rootView) {
    int id;
    // Exit point for any null lookup; the order of the four checks decides which ID is reported
    // when several are missing.
    missingId: {
      id = R.id.iv_account_match_avatar1;
      ImageView ivAccountMatchAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountMatchAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_account_match_avatar2;
      ImageView ivAccountMatchAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountMatchAvatar2 == null) {
        break missingId;
      }

      id = R.id.tv_account_match_tip;
      TextView tvAccountMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchTip == null) {
        break missingId;
      }

      id = R.id.tv_account_match_title;
      TextView tvAccountMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMatchTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DialogAccountMatchBinding((ConstraintLayout) rootView, ivAccountMatchAvatar1,
          ivAccountMatchAvatar2, tvAccountMatchTip, tvAccountMatchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
