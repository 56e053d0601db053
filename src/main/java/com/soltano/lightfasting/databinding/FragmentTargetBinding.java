/*
 * Wraps the fragment_target layout: four NestRadioLayout options, four image views, five text
 * views and the NestRadioGroup, all under a LinearLayoutCompat root. inflate creates the view tree
 * and passes it to bind. bind runs fourteen lookups in alphabetical order of the field names, then
 * either calls the constructor or throws a NullPointerException naming the first id it could not
 * find. Once built, the binding holds fixed references and does not observe later changes to the
 * tree.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.widget.radiogroup.NestRadioLayout;

public final class FragmentTargetBinding implements ViewBinding {
    /**
     * This is the same view passed to bind, kept in its concrete type so getRoot can return it
     * without a cast.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * The four NestRadioLayout fields are declared apart from targetGroup. bind finds each of them
     * by its own id, so any of them being absent stops the binding.
     */
    @NonNull
    public final NestRadioLayout bodyDetox;

    @NonNull
    public final AppCompatImageView detoxLogo;

    @NonNull
    public final AppCompatImageView healthLogo;

    @NonNull
    public final AppCompatImageView lossLogo;

    @NonNull
    public final NestRadioLayout lossWeight;

    @NonNull
    public final NestRadioLayout moreHealthier;

    @NonNull
    public final AppCompatImageView skinLogo;

    @NonNull
    public final NestRadioLayout skinRejuvenation;

    /**
     * target1 to target4 are separate lookups. Removing one id from the layout makes bind throw,
     * even when the other three are present.
     */
    @NonNull
    public final AppCompatTextView target1;

    @NonNull
    public final AppCompatTextView target2;

    @NonNull
    public final AppCompatTextView target3;

    @NonNull
    public final AppCompatTextView target4;

    /**
     * targetGroup and the four NestRadioLayout views are found independently. bind does not check
     * that they are nested inside one another.
     */
    @NonNull
    public final NestRadioGroup targetGroup;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Parameters follow the fields' alphabetical order, and bind passes its arguments in that same
     * order. Several parameters share a type, so swapping two of the same type still compiles but
     * stores the wrong view.
     */
    public FragmentTargetBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull NestRadioLayout bodyDetox, @NonNull AppCompatImageView detoxLogo,
            @NonNull AppCompatImageView healthLogo, @NonNull AppCompatImageView lossLogo,
            @NonNull NestRadioLayout lossWeight, @NonNull NestRadioLayout moreHealthier,
            @NonNull AppCompatImageView skinLogo, @NonNull NestRadioLayout skinRejuvenation,
            @NonNull AppCompatTextView target1, @NonNull AppCompatTextView target2,
            @NonNull AppCompatTextView target3, @NonNull AppCompatTextView target4,
            @NonNull NestRadioGroup targetGroup, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.bodyDetox = bodyDetox;
        this.detoxLogo = detoxLogo;
        this.healthLogo = healthLogo;
        this.lossLogo = lossLogo;
        this.lossWeight = lossWeight;
        this.moreHealthier = moreHealthier;
        this.skinLogo = skinLogo;
        this.skinRejuvenation = skinRejuvenation;
        this.target1 = target1;
        this.target2 = target2;
        this.target3 = target3;
        this.target4 = target4;
        this.targetGroup = targetGroup;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no parent to build LayoutParams
        // from, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching on the next line keeps parent available for
        // LayoutParams, while attachToParent controls attaching. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_target, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTargetBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error message.
        int id;
        missingId: {
            // The lookup order decides which id is reported. For example, if body_detox is present
            // but both detox_logo and title are missing, id holds R.id.detox_logo when the block
            // is left, and title is never looked up.
            id = R.id.body_detox;
            NestRadioLayout bodyDetox = ViewBindings.findChildViewById(rootView, id);
            if (bodyDetox == null) {
                break missingId;
            }

            id = R.id.detox_logo;
            AppCompatImageView detoxLogo = ViewBindings.findChildViewById(rootView, id);
            if (detoxLogo == null) {
                break missingId;
            }

            id = R.id.health_logo;
            AppCompatImageView healthLogo = ViewBindings.findChildViewById(rootView, id);
            if (healthLogo == null) {
                break missingId;
            }

            id = R.id.loss_logo;
            AppCompatImageView lossLogo = ViewBindings.findChildViewById(rootView, id);
            if (lossLogo == null) {
                break missingId;
            }

            id = R.id.loss_weight;
            NestRadioLayout lossWeight = ViewBindings.findChildViewById(rootView, id);
            if (lossWeight == null) {
                break missingId;
            }

            id = R.id.more_healthier;
            NestRadioLayout moreHealthier = ViewBindings.findChildViewById(rootView, id);
            if (moreHealthier == null) {
                break missingId;
            }

            id = R.id.skin_logo;
            AppCompatImageView skinLogo = ViewBindings.findChildViewById(rootView, id);
            if (skinLogo == null) {
                break missingId;
            }

            id = R.id.skin_rejuvenation;
            NestRadioLayout skinRejuvenation = ViewBindings.findChildViewById(rootView, id);
            if (skinRejuvenation == null) {
                break missingId;
            }

            id = R.id.target1;
            AppCompatTextView target1 = ViewBindings.findChildViewById(rootView, id);
            if (target1 == null) {
                break missingId;
            }

            id = R.id.target2;
            AppCompatTextView target2 = ViewBindings.findChildViewById(rootView, id);
            if (target2 == null) {
                break missingId;
            }

            id = R.id.target3;
            AppCompatTextView target3 = ViewBindings.findChildViewById(rootView, id);
            if (target3 == null) {
                break missingId;
            }

            id = R.id.target4;
            AppCompatTextView target4 = ViewBindings.findChildViewById(rootView, id);
            if (target4 == null) {
                break missingId;
            }

            id = R.id.target_group;
            NestRadioGroup targetGroup = ViewBindings.findChildViewById(rootView, id);
            if (targetGroup == null) {
                break missingId;
            }

            // title is checked last, so it is reported only when all thirteen earlier views were
            // found.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException
            // after all lookups have succeeded.
            return new FragmentTargetBinding((LinearLayoutCompat) rootView, bodyDetox, detoxLogo,
                    healthLogo, lossLogo, lossWeight, moreHealthier, skinLogo, skinRejuvenation,
                    target1, target2, target3, target4, targetGroup, title);
        }
        // getResourceName turns the int id into package:type/entry form, so the message names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
