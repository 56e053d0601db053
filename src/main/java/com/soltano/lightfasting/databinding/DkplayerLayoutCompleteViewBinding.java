/*
 * Binds the replay and exit-fullscreen images of the dkplayer_layout_complete_view layout to a
 * holder whose FrameLayout root also serves as its container. bind casts the root, finds the two
 * images by id, and throws with the first absent id; inflate builds the tree before calling it.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DkplayerLayoutCompleteViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Holds the same object as rootView, as set by bind. There is no separate lookup, so both
     * fields refer to the one view.
     */
    @NonNull
    public final FrameLayout completeContainer;

    @NonNull
    public final ImageView ivReplay;

    @NonNull
    public final ImageView stopFullscreen;

    public DkplayerLayoutCompleteViewBinding(@NonNull FrameLayout rootView,
                                             @NonNull FrameLayout completeContainer,
                                             @NonNull ImageView ivReplay,
                                             @NonNull ImageView stopFullscreen) {
        this.rootView = rootView;
        this.completeContainer = completeContainer;
        this.ivReplay = ivReplay;
        this.stopFullscreen = stopFullscreen;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DkplayerLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DkplayerLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the root itself; attaching, when asked
        // for, happens by hand just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dkplayer_layout_complete_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DkplayerLayoutCompleteViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root view doubles as the complete container.
            FrameLayout root = (FrameLayout) rootView;
            // The cast above runs first, so a root that is not a FrameLayout throws
            // ClassCastException before any id is checked.
            id = R.id.iv_replay;
            ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
            if (ivReplay == null) {
                break missingId;
            }

            id = R.id.stop_fullscreen;
            ImageView stopFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (stopFullscreen == null) {
                break missingId;
            }

            // root is passed twice, filling both rootView and completeContainer. Only iv_replay
            // and stop_fullscreen must exist for binding to succeed.
            return new DkplayerLayoutCompleteViewBinding(root, root, ivReplay, stopFullscreen);
        }
        // The resource name of the id that broke out of the block becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
