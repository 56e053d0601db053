/*
 * Wraps the fragment_record_food_note layout, keeping its root LinearLayoutCompat together with a
 * RecyclerView and a SwipeRefreshLayout found by id. inflate builds the view tree and passes it to
 * bind, which checks both children in order and then either constructs the binding or throws,
 * naming the absent id.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class FragmentRecordFoodNoteBinding implements ViewBinding {
    /**
     * This is the view object given to bind, and getRoot returns this same reference.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeFresh;

    public FragmentRecordFoodNoteBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeFresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeFresh = swipeFresh;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordFoodNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Because no parent is given, the root gets no parent-generated LayoutParams and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordFoodNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching the view while parent still shapes
        // its LayoutParams. Attaching happens on the next line, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_record_food_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordFoodNoteBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.recycler_view;
            // recycler_view is checked first. If both views are missing, the exception therefore
            // names recycler_view, and swipe_fresh is never looked up.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_fresh;
            SwipeRefreshLayout swipeFresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeFresh == null) {
                break missingId;
            }

            // A root view that is not a LinearLayoutCompat fails at this cast with a
            // ClassCastException, even after both children were found.
            return new FragmentRecordFoodNoteBinding((LinearLayoutCompat) rootView, recyclerView,
                    swipeFresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
