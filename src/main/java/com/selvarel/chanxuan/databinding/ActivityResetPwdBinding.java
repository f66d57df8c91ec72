/*
 * Gives typed access to the views of the activity_reset_pwd layout, which has a ConstraintLayout
 * root holding two MyEditView inputs, an ImageView, a RoundTextView and two TextViews. Both
 * inflate overloads end in bind, and a caller holding an already inflated view can call bind
 * directly. bind looks up each child by id in a fixed order and builds the binding only when all
 * six are found; otherwise it throws, naming the first absent id. The fields are final, so a
 * binding keeps the same views for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.MyEditView;
import com.selvarel.chanxuan.view.RoundTextView;

public final class ActivityResetPwdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MyEditView etResetPwdInput1;

    @NonNull
    public final MyEditView etResetPwdInput2;

    @NonNull
    public final ImageView ivResetPwdBack;

    @NonNull
    public final RoundTextView tvResetPwdComplete;

    @NonNull
    public final TextView tvResetPwdTip;

    @NonNull
    public final TextView tvResetPwdTitle;

    /**
     * Only stores what it is given and does no lookup or null check, so bind is the path that
     * makes sure every field is set.
     */
    public ActivityResetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull MyEditView etResetPwdInput1,
            @NonNull MyEditView etResetPwdInput2, @NonNull ImageView ivResetPwdBack,
            @NonNull RoundTextView tvResetPwdComplete, @NonNull TextView tvResetPwdTip,
            @NonNull TextView tvResetPwdTitle) {
        this.root = rootView;
        this.etResetPwdInput1 = etResetPwdInput1;
        this.etResetPwdInput2 = etResetPwdInput2;
        this.ivResetPwdBack = ivResetPwdBack;
        this.tvResetPwdComplete = tvResetPwdComplete;
        this.tvResetPwdTip = tvResetPwdTip;
        this.tvResetPwdTitle = tvResetPwdTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere; the caller places it, for example through getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view, so the addView below adds it once and only when asked.
        View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPwdBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The first null lookup breaks out of this labelled block and skips the constructor, so
        // the order of lookups decides which id is reported when several are absent.
        missingId: {
            id = R.id.et_reset_pwd_input1;
            MyEditView etResetPwdInput1 = ViewBindings.findChildViewById(rootView, id);
            if (etResetPwdInput1 == null) {
                break missingId;
            }

            id = R.id.et_reset_pwd_input2;
            MyEditView etResetPwdInput2 = ViewBindings.findChildViewById(rootView, id);
            if (etResetPwdInput2 == null) {
                break missingId;
            }

            id = R.id.iv_reset_pwd_back;
            ImageView ivResetPwdBack = ViewBindings.findChildViewById(rootView, id);
            if (ivResetPwdBack == null) {
                break missingId;
            }

            id = R.id.tv_reset_pwd_complete;
            RoundTextView tvResetPwdComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvResetPwdComplete == null) {
                break missingId;
            }

            id = R.id.tv_reset_pwd_tip;
            TextView tvResetPwdTip = ViewBindings.findChildViewById(rootView, id);
            if (tvResetPwdTip == null) {
                break missingId;
            }

            id = R.id.tv_reset_pwd_title;
            TextView tvResetPwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvResetPwdTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException even when all six children exist.
            return new ActivityResetPwdBinding((ConstraintLayout) rootView, etResetPwdInput1, etResetPwdInput2,
                    ivResetPwdBack, tvResetPwdComplete, tvResetPwdTip, tvResetPwdTitle);
        }
        // Reached only through a break. If et_reset_pwd_input2 is absent, id still holds that
        // value, the message names it, and the last four lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
