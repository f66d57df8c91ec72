/*
 * Gives typed, final access to the dialog_share layout's list, cancel text, title text and
 * divider. inflate builds the tree and passes the root to bind, which looks up the four ids in
 * turn. The first one missing aborts with an exception naming it; otherwise the constructor stores
 * the four views together with the root.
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

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView shareContentList;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView shareTitleText;

    @NonNull
    public final View shareDivider;

    /**
     * Only stores its arguments; the two TextView parameters could be swapped without a compile
     * error, so keep their order matched to the call in bind.
     */
    public DialogShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvShareContent, @NonNull TextView tvCancel,
            @NonNull TextView tvShareTitle, @NonNull View viewShareDivider) {
        this.rootView = rootView;
        this.shareContentList = rvShareContent;
        this.cancelText = tvCancel;
        this.shareTitleText = tvShareTitle;
        this.shareDivider = viewShareDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. The tree is always inflated unattached and
     * added afterwards, so bind receives the layout's own root rather than the parent.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if only view_share_divider is absent, the first three checks pass, id ends
        // as R.id.view_share_divider, and the exception below names it.
        missingId: {
            id = R.id.rv_share_content;
            RecyclerView rvShareContent = ViewBindings.findChildViewById(rootView, id);
            if (rvShareContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_share_title;
            TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTitle == null) {
                break missingId;
            }

            id = R.id.view_share_divider;
            View viewShareDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewShareDivider == null) {
                break missingId;
            }

            // Reached only after all four views were found; the root must be a ConstraintLayout
            // for this cast to succeed.
            return new DialogShareBinding((ConstraintLayout) rootView, rvShareContent, tvCancel,
                    tvShareTitle, viewShareDivider);
        }
        // Converts the id of the missing view into its resource name so the exception message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
