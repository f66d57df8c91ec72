/*
 * Binds the dialog_associate_group layout, holding its root ConstraintLayout, a RecyclerView and
 * two text views resolved by ID. Inflation goes through inflate, which hands the new root to bind.
 * bind looks up rv_group, tv_group_complete and tv_title in that order and constructs the binding
 * only when all are present.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogAssociateGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding only exposes this RecyclerView; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView tvGroupComplete;

  @NonNull
  public final FontsTextView tvTitle;

  public DialogAssociateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGroup, @NonNull TextView tvGroupComplete,
      @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.rvGroup = rvGroup;
    this.tvGroupComplete = tvGroupComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssociateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssociateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The view is added to it below only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_associate_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssociateGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_complete;
      TextView tvGroupComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAssociateGroupBinding((ConstraintLayout) rootView, rvGroup, tvGroupComplete,
          tvTitle);
    }
    // If, say, tv_title is absent, the first two lookups succeed and id is left at R.id.tv_title.
    // Its resource name is then appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
