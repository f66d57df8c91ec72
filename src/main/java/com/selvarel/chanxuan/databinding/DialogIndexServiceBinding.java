/*
 * Holds typed references to the views of the dialog_index_service layout, so callers can reach its
 * close icon, logo, container, three content rows, save button and title without repeated lookups.
 * Both inflate overloads build the view tree and hand its root to bind. bind finds the eight
 * children by ID and passes them to the constructor; it can also be called directly on a tree
 * inflated elsewhere. The binding keeps nothing but these final references, and getRoot returns
 * the RelativeLayout that callers place in a dialog.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.RoundTextView;

public final class DialogIndexServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView indexServiceCloseIcon;

  @NonNull
  public final ImageView indexServiceLogo;

  @NonNull
  public final LinearLayoutCompat indexServiceContainer;

  @NonNull
  public final LinearLayoutCompat indexServiceContent1;

  @NonNull
  public final LinearLayoutCompat indexServiceContent2;

  @NonNull
  public final LinearLayoutCompat indexServiceContent3;

  @NonNull
  public final RoundTextView indexServiceSaveButton;

  @NonNull
  public final RoundTextView indexServiceTitle;

  /**
   * Only stores the references and performs no lookup or checks, so code that bypasses bind must
   * itself supply views from the same tree.
   */
  public DialogIndexServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView indexServiceCloseIcon, @NonNull ImageView indexServiceLogo,
      @NonNull LinearLayoutCompat indexServiceContainer,
      @NonNull LinearLayoutCompat indexServiceContent1,
      @NonNull LinearLayoutCompat indexServiceContent2,
      @NonNull LinearLayoutCompat indexServiceContent3,
      @NonNull RoundTextView indexServiceSaveButton, @NonNull RoundTextView indexServiceTitle) {
    this.rootView = rootView;
    this.indexServiceCloseIcon = indexServiceCloseIcon;
    this.indexServiceLogo = indexServiceLogo;
    this.indexServiceContainer = indexServiceContainer;
    this.indexServiceContent1 = indexServiceContent1;
    this.indexServiceContent2 = indexServiceContent2;
    this.indexServiceContent3 = indexServiceContent3;
    this.indexServiceSaveButton = indexServiceSaveButton;
    this.indexServiceTitle = indexServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndexServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and layout_ attributes on the root
    // element are ignored; the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndexServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because with true LayoutInflater would return
    // the parent instead of the inflated root; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_index_service, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndexServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first view not found; views are checked in the order below, and later
    // ones are never searched.
    missingId: {
      id = R.id.iv_index_service_close;
      ImageView indexServiceCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (indexServiceCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_index_service_logo;
      ImageView indexServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (indexServiceLogo == null) {
        break missingId;
      }

      id = R.id.ll_index_service;
      LinearLayoutCompat indexServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (indexServiceContainer == null) {
        break missingId;
      }

      id = R.id.ll_index_service_content1;
      LinearLayoutCompat indexServiceContent1 = ViewBindings.findChildViewById(rootView, id);
      if (indexServiceContent1 == null) {
        break missingId;
      }

      id = R.id.ll_index_service_content2;
      LinearLayoutCompat indexServiceContent2 = ViewBindings.findChildViewById(rootView, id);
      if (indexServiceContent2 == null) {
        break missingId;
      }

      id = R.id.ll_index_service_content3;
      LinearLayoutCompat indexServiceContent3 = ViewBindings.findChildViewById(rootView, id);
      if (indexServiceContent3 == null) {
        break missingId;
      }

      id = R.id.tv_index_service_save;
      RoundTextView indexServiceSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (indexServiceSaveButton == null) {
        break missingId;
      }

      id = R.id.tv_index_service_title;
      RoundTextView indexServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (indexServiceTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type fails with a
      // ClassCastException instead of the missing-view error.
      return new DialogIndexServiceBinding((RelativeLayout) rootView, indexServiceCloseIcon,
          indexServiceLogo, indexServiceContainer, indexServiceContent1, indexServiceContent2,
          indexServiceContent3, indexServiceSaveButton, indexServiceTitle);
    }
    // Turns the numeric ID into its full resource name, so the message names the entry; for
    // example it ends in id/iv_index_service_close when the close icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
