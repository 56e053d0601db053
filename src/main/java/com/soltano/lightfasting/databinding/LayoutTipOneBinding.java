/*
 * Binds a tip layout with a ConstraintLayout root holding a Lottie animation view, an ImageView, a
 * TextView title and an AppCompatImageView content view, and exposes them as final fields. inflate
 * and inflateWithParent inflate the layout and pass its root to bind. bind looks up the four
 * children in order and either builds the binding or throws, naming the first ID it could not
 * resolve.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltano.lightfasting.R;

public final class LayoutTipOneBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final ImageView memberIcon;

    /**
     * Found under R.id.title and cast to TextView, so the view there must be a TextView or bind
     * throws ClassCastException.
     */
    @NonNull
    public final TextView title;

    /**
     * Found under R.id.tvContent and typed as an AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView content;

    public LayoutTipOneBinding(
            @NonNull ConstraintLayout root,
            @NonNull LottieAnimationView animation,
            @NonNull ImageView memberIcon,
            @NonNull TextView title,
            @NonNull AppCompatImageView content
    ) {
        this.root = root;
        this.animation = animation;
        this.memberIcon = memberIcon;
        this.title = title;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutTipOneBinding bind(@NonNull View rootView) {
        // Lookups go first_lottie, first_member, title, then tvContent, and id is refreshed before
        // each. If everything but tvContent is found, the thrown message names tvContent.
        int id = R.id.first_lottie;
        LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (animation != null) {
            id = R.id.first_member;
            ImageView memberIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (memberIcon != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.tvContent;
                    AppCompatImageView content = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (content != null) {
                        // Reached only once all four lookups succeed. The cast fails with
                        // ClassCastException if the root view is not a ConstraintLayout.
                        return new LayoutTipOneBinding((ConstraintLayout) rootView, animation,
                                memberIcon, title, content);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID that failed into its resource name, so the message
        // points to the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutTipOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LayoutTipOneBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot set to false, the inflated root is what comes back, which bind needs.
        // Any given parent still provides layout params.
        final View root = inflater.inflate(R.layout.layout_tip_one, parent, false);
        if (attachToParent) {
            // Skipped unless attachToParent is true. inflate always passes a null parent and
            // false.
            parent.addView(root);
        }
        return bind(root);
    }
}
