/*
 * Wraps the fragment_qp_author layout, whose root view is itself a BaseWebView, so rootView and
 * webQpAuthor refer to the same object. Both inflate overloads end in bind, which checks only for
 * null and casts, with no child lookup.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.module.web.base.BaseWebView;

public final class FragmentQpAuthorBinding implements ViewBinding {
  @NonNull
  public final BaseWebView rootView;

  @NonNull
  public final BaseWebView webQpAuthor;

  public FragmentQpAuthorBinding(@NonNull BaseWebView rootView, @NonNull BaseWebView webQpAuthor) {
    this.rootView = rootView;
    this.webQpAuthor = webQpAuthor;
  }

  @Override
  @NonNull
  public BaseWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQpAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQpAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attachment, if requested, is done with addView so that root
    // remains the web view and not the parent.
    View root = inflater.inflate(R.layout.fragment_qp_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQpAuthorBinding bind(@NonNull View rootView) {
    // A null view is rejected first with the message rootView. A non-null view of another class
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The web view is the root, so this field is the cast root and not a looked-up child.
    BaseWebView webQpAuthor = (BaseWebView) rootView;

    return new FragmentQpAuthorBinding((BaseWebView) rootView, webQpAuthor);
  }
}
