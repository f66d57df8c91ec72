/*
 * Wraps the dialog_account_error layout and exposes its title, content and confirm text views on a
 * LinearLayoutCompat root. Both inflate overloads end in bind. bind checks the three required
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find;
 * otherwise it returns a binding whose fields point into that one view tree.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class DialogAccountErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView tvAccountErrorConfirm;

  @NonNull
  public final TextView tvAccountExceptContent;

  @NonNull
  public final TextView tvAlertTitle;

  public DialogAccountErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAccountErrorConfirm, @NonNull TextView tvAccountExceptContent,
      @NonNull TextView tvAlertTitle) {
    this.root = rootView;
    this.tvAccountErrorConfirm = tvAccountErrorConfirm;
    this.tvAccountExceptContent = tvAccountExceptContent;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static DialogAccountErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; adding it afterwards
    // with addView gives the attached tree the caller asked for.
    View root = inflater.inflate(R.layout.dialog_account_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a failure jumps past the return with id still set to the
    // view that failed; for example, a layout lacking only tv_alert_title reports that ID after
    // the first two lookups succeed.
    missingId: {
      id = R.id.tv_account_error_confirm;
      TextView tvAccountErrorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountErrorConfirm == null) {
        break missingId;
      }

      id = R.id.tv_account_except_content;
      TextView tvAccountExceptContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountExceptContent == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      return new DialogAccountErrorBinding((LinearLayoutCompat) rootView, tvAccountErrorConfirm,
          tvAccountExceptContent, tvAlertTitle);
    }
    // Converts the numeric ID into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
