/*
 * Wraps the fragment_target_model layout: two NumberUnitView fields, one NestRadioGroup, three
 * NestRadioLayout options and six text views, under a LinearLayoutCompat root. inflate builds the
 * view tree and passes it to bind. bind looks up twelve children in alphabetical order of the
 * field names, then either constructs the binding or throws, naming the first id it could not
 * find. Every field is final, set once by the constructor, and never reassigned.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.common.NumberUnitView;
import com.soltano.lightfasting.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.widget.radiogroup.NestRadioLayout;

public final class FragmentTargetModelBinding implements ViewBinding {
    /**
     * This is the view object handed to bind, and getRoot returns it unchanged.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * currentWeightUnit and goalWeightUnit share the NumberUnitView type but come from different
     * ids, current_weight_unit and goal_weight_unit.
     */
    @NonNull
    public final NumberUnitView currentWeightUnit;

    @NonNull
    public final AppCompatTextView desc1;

    @NonNull
    public final AppCompatTextView desc2;

    @NonNull
    public final AppCompatTextView desc3;

    @NonNull
    public final NestRadioGroup exerciseGroup;

    @NonNull
    public final NumberUnitView goalWeightUnit;

    /**
     * mildState, moderateState and severeState are looked up on their own ids rather than through
     * exerciseGroup. Any one of them being absent makes bind throw.
     */
    @NonNull
    public final NestRadioLayout mildState;

    @NonNull
    public final NestRadioLayout moderateState;

    @NonNull
    public final NestRadioLayout severeState;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    /**
     * Parameters are in alphabetical field order, matching the call in bind. Because types repeat,
     * for example desc1 to desc3 or title1 to title3, a reordered argument list can still compile
     * while binding the wrong views.
     */
    public FragmentTargetModelBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull NumberUnitView currentWeightUnit, @NonNull AppCompatTextView desc1,
            @NonNull AppCompatTextView desc2, @NonNull AppCompatTextView desc3,
            @NonNull NestRadioGroup exerciseGroup, @NonNull NumberUnitView goalWeightUnit,
            @NonNull NestRadioLayout mildState, @NonNull NestRadioLayout moderateState,
            @NonNull NestRadioLayout severeState, @NonNull AppCompatTextView title1,
            @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3) {
        this.rootView = rootView;
        this.currentWeightUnit = currentWeightUnit;
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.desc3 = desc3;
        this.exerciseGroup = exerciseGroup;
        this.goalWeightUnit = goalWeightUnit;
        this.mildState = mildState;
        this.moderateState = moderateState;
        this.severeState = severeState;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTargetModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root without parent-generated LayoutParams and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTargetModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself. The next line does that only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_target_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTargetModelBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error message.
        int id;
        missingId: {
            // current_weight_unit is checked first. A layout missing it is reported under that id,
            // whatever else is also absent.
            id = R.id.current_weight_unit;
            NumberUnitView currentWeightUnit = ViewBindings.findChildViewById(rootView, id);
            if (currentWeightUnit == null) {
                break missingId;
            }

            id = R.id.desc1;
            AppCompatTextView desc1 = ViewBindings.findChildViewById(rootView, id);
            if (desc1 == null) {
                break missingId;
            }

            id = R.id.desc2;
            AppCompatTextView desc2 = ViewBindings.findChildViewById(rootView, id);
            if (desc2 == null) {
                break missingId;
            }

            id = R.id.desc3;
            AppCompatTextView desc3 = ViewBindings.findChildViewById(rootView, id);
            if (desc3 == null) {
                break missingId;
            }

            id = R.id.exercise_group;
            NestRadioGroup exerciseGroup = ViewBindings.findChildViewById(rootView, id);
            if (exerciseGroup == null) {
                break missingId;
            }

            // goal_weight_unit is checked sixth. If the first five views are found and this one is
            // not, the message names goal_weight_unit, and the later views are not checked.
            id = R.id.goal_weight_unit;
            NumberUnitView goalWeightUnit = ViewBindings.findChildViewById(rootView, id);
            if (goalWeightUnit == null) {
                break missingId;
            }

            id = R.id.mild_state;
            NestRadioLayout mildState = ViewBindings.findChildViewById(rootView, id);
            if (mildState == null) {
                break missingId;
            }

            id = R.id.moderate_state;
            NestRadioLayout moderateState = ViewBindings.findChildViewById(rootView, id);
            if (moderateState == null) {
                break missingId;
            }

            id = R.id.severe_state;
            NestRadioLayout severeState = ViewBindings.findChildViewById(rootView, id);
            if (severeState == null) {
                break missingId;
            }

            id = R.id.title1;
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // title3 is the last lookup and is reported only when all eleven earlier views were
            // present.
            id = R.id.title3;
            AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            // This cast requires a LinearLayoutCompat root, and any other root type throws a
            // ClassCastException.
            return new FragmentTargetModelBinding((LinearLayoutCompat) rootView, currentWeightUnit,
                    desc1, desc2, desc3, exerciseGroup, goalWeightUnit, mildState, moderateState,
                    severeState, title1, title2, title3);
        }
        // id holds whichever id failed last, and getResourceName converts it to package:type/entry
        // text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
