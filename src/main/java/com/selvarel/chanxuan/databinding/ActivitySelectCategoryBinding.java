/*
 * Gives typed access to the activity_select_category layout, whose ConstraintLayout root holds
 * eighteen children: two nested ConstraintLayouts, an EditText, a ProductCategoryIndicatorView, an
 * ImageView, two plain Views, a RelativeLayout, two RecyclerViews, a TitleBar, six TextViews and a
 * WordView. Both inflate overloads pass the inflated tree to bind, and bind also accepts any
 * existing root. bind resolves the children one by one in a fixed order and constructs the binding
 * only after all eighteen lookups succeed. The first child not found ends the search, and bind
 * throws a NullPointerException naming that id. All fields are final and set once in the
 * constructor.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.ProductCategoryIndicatorView;
import com.selvarel.chanxuan.view.TitleBar;
import com.selvarel.chanxuan.view.WordView;

public final class ActivitySelectCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout nested below the root; it is a separate view from root even though both
     * share the type.
     */
    @NonNull
    public final ConstraintLayout clSearchHistory;

    @NonNull
    public final ConstraintLayout clSelectCategory;

    @NonNull
    public final EditText etCategorySearch;

    @NonNull
    public final ProductCategoryIndicatorView indicatorView;

    @NonNull
    public final ImageView ivSearchClean;

    /**
     * line1 and line2 are typed as plain Views, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final RelativeLayout rlSelectedCategory;

    /**
     * Two distinct RecyclerViews, rv_category and rv_search_category; each needs its own id, and
     * the binding fails if either one is absent.
     */
    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvSearchCategory;

    @NonNull
    public final TitleBar titleSelectCategory;

    @NonNull
    public final TextView tvCancelSearch;

    @NonNull
    public final TextView tvCategoryConfirm;

    @NonNull
    public final TextView tvHistoryClean;

    @NonNull
    public final TextView tvHistoryTitle;

    @NonNull
    public final TextView tvSelectedCategory;

    @NonNull
    public final TextView tvSelectedCategoryTip;

    @NonNull
    public final WordView wordViewHistory;

    /**
     * Assigns each argument to its field as given. Building a binding here directly skips the
     * checks in bind, so the non-null promise on each field holds only for what bind returns.
     */
    public ActivitySelectCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSearchHistory, @NonNull ConstraintLayout clSelectCategory,
            @NonNull EditText etCategorySearch, @NonNull ProductCategoryIndicatorView indicatorView,
            @NonNull ImageView ivSearchClean, @NonNull View line1, @NonNull View line2,
            @NonNull RelativeLayout rlSelectedCategory, @NonNull RecyclerView rvCategory,
            @NonNull RecyclerView rvSearchCategory, @NonNull TitleBar titleSelectCategory,
            @NonNull TextView tvCancelSearch, @NonNull TextView tvCategoryConfirm, @NonNull TextView tvHistoryClean,
            @NonNull TextView tvHistoryTitle, @NonNull TextView tvSelectedCategory,
            @NonNull TextView tvSelectedCategoryTip, @NonNull WordView wordViewHistory) {
        this.root = rootView;
        this.clSearchHistory = clSearchHistory;
        this.clSelectCategory = clSelectCategory;
        this.etCategorySearch = etCategorySearch;
        this.indicatorView = indicatorView;
        this.ivSearchClean = ivSearchClean;
        this.line1 = line1;
        this.line2 = line2;
        this.rlSelectedCategory = rlSelectedCategory;
        this.rvCategory = rvCategory;
        this.rvSearchCategory = rvSearchCategory;
        this.titleSelectCategory = titleSelectCategory;
        this.tvCancelSearch = tvCancelSearch;
        this.tvCategoryConfirm = tvCategoryConfirm;
        this.tvHistoryClean = tvHistoryClean;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvSelectedCategory = tvSelectedCategory;
        this.tvSelectedCategoryTip = tvSelectedCategoryTip;
        this.wordViewHistory = wordViewHistory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching leaves the root without layout params from a container;
        // the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater use parent for layout params without adding
        // the view, so the branch below is the only place it gets attached.
        View root = inflater.inflate(R.layout.activity_select_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Sends the freshly inflated tree through the same checks as a direct bind, so a layout
        // lacking any of the eighteen ids fails at inflate time.
        return bind(root);
    }

    @NonNull
    public static ActivitySelectCategoryBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each of the eighteen lookups leaves this labelled block on null, so the constructor call
        // at the end is reached only when every child was found.
        missingId: {
            id = R.id.cl_search_history;
            // findChildViewById searches only below rootView, so the root's own id never matches,
            // and this lookup can only find a nested layout.
            ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (clSearchHistory == null) {
                break missingId;
            }

            id = R.id.cl_select_category;
            ConstraintLayout clSelectCategory = ViewBindings.findChildViewById(rootView, id);
            if (clSelectCategory == null) {
                break missingId;
            }

            id = R.id.et_category_search;
            EditText etCategorySearch = ViewBindings.findChildViewById(rootView, id);
            if (etCategorySearch == null) {
                break missingId;
            }

            id = R.id.indicator_view;
            ProductCategoryIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            // The id name is resolved against this layout's root only, so a view with the same id
            // name in another layout plays no part here.
            id = R.id.iv_search_clean;
            ImageView ivSearchClean = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchClean == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.rl_selected_category;
            RelativeLayout rlSelectedCategory = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectedCategory == null) {
                break missingId;
            }

            // If rv_category is missing, the search stops here with id set to rv_category, and the
            // ten lookups from rv_search_category onward never run.
            id = R.id.rv_category;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.rv_search_category;
            RecyclerView rvSearchCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchCategory == null) {
                break missingId;
            }

            id = R.id.title_select_category;
            TitleBar titleSelectCategory = ViewBindings.findChildViewById(rootView, id);
            if (titleSelectCategory == null) {
                break missingId;
            }

            id = R.id.tv_cancel_search;
            TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSearch == null) {
                break missingId;
            }

            id = R.id.tv_category_confirm;
            TextView tvCategoryConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryConfirm == null) {
                break missingId;
            }

            id = R.id.tv_history_clean;
            TextView tvHistoryClean = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryClean == null) {
                break missingId;
            }

            id = R.id.tv_history_title;
            TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTitle == null) {
                break missingId;
            }

            id = R.id.tv_selected_category;
            TextView tvSelectedCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedCategory == null) {
                break missingId;
            }

            id = R.id.tv_selected_category_tip;
            TextView tvSelectedCategoryTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedCategoryTip == null) {
                break missingId;
            }

            id = R.id.word_view_history;
            WordView wordViewHistory = ViewBindings.findChildViewById(rootView, id);
            if (wordViewHistory == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, and the root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new ActivitySelectCategoryBinding((ConstraintLayout) rootView, clSearchHistory, clSelectCategory,
                    etCategorySearch, indicatorView, ivSearchClean, line1, line2, rlSelectedCategory, rvCategory,
                    rvSearchCategory, titleSelectCategory, tvCancelSearch, tvCategoryConfirm, tvHistoryClean,
                    tvHistoryTitle, tvSelectedCategory, tvSelectedCategoryTip, wordViewHistory);
        }
        // Reached only by a break, with id still set to the failed lookup, so only the first
        // missing id in the lookup order above is reported even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
