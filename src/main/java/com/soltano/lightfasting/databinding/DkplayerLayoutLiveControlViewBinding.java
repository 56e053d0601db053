/*
 * Binds the bottom bar of the dkplayer_layout_live_control_view layout: a LinearLayout holding
 * play, refresh and fullscreen images, under a FrameLayout root. Inflation builds the tree, and
 * bind resolves each child by id before building the holder. If any child is absent, bind throws
 * with the resource name of the first id missing in its lookup order.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DkplayerLayoutLiveControlViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivRefresh;

    /**
     * Plain assignment of already-found views; nothing here verifies them.
     */
    public DkplayerLayoutLiveControlViewBinding(@NonNull FrameLayout rootView,
                                                @NonNull LinearLayout bottomContainer,
                                                @NonNull ImageView fullscreen,
                                                @NonNull ImageView ivPlay,
                                                @NonNull ImageView ivRefresh) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.fullscreen = fullscreen;
        this.ivPlay = ivPlay;
        this.ivRefresh = ivRefresh;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DkplayerLayoutLiveControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DkplayerLayoutLiveControlViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Giving the parent while not attaching lets the root get layout params from it, and keeps
        // the return value the root. The addView below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dkplayer_layout_live_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DkplayerLayoutLiveControlViewBinding bind(@NonNull View rootView) {
        // Updated before every lookup; after a break it holds the id whose view was not found.
        int id;
        missingId:
        {
            // Lookups go bottom_container, fullscreen, iv_play, iv_refresh. A failure stops the
            // rest, so later ids are not checked.
            id = R.id.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            // The cast to FrameLayout throws ClassCastException for any other root, after all four
            // lookups have passed.
            return new DkplayerLayoutLiveControlViewBinding((FrameLayout) rootView, bottomContainer,
                    fullscreen, ivPlay, ivRefresh);
        }
        // Builds the exception text from the resource name of the failing id, for example one
        // ending in id/iv_refresh when only that image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
