/*
 * Connects the activity_dk_auth layout to typed references for its recycler list, title bar and
 * add label. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves each child by ID and stores it in a final field, so every field of a finished binding
 * is non-null. bind can also be called on a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout holding all three IDs.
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

public final class ActivityDkAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAuth;

  @NonNull
  public final TitleBar titleAuth;

  @NonNull
  public final FontsTextView tvAuthAdd;

  public ActivityDkAuthBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAuth,
      @NonNull TitleBar titleAuth, @NonNull FontsTextView tvAuthAdd) {
    this.rootView = rootView;
    this.rvAuth = rvAuth;
    this.titleAuth = titleAuth;
    this.tvAuthAdd = tvAuthAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDkAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is created detached and the inflater has no container
    // from which to derive its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDkAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated for the root, and attaching is done
    // by hand below. Because of that, attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dk_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDkAuthBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight to the exception with id still holding the ID that was not
    // found. For example, if rv_auth resolves but title_auth does not, the message names
    // title_auth and tv_auth_add is never checked.
    missingId: {
      id = R.id.rv_auth;
      RecyclerView rvAuth = ViewBindings.findChildViewById(rootView, id);
      if (rvAuth == null) {
        break missingId;
      }

      id = R.id.title_auth;
      TitleBar titleAuth = ViewBindings.findChildViewById(rootView, id);
      if (titleAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_add;
      FontsTextView tvAuthAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthAdd == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even after all lookups succeeded.
      return new ActivityDkAuthBinding((ConstraintLayout) rootView, rvAuth, titleAuth, tvAuthAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
