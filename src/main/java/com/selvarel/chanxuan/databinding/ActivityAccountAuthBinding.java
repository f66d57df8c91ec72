/*
 * Binds the activity_account_auth layout by finding a RecyclerView, a TitleBar and a FontsTextView
 * under a ConstraintLayout root and keeping them as final fields. inflate builds the tree and
 * delegates to bind, which either returns a complete binding or throws an exception naming the
 * first ID it could not find.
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
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.TitleBar;

public final class ActivityAccountAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAccountAuthList;

  @NonNull
  public final TitleBar titleAccountAuth;

  @NonNull
  public final FontsTextView tvAccountAuthAdd;

  public ActivityAccountAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAccountAuthList, @NonNull TitleBar titleAccountAuth,
      @NonNull FontsTextView tvAccountAuthAdd) {
    this.rootView = rootView;
    this.rvAccountAuthList = rvAccountAuthList;
    this.titleAccountAuth = titleAccountAuth;
    this.tvAccountAuthAdd = tvAccountAuthAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout parameters suited to
    // that parent, while attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.activity_account_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAuthBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block with break skips the constructor and goes straight to the error path. id
    // keeps the value of whichever lookup failed.
    missingId: {
      id = R.id.rv_account_auth_list;
      RecyclerView rvAccountAuthList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountAuthList == null) {
        break missingId;
      }

      id = R.id.title_account_auth;
      TitleBar titleAccountAuth = ViewBindings.findChildViewById(rootView, id);
      if (titleAccountAuth == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_add;
      FontsTextView tvAccountAuthAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthAdd == null) {
        break missingId;
      }

      // Reached only once all three views were found. The cast fails if the given root is not a
      // ConstraintLayout.
      return new ActivityAccountAuthBinding((ConstraintLayout) rootView, rvAccountAuthList,
          titleAccountAuth, tvAccountAuthAdd);
    }
    // The numeric ID is turned into its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
