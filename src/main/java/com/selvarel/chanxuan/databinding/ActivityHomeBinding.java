/*
 * Gives typed references to the views of the R.layout.activity_home layout. An inflate call builds
 * the view tree and passes its root to bind, which looks up fifteen child views by id in a fixed
 * nested order and casts each one to its declared type. The root fills two fields, rootView and
 * container, and no id is looked up for container. If a lookup returns null, bind throws a
 * NullPointerException naming the first missing id; for the first two lookups that id is set in
 * advance, and for the rest it is set in else branches.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.RoundTextView;
import com.selvarel.chanxuan.view.navigation.BottomNavigationView;

/**
 * Holds only final references, each set once by the constructor.
 */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * First lookup in bind; if it is absent, the exception reports R.id.cl_home_window_notice, the
     * value id holds before any lookup.
     */
    @NonNull
    public final ConstraintLayout clHomeWindowNotice;
    /**
     * Second lookup; its id is stored just before the lookup, and that assignment alone makes it
     * the reported id.
     */
    @NonNull
    public final ConstraintLayout clHomeWindowNotice2;
    /**
     * Same object as rootView: bind passes the cast root for both and looks up no id for it.
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * Third lookup, and the first one made after the root has been cast.
     */
    @NonNull
    public final FrameLayout frameContentHome;
    @NonNull
    public final ImageView ivHomeOrder;
    @NonNull
    public final ImageView ivHomeWindowClose;
    @NonNull
    public final ImageView ivHomeWindowNotice;
    @NonNull
    public final ImageView ivHomeWindowNotice2;
    @NonNull
    public final ImageView ivHomeWindowNoticeBg;
    @NonNull
    public final ImageView ivHomeWindowNoticeClose2;
    /**
     * Typed as the app's own BottomNavigationView class, so the cast in bind needs that class, or
     * a subclass, in the layout.
     */
    @NonNull
    public final BottomNavigationView navigationViewHome;
    /**
     * RoundTextView is cast the same way; a plain TextView under tv_home_free_tip would fail the
     * cast with ClassCastException.
     */
    @NonNull
    public final RoundTextView tvHomeFreeTip;
    @NonNull
    public final TextView tvHomeWindowContent;
    @NonNull
    public final TextView tvHomeWindowNotice;
    @NonNull
    public final FontsTextView tvHomeWindowNoticeOpen;
    @NonNull
    public final TextView tvHomeWindowRouter;

    /**
     * Stores each argument unchanged, with no runtime null checks; rootView and container are
     * separate parameters, so a caller other than bind may give them different views.
     */
    public ActivityHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHomeWindowNotice, @NonNull ConstraintLayout clHomeWindowNotice2,
            @NonNull ConstraintLayout container, @NonNull FrameLayout frameContentHome,
            @NonNull ImageView ivHomeOrder, @NonNull ImageView ivHomeWindowClose, @NonNull ImageView ivHomeWindowNotice,
            @NonNull ImageView ivHomeWindowNotice2, @NonNull ImageView ivHomeWindowNoticeBg,
            @NonNull ImageView ivHomeWindowNoticeClose2, @NonNull BottomNavigationView navigationViewHome,
            @NonNull RoundTextView tvHomeFreeTip, @NonNull TextView tvHomeWindowContent, @NonNull TextView tvHomeWindowNotice,
            @NonNull FontsTextView tvHomeWindowNoticeOpen, @NonNull TextView tvHomeWindowRouter) {
        // Arguments are positional, with four ConstraintLayouts, six ImageViews and several
        // TextViews next to each other, so a swapped argument still compiles but binds the wrong
        // view.
        this.rootView = rootView;
        this.clHomeWindowNotice = clHomeWindowNotice;
        this.clHomeWindowNotice2 = clHomeWindowNotice2;
        this.container = container;
        this.frameContentHome = frameContentHome;
        this.ivHomeOrder = ivHomeOrder;
        this.ivHomeWindowClose = ivHomeWindowClose;
        this.ivHomeWindowNotice = ivHomeWindowNotice;
        this.ivHomeWindowNotice2 = ivHomeWindowNotice2;
        this.ivHomeWindowNoticeBg = ivHomeWindowNoticeBg;
        this.ivHomeWindowNoticeClose2 = ivHomeWindowNoticeClose2;
        this.navigationViewHome = navigationViewHome;
        this.tvHomeFreeTip = tvHomeFreeTip;
        this.tvHomeWindowContent = tvHomeWindowContent;
        this.tvHomeWindowNotice = tvHomeWindowNotice;
        this.tvHomeWindowNoticeOpen = tvHomeWindowNoticeOpen;
        this.tvHomeWindowRouter = tvHomeWindowRouter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each child under view in nested null checks and returns a binding only when all
     * fifteen are found. For example, if iv_home_order is missing, the first three lookups
     * succeed, the cast root is kept, its check fails, id becomes R.id.iv_home_order and the
     * method throws.
     */
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        // id of the first missing view, reported in the exception below
        int id = R.id.cl_home_window_notice;
        // id already holds R.id.cl_home_window_notice and this if has no else, so a null here goes
        // straight to the throw with that id.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_home_window_notice);
        if (constraintLayout != null) {
            // Set before the second lookup for the same reason: its if has no else either. Once it
            // is found, any later failure overwrites id in an else branch.
            id = R.id.cl_home_window_notice2;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_home_window_notice2);
            if (constraintLayout2 != null) {
                // The cast runs only after both lookups above succeed, so a root of another class
                // throws ClassCastException at this point; the same object becomes both rootView
                // and container.
                ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_content_home);
                if (frameLayout != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_home_order);
                    if (imageView != null) {
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_home_window_close);
                        if (imageView2 != null) {
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_home_window_notice);
                            if (imageView3 != null) {
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_home_window_notice2);
                                if (imageView4 != null) {
                                    ImageView imageView5 = (ImageView) ViewBindings
                                            .findChildViewById(view, R.id.iv_home_window_notice_bg);
                                    if (imageView5 != null) {
                                        ImageView imageView6 = (ImageView) ViewBindings
                                                .findChildViewById(view, R.id.iv_home_window_notice_close2);
                                        if (imageView6 != null) {
                                            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings
                                                    .findChildViewById(view, R.id.navigation_view_home);
                                            if (bottomNavigationView != null) {
                                                RoundTextView roundTextView = (RoundTextView) ViewBindings
                                                        .findChildViewById(view, R.id.tv_home_free_tip);
                                                if (roundTextView != null) {
                                                    TextView textView = (TextView) ViewBindings
                                                            .findChildViewById(view, R.id.tv_home_window_content);
                                                    if (textView != null) {
                                                        TextView textView2 = (TextView) ViewBindings
                                                                .findChildViewById(view, R.id.tv_home_window_notice);
                                                        if (textView2 != null) {
                                                            FontsTextView fontsTextView = (FontsTextView) ViewBindings
                                                                    .findChildViewById(view, R.id.tv_home_window_notice_open);
                                                            if (fontsTextView != null) {
                                                                TextView textView3 = (TextView) ViewBindings
                                                                        .findChildViewById(view, R.id.tv_home_window_router);
                                                                if (textView3 != null) {
                                                                    // constraintLayout3 is passed first as rootView and
                                                                    // again as container.
                                                                    return new ActivityHomeBinding(constraintLayout3,
                                                                            constraintLayout, constraintLayout2,
                                                                            constraintLayout3, frameLayout, imageView, imageView2, imageView3,
                                                                            imageView4, imageView5, imageView6, bottomNavigationView, roundTextView, textView,
                                                                            textView2, fontsTextView, textView3);
                                                                }
                                                                // No else here: the return above leaves the method
                                                                // when textView3 is found, so this line runs only
                                                                // when tv_home_window_router is missing.
                                                                id = R.id.tv_home_window_router;
                                                            } else {
                                                                id = R.id.tv_home_window_notice_open;
                                                            }
                                                        } else {
                                                            id = R.id.tv_home_window_notice;
                                                        }
                                                    } else {
                                                        id = R.id.tv_home_window_content;
                                                    }
                                                } else {
                                                    id = R.id.tv_home_free_tip;
                                                }
                                            } else {
                                                id = R.id.navigation_view_home;
                                            }
                                        } else {
                                            id = R.id.iv_home_window_notice_close2;
                                        }
                                    } else {
                                        id = R.id.iv_home_window_notice_bg;
                                    }
                                } else {
                                    id = R.id.iv_home_window_notice2;
                                }
                            } else {
                                id = R.id.iv_home_window_notice;
                            }
                        } else {
                            id = R.id.iv_home_window_close;
                        }
                    } else {
                        id = R.id.iv_home_order;
                    }
                } else {
                    id = R.id.frame_content_home;
                }
            }
        }
        // Reached on every failed lookup with id naming the first missing view; getResourceName
        // gives its full name in the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToParent false is the only valid combination without a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root, which bind casts
        // to ConstraintLayout, rather than parent.
        View view = layoutInflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // Runs before bind, so a failing bind leaves the new view attached to parent; with a
            // null parent this call throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }
}
