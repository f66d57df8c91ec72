/*
 * Binds the dialog_announcement layout: a root ConstraintLayout plus three descendant views of
 * types TextView, FontsTextView and RoundTextView, each resolved by ID in bind. The inflate
 * overloads create the views and delegate to bind. bind either returns a binding with all three
 * references set or throws for the first ID it cannot find.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.RoundTextView;

public final class DialogAnnouncementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnnouncementContent;

  @NonNull
  public final FontsTextView tvAnnouncementTitle;

  @NonNull
  public final RoundTextView tvConfirm;

  public DialogAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnnouncementContent, @NonNull FontsTextView tvAnnouncementTitle,
      @NonNull RoundTextView tvConfirm) {
    this.rootView = rootView;
    this.tvAnnouncementContent = tvAnnouncementContent;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. Attaching,
    // when asked, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_announcement_content, tv_announcement_title, tv_confirm. The
    // first null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.tv_announcement_content;
      TextView tvAnnouncementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementContent == null) {
        break missingId;
      }

      id = R.id.tv_announcement_title;
      FontsTextView tvAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // Assigning to RoundTextView casts the found view, so a different view class under
      // tv_confirm throws ClassCastException rather than the not-found exception.
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogAnnouncementBinding((ConstraintLayout) rootView, tvAnnouncementContent,
          tvAnnouncementTitle, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
