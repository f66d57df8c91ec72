/*
 * Gives typed access to the activity_order_data_des layout, whose root must be a LinearLayout
 * containing a TitleBar with id title_add_author. inflate builds the tree and passes it to bind,
 * which either returns the binding or throws, naming the missing id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.TitleBar;

public final class ActivityOrderDataDesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleAddAuthor;

  public ActivityOrderDataDesBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleAddAuthor) {
    this.rootView = rootView;
    this.titleAddAuthor = titleAddAuthor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDataDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDataDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root; a parent, if given, only
    // sets its LayoutParams until addView below.
    View root = inflater.inflate(R.layout.activity_order_data_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDataDesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_add_author;
      TitleBar titleAddAuthor = ViewBindings.findChildViewById(rootView, id);
      if (titleAddAuthor == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root is of another
      // class.
      return new ActivityOrderDataDesBinding((LinearLayout) rootView, titleAddAuthor);
    }
    // Reached only through the break, with id still holding R.id.title_add_author, the only lookup
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
