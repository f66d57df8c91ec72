/*
 * Exposes the views of the dialog_account_auth_list_h5 layout as typed final fields. inflate
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind finds
 * twelve descendants by id in a set order, then casts the root to ConstraintLayout and calls the
 * constructor. Unlike in DialogAccountAuthListBinding, accountAuthList here is a separate child
 * found by id, so rootView and accountAuthList are different views. bind stops at the first
 * missing view and throws a NullPointerException that names that view's resource.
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
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogAccountAuthListH5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the id cl_account_auth_list1 beneath the root, so it is a distinct view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout accountAuthList;

  /**
   * Typed as LinearLayoutCompat; if the view with id cl_account_auth_list2 is another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat accountAuthListPanel;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontsTextView confirmButton;

  @NonNull
  public final TextView copyLinkText;

  @NonNull
  public final TextView copyLinkSecondaryText;

  @NonNull
  public final TextView addLabel;

  @NonNull
  public final FontsTextView addSecondaryLabel;

  @NonNull
  public final FontsTextView titleText;

  @NonNull
  public final TextView tipText;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  /**
   * Copies each argument into the field at the matching position; for example,
   * tvAccountAuthCopyLink2 becomes copyLinkSecondaryText and viewAccountAuthDivider becomes
   * dividerView.
   */
  public DialogAccountAuthListH5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountAuthList1,
      @NonNull LinearLayoutCompat clAccountAuthList2, @NonNull ImageView ivAccountAuthListClose,
      @NonNull RecyclerView rvAccountAuthList, @NonNull FontsTextView tvAccountAuthConfirm,
      @NonNull TextView tvAccountAuthCopyLink, @NonNull TextView tvAccountAuthCopyLink2,
      @NonNull TextView tvAccountAuthListAdd, @NonNull FontsTextView tvAccountAuthListAdd2,
      @NonNull FontsTextView tvAccountAuthListTitle, @NonNull TextView tvAccountAuthTip,
      @NonNull View viewAccountAuthDivider) {
    this.rootView = rootView;
    this.accountAuthList = clAccountAuthList1;
    this.accountAuthListPanel = clAccountAuthList2;
    this.closeImage = ivAccountAuthListClose;
    this.recyclerView = rvAccountAuthList;
    this.confirmButton = tvAccountAuthConfirm;
    this.copyLinkText = tvAccountAuthCopyLink;
    this.copyLinkSecondaryText = tvAccountAuthCopyLink2;
    this.addLabel = tvAccountAuthListAdd;
    this.addSecondaryLabel = tvAccountAuthListAdd2;
    this.titleText = tvAccountAuthListTitle;
    this.tipText = tvAccountAuthTip;
    this.dividerView = viewAccountAuthDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost ConstraintLayout, which is the view inflate adds to a parent when
    // attachToParent is true.
    return rootView;
  }

  @NonNull
  public static DialogAccountAuthListH5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountAuthListH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; a non-null parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_account_auth_list_h5, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: every one of the twelve ids must exist below rootView, and rootView itself must
   * be a ConstraintLayout.
   */
  @NonNull
  public static DialogAccountAuthListH5Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves this block early and falls through to the error path, where id identifies
    // the view that failed.
    missingId: {
      // The root is not cast first here; the first lookup is the outer child layout.
      id = R.id.cl_account_auth_list1;
      ConstraintLayout clAccountAuthList1 = ViewBindings.findChildViewById(rootView, id);
      if (clAccountAuthList1 == null) {
        break missingId;
      }

      id = R.id.cl_account_auth_list2;
      LinearLayoutCompat clAccountAuthList2 = ViewBindings.findChildViewById(rootView, id);
      if (clAccountAuthList2 == null) {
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

      id = R.id.tv_account_auth_confirm;
      FontsTextView tvAccountAuthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthConfirm == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_copy_link;
      TextView tvAccountAuthCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_copy_link2;
      TextView tvAccountAuthCopyLink2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthCopyLink2 == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_list_add;
      TextView tvAccountAuthListAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthListAdd == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_list_add2;
      FontsTextView tvAccountAuthListAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthListAdd2 == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_list_title;
      FontsTextView tvAccountAuthListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthListTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_tip;
      TextView tvAccountAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthTip == null) {
        break missingId;
      }

      // Last lookup; passing this check means all twelve ids were found.
      id = R.id.view_account_auth_divider;
      View viewAccountAuthDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountAuthDivider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup, so a missing child is
      // reported before a wrong root type would be.
      return new DialogAccountAuthListH5Binding((ConstraintLayout) rootView, clAccountAuthList1,
          clAccountAuthList2, ivAccountAuthListClose, rvAccountAuthList, tvAccountAuthConfirm,
          tvAccountAuthCopyLink, tvAccountAuthCopyLink2, tvAccountAuthListAdd, tvAccountAuthListAdd2,
          tvAccountAuthListTitle, tvAccountAuthTip, viewAccountAuthDivider);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the lookups stopped at it; later ids were
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
