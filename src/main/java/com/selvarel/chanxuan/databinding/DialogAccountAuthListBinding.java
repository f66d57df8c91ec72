/*
 * Exposes the views of the dialog_account_auth_list layout as typed final fields, so callers reach
 * each view by field instead of by id lookup. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks up eleven descendant views by id in a fixed order and passes them,
 * with the root, to the constructor. The root is cast to ConstraintLayout and stored twice, as
 * rootView and as accountAuthList. If any child is absent, bind stops at the first one missing and
 * throws with that view's resource name, so it never returns a half-filled binding.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.BorderLabelTextView;
import com.selvarel.chanxuan.view.FontsTextView;

/**
 * Holds one reference per bound view; every field is final and set once in the constructor, so a
 * binding always reflects the hierarchy it was built from.
 */
public final class DialogAccountAuthListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both parameters, so changes made
   * through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout accountAuthList;

  @NonNull
  public final ConstraintLayout accountAuthListContent;

  @NonNull
  public final LinearLayoutCompat accountAuthListEmpty;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontsTextView addButton;

  @NonNull
  public final FontsTextView confirmButton;

  @NonNull
  public final BorderLabelTextView copyButton;

  @NonNull
  public final TextView addLabel;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final FontsTextView titleText;

  @NonNull
  public final TextView authViewText;

  /**
   * Stores each argument unchanged, mapping parameters to fields by position; for example,
   * clAccountAuthListEmpty becomes accountAuthListEmpty and tvAccountAuthView becomes
   * authViewText.
   */
  public DialogAccountAuthListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountAuthList,
      @NonNull ConstraintLayout clAccountAuthListContent,
      @NonNull LinearLayoutCompat clAccountAuthListEmpty, @NonNull ImageView ivAccountAuthListClose,
      @NonNull RecyclerView rvAccountAuthList, @NonNull FontsTextView tvAccountAuthAdd,
      @NonNull FontsTextView tvAccountAuthConfirm, @NonNull BorderLabelTextView tvAccountAuthCopy,
      @NonNull TextView tvAccountAuthListAdd, @NonNull TextView tvAccountAuthListTip,
      @NonNull FontsTextView tvAccountAuthListTitle, @NonNull TextView tvAccountAuthView) {
    this.rootView = rootView;
    this.accountAuthList = clAccountAuthList;
    this.accountAuthListContent = clAccountAuthListContent;
    this.accountAuthListEmpty = clAccountAuthListEmpty;
    this.closeImage = ivAccountAuthListClose;
    this.recyclerView = rvAccountAuthList;
    this.addButton = tvAccountAuthAdd;
    this.confirmButton = tvAccountAuthConfirm;
    this.copyButton = tvAccountAuthCopy;
    this.addLabel = tvAccountAuthListAdd;
    this.tipText = tvAccountAuthListTip;
    this.titleText = tvAccountAuthListTitle;
    this.authViewText = tvAccountAuthView;
  }

  /**
   * Returns the outermost ConstraintLayout, which is the view that inflate adds to a parent when
   * asked.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_account_auth_list, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants carry all eleven ids;
   * otherwise this throws ClassCastException or NullPointerException instead of returning.
   */
  @NonNull
  public static DialogAccountAuthListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error path,
    // with id still naming the view that was not found.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when every child is present.
      ConstraintLayout clAccountAuthList = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss; if both the content and empty
      // layouts are absent, only cl_account_auth_list_content is reported.
      id = R.id.cl_account_auth_list_content;
      // findChildViewById searches below the root and skips the root itself, which is why the root
      // is taken by cast rather than by id.
      ConstraintLayout clAccountAuthListContent = ViewBindings.findChildViewById(rootView, id);
      if (clAccountAuthListContent == null) {
        break missingId;
      }

      id = R.id.cl_account_auth_list_empty;
      LinearLayoutCompat clAccountAuthListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clAccountAuthListEmpty == null) {
        break missingId;
      }

      id = R.id.iv_account_auth_list_close;
      ImageView ivAccountAuthListClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountAuthListClose == null) {
        break missingId;
      }

      id = R.id.rv_account_auth_list;
      RecyclerView rvAccountAuthList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountAuthList == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_add;
      FontsTextView tvAccountAuthAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthAdd == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_confirm;
      FontsTextView tvAccountAuthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthConfirm == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_copy;
      BorderLabelTextView tvAccountAuthCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthCopy == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_list_add;
      TextView tvAccountAuthListAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthListAdd == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_list_tip;
      TextView tvAccountAuthListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthListTip == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_list_title;
      FontsTextView tvAccountAuthListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthListTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_view;
      TextView tvAccountAuthView = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new DialogAccountAuthListBinding(clAccountAuthList, clAccountAuthList,
          clAccountAuthListContent, clAccountAuthListEmpty, ivAccountAuthListClose, rvAccountAuthList,
          tvAccountAuthAdd, tvAccountAuthConfirm, tvAccountAuthCopy, tvAccountAuthListAdd,
          tvAccountAuthListTip, tvAccountAuthListTitle, tvAccountAuthView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/tv_account_auth_copy when the copy button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
