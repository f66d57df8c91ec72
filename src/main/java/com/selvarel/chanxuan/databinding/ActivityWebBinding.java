/*
 * Turns an inflated activity_web view tree into typed fields. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent themselves, and then pass the root
 * to bind. bind looks up the required child by id and either builds the binding or throws, naming
 * the id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.TitleBar;

/**
 * Holds the views of R.layout.activity_web: the title bar of the web pages. The WebView itself is
 * added to the root by the activity, below the title bar.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleWeb;

  public ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleWeb) {
    this.rootView = rootView;
    this.titleWeb = titleWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params without the inflater adding
    // the view. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, so id still holds the missing view's id
    // when the message is built. The cast throws ClassCastException if the root is not a
    // ConstraintLayout.
    missingId: {
      id = R.id.title_web;
      TitleBar titleWeb = ViewBindings.findChildViewById(rootView, id);
      if (titleWeb == null) {
        break missingId;
      }

      return new ActivityWebBinding((ConstraintLayout) rootView, titleWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
