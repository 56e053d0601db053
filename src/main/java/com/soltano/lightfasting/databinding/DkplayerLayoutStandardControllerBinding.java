/*
 * Binds the loading bar and lock image of the dkplayer_layout_standard_controller layout under a
 * FrameLayout root. inflate builds the tree and calls bind. bind resolves loading, then lock, and
 * either returns the holder or throws naming the first missing id.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DkplayerLayoutStandardControllerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ImageView lock;

    /**
     * Stores the views as given, without checks; bind calls it only once both lookups have
     * succeeded.
     */
    public DkplayerLayoutStandardControllerBinding(@NonNull FrameLayout rootView,
                                                   @NonNull ProgressBar loading,
                                                   @NonNull ImageView lock) {
        this.rootView = rootView;
        this.loading = loading;
        this.lock = lock;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DkplayerLayoutStandardControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DkplayerLayoutStandardControllerBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Inflating with attach off returns the root rather than the parent. Attaching is then
        // done below and requires a non-null parent.
        View root = inflater.inflate(R.layout.dkplayer_layout_standard_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DkplayerLayoutStandardControllerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The loading id is shared with the prepare-view layout; because the lookup is scoped
            // to this rootView, each binding finds its own bar.
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new DkplayerLayoutStandardControllerBinding((FrameLayout) rootView, loading, lock);
        }
        // Names the first of loading and lock that was not found, using its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
