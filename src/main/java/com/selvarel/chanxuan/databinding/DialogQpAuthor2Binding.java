/*
 * Binds the dialog_qp_author2 layout: a ConstraintLayout root with a close image, a child image
 * and name, an indicator LinearLayout, a RecyclerView and a title. Either inflate overload builds
 * the tree and sends the root to bind. bind looks up each of the six children and constructs the
 * holder only when every one is present; otherwise it throws naming the first gap. The close, list
 * and title ids are the same names DialogQpAuthorBinding looks up, but each binding searches only
 * under its own root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogQpAuthor2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccountAuthListClose;

  @NonNull
  public final ImageView ivAuthorChild;

  /**
   * A LinearLayout container rather than a single widget; bind checks only that it exists, not
   * what it contains.
   */
  @NonNull
  public final LinearLayout llAccountIndicator;

  @NonNull
  public final RecyclerView rvAccountAuthList;

  @NonNull
  public final FontsTextView tvAccountTitle;

  @NonNull
  public final TextView tvAuthorChildName;

  /**
   * Fields are assigned straight from the arguments with no checks; instances made here bypass the
   * lookups bind performs.
   */
  public DialogQpAuthor2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccountAuthListClose, @NonNull ImageView ivAuthorChild,
      @NonNull LinearLayout llAccountIndicator, @NonNull RecyclerView rvAccountAuthList,
      @NonNull FontsTextView tvAccountTitle, @NonNull TextView tvAuthorChildName) {
    this.rootView = rootView;
    this.ivAccountAuthListClose = ivAccountAuthListClose;
    this.ivAuthorChild = ivAuthorChild;
    this.llAccountIndicator = llAccountIndicator;
    this.rvAccountAuthList = rvAccountAuthList;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAuthorChildName = tvAuthorChildName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpAuthor2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpAuthor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the returned view equal to the layout's root, which bind
    // casts to ConstraintLayout. If the inflater attached it, the returned view would be the
    // parent. The conditional addView below handles attaching instead.
    View root = inflater.inflate(R.layout.dialog_qp_author2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpAuthor2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups go in the order the fields are declared, and the first null exits the block. For
    // example, if ll_account_indicator is missing, the close and child images are found, then id
    // is left at ll_account_indicator and the remaining three lookups are skipped.
    missingId: {
      id = R.id.iv_account_auth_list_close;
      ImageView ivAccountAuthListClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountAuthListClose == null) {
        break missingId;
      }

      id = R.id.iv_author_child;
      ImageView ivAuthorChild = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorChild == null) {
        break missingId;
      }

      id = R.id.ll_account_indicator;
      LinearLayout llAccountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llAccountIndicator == null) {
        break missingId;
      }

      id = R.id.rv_account_auth_list;
      RecyclerView rvAccountAuthList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountAuthList == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      FontsTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_author_child_name;
      TextView tvAuthorChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorChildName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so every @NonNull field receives a
      // non-null value.
      return new DialogQpAuthor2Binding((ConstraintLayout) rootView, ivAccountAuthListClose,
          ivAuthorChild, llAccountIndicator, rvAccountAuthList, tvAccountTitle, tvAuthorChildName);
    }
    // The name of the first missing id goes into the message, so the failure points at the exact
    // view absent from dialog_qp_author2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
