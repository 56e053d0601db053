/*
 * Holds typed references to the views of the dialog_weight_capacity layout: a title, a number
 * display, a ruler and two text buttons under a LinearLayoutCompat root. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each child by id and either
 * builds the holder or throws, naming the first id it could not find. All fields are final, so a
 * binding stays tied to the one tree it was made from.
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
import com.soltano.lightfasting.widget.ruler.NumberTextLayout;
import com.soltano.lightfasting.widget.ruler.RulerView;

public final class DialogWeightCapacityBinding implements ViewBinding {
    /**
     * Outermost view of the layout. getRoot returns it, and bind fills it by casting the view it
     * is given rather than by an id lookup.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final NumberTextLayout numberText;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final RulerView waterCupRuler;

    /**
     * Stores the views as given and checks nothing; bind is the path that makes sure every view
     * was found before calling it.
     */
    public DialogWeightCapacityBinding(@NonNull LinearLayoutCompat rootView,
                                       @NonNull AppCompatTextView cancelButton,
                                       @NonNull AppCompatTextView confirmButton,
                                       @NonNull NumberTextLayout numberText,
                                       @NonNull AppCompatTextView titleView, @NonNull RulerView waterCupRuler) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.numberText = numberText;
        this.titleView = titleView;
        this.waterCupRuler = waterCupRuler;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWeightCapacityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params are built for the root and it is left
        // detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWeightCapacityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from the parent, while still returning the root itself rather than the parent.
        // Attaching is then done by hand.
        View root = inflater.inflate(R.layout.dialog_weight_capacity, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWeightCapacityBinding bind(@NonNull View rootView) {
        // Holds the id tried last, so after a break it names the view that was not found.
        int id;
        // Each failed lookup breaks out of this block to the error path below. The block ends in a
        // return, so the error path runs only after a break.
        missingId:
        {
            id = R.id.cancel_button;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.number_text;
            NumberTextLayout numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.water_cup_ruler;
            RulerView waterCupRuler = ViewBindings.findChildViewById(rootView, id);
            if (waterCupRuler == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayoutCompat.
            // All five children are non-null at this point.
            return new DialogWeightCapacityBinding((LinearLayoutCompat) rootView, cancelButton,
                    confirmButton, numberText, titleView, waterCupRuler);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. For example, a missing title_view yields a name ending in id/title_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
