/*
 * Binds the thirteen child views of the activity_toolbox layout to public fields: one TitleBar
 * plus six RecyclerViews and six TextViews whose names pair them one to one. Both inflate methods
 * delegate to bind. bind finds each view by id in a fixed order and throws naming the first
 * missing one; otherwise it casts the root to ConstraintLayout and builds the binding.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.TitleBar;

public final class ActivityToolboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The RecyclerView fields hold only the views. Nothing here sets an adapter or layout manager,
   * so each list stays empty until the caller configures it.
   */
  @NonNull
  public final RecyclerView rvRecentTools;

  @NonNull
  public final RecyclerView rvTools1;

  @NonNull
  public final RecyclerView rvTools2;

  @NonNull
  public final RecyclerView rvTools3;

  @NonNull
  public final RecyclerView rvTools4;

  @NonNull
  public final RecyclerView rvTools5;

  @NonNull
  public final TitleBar titleTools;

  @NonNull
  public final TextView tvRecentTools;

  @NonNull
  public final TextView tvTools1;

  @NonNull
  public final TextView tvTools2;

  @NonNull
  public final TextView tvTools3;

  @NonNull
  public final TextView tvTools4;

  @NonNull
  public final TextView tvTools5;

  /**
   * Assigns each argument to its field unchecked. Only bind guarantees that all of them are
   * non-null and come from the same root.
   */
  public ActivityToolboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecentTools, @NonNull RecyclerView rvTools1,
      @NonNull RecyclerView rvTools2, @NonNull RecyclerView rvTools3,
      @NonNull RecyclerView rvTools4, @NonNull RecyclerView rvTools5,
      @NonNull TitleBar titleTools, @NonNull TextView tvRecentTools, @NonNull TextView tvTools1,
      @NonNull TextView tvTools2, @NonNull TextView tvTools3, @NonNull TextView tvTools4,
      @NonNull TextView tvTools5) {
    this.rootView = rootView;
    this.rvRecentTools = rvRecentTools;
    this.rvTools1 = rvTools1;
    this.rvTools2 = rvTools2;
    this.rvTools3 = rvTools3;
    this.rvTools4 = rvTools4;
    this.rvTools5 = rvTools5;
    this.titleTools = titleTools;
    this.tvRecentTools = tvRecentTools;
    this.tvTools1 = tvTools1;
    this.tvTools2 = tvTools2;
    this.tvTools3 = tvTools3;
    this.tvTools4 = tvTools4;
    this.tvTools5 = tvTools5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is left to the next lines, so a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_toolbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Reaching the end of this block means all thirteen lookups succeeded. Any break skips the
    // return and falls through to the error path.
    missingId: {
      id = R.id.rv_recent_tools;
      RecyclerView rvRecentTools = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentTools == null) {
        break missingId;
      }

      // The numbered lists are checked in number order, so if rv_tools2 and rv_tools4 were both
      // missing, the exception would name only rv_tools2.
      id = R.id.rv_tools1;
      RecyclerView rvTools1 = ViewBindings.findChildViewById(rootView, id);
      if (rvTools1 == null) {
        break missingId;
      }

      id = R.id.rv_tools2;
      RecyclerView rvTools2 = ViewBindings.findChildViewById(rootView, id);
      if (rvTools2 == null) {
        break missingId;
      }

      id = R.id.rv_tools3;
      RecyclerView rvTools3 = ViewBindings.findChildViewById(rootView, id);
      if (rvTools3 == null) {
        break missingId;
      }

      id = R.id.rv_tools4;
      RecyclerView rvTools4 = ViewBindings.findChildViewById(rootView, id);
      if (rvTools4 == null) {
        break missingId;
      }

      id = R.id.rv_tools5;
      RecyclerView rvTools5 = ViewBindings.findChildViewById(rootView, id);
      if (rvTools5 == null) {
        break missingId;
      }

      id = R.id.title_tools;
      // TitleBar is a custom class, so the layout must use that exact type at this id or the
      // assignment throws ClassCastException.
      TitleBar titleTools = ViewBindings.findChildViewById(rootView, id);
      if (titleTools == null) {
        break missingId;
      }

      id = R.id.tv_recent_tools;
      TextView tvRecentTools = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTools == null) {
        break missingId;
      }

      id = R.id.tv_tools1;
      TextView tvTools1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTools1 == null) {
        break missingId;
      }

      id = R.id.tv_tools2;
      TextView tvTools2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTools2 == null) {
        break missingId;
      }

      id = R.id.tv_tools3;
      TextView tvTools3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTools3 == null) {
        break missingId;
      }

      id = R.id.tv_tools4;
      TextView tvTools4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTools4 == null) {
        break missingId;
      }

      id = R.id.tv_tools5;
      TextView tvTools5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTools5 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the child lookups cannot catch a wrong root
      // type.
      return new ActivityToolboxBinding((ConstraintLayout) rootView, rvRecentTools, rvTools1,
          rvTools2, rvTools3, rvTools4, rvTools5, titleTools, tvRecentTools, tvTools1, tvTools2,
          tvTools3, tvTools4, tvTools5);
    }
    // The failing int id is mapped back to its resource name so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
