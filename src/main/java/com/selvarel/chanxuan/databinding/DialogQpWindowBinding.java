/*
 * Gives typed access to four views of the dialog_qp_window layout: a close image, a RecyclerView
 * and two FontsTextViews under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind. bind looks each view up by id in a fixed order. It builds the binding only if all
 * four are found and otherwise throws, naming the first missing id.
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

public final class DialogQpWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * accountAuthListClose comes from id iv_account_auth_list_close, and accountAuthList comes from
   * rv_account_auth_list.
   */
  @NonNull
  public final ImageView accountAuthListClose;

  @NonNull
  public final RecyclerView accountAuthList;

  @NonNull
  public final FontsTextView accountTitle;

  /**
   * accountTitle and confirmAdd must both be FontsTextView instances in the layout, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontsTextView confirmAdd;

  public DialogQpWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccountAuthListClose, @NonNull RecyclerView rvAccountAuthList,
      @NonNull FontsTextView tvAccountTitle, @NonNull FontsTextView tvConfirmAdd) {
    this.rootView = rootView;
    this.accountAuthListClose = ivAccountAuthListClose;
    this.accountAuthList = rvAccountAuthList;
    this.accountTitle = tvAccountTitle;
    this.confirmAdd = tvConfirmAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, reaches bind; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_qp_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpWindowBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order is close, list, title, confirm. If the list is missing, the block exits with id equal
    // to R.id.rv_account_auth_list, and the later ids are never checked.
    missingId: {
      id = R.id.iv_account_auth_list_close;
      ImageView accountAuthListClose = ViewBindings.findChildViewById(rootView, id);
      if (accountAuthListClose == null) {
        break missingId;
      }

      id = R.id.rv_account_auth_list;
      RecyclerView accountAuthList = ViewBindings.findChildViewById(rootView, id);
      if (accountAuthList == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      FontsTextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_add;
      FontsTextView confirmAdd = ViewBindings.findChildViewById(rootView, id);
      if (confirmAdd == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogQpWindowBinding((ConstraintLayout) rootView, accountAuthListClose,
          accountAuthList, accountTitle, confirmAdd);
    }
    // Converts the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
