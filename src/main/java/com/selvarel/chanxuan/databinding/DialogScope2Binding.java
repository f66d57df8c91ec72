/*
 * Binds the second scope dialog layout, whose root is a LinearLayout holding a content text and a
 * value text. inflate delegates to bind, and bind returns a binding only when both text views are
 * found. Otherwise bind throws a NullPointerException with the missing view's resource name.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class DialogScope2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvScopeContent;

  @NonNull
  public final TextView tvScopeValue;

  public DialogScope2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvScopeContent,
      @NonNull TextView tvScopeValue) {
    this.rootView = rootView;
    this.tvScopeContent = tvScopeContent;
    this.tvScopeValue = tvScopeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScope2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScope2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added explicitly; a null parent with
    // attachToParent true would throw in addView.
    View root = inflater.inflate(R.layout.dialog_scope2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScope2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_scope_content;
      TextView tvScopeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeContent == null) {
        break missingId;
      }

      id = R.id.tv_scope_value;
      TextView tvScopeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeValue == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new DialogScope2Binding((LinearLayout) rootView, tvScopeContent, tvScopeValue);
    }
    // id still holds the lookup that failed, checked content first and then value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
