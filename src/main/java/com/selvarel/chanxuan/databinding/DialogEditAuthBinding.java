/*
 * Binds the dialog_edit_auth layout: an editable name field, a close image, a confirm view, id
 * text and its tip, a name label, a title and a plain View become final fields. The inflate
 * methods build the tree, and bind collects the eight children by id in a fixed order before the
 * constructor runs. The first child not found stops the process with a NullPointerException naming
 * that id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogEditAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the editable field. tvEditAuthName is a separate TextView with its own id, so typed
   * text is read from this field, not from that one.
   */
  @NonNull
  public final EditText etEditAuthName;

  @NonNull
  public final ImageView ivEditAuthClose;

  @NonNull
  public final TextView tvEditAuthConfirm;

  @NonNull
  public final TextView tvEditAuthId;

  @NonNull
  public final TextView tvEditAuthIdTip;

  @NonNull
  public final TextView tvEditAuthName;

  @NonNull
  public final FontsTextView tvEditAuthTitle;

  /**
   * Typed as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewEditAuth;

  /**
   * Takes the children in the order bind finds them and runs no checks; a direct caller skips the
   * lookups that bind performs.
   */
  public DialogEditAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditAuthName, @NonNull ImageView ivEditAuthClose,
      @NonNull TextView tvEditAuthConfirm, @NonNull TextView tvEditAuthId,
      @NonNull TextView tvEditAuthIdTip, @NonNull TextView tvEditAuthName,
      @NonNull FontsTextView tvEditAuthTitle, @NonNull View viewEditAuth) {
    this.rootView = rootView;
    this.etEditAuthName = etEditAuthName;
    this.ivEditAuthClose = ivEditAuthClose;
    this.tvEditAuthConfirm = tvEditAuthConfirm;
    this.tvEditAuthId = tvEditAuthId;
    this.tvEditAuthIdTip = tvEditAuthIdTip;
    this.tvEditAuthName = tvEditAuthName;
    this.tvEditAuthTitle = tvEditAuthTitle;
    this.viewEditAuth = viewEditAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_edit_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditAuthBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.et_edit_auth_name;
      // findChildViewById returns null when no view under the root has this id. The result's class
      // is not checked there, so a view of another class throws ClassCastException at this
      // assignment.
      EditText etEditAuthName = ViewBindings.findChildViewById(rootView, id);
      if (etEditAuthName == null) {
        break missingId;
      }

      id = R.id.iv_edit_auth_close;
      ImageView ivEditAuthClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAuthClose == null) {
        break missingId;
      }

      id = R.id.tv_edit_auth_confirm;
      TextView tvEditAuthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAuthConfirm == null) {
        break missingId;
      }

      id = R.id.tv_edit_auth_id;
      TextView tvEditAuthId = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAuthId == null) {
        break missingId;
      }

      id = R.id.tv_edit_auth_id_tip;
      TextView tvEditAuthIdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAuthIdTip == null) {
        break missingId;
      }

      id = R.id.tv_edit_auth_name;
      TextView tvEditAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAuthName == null) {
        break missingId;
      }

      id = R.id.tv_edit_auth_title;
      FontsTextView tvEditAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAuthTitle == null) {
        break missingId;
      }

      id = R.id.view_edit_auth;
      View viewEditAuth = ViewBindings.findChildViewById(rootView, id);
      if (viewEditAuth == null) {
        break missingId;
      }

      // Eight non-null children have been found when control gets here.
      return new DialogEditAuthBinding((ConstraintLayout) rootView, etEditAuthName, ivEditAuthClose,
          tvEditAuthConfirm, tvEditAuthId, tvEditAuthIdTip, tvEditAuthName, tvEditAuthTitle,
          viewEditAuth);
    }
    // Example: if et_edit_auth_name is present but iv_edit_auth_close is not, the message ends
    // with the close view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
