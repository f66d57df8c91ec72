/*
 * Binds the views of the dialog_account_search layout. inflate builds the view tree and passes its
 * root to bind, which looks up six required children by id and hands them to the constructor, so
 * every field of a returned binding is non-null. If any child is missing, bind throws instead of
 * returning a partial binding. The class keeps no state beyond these view references, which
 * callers read after inflate or bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

/**
 * Holds one reference per required child plus the layout root; getRoot returns that
 * ConstraintLayout so callers can place the whole tree.
 */
public final class DialogAccountSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccountSearch;

  @NonNull
  public final ImageView ivAccountSearchClear;

  @NonNull
  public final ImageView ivAccountSearchClose;

  @NonNull
  public final RecyclerView rvAccountSearch;

  @NonNull
  public final TextView tvAccountSearchNext;

  @NonNull
  public final TextView tvAccountSearchTitle;

  public DialogAccountSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccountSearch, @NonNull ImageView ivAccountSearchClear,
      @NonNull ImageView ivAccountSearchClose, @NonNull RecyclerView rvAccountSearch,
      @NonNull TextView tvAccountSearchNext, @NonNull TextView tvAccountSearchTitle) {
    this.rootView = rootView;
    this.etAccountSearch = etAccountSearch;
    this.ivAccountSearchClear = ivAccountSearchClear;
    this.ivAccountSearchClose = ivAccountSearchClose;
    this.rvAccountSearch = rvAccountSearch;
    this.tvAccountSearchNext = tvAccountSearchNext;
    this.tvAccountSearchTitle = tvAccountSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attachToRoot lets the inflater build layout
    // params from the parent without adding the view. Adding is done by hand below, so bind still
    // receives the layout root rather than the parent the inflater would return on attach.
    View root = inflater.inflate(R.layout.dialog_account_search, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so on a null the labeled break leaves id
    // naming that view; lookups run in the listed order, so with two children absent only the
    // earlier one is reported.
    missingId: {
      id = R.id.et_account_search;
      EditText etAccountSearch = ViewBindings.findChildViewById(rootView, id);
      if (etAccountSearch == null) {
        break missingId;
      }

      id = R.id.iv_account_search_clear;
      ImageView ivAccountSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSearchClear == null) {
        break missingId;
      }

      id = R.id.iv_account_search_close;
      ImageView ivAccountSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSearchClose == null) {
        break missingId;
      }

      id = R.id.rv_account_search;
      RecyclerView rvAccountSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountSearch == null) {
        break missingId;
      }

      id = R.id.tv_account_search_next;
      TextView tvAccountSearchNext = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSearchNext == null) {
        break missingId;
      }

      id = R.id.tv_account_search_title;
      TextView tvAccountSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSearchTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogAccountSearchBinding((ConstraintLayout) rootView, etAccountSearch,
          ivAccountSearchClear, ivAccountSearchClose, rvAccountSearch, tvAccountSearchNext,
          tvAccountSearchTitle);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
