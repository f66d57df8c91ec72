/*
 * Binds the first scope dialog layout: a ConstraintLayout root holding a LinearLayout content
 * container, plain text views for content, more and value, and two FontsTextView texts for see and
 * title. Callers inflate through inflate, which delegates to bind, or bind a view they already
 * inflated. bind checks the six children in declaration order. It returns a fully populated
 * binding or throws on the first id it cannot find.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogScope1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llScopeContent;

  @NonNull
  public final TextView tvScopeContent;

  @NonNull
  public final TextView tvScopeMore;

  @NonNull
  public final FontsTextView tvScopeSee;

  @NonNull
  public final FontsTextView tvScopeTitle;

  @NonNull
  public final TextView tvScopeValue;

  public DialogScope1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llScopeContent, @NonNull TextView tvScopeContent,
      @NonNull TextView tvScopeMore, @NonNull FontsTextView tvScopeSee,
      @NonNull FontsTextView tvScopeTitle, @NonNull TextView tvScopeValue) {
    this.rootView = rootView;
    this.llScopeContent = llScopeContent;
    this.tvScopeContent = tvScopeContent;
    this.tvScopeMore = tvScopeMore;
    this.tvScopeSee = tvScopeSee;
    this.tvScopeTitle = tvScopeTitle;
    this.tvScopeValue = tvScopeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScope1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScope1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens afterwards and only on
    // request, so attachToParent must not be true with a null parent.
    View root = inflater.inflate(R.layout.dialog_scope1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScope1Binding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path after the labeled block reports the view that
    // failed; for example, if tv_scope_more is absent, the content container and content text are
    // found, the block is left with id holding tv_scope_more, and the message names it.
    int id;
    missingId: {
      id = R.id.ll_scope_content;
      LinearLayout llScopeContent = ViewBindings.findChildViewById(rootView, id);
      if (llScopeContent == null) {
        break missingId;
      }

      id = R.id.tv_scope_content;
      TextView tvScopeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeContent == null) {
        break missingId;
      }

      id = R.id.tv_scope_more;
      TextView tvScopeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeMore == null) {
        break missingId;
      }

      id = R.id.tv_scope_see;
      FontsTextView tvScopeSee = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeSee == null) {
        break missingId;
      }

      id = R.id.tv_scope_title;
      FontsTextView tvScopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeTitle == null) {
        break missingId;
      }

      id = R.id.tv_scope_value;
      TextView tvScopeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeValue == null) {
        break missingId;
      }

      // Only reached after all six views were found; the cast to ConstraintLayout fails with
      // ClassCastException if the layout root is another type.
      return new DialogScope1Binding((ConstraintLayout) rootView, llScopeContent, tvScopeContent,
          tvScopeMore, tvScopeSee, tvScopeTitle, tvScopeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
