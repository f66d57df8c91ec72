/*
 * Gives typed access to the two required views of an inflated activity_qp_auth_process tree, a
 * FrameLayout and a TitleBar under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which finds both views or throws a NullPointerException naming the first missing id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.TitleBar;

public final class ActivityQpAuthProcessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameAuthProcess;

  @NonNull
  public final TitleBar titleQpAuth;

  public ActivityQpAuthProcessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameAuthProcess, @NonNull TitleBar titleQpAuth) {
    this.rootView = rootView;
    this.frameAuthProcess = frameAuthProcess;
    this.titleQpAuth = titleQpAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQpAuthProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQpAuthProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qp_auth_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQpAuthProcessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.frame_auth_process;
      FrameLayout frameAuthProcess = ViewBindings.findChildViewById(rootView, id);
      if (frameAuthProcess == null) {
        break missingId;
      }

      // This lookup runs after frame_auth_process, so when both views are missing the error names
      // frame_auth_process.
      id = R.id.title_qp_auth;
      TitleBar titleQpAuth = ViewBindings.findChildViewById(rootView, id);
      if (titleQpAuth == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new ActivityQpAuthProcessBinding((LinearLayout) rootView, frameAuthProcess,
          titleQpAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
