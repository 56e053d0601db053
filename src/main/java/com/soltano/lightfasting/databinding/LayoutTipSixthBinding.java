/*
 * Holds typed references to a tip layout whose ConstraintLayout root contains AppCompatImageViews
 * at desc and title, a Lottie animation view and an ImageView. inflate and inflateWithParent
 * inflate the layout and pass its root to bind. bind can also be called directly on a view already
 * inflated from that layout. bind tries each child in a fixed order and stops at the first missing
 * one, throwing with that child's resource name.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltano.lightfasting.R;

public final class LayoutTipSixthBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView description;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final ImageView memberIcon;

    @NonNull
    public final AppCompatImageView title;

    /**
     * Assigns the views with no validation; use bind or one of the inflate methods to get a
     * binding whose views were all found.
     */
    public LayoutTipSixthBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView description,
            @NonNull LottieAnimationView animation,
            @NonNull ImageView memberIcon,
            @NonNull AppCompatImageView title
    ) {
        this.root = root;
        this.description = description;
        this.animation = animation;
        this.memberIcon = memberIcon;
        this.title = title;
    }

    /**
     * Returns the ConstraintLayout handed to bind as rootView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutTipSixthBinding bind(@NonNull View rootView) {
        // The order is desc, sixth_lottie, sixth_member, title, and id changes before each lookup.
        // If desc is present but sixth_lottie is absent, the failure names sixth_lottie, not desc.
        int id = R.id.desc;
        AppCompatImageView description = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = R.id.sixth_lottie;
            LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animation != null) {
                id = R.id.sixth_member;
                ImageView memberIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (memberIcon != null) {
                    id = R.id.title;
                    AppCompatImageView title = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // Runs only after every lookup succeeds. A root of any other type than
                        // ConstraintLayout raises ClassCastException at this cast.
                        return new LayoutTipSixthBinding((ConstraintLayout) rootView, description,
                                animation, memberIcon, title);
                    }
                }
            }
        }
        // Reached after any null lookup. The numeric ID is converted into a readable name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutTipSixthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LayoutTipSixthBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the new root rather than the parent. The
        // parent, if given, only supplies layout params.
        final View root = inflater.inflate(R.layout.layout_tip_sixth, parent, false);
        if (attachToParent) {
            // Runs only when the caller asked to attach. inflate passes no parent and false, so it
            // never gets here.
            parent.addView(root);
        }
        return bind(root);
    }
}
