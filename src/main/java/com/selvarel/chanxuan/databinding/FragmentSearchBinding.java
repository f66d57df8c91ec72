/*
 * Binds the fragment_search layout, whose ConstraintLayout root holds a TabLayout and a
 * ViewPager2, to typed final fields. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds the two child ids in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvarel.chanxuan.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabSearch;

  @NonNull
  public final ViewPager2 vpSearch;

  public FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabSearch,
      @NonNull ViewPager2 vpSearch) {
    this.rootView = rootView;
    this.tabSearch = tabSearch;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root, not the parent, for
    // bind. A non-null parent only supplies layout parameters, and attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_search;
      TabLayout tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.vp_search;
      ViewPager2 vpSearch = ViewBindings.findChildViewById(rootView, id);
      if (vpSearch == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. If the layout root is not a ConstraintLayout, the
      // cast throws ClassCastException.
      return new FragmentSearchBinding((ConstraintLayout) rootView, tabSearch, vpSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
