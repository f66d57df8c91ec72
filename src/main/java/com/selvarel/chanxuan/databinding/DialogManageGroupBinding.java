/*
 * Binds the dialog_manage_group layout, which has a RecyclerView of groups plus add and complete
 * buttons on a ConstraintLayout root. inflate builds the tree, and bind resolves the three
 * children in the order list, add, complete, then passes them to the constructor. A missing child
 * ends in a NullPointerException carrying its resource name.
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
import com.selvarel.chanxuan.view.CenterTextView;

public final class DialogManageGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CenterTextView groupAddButton;

  @NonNull
  public final TextView groupCompleteButton;

  @NonNull
  public final RecyclerView groupList;

  /**
   * groupList comes first among the parameters although its field is declared last; callers must
   * follow this parameter order.
   */
  public DialogManageGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView groupList, @NonNull CenterTextView groupAddButton,
      @NonNull TextView groupCompleteButton) {
    this.rootView = rootView;
    this.groupAddButton = groupAddButton;
    this.groupCompleteButton = groupCompleteButton;
    this.groupList = groupList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_manage_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManageGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still naming the view being searched, so the message
    // reports only the first missing view.
    missingId: {
      id = R.id.rv_group;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.tv_group_add;
      CenterTextView groupAddButton = ViewBindings.findChildViewById(rootView, id);
      if (groupAddButton == null) {
        break missingId;
      }

      id = R.id.tv_group_complete;
      TextView groupCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (groupCompleteButton == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout, or the cast throws.
      return new DialogManageGroupBinding((ConstraintLayout) rootView, groupList,
          groupAddButton, groupCompleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
