/*
 * Wraps the init_status_layout layout, keeping its root ConstraintLayout and the single
 * LottieAnimationView found inside it. inflate builds the view tree and passes it to bind, which
 * looks up that one child and either creates the binding or throws a NullPointerException naming
 * the animation_view id.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltano.lightfasting.R;

public final class InitStatusLayoutBinding implements ViewBinding {
    /**
     * Unlike the other bindings, the root here is a ConstraintLayout, and getRoot returns this
     * exact object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    public InitStatusLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InitStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent-generated LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InitStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, and it is added to parent on the next line. That
        // step needs a non-null parent.
        View root = inflater.inflate(R.layout.init_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InitStatusLayoutBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error message.
        int id;
        missingId: {
            // animation_view is the only required child, so it is the only id the exception can
            // name.
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new InitStatusLayoutBinding((ConstraintLayout) rootView, animationView);
        }
        // getResourceName converts the failing id to package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
