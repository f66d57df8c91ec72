/*
 * Gives typed, final access to the views of the dialog_select_category layout so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up twenty child ids in a fixed order and hands the views to the
 * constructor, which only stores them. The first id that cannot be found stops bind and becomes an
 * exception naming that id, so a binding object exists only when all twenty views were found. The
 * fields are set once and never reassigned, so a binding stays tied to the tree it was built from.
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
import com.selvarel.chanxuan.view.ProductCategoryIndicatorView;
import com.selvarel.chanxuan.view.WordView;

/**
 * Satisfies ViewBinding through getRoot alone; everything else is reached through the public final
 * fields below, each assigned exactly once in the constructor.
 */
public final class DialogSelectCategoryBinding implements ViewBinding {
    /**
     * The tree's top view. bind casts whatever root it receives to ConstraintLayout, so a layout
     * with another root type fails at that cast, which runs only after all child lookups succeed.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout categorySearchLayout;

    @NonNull
    public final ConstraintLayout searchHistoryLayout;

    @NonNull
    public final ConstraintLayout selectCategoryLayout;

    @NonNull
    public final EditText categorySearchInput;

    @NonNull
    public final ProductCategoryIndicatorView indicatorView;

    @NonNull
    public final ImageView categoryCloseIcon;

    @NonNull
    public final ImageView searchCleanIcon;

    /**
     * Bound from the id line1. Field names differ from the layout ids, so match a field to the
     * layout by following its constructor parameter into bind.
     */
    @NonNull
    public final View topDivider;

    /**
     * Bound from the id line2.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * Bound from the id rl_selected_category and typed ConstraintLayout; a view of another class
     * under that id makes bind throw ClassCastException at the assignment of the lookup result.
     */
    @NonNull
    public final ConstraintLayout selectedCategoryLayout;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final RecyclerView searchCategoryList;

    @NonNull
    public final TextView cancelSearchText;

    @NonNull
    public final TextView categoryConfirmText;

    @NonNull
    public final TextView categoryResetText;

    @NonNull
    public final TextView historyCleanText;

    @NonNull
    public final TextView historyTitleText;

    @NonNull
    public final TextView selectedCategoryText;

    @NonNull
    public final TextView selectedCategoryTipText;

    /**
     * Bound from word_view_history, the last id bind checks, so it is looked up only after the
     * nineteen earlier lookups succeed.
     */
    @NonNull
    public final WordView historyWordView;

    /**
     * Only stores its arguments. All twenty views arrive by position, and several share a type
     * (three ConstraintLayouts, seven TextViews), so swapping two of them still compiles; any
     * change to this parameter order must be mirrored in the call at the end of bind.
     */
    public DialogSelectCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCategorySearch, @NonNull ConstraintLayout clSearchHistory,
            @NonNull ConstraintLayout clSelectCategory, @NonNull EditText etCategorySearch,
            @NonNull ProductCategoryIndicatorView indicatorView, @NonNull ImageView ivCategoryClose,
            @NonNull ImageView ivSearchClean, @NonNull View line1, @NonNull View line2,
            @NonNull ConstraintLayout rlSelectedCategory, @NonNull RecyclerView rvCategory,
            @NonNull RecyclerView rvSearchCategory, @NonNull TextView tvCancelSearch,
            @NonNull TextView tvCategoryConfirm, @NonNull TextView tvCategoryReset,
            @NonNull TextView tvHistoryClean, @NonNull TextView tvHistoryTitle,
            @NonNull TextView tvSelectedCategory, @NonNull TextView tvSelectedCategoryTip,
            @NonNull WordView wordViewHistory) {
        this.rootView = rootView;
        this.categorySearchLayout = clCategorySearch;
        this.searchHistoryLayout = clSearchHistory;
        this.selectCategoryLayout = clSelectCategory;
        this.categorySearchInput = etCategorySearch;
        this.indicatorView = indicatorView;
        this.categoryCloseIcon = ivCategoryClose;
        this.searchCleanIcon = ivSearchClean;
        this.topDivider = line1;
        this.bottomDivider = line2;
        this.selectedCategoryLayout = rlSelectedCategory;
        this.categoryList = rvCategory;
        this.searchCategoryList = rvSearchCategory;
        this.cancelSearchText = tvCancelSearch;
        this.categoryConfirmText = tvCategoryConfirm;
        this.categoryResetText = tvCategoryReset;
        this.historyCleanText = tvHistoryClean;
        this.historyTitleText = tvHistoryTitle;
        this.selectedCategoryText = tvSelectedCategory;
        this.selectedCategoryTipText = tvSelectedCategoryTip;
        this.historyWordView = wordViewHistory;
    }

    /**
     * Returns the stored root, the top of the tree that every other field belongs to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than parent, which
        // bind needs as rootView; attaching happens afterwards by hand.
        View root = inflater.inflate(R.layout.dialog_select_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as its root is a ConstraintLayout holding
     * all twenty ids.
     */
    @NonNull
    public static DialogSelectCategoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step writes the id it is about to check before looking it up, so after a break, id
        // still names the missing view; the return inside the block is the only exit when every
        // lookup succeeds.
        missingId: {
            id = R.id.cl_category_search;
            ConstraintLayout clCategorySearch = ViewBindings.findChildViewById(rootView, id);
            if (clCategorySearch == null) {
                break missingId;
            }

            id = R.id.cl_search_history;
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

            id = R.id.iv_category_close;
            ImageView ivCategoryClose = ViewBindings.findChildViewById(rootView, id);
            if (ivCategoryClose == null) {
                break missingId;
            }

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
            ConstraintLayout rlSelectedCategory = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectedCategory == null) {
                break missingId;
            }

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

            id = R.id.tv_category_reset;
            TextView tvCategoryReset = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryReset == null) {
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

            // Reached only when all twenty lookups returned non-null; the argument order here must
            // match the constructor's parameter order.
            return new DialogSelectCategoryBinding((ConstraintLayout) rootView, clCategorySearch,
                    clSearchHistory, clSelectCategory, etCategorySearch, indicatorView,
                    ivCategoryClose, ivSearchClean, line1, line2, rlSelectedCategory, rvCategory,
                    rvSearchCategory, tvCancelSearch, tvCategoryConfirm, tvCategoryReset,
                    tvHistoryClean, tvHistoryTitle, tvSelectedCategory, tvSelectedCategoryTip,
                    wordViewHistory);
        }
        // Turns the numeric id into its full resource name; for example, a layout lacking
        // tv_history_title yields a name ending in id/tv_history_title, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; callers of either inflate overload see this
        // exception too, since both end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
