/*
 * Gives typed access to the dialog_material_contact layout under a RelativeLayout root: a logo, a
 * QR code image, three content rows, a save button and a title. The inflate overloads create the
 * tree and defer to bind. bind looks up the seven children, stops at the first one missing and
 * otherwise passes them all to the constructor. The binding stores nothing beyond these final
 * references.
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

public final class DialogMaterialContactBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView materialContactLogo;

  @NonNull
  public final LinearLayoutCompat materialContactContent1;

  @NonNull
  public final LinearLayoutCompat materialContactContent2;

  @NonNull
  public final LinearLayoutCompat materialContactContent3;

  @NonNull
  public final RoundTextView materialContactSaveButton;

  @NonNull
  public final RoundTextView materialContactTitle;

  @NonNull
  public final ImageView qrCode;

  /**
   * qrCode is the second parameter, right after the logo, although its field is declared last;
   * positional callers must follow this signature.
   */
  public DialogMaterialContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView materialContactLogo, @NonNull ImageView qrCode,
      @NonNull LinearLayoutCompat materialContactContent1,
      @NonNull LinearLayoutCompat materialContactContent2,
      @NonNull LinearLayoutCompat materialContactContent3,
      @NonNull RoundTextView materialContactSaveButton,
      @NonNull RoundTextView materialContactTitle) {
    this.rootView = rootView;
    this.materialContactLogo = materialContactLogo;
    this.materialContactContent1 = materialContactContent1;
    this.materialContactContent2 = materialContactContent2;
    this.materialContactContent3 = materialContactContent3;
    this.materialContactSaveButton = materialContactSaveButton;
    this.materialContactTitle = materialContactTitle;
    this.qrCode = qrCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, so layout_ attributes on the root
    // element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than the parent; a parent, if
    // present, still provides the root's layout params.
    View root = inflater.inflate(R.layout.dialog_material_contact, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null; if both iv_qr_code and
    // tv_material_contact_title were absent, only iv_qr_code would be reported, because the break
    // comes before the title is searched.
    missingId: {
      id = R.id.iv_material_contact_logo;
      ImageView materialContactLogo = ViewBindings.findChildViewById(rootView, id);
      if (materialContactLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.ll_material_contact_content1;
      LinearLayoutCompat materialContactContent1 = ViewBindings.findChildViewById(rootView, id);
      if (materialContactContent1 == null) {
        break missingId;
      }

      id = R.id.ll_material_contact_content2;
      LinearLayoutCompat materialContactContent2 = ViewBindings.findChildViewById(rootView, id);
      if (materialContactContent2 == null) {
        break missingId;
      }

      id = R.id.ll_material_contact_content3;
      LinearLayoutCompat materialContactContent3 = ViewBindings.findChildViewById(rootView, id);
      if (materialContactContent3 == null) {
        break missingId;
      }

      id = R.id.tv_material_contact_save;
      RoundTextView materialContactSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (materialContactSaveButton == null) {
        break missingId;
      }

      id = R.id.tv_material_contact_title;
      RoundTextView materialContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialContactTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown.
      return new DialogMaterialContactBinding((RelativeLayout) rootView, materialContactLogo,
          qrCode, materialContactContent1, materialContactContent2, materialContactContent3,
          materialContactSaveButton, materialContactTitle);
    }
    // Converts the int ID into its package:type/entry resource name, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
