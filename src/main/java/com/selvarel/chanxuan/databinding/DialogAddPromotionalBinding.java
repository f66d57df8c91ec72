/*
 * Binds the views of the dialog_add_promotional layout: an EditText, two ImageViews, six text
 * views, and a plain View. inflate builds the tree and passes its root to bind, which finds ten
 * required children by id and returns a binding whose fields are all non-null, or throws naming
 * the first missing id. Several fields carry names unlike their ids, so the id behind each field
 * is read from bind. The class holds only these references.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogAddPromotionalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView idMoreButton;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FontsTextView titleText;

  /**
   * Bound from tv_auth_dk_account, the one id here without the add_promotional prefix.
   */
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView selectText;

  /**
   * Bound from view_add_promotional and typed as View, so any view class declared for that id is
   * accepted.
   */
  @NonNull
  public final View promotionalView;

  /**
   * Argument order matches bind's call; many parameters share the TextView type, so a swapped pair
   * would compile and silently bind the wrong views.
   */
  public DialogAddPromotionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText nameInput, @NonNull ImageView closeButton,
      @NonNull ImageView idMoreButton, @NonNull TextView confirmText, @NonNull TextView idText,
      @NonNull TextView nameText, @NonNull FontsTextView titleText,
      @NonNull TextView accountText, @NonNull TextView selectText,
      @NonNull View promotionalView) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.closeButton = closeButton;
    this.idMoreButton = idMoreButton;
    this.confirmText = confirmText;
    this.idText = idText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.accountText = accountText;
    this.selectText = selectText;
    this.promotionalView = promotionalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPromotionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root, not the parent, comes back for bind; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_add_promotional, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPromotionalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name; id is set before each one, so a break leaves
    // it on the first missing child in that order.
    missingId: {
      id = R.id.et_add_promotional_name;
      EditText etAddPromotionalName = ViewBindings.findChildViewById(rootView, id);
      if (etAddPromotionalName == null) {
        break missingId;
      }

      id = R.id.iv_add_promotional_close;
      ImageView ivAddPromotionalClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPromotionalClose == null) {
        break missingId;
      }

      id = R.id.iv_add_promotional_id_more;
      ImageView ivAddPromotionalIdMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPromotionalIdMore == null) {
        break missingId;
      }

      id = R.id.tv_add_promotional_confirm;
      TextView tvAddPromotionalConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPromotionalConfirm == null) {
        break missingId;
      }

      id = R.id.tv_add_promotional_id;
      TextView tvAddPromotionalId = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPromotionalId == null) {
        break missingId;
      }

      id = R.id.tv_add_promotional_name;
      TextView tvAddPromotionalName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPromotionalName == null) {
        break missingId;
      }

      id = R.id.tv_add_promotional_title;
      FontsTextView tvAddPromotionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPromotionalTitle == null) {
        break missingId;
      }

      // The result goes into the accountText slot of the constructor.
      id = R.id.tv_auth_dk_account;
      TextView tvAuthDkAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthDkAccount == null) {
        break missingId;
      }

      id = R.id.tv_promotional_select;
      TextView tvPromotionalSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionalSelect == null) {
        break missingId;
      }

      // findChildViewById is typed to View here, so only a missing id can fail, never the view's
      // class.
      id = R.id.view_add_promotional;
      View viewAddPromotional = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPromotional == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, otherwise the cast throws ClassCastException.
      return new DialogAddPromotionalBinding((ConstraintLayout) rootView, etAddPromotionalName,
          ivAddPromotionalClose, ivAddPromotionalIdMore, tvAddPromotionalConfirm,
          tvAddPromotionalId, tvAddPromotionalName, tvAddPromotionalTitle, tvAuthDkAccount,
          tvPromotionalSelect, viewAddPromotional);
    }
    // Reached only through a break; getResourceName gives the full name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
