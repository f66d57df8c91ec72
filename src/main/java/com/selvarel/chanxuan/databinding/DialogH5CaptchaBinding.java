/*
 * Binds the dialog_h5_captcha layout: a FrameLayout root holding one WebView, which bind looks up
 * and the constructor stores as captchaWebView. inflate creates the tree and delegates to bind,
 * which throws a NullPointerException naming webView_captcha if that child is absent.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class DialogH5CaptchaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView captchaWebView;

  public DialogH5CaptchaBinding(@NonNull FrameLayout rootView, @NonNull WebView captchaWebView) {
    this.rootView = rootView;
    this.captchaWebView = captchaWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogH5CaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogH5CaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the FrameLayout itself is returned; attaching, which
    // needs a non-null parent, is done separately.
    View root = inflater.inflate(R.layout.dialog_h5_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogH5CaptchaBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.webView_captcha;
      WebView webViewCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (webViewCaptcha == null) {
        break missingId;
      }

      // Only the local name webViewCaptcha differs from the field it fills; a root that is not a
      // FrameLayout throws ClassCastException here.
      return new DialogH5CaptchaBinding((FrameLayout) rootView, webViewCaptcha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
