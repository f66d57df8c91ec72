/*
 * Binds the dialog_follow_setting layout, whose root is a LinearLayoutCompat, to four child views
 * held in final fields. inflate builds the view tree and passes its root to bind. bind finds each
 * child by id in a fixed order and builds the binding only if all four exist; otherwise it throws
 * a NullPointerException naming the first missing id.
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

public final class DialogFollowSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llFollowAuthorCancel;

  @NonNull
  public final LinearLayoutCompat llFollowProductSetting;

  @NonNull
  public final TextView tvFollowCancel;

  @NonNull
  public final TextView tvFollowProductSettingTitle;

  public DialogFollowSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llFollowAuthorCancel,
      @NonNull LinearLayoutCompat llFollowProductSetting, @NonNull TextView tvFollowCancel,
      @NonNull TextView tvFollowProductSettingTitle) {
    this.rootView = rootView;
    this.llFollowAuthorCancel = llFollowAuthorCancel;
    this.llFollowProductSetting = llFollowProductSetting;
    this.tvFollowCancel = tvFollowCancel;
    this.tvFollowProductSettingTitle = tvFollowProductSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new view rather than the parent; parent still supplies
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.dialog_follow_setting, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowSettingBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    missingId: {
      // Example: if ll_follow_author_cancel is present but ll_follow_product_setting is not, id is
      // left at the second resource when the break happens, and the remaining two lookups never
      // run.
      id = R.id.ll_follow_author_cancel;
      LinearLayoutCompat llFollowAuthorCancel = ViewBindings.findChildViewById(rootView, id);
      if (llFollowAuthorCancel == null) {
        break missingId;
      }

      id = R.id.ll_follow_product_setting;
      LinearLayoutCompat llFollowProductSetting = ViewBindings.findChildViewById(rootView, id);
      if (llFollowProductSetting == null) {
        break missingId;
      }

      id = R.id.tv_follow_cancel;
      TextView tvFollowCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCancel == null) {
        break missingId;
      }

      id = R.id.tv_follow_product_setting_title;
      TextView tvFollowProductSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowProductSettingTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new DialogFollowSettingBinding((LinearLayoutCompat) rootView, llFollowAuthorCancel,
          llFollowProductSetting, tvFollowCancel, tvFollowProductSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
