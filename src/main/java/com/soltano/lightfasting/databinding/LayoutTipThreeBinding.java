/*
 * Binds a tip layout whose ConstraintLayout root holds three AppCompatImageViews, a Lottie
 * animation view and an ImageView, exposing each as a final field. Callers reach it through
 * inflate or inflateWithParent, which inflate the layout and pass its root to bind, or by calling
 * bind on a view inflated from that layout. bind performs five lookups in order, one more than the
 * other tip bindings, and either constructs the binding or throws with the resource name of the
 * first missing child.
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

public final class LayoutTipThreeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView description;

    /**
     * Bound to R.id.iv2. It is the one child this tip layout has beyond the set shared by the
     * other tip bindings.
     */
    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final ImageView memberIcon;

    @NonNull
    public final AppCompatImageView title;

    /**
     * Stores the six views exactly as given; the non-null guarantee comes from bind, not from this
     * constructor.
     */
    public LayoutTipThreeBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView description,
            @NonNull AppCompatImageView secondIcon,
            @NonNull LottieAnimationView animation,
            @NonNull ImageView memberIcon,
            @NonNull AppCompatImageView title
    ) {
        this.root = root;
        this.description = description;
        this.secondIcon = secondIcon;
        this.animation = animation;
        this.memberIcon = memberIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutTipThreeBinding bind(@NonNull View rootView) {
        // Lookups run desc, iv2, third_lottie, third_member, then title, with id updated before
        // each. If desc and iv2 are found but third_lottie is not, the thrown message names
        // third_lottie.
        int id = R.id.desc;
        AppCompatImageView description = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = R.id.iv2;
            AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondIcon != null) {
                id = R.id.third_lottie;
                LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                if (animation != null) {
                    id = R.id.third_member;
                    ImageView memberIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (memberIcon != null) {
                        id = R.id.title;
                        AppCompatImageView title = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // All five children are non-null here. The root still has to be a
                            // ConstraintLayout, or the cast throws ClassCastException.
                            return new LayoutTipThreeBinding((ConstraintLayout) rootView, description,
                                    secondIcon, animation, memberIcon, title);
                        }
                    }
                }
            }
        }
        // Reached from any of the five failed checks. getResourceName makes the message name the
        // failed child instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutTipThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LayoutTipThreeBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the new root itself, which bind needs. The parent
        // only contributes layout params.
        final View root = inflater.inflate(R.layout.layout_tip_three, parent, false);
        if (attachToParent) {
            // Skipped by inflate, which passes a null parent and false.
            parent.addView(root);
        }
        return bind(root);
    }
}
