/*
 * Gives typed access to the three text views of the dialog_qp_notice layout under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind finds each view
 * by id and either returns a filled binding or throws, naming the first id it could not find.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogQpNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * confirm and title are FontsTextView while content is a plain TextView. The view under each id
   * must be of the declared class, or bind throws ClassCastException.
   */
  @NonNull
  public final FontsTextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final FontsTextView title;

  public DialogQpNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontsTextView tvConfirm, @NonNull TextView tvContent,
      @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.confirm = tvConfirm;
    this.content = tvContent;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, comes back for bind to
    // cast; attaching with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_qp_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpNoticeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Checked in the order tv_confirm, tv_content, tv_title. With tv_confirm missing, the block is
    // left at once and id stays R.id.tv_confirm.
    missingId: {
      id = R.id.tv_confirm;
      FontsTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogQpNoticeBinding((ConstraintLayout) rootView, confirm, content, title);
    }
    // getResourceName supplies the id's resource name for the message, so a missing tv_content is
    // reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
