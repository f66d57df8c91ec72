/*
 * Binds the activity_scanner layout: four ImageViews, a CameraX PreviewView, a FontsTextView, a
 * plain View and a ViewfinderView, all under a ConstraintLayout root. A caller either inflates the
 * layout through an inflate overload or hands an existing view tree to bind. bind resolves all
 * eight children by id in declaration order and builds the binding only when each is found; the
 * first missing one ends the search with a NullPointerException whose message carries that id's
 * resource name.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.king.view.viewfinderview.ViewfinderView;

public final class ActivityScannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final ImageView ivScanBack;

    @NonNull
    public final ImageView ivScanFlash;

    @NonNull
    public final ImageView ivScanPhoto;

    /**
     * Typed as the CameraX PreviewView, so camera preview calls need no cast at the call site.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final FontsTextView tvScanDescription;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewScanLine;

    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Takes the views already resolved and assigns them as they are; building a binding here by
     * hand skips the presence checks that bind performs.
     */
    public ActivityScannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivResult,
            @NonNull ImageView ivScanBack, @NonNull ImageView ivScanFlash, @NonNull ImageView ivScanPhoto,
            @NonNull PreviewView previewView, @NonNull FontsTextView tvScanDescription, @NonNull View viewScanLine,
            @NonNull ViewfinderView viewfinderView) {
        this.root = rootView;
        this.ivResult = ivResult;
        this.ivScanBack = ivScanBack;
        this.ivScanFlash = ivScanFlash;
        this.ivScanPhoto = ivScanPhoto;
        this.previewView = previewView;
        this.tvScanDescription = tvScanDescription;
        this.viewScanLine = viewScanLine;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only so it can build matching layout params; attachment is left
        // to the branch below, which runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScannerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Every lookup below follows the same pattern: set id, search the children of rootView,
        // and leave the block on null so the constructor call is never reached.
        missingId: {
            id = R.id.ivResult;
            ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.iv_scan_back;
            ImageView ivScanBack = ViewBindings.findChildViewById(rootView, id);
            if (ivScanBack == null) {
                break missingId;
            }

            id = R.id.iv_scan_flash;
            ImageView ivScanFlash = ViewBindings.findChildViewById(rootView, id);
            if (ivScanFlash == null) {
                break missingId;
            }

            id = R.id.iv_scan_photo;
            ImageView ivScanPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivScanPhoto == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.tv_scan_description;
            FontsTextView tvScanDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvScanDescription == null) {
                break missingId;
            }

            id = R.id.view_scan_line;
            View viewScanLine = ViewBindings.findChildViewById(rootView, id);
            if (viewScanLine == null) {
                break missingId;
            }

            id = R.id.viewfinderView;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // Runs only once all eight lookups have returned views; the root must be a
            // ConstraintLayout or this cast fails.
            return new ActivityScannerBinding((ConstraintLayout) rootView, ivResult, ivScanBack, ivScanFlash,
                    ivScanPhoto, previewView, tvScanDescription, viewScanLine, viewfinderView);
        }
        // For example, when view_scan_line is absent, the lookups for ivResult through
        // tv_scan_description have already succeeded, viewfinderView is never searched, and
        // view_scan_line is the id named in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
