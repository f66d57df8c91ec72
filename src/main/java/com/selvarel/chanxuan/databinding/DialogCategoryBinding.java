/*
 * Binds the views of the dialog_category layout: inflate builds the view tree and hands its root
 * to bind, which looks up the two RecyclerViews and the TitleBar by id and wraps them with the
 * root in one holder of final fields. Callers either inflate fresh views or call bind on a root
 * inflated elsewhere, and both paths end in bind. A layout lacking any of the three ids fails
 * there with a NullPointerException naming the first missing id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.TitleBar;

public final class DialogCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFirstCategory;

  @NonNull
  public final RecyclerView rvSecondCategory;

  @NonNull
  public final TitleBar titleCategory;

  public DialogCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFirstCategory, @NonNull RecyclerView rvSecondCategory,
      @NonNull TitleBar titleCategory) {
    this.rootView = rootView;
    this.rvFirstCategory = rvFirstCategory;
    this.rvSecondCategory = rvSecondCategory;
    this.titleCategory = titleCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params to the root, and attaching
    // separately means bind always receives the inflated root itself; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the first view not found; e.g. if
    // rv_first_category resolves but rv_second_category does not, the message names
    // rv_second_category and title_category is never checked.
    missingId: {
      id = R.id.rv_first_category;
      RecyclerView rvFirstCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstCategory == null) {
        break missingId;
      }

      id = R.id.rv_second_category;
      RecyclerView rvSecondCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondCategory == null) {
        break missingId;
      }

      id = R.id.title_category;
      TitleBar titleCategory = ViewBindings.findChildViewById(rootView, id);
      if (titleCategory == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogCategoryBinding((ConstraintLayout) rootView, rvFirstCategory,
          rvSecondCategory, titleCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
