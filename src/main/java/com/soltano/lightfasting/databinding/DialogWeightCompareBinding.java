/*
 * Gives direct access to the views of the dialog_weight_compare layout: an image, a title, a
 * content text and a tip text under a ConstraintLayout root. Inflation produces the tree and hands
 * its root to bind. bind resolves the four children by id in a fixed order and either returns the
 * filled holder or throws with the first id it could not find.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DialogWeightCompareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView contentView;

    @NonNull
    public final AppCompatTextView tipTv;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatImageView topIm;

    /**
     * Takes views that are already resolved and does no lookups of its own.
     */
    public DialogWeightCompareBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatTextView contentView,
                                      @NonNull AppCompatTextView tipTv, @NonNull AppCompatTextView titleView,
                                      @NonNull AppCompatImageView topIm) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.tipTv = tipTv;
        this.titleView = titleView;
        this.topIm = topIm;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWeightCompareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params are made for the root; the caller
        // attaches it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWeightCompareBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root that bind needs
        // instead of the parent.
        View root = inflater.inflate(R.layout.dialog_weight_compare, parent, false);
        // When the flag is true, a non-null parent is required for this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWeightCompareBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that the error path can report which lookup failed.
        int id;
        missingId:
        {
            // Lookups run content_view, tip_tv, title_view, top_im. If several are absent, only
            // the first in this order is named.
            id = R.id.content_view;
            AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            AppCompatTextView tipTv = ViewBindings.findChildViewById(rootView, id);
            if (tipTv == null) {
                break missingId;
            }

            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.top_im;
            AppCompatImageView topIm = ViewBindings.findChildViewById(rootView, id);
            if (topIm == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException for any other root
            // type.
            return new DialogWeightCompareBinding((ConstraintLayout) rootView, contentView, tipTv,
                    titleView, topIm);
        }
        // Converts the failing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
