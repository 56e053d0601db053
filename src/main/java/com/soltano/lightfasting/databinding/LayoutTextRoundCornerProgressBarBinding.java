/*
 * Holds typed references to an inflated round-corner progress bar layout: a LinearLayout root, two
 * more LinearLayouts, a RelativeLayout holder and a TextView. Callers get an instance from inflate
 * or inflateWithParent, which inflate the layout and hand its root to bind. They can also call
 * bind directly on a view already inflated from that layout. bind looks up the four child views in
 * a fixed order and either builds the binding or throws, naming the first child it could not find.
 * Every field is final, so each binding stays tied to the one view tree it was read from.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class LayoutTextRoundCornerProgressBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Refers to the same view object as root, because bind passes the root view for both
     * constructor arguments.
     */
    @NonNull
    public final LinearLayout background;

    @NonNull
    public final LinearLayout progress;

    @NonNull
    public final RelativeLayout progressHolder;

    @NonNull
    public final LinearLayout secondaryProgress;

    @NonNull
    public final TextView progressText;

    /**
     * Stores the views as given without checking them; bind is the path that makes sure each one
     * was actually found.
     */
    public LayoutTextRoundCornerProgressBarBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout background,
            @NonNull LinearLayout progress,
            @NonNull RelativeLayout progressHolder,
            @NonNull LinearLayout secondaryProgress,
            @NonNull TextView progressText
    ) {
        this.root = root;
        this.background = background;
        this.progress = progress;
        this.progressHolder = progressHolder;
        this.secondaryProgress = secondaryProgress;
        this.progressText = progressText;
    }

    /**
     * Satisfies ViewBinding by returning the top-level view of the layout, the one passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutTextRoundCornerProgressBarBinding bind(
            @NonNull View rootView) {
        // The root layout doubles as the background layout
        LinearLayout root = (LinearLayout) rootView;
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // that failed. For example, if layout_progress is found but the holder is not, the
        // exception below names layout_progress_holder.
        int id = R.id.layout_progress;
        // findChildViewById searches the views below rootView. The cast throws ClassCastException
        // if the view found under this ID is not a LinearLayout.
        LinearLayout progress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (progress != null) {
            id = R.id.layout_progress_holder;
            RelativeLayout progressHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (progressHolder != null) {
                id = R.id.layout_secondary_progress;
                LinearLayout secondaryProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (secondaryProgress != null) {
                    id = R.id.tv_progress;
                    TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (progressText != null) {
                        // The argument order puts the cast rootView into root and the local root
                        // into background, so both fields point at the same LinearLayout.
                        return new LayoutTextRoundCornerProgressBarBinding(
                                (LinearLayout) rootView,
                                root,
                                progress,
                                progressHolder,
                                secondaryProgress,
                                progressText
                        );
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the numeric ID
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutTextRoundCornerProgressBarBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LayoutTextRoundCornerProgressBarBinding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root take layout params from it. Passing false makes inflate
        // return the new root itself rather than the parent, and bind needs that root.
        final View root = inflater.inflate(R.layout.layout_text_round_corner_progress_bar, parent, false);
        if (attachToParent) {
            // Reached only when the caller asks for attachment. The inflate shortcut passes a null
            // parent and false, so it never gets here.
            parent.addView(root);
        }
        return bind(root);
    }
}
