/*
 * Wraps the dialog_category_preference layout, holding a search EditText, close and clear
 * ImageViews, several TextViews, a FontsTextView title and a WordView as final fields beside the
 * ConstraintLayout root. Both inflate overloads build the view tree and defer to bind, which
 * resolves the nine children by id in a fixed order. bind either returns the filled holder or
 * throws a NullPointerException naming the first id it could not find. Fields are set once in the
 * constructor and are not reassigned.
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
import com.selvarel.chanxuan.view.WordView;

/**
 * Keeps direct references so callers reach each child without repeated findViewById calls.
 */
public final class DialogCategoryPreferenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText categorySearch;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView searchCleanIcon;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final FontsTextView titleText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final WordView wordView;

  public DialogCategoryPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText categorySearch, @NonNull ImageView closeIcon,
      @NonNull ImageView searchCleanIcon, @NonNull TextView resultText,
      @NonNull TextView selectText, @NonNull TextView tipText, @NonNull FontsTextView titleText,
      @NonNull TextView searchText, @NonNull WordView wordView) {
    this.rootView = rootView;
    this.categorySearch = categorySearch;
    this.closeIcon = closeIcon;
    this.searchCleanIcon = searchCleanIcon;
    this.resultText = resultText;
    this.selectText = selectText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.searchText = searchText;
    this.wordView = wordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; addView runs afterward when requested,
    // so bind still receives the inflated root, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_category_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so a break leaves id on the failed lookup; e.g.
    // if et_category_search and iv_category_preference_close resolve but iv_search_clean does not,
    // the message names iv_search_clean and the later six ids are never checked.
    missingId: {
      id = R.id.et_category_search;
      EditText categorySearch = ViewBindings.findChildViewById(rootView, id);
      if (categorySearch == null) {
        break missingId;
      }

      id = R.id.iv_category_preference_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_clean;
      ImageView searchCleanIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchCleanIcon == null) {
        break missingId;
      }

      id = R.id.tv_category_preference_result;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.tv_category_preference_select;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.tv_category_preference_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_category_preference_title;
      FontsTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.word_view_preference;
      WordView wordView = ViewBindings.findChildViewById(rootView, id);
      if (wordView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; all nine children are non-null here,
      // and the root must be a ConstraintLayout or the cast throws ClassCastException.
      return new DialogCategoryPreferenceBinding((ConstraintLayout) rootView, categorySearch,
          closeIcon, searchCleanIcon, resultText, selectText, tipText, titleText, searchText,
          wordView);
    }
    // Reached only through a break; getResourceName turns the integer id back into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
