/*
 * Binds the activity_qp_auth_agreement layout and holds just its root LinearLayout; no descendant
 * views are bound. inflate produces the root and bind wraps it.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvarel.chanxuan.R;

public final class ActivityQpAuthAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityQpAuthAgreementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQpAuthAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQpAuthAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only informs its layout parameters, and addView
    // attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qp_auth_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQpAuthAgreementBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so a null rootView is rejected directly, and a root that is
    // not a LinearLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityQpAuthAgreementBinding((LinearLayout) rootView);
  }
}
