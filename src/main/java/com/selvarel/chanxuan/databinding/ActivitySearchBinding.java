/*
 * Gives typed access to the activity_search layout, whose ConstraintLayout root holds an EditText,
 * a FrameLayout, an ImageView, a RelativeLayout, a TitleBar, three FontsTextViews, a plain View
 * and a WordView. Both inflate overloads pass the inflated tree to bind, which can also be called
 * on its own with an existing root. bind resolves the ten children one at a time in a fixed order
 * and returns a binding only when every lookup succeeds. The first lookup that returns null stops
 * the search, and the method throws with the resource name of that id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.TitleBar;
import com.selvarel.chanxuan.view.WordView;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout frameContentSearch;

    @NonNull
    public final ImageView ivSearchClean;

    @NonNull
    public final RelativeLayout rlSearchHistory;

    @NonNull
    public final TitleBar titleSearch;

    @NonNull
    public final FontsTextView tvSearch;

    @NonNull
    public final FontsTextView tvSearchClear;

    @NonNull
    public final FontsTextView tvSearchHistory;

    @NonNull
    public final View viewSearchHistory;

    @NonNull
    public final WordView wordViewHistory;

    /**
     * Stores the ten child views plus the root without further checks; the presence of each is
     * only enforced when the binding comes from bind.
     */
    public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
            @NonNull FrameLayout frameContentSearch, @NonNull ImageView ivSearchClean,
            @NonNull RelativeLayout rlSearchHistory, @NonNull TitleBar titleSearch, @NonNull FontsTextView tvSearch,
            @NonNull FontsTextView tvSearchClear, @NonNull FontsTextView tvSearchHistory,
            @NonNull View viewSearchHistory, @NonNull WordView wordViewHistory) {
        this.root = rootView;
        this.etSearch = etSearch;
        this.frameContentSearch = frameContentSearch;
        this.ivSearchClean = ivSearchClean;
        this.rlSearchHistory = rlSearchHistory;
        this.titleSearch = titleSearch;
        this.tvSearch = tvSearch;
        this.tvSearchClear = tvSearchClear;
        this.tvSearchHistory = tvSearchHistory;
        this.viewSearchHistory = viewSearchHistory;
        this.wordViewHistory = wordViewHistory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no container
        // until the caller adds it or sets it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; adding the view is done separately so it
        // happens at most once, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup and validation are shared with bind, so an inflated layout that lacks any of the
        // ten ids fails here the same way.
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Breaking out of this labelled block on any null is what routes control to the error
        // path; falling through to the return needs all ten views present.
        missingId: {
            id = R.id.et_search;
            // findChildViewById searches the children of rootView rather than rootView itself, so
            // a root that carries the et_search id does not satisfy this lookup.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.frame_content_search;
            FrameLayout frameContentSearch = ViewBindings.findChildViewById(rootView, id);
            if (frameContentSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_clean;
            ImageView ivSearchClean = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchClean == null) {
                break missingId;
            }

            id = R.id.rl_search_history;
            RelativeLayout rlSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchHistory == null) {
                break missingId;
            }

            id = R.id.title_search;
            TitleBar titleSearch = ViewBindings.findChildViewById(rootView, id);
            if (titleSearch == null) {
                break missingId;
            }

            id = R.id.tv_search;
            // Each of the three FontsTextView fields has its own id, so a missing tv_search stops
            // the search here even when tv_search_clear and tv_search_history are present.
            FontsTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_search_clear;
            FontsTextView tvSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchClear == null) {
                break missingId;
            }

            id = R.id.tv_search_history;
            FontsTextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHistory == null) {
                break missingId;
            }

            id = R.id.view_search_history;
            View viewSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchHistory == null) {
                break missingId;
            }

            id = R.id.word_view_history;
            WordView wordViewHistory = ViewBindings.findChildViewById(rootView, id);
            if (wordViewHistory == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of another type throws
            // ClassCastException after all ten children have been found.
            return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, frameContentSearch,
                    ivSearchClean, rlSearchHistory, titleSearch, tvSearch, tvSearchClear, tvSearchHistory,
                    viewSearchHistory, wordViewHistory);
        }
        // id holds the value set just before the failed lookup. If title_search is missing, the
        // first four lookups have succeeded, the last five never run, and title_search is the name
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
