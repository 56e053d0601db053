/*
 * Binds the message text and status button of the dkplayer_layout_error_view layout under a
 * FrameLayout root. inflate builds the tree and calls bind. bind resolves message, then
 * status_btn, and either returns the holder or throws with the first missing id.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DkplayerLayoutErrorViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView statusBtn;

    /**
     * Assigns the views as passed, without checks; bind supplies them only after each lookup
     * succeeds.
     */
    public DkplayerLayoutErrorViewBinding(@NonNull FrameLayout rootView, @NonNull TextView message,
                                          @NonNull TextView statusBtn) {
        this.rootView = rootView;
        this.message = message;
        this.statusBtn = statusBtn;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DkplayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DkplayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent is used only for layout params; attaching is done separately so that the
        // root, not the parent, reaches bind. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.dkplayer_layout_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DkplayerLayoutErrorViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup is scoped to rootView's descendants, so the same app-wide id can appear
            // in other layouts without clashing.
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.status_btn;
            TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
            if (statusBtn == null) {
                break missingId;
            }

            // A root that is not a FrameLayout makes this cast throw ClassCastException.
            return new DkplayerLayoutErrorViewBinding((FrameLayout) rootView, message, statusBtn);
        }
        // Reports the first missing id in lookup order by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
