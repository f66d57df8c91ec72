/*
 * Binds the dialog_direction_account_auth layout, exposing its close image, list, add view,
 * confirm view and title as final fields. Callers use either inflate method or call bind on an
 * existing root. Each path runs the same lookups in bind and yields one object whose fields all
 * refer to views under the ConstraintLayout returned by getRoot.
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
import com.selvarel.chanxuan.view.RoundTextView;

public final class DialogDirectionAccountAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccountAuthListClose;

  /**
   * Only the view is held here; this code sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAccountAuthList;

  @NonNull
  public final RoundTextView tvAccountAuthAdd;

  @NonNull
  public final RoundTextView tvAccountAuthConfirm;

  @NonNull
  public final FontsTextView tvAccountAuthListTitle;

  public DialogDirectionAccountAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccountAuthListClose, @NonNull RecyclerView rvAccountAuthList,
      @NonNull RoundTextView tvAccountAuthAdd, @NonNull RoundTextView tvAccountAuthConfirm,
      @NonNull FontsTextView tvAccountAuthListTitle) {
    this.rootView = rootView;
    this.ivAccountAuthListClose = ivAccountAuthListClose;
    this.rvAccountAuthList = rvAccountAuthList;
    this.tvAccountAuthAdd = tvAccountAuthAdd;
    this.tvAccountAuthConfirm = tvAccountAuthConfirm;
    this.tvAccountAuthListTitle = tvAccountAuthListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDirectionAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is unattached and its root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDirectionAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so that it always returns the inflated root, while the
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_direction_account_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDirectionAccountAuthBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the failing id to the code after it; a full run never falls
    // through, because the block ends in a return.
    missingId: {
      id = R.id.iv_account_auth_list_close;
      ImageView ivAccountAuthListClose = ViewBindings.findChildViewById(rootView, 
          id);
      if (ivAccountAuthListClose == null) {
        break missingId;
      }

      id = R.id.rv_account_auth_list;
      RecyclerView rvAccountAuthList = ViewBindings.findChildViewById(rootView, 
          id);
      if (rvAccountAuthList == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_add;
      RoundTextView tvAccountAuthAdd = ViewBindings.findChildViewById(rootView, 
          id);
      if (tvAccountAuthAdd == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_confirm;
      RoundTextView tvAccountAuthConfirm = ViewBindings.findChildViewById(rootView, 
          id);
      if (tvAccountAuthConfirm == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_list_title;
      FontsTextView tvAccountAuthListTitle = ViewBindings.findChildViewById(rootView, 
          id);
      if (tvAccountAuthListTitle == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogDirectionAccountAuthBinding((ConstraintLayout) rootView,
          ivAccountAuthListClose, rvAccountAuthList, tvAccountAuthAdd, tvAccountAuthConfirm,
          tvAccountAuthListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first id in lookup order that was not found. For example, a root
    // with no children fails at once and reports iv_account_auth_list_close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
