/*
 * Gives typed access to the four child views of the dialog_qp_material_section_filter layout: an
 * image, a RecyclerView and two text views under a ConstraintLayout root. inflate builds the view
 * tree and passes its root to bind. bind must find every child by id before the constructor fills
 * the final fields. A root inflated elsewhere can go to bind directly.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class DialogQpMaterialSectionFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id iv_close. Each field here is tied to the id that bind looks it up by,
   * not to its own name; sectionList, for example, comes from rv_section.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView reset;

  public DialogQpMaterialSectionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvSection, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.close = ivClose;
    this.sectionList = rvSection;
    this.confirm = tvConfirm;
    this.reset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpMaterialSectionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpMaterialSectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects.
    // attachToParent set to true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_qp_material_section_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpMaterialSectionFilterBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in the order close, sectionList, confirm, reset. If only reset is absent, id is
    // R.id.tv_reset when the block is left, and the message names that view.
    missingId: {
      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_section;
      RecyclerView sectionList = ViewBindings.findChildViewById(rootView, id);
      if (sectionList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogQpMaterialSectionFilterBinding((ConstraintLayout) rootView, close,
          sectionList, confirm, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
