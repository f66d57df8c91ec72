/*
 * Gives typed, final access to the dialog_sliding_captcha layout: the SlidingCaptchaView and the
 * close and reset icons. inflate builds the tree and passes the root to bind, which checks the
 * three ids in order and either throws on the first missing one or builds the binding through the
 * constructor, which only stores the views.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.module.login.ui.dialog.captcha.SlidingCaptchaView;

public final class DialogSlidingCaptchaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SlidingCaptchaView slidingCaptchaView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView resetIcon;

    /**
     * captchaView is stored as slidingCaptchaView. ivClose and ivReset share a type and are passed
     * by position, so they must stay in the order bind uses.
     */
    public DialogSlidingCaptchaBinding(@NonNull ConstraintLayout rootView,
            @NonNull SlidingCaptchaView captchaView, @NonNull ImageView ivClose,
            @NonNull ImageView ivReset) {
        this.rootView = rootView;
        this.slidingCaptchaView = captchaView;
        this.closeIcon = ivClose;
        this.resetIcon = ivReset;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSlidingCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; inflation itself never attaches, so bind
     * always gets the layout's own root.
     */
    @NonNull
    public static DialogSlidingCaptchaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sliding_captcha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSlidingCaptchaBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, with captcha_view and iv_close present but iv_reset absent, the third check
        // breaks with id set to R.id.iv_reset and the exception names iv_reset.
        missingId: {
            id = R.id.captcha_view;
            SlidingCaptchaView captchaView = ViewBindings.findChildViewById(rootView, id);
            if (captchaView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_reset;
            ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
            if (ivReset == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; it runs only after all
            // three lookups succeed.
            return new DialogSlidingCaptchaBinding((ConstraintLayout) rootView, captchaView, ivClose,
                    ivReset);
        }
        // The resource name of the missing id forms the exception message; no binding is returned
        // in this case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
