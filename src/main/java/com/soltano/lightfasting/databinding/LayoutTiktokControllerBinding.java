/*
 * Binds a frame-based controller layout with a thumbnail image, a play button image and a title
 * text, giving callers typed final references to them and to the root. inflate and
 * inflateWithParent inflate the layout and pass its root to bind. bind looks up the three children
 * in order and either builds the binding or throws, naming the first missing ID.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class LayoutTiktokControllerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView thumb;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final TextView title;

    public LayoutTiktokControllerBinding(
            @NonNull FrameLayout root,
            @NonNull ImageView thumb,
            @NonNull ImageView playButton,
            @NonNull TextView title
    ) {
        this.root = root;
        this.thumb = thumb;
        this.playButton = playButton;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup. If iv_thumb is found but play_btn is not,
        // the failure message names play_btn.
        int id = R.id.iv_thumb;
        ImageView thumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (thumb != null) {
            id = R.id.play_btn;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButton != null) {
                id = R.id.tv_title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // rootView is cast only after all three children are found. A root that is not
                    // a FrameLayout raises ClassCastException here.
                    return new LayoutTiktokControllerBinding((FrameLayout) rootView, thumb,
                            playButton, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failed ID is turned into its resource name, so the NullPointerException message says
        // which child the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LayoutTiktokControllerBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot set to false, the call returns the new root, which bind needs. The
        // parent, when given, still supplies layout params.
        final View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
