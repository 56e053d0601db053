/*
 * Binds the views of the dkplayer_layout_prepare_view layout: a thumbnail, a start-play image, a
 * loading bar and a network-warning FrameLayout with its message and status button, all under a
 * FrameLayout root. inflate produces the tree and calls bind. bind resolves all six children by id
 * in order, and either returns the holder or throws with the first id it could not find. All
 * fields are final, so the holder keeps pointing at the one tree it was made from.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DkplayerLayoutPrepareViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView message;

    /**
     * A FrameLayout found by id, distinct from rootView even though both have the same type.
     */
    @NonNull
    public final FrameLayout netWarningLayout;

    @NonNull
    public final ImageView startPlay;

    @NonNull
    public final TextView statusBtn;

    @NonNull
    public final ImageView thumb;

    /**
     * Takes the six resolved children plus the root and stores them unchecked; bind is what makes
     * sure none is null.
     */
    public DkplayerLayoutPrepareViewBinding(@NonNull FrameLayout rootView,
                                            @NonNull ProgressBar loading,
                                            @NonNull TextView message,
                                            @NonNull FrameLayout netWarningLayout,
                                            @NonNull ImageView startPlay,
                                            @NonNull TextView statusBtn,
                                            @NonNull ImageView thumb) {
        this.rootView = rootView;
        this.loading = loading;
        this.message = message;
        this.netWarningLayout = netWarningLayout;
        this.startPlay = startPlay;
        this.statusBtn = statusBtn;
        this.thumb = thumb;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DkplayerLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root unattached for the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DkplayerLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToRoot is false so that the root itself is returned for bind. When attachToParent
        // is true, the parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.dkplayer_layout_prepare_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DkplayerLayoutPrepareViewBinding bind(@NonNull View rootView) {
        // Always set to the id about to be searched, so the error path reports the failed one.
        int id;
        missingId:
        {
            // Order is loading, message, net_warning_layout, start_play, status_btn, thumb. With
            // several absent, only the earliest in this order is named.
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // message and status_btn are also looked up by the error-view binding. Each search is
            // limited to this rootView's descendants, so the shared ids do not collide.
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.net_warning_layout;
            FrameLayout netWarningLayout = ViewBindings.findChildViewById(rootView, id);
            if (netWarningLayout == null) {
                break missingId;
            }

            id = R.id.start_play;
            ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
            if (startPlay == null) {
                break missingId;
            }

            id = R.id.status_btn;
            TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
            if (statusBtn == null) {
                break missingId;
            }

            id = R.id.thumb;
            ImageView thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            // The cast runs only after all six lookups succeed, and throws ClassCastException if
            // the root is not a FrameLayout.
            return new DkplayerLayoutPrepareViewBinding((FrameLayout) rootView, loading, message,
                    netWarningLayout, startPlay, statusBtn, thumb);
        }
        // Converts the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
