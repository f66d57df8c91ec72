/*
 * Binds the dialog_chan_jian layout, whose LinearLayoutCompat root holds one required TextView.
 * inflate builds the view tree and passes its root to bind, which finds the text by id and returns
 * the holder, or throws a NullPointerException naming the id when it is absent.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class DialogChanJianBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView copyText;

  public DialogChanJianBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView copyText) {
    this.rootView = rootView;
    this.copyText = copyText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChanJianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChanJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind's input the inflated root itself; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chan_jian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChanJianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_chan_jian_copy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new DialogChanJianBinding((LinearLayoutCompat) rootView, copyText);
    }
    // Reached only when the single lookup failed, with id still set to tv_chan_jian_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
