/*
 * Wraps the dialog_account layout so callers can reach its close image, list, title text and
 * confirm text without repeating view lookups. A caller gets an instance from either inflate
 * overload, which inflates the layout and passes the root to bind, or calls bind directly on a
 * view that is already inflated. bind looks up each required child by ID, then either builds the
 * binding or throws with the first ID it could not find. The fields are final and set once in the
 * constructor, so a binding stays tied to one view tree.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAccountClose;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final FontsTextView tvAccountConfirm;

  @NonNull
  public final FontsTextView tvAccountTitle;

  public DialogAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccountClose, @NonNull RecyclerView rvAccount,
      @NonNull FontsTextView tvAccountConfirm, @NonNull FontsTextView tvAccountTitle) {
    this.root = rootView;
    this.ivAccountClose = ivAccountClose;
    this.rvAccount = rvAccount;
    this.tvAccountConfirm = tvAccountConfirm;
    this.tvAccountTitle = tvAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent rather than the inflated view; passing parent still lets the inflater build layout
    // params suited to it.
    View root = inflater.inflate(R.layout.dialog_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.iv_account_close;
      ImageView ivAccountClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountClose == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_confirm;
      FontsTextView tvAccountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountConfirm == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      FontsTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; every child
      // found is non-null at this point.
      return new DialogAccountBinding((ConstraintLayout) rootView, ivAccountClose, rvAccount,
          tvAccountConfirm, tvAccountTitle);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
