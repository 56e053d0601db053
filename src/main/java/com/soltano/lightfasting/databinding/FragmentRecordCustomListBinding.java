/*
 * Wraps the fragment_record_custom_list layout, keeping its root LinearLayoutCompat and three
 * required child views that were looked up by id. A caller either inflates the layout through
 * inflate, which passes the new view to bind, or hands an existing view straight to bind. bind
 * looks up each child in a fixed order and then either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentRecordCustomListBinding implements ViewBinding {
    /**
     * This is the exact view given to bind, kept as its concrete root type, and getRoot returns it
     * as is.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView cbookTitleItem2;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeFresh;

    /**
     * bind calls this once every lookup has found its view, and the references are stored exactly
     * as passed.
     */
    public FragmentRecordCustomListBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView cbookTitleItem2, @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeFresh) {
        this.rootView = rootView;
        this.cbookTitleItem2 = cbookTitleItem2;
        this.recyclerView = recyclerView;
        this.swipeFresh = swipeFresh;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordCustomListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build LayoutParams for the root, so
        // the root's own layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view by hand lets parent still supply
        // LayoutParams, while attachToParent alone decides whether the view is attached. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_record_custom_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordCustomListBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.cbook_title_item2;
            AppCompatTextView cbookTitleItem2 = ViewBindings.findChildViewById(rootView, id);
            if (cbookTitleItem2 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_fresh;
            SwipeRefreshLayout swipeFresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeFresh == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat, and any other root
            // type throws a ClassCastException.
            return new FragmentRecordCustomListBinding((LinearLayoutCompat) rootView, cbookTitleItem2,
                    recyclerView, swipeFresh);
        }
        // Suppose cbook_title_item2 is found but recycler_view is not. Then id still holds
        // R.id.recycler_view, so the message names it in package:type/entry form. If swipe_fresh
        // is also missing, it is never reported, because the checks stop at the first gap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
