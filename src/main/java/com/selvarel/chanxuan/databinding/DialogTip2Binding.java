/*
 * Gives typed, final access to the dialog_tip2 layout's confirm, content, description, subtitle
 * and title texts. inflate builds the tree and passes the root to bind, which looks up the five
 * ids in order. The first missing id ends bind with an exception naming it; when all are found,
 * the constructor stores them under renamed fields such as tipDescriptionText.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

/**
 * Implements ViewBinding through getRoot; the five text views are public final fields assigned
 * once in the constructor.
 */
public final class DialogTip2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FontsTextView confirmText;

    @NonNull
    public final TextView tipContentText;

    @NonNull
    public final TextView tipDescriptionText;

    @NonNull
    public final FontsTextView tipSubtitleText;

    @NonNull
    public final FontsTextView tipTitleText;

    /**
     * Only stores its arguments. Three parameters are FontsTextView and two are TextView, so
     * swapping two of the same type compiles silently; keep this order matched to the call in
     * bind.
     */
    public DialogTip2Binding(@NonNull ConstraintLayout rootView, @NonNull FontsTextView tvConfirm,
            @NonNull TextView tvTipContent, @NonNull TextView tvTipDes,
            @NonNull FontsTextView tvTipSubTitle, @NonNull FontsTextView tvTipTitle) {
        this.rootView = rootView;
        this.confirmText = tvConfirm;
        this.tipContentText = tvTipContent;
        this.tipDescriptionText = tvTipDes;
        this.tipSubtitleText = tvTipSubTitle;
        this.tipTitleText = tvTipTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached.
     */
    @NonNull
    public static DialogTip2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static DialogTip2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout's own root rather than parent, which is
        // what bind expects.
        View root = inflater.inflate(R.layout.dialog_tip2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTip2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if tv_tip_des is missing, the first two checks pass, id is set to
        // R.id.tv_tip_des before the third lookup, and the exception names tv_tip_des.
        missingId: {
            id = R.id.tv_confirm;
            FontsTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_tip_content;
            TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTipContent == null) {
                break missingId;
            }

            id = R.id.tv_tip_des;
            TextView tvTipDes = ViewBindings.findChildViewById(rootView, id);
            if (tvTipDes == null) {
                break missingId;
            }

            id = R.id.tv_tip_sub_title;
            FontsTextView tvTipSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTipSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_tip_title;
            FontsTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTipTitle == null) {
                break missingId;
            }

            // Reached only when all five views were found; the cast requires the layout root to be
            // a ConstraintLayout.
            return new DialogTip2Binding((ConstraintLayout) rootView, tvConfirm, tvTipContent,
                    tvTipDes, tvTipSubTitle, tvTipTitle);
        }
        // The missing view's resource name becomes the exception message, so a binding is never
        // built from an incomplete layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
