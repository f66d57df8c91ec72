/*
 * Gives typed, final access to the dialog_table_column layout's confirm and reset texts, close
 * icon, column list, title text and divider. inflate builds the tree and passes the root to bind,
 * which looks up the six ids in order. The first missing id ends bind with an exception naming it;
 * when all are found, the constructor stores them under renamed fields such as confirmButton and
 * columnList.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

/**
 * Implements ViewBinding through getRoot; the six child views are exposed as public final fields,
 * each assigned once in the constructor.
 */
public final class DialogTableColumnBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView resetButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RecyclerView columnList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * Only stores its arguments. btnConfirm, btnReset and tvTitle are all TextView and arrive by
     * position, so a swap among them compiles silently; keep this order matched to the call in
     * bind.
     */
    public DialogTableColumnBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnConfirm, @NonNull TextView btnReset, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvColumns, @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.confirmButton = btnConfirm;
        this.resetButton = btnReset;
        this.closeIcon = ivClose;
        this.columnList = rvColumns;
        this.titleText = tvTitle;
        this.divider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and remains detached
     * until the caller adds it.
     */
    @NonNull
    public static DialogTableColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. The tree is inflated unattached and added
     * afterwards, so bind works on the layout's own root.
     */
    @NonNull
    public static DialogTableColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_table_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTableColumnBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if rv_columns is absent, three checks pass, id is set to R.id.rv_columns
        // before the fourth lookup, and the break carries that id to the exception below.
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            TextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_columns;
            RecyclerView rvColumns = ViewBindings.findChildViewById(rootView, id);
            if (rvColumns == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; the root must be a
            // ConstraintLayout for this cast, and argument order must match the constructor.
            return new DialogTableColumnBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
                    ivClose, rvColumns, tvTitle, viewDivider);
        }
        // Turns the missing id into its full resource name for the message; no partial binding is
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
