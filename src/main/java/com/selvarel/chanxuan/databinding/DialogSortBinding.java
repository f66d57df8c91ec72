/*
 * Gives typed, final access to the dialog_sort layout's close icon, list, confirm text and title
 * text. inflate builds the tree and passes the root to bind, which looks up the four ids in order.
 * A missing id ends bind with an exception naming it; otherwise the constructor stores the four
 * views and the root.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

/**
 * Implements ViewBinding only through getRoot; the views are reached through the public final
 * fields, each assigned once in the constructor.
 */
public final class DialogSortBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView sortCloseIcon;

    @NonNull
    public final RecyclerView sortList;

    @NonNull
    public final FontsTextView sortConfirmText;

    @NonNull
    public final FontsTextView sortTitleText;

    /**
     * Only stores its arguments; tvSortConfirm and tvSortTitle are both FontsTextView, so swapping
     * them compiles silently, and their order must match the call in bind.
     */
    public DialogSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSortClose,
            @NonNull RecyclerView rvSort, @NonNull FontsTextView tvSortConfirm,
            @NonNull FontsTextView tvSortTitle) {
        this.rootView = rootView;
        this.sortCloseIcon = ivSortClose;
        this.sortList = rvSort;
        this.sortConfirmText = tvSortConfirm;
        this.sortTitleText = tvSortTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's root instead of parent, which bind
        // needs; attaching, if asked, is done on the next line.
        View root = inflater.inflate(R.layout.dialog_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSortBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if rv_sort is missing, the first check passes, id is set to R.id.rv_sort
        // before the second lookup, the break leaves it there, and the exception names rv_sort.
        missingId: {
            id = R.id.iv_sort_close;
            ImageView ivSortClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSortClose == null) {
                break missingId;
            }

            id = R.id.rv_sort;
            RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
            if (rvSort == null) {
                break missingId;
            }

            id = R.id.tv_sort_confirm;
            FontsTextView tvSortConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvSortConfirm == null) {
                break missingId;
            }

            id = R.id.tv_sort_title;
            FontsTextView tvSortTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSortTitle == null) {
                break missingId;
            }

            // Reached only when all four views were found; the cast requires the layout root to be
            // a ConstraintLayout.
            return new DialogSortBinding((ConstraintLayout) rootView, ivSortClose, rvSort,
                    tvSortConfirm, tvSortTitle);
        }
        // The missing view's resource name becomes the exception message, so a binding is never
        // built from an incomplete layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
