/*
 * Binds the dialog_dk_auth_list layout: a close image, a RecyclerView, confirm and title text
 * views and a divider view become final fields. The inflate methods create the tree and hand it to
 * bind. bind resolves each child by id and calls the constructor once all are present; otherwise
 * it throws, naming the first id that is absent.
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

public final class DialogDkAuthListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by iv_account_auth_list_close, the same id the direction account auth binding uses.
   * Lookups are scoped to the root given to bind, so each binding finds the view inside its own
   * layout.
   */
  @NonNull
  public final ImageView ivAccountAuthListClose;

  @NonNull
  public final RecyclerView rvDkAuthList;

  @NonNull
  public final FontsTextView tvDkAuthConfirm;

  @NonNull
  public final FontsTextView tvDkAuthListTitle;

  /**
   * Held as a plain View, so any view class the layout uses for this id satisfies the lookup.
   */
  @NonNull
  public final View viewDkAuthDivider;

  public DialogDkAuthListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccountAuthListClose, @NonNull RecyclerView rvDkAuthList,
      @NonNull FontsTextView tvDkAuthConfirm, @NonNull FontsTextView tvDkAuthListTitle,
      @NonNull View viewDkAuthDivider) {
    this.rootView = rootView;
    this.ivAccountAuthListClose = ivAccountAuthListClose;
    this.rvDkAuthList = rvDkAuthList;
    this.tvDkAuthConfirm = tvDkAuthConfirm;
    this.tvDkAuthListTitle = tvDkAuthListTitle;
    this.viewDkAuthDivider = viewDkAuthDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDkAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDkAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, addView attaches the root
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_dk_auth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDkAuthListBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a fixed order, and the first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.iv_account_auth_list_close;
      ImageView ivAccountAuthListClose = ViewBindings.findChildViewById(rootView, 
          id);
      if (ivAccountAuthListClose == null) {
        break missingId;
      }

      id = R.id.rv_dk_auth_list;
      RecyclerView rvDkAuthList = ViewBindings.findChildViewById(rootView, 
          id);
      if (rvDkAuthList == null) {
        break missingId;
      }

      id = R.id.tv_dk_auth_confirm;
      FontsTextView tvDkAuthConfirm = ViewBindings.findChildViewById(rootView, 
          id);
      if (tvDkAuthConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dk_auth_list_title;
      FontsTextView tvDkAuthListTitle = ViewBindings.findChildViewById(rootView, 
          id);
      if (tvDkAuthListTitle == null) {
        break missingId;
      }

      id = R.id.view_dk_auth_divider;
      // As with each step above, a null here sends control to the throw with id set to
      // view_dk_auth_divider.
      View viewDkAuthDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDkAuthDivider == null) {
        break missingId;
      }

      // This is reached only with all five children non-null; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new DialogDkAuthListBinding((ConstraintLayout) rootView, ivAccountAuthListClose,
          rvDkAuthList, tvDkAuthConfirm, tvDkAuthListTitle, viewDkAuthDivider);
    }
    // The id is turned into its resource name so the message shows a readable entry name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
