/*
 * Binds the dialog_edit_group layout, giving callers a name input, cancel and complete text views
 * and a count text view as final fields on a ConstraintLayout root. Both inflate methods end in
 * bind. bind finds the four children by id, then either builds the object or throws on the first
 * one missing.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class DialogEditGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the only input view. tvGroupCount is a separate TextView, and this code neither
   * updates it nor links it to the input.
   */
  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final TextView tvGroupCancel;

  @NonNull
  public final TextView tvGroupComplete;

  @NonNull
  public final TextView tvGroupCount;

  public DialogEditGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGroupName, @NonNull TextView tvGroupCancel,
      @NonNull TextView tvGroupComplete, @NonNull TextView tvGroupCount) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.tvGroupCancel = tvGroupCancel;
    this.tvGroupComplete = tvGroupComplete;
    this.tvGroupCount = tvGroupCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached result: no parent is passed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_group, parent, false);
    // Runs only when the caller asks to attach, after the view was inflated without attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditGroupBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go in the order name, cancel, complete, count, and the first null breaks out
    // with its id kept for the message.
    missingId: {
      id = R.id.et_group_name;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_cancel;
      TextView tvGroupCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCancel == null) {
        break missingId;
      }

      id = R.id.tv_group_complete;
      TextView tvGroupComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupComplete == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      // The root is cast here, so it must be a ConstraintLayout.
      return new DialogEditGroupBinding((ConstraintLayout) rootView, etGroupName, tvGroupCancel,
          tvGroupComplete, tvGroupCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, ending in id/tv_group_count if only
    // the count view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
