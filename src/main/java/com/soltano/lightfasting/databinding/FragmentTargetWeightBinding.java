/*
 * Wraps the fragment_target_weight layout, keeping three text views, an image view, a RulerView
 * and a NumberTextLayout under a LinearLayoutCompat root. inflate creates the view tree and passes
 * it to bind. bind looks up the six children in alphabetical field order, then either builds the
 * binding or throws a NullPointerException naming the first absent id.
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
import com.soltano.lightfasting.widget.ruler.NumberTextLayout;
import com.soltano.lightfasting.widget.ruler.RulerView;

public final class FragmentTargetWeightBinding implements ViewBinding {
    /**
     * This is the same view given to bind, and getRoot returns it without change.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView bmiPoint;

    @NonNull
    public final AppCompatTextView idealWeight;

    @NonNull
    public final AppCompatImageView ivSex;

    @NonNull
    public final AppCompatTextView title;

    /**
     * weightRuler and weightView are separate lookups. The binding holds both but does not link
     * them to each other.
     */
    @NonNull
    public final RulerView weightRuler;

    @NonNull
    public final NumberTextLayout weightView;

    /**
     * Parameters follow alphabetical field order. bmiPoint, idealWeight and title are all
     * AppCompatTextView, so mixing up their positions compiles but binds the wrong text view.
     */
    public FragmentTargetWeightBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView bmiPoint, @NonNull AppCompatTextView idealWeight,
            @NonNull AppCompatImageView ivSex, @NonNull AppCompatTextView title,
            @NonNull RulerView weightRuler, @NonNull NumberTextLayout weightView) {
        this.rootView = rootView;
        this.bmiPoint = bmiPoint;
        this.idealWeight = idealWeight;
        this.ivSex = ivSex;
        this.title = title;
        this.weightRuler = weightRuler;
        this.weightView = weightView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTargetWeightBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no LayoutParams, and the view is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTargetWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added on the next line. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.fragment_target_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTargetWeightBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error message.
        int id;
        missingId: {
            // bmi_point is checked first. If it and weight_view are both missing, only bmi_point
            // appears in the message.
            id = R.id.bmi_point;
            AppCompatTextView bmiPoint = ViewBindings.findChildViewById(rootView, id);
            if (bmiPoint == null) {
                break missingId;
            }

            id = R.id.ideal_weight;
            AppCompatTextView idealWeight = ViewBindings.findChildViewById(rootView, id);
            if (idealWeight == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            // This lookup uses R.id.title, the same id name that FragmentTargetBinding looks up.
            // Each binding searches within its own root view.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.weight_ruler;
            RulerView weightRuler = ViewBindings.findChildViewById(rootView, id);
            if (weightRuler == null) {
                break missingId;
            }

            id = R.id.weight_view;
            NumberTextLayout weightView = ViewBindings.findChildViewById(rootView, id);
            if (weightView == null) {
                break missingId;
            }

            // This cast requires the root to be a LinearLayoutCompat, and it throws a
            // ClassCastException otherwise.
            return new FragmentTargetWeightBinding((LinearLayoutCompat) rootView, bmiPoint,
                    idealWeight, ivSex, title, weightRuler, weightView);
        }
        // getResourceName turns the failing id into package:type/entry text, so the exception
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
