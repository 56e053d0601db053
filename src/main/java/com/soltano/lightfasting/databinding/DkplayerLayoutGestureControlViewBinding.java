/*
 * Binds the views of the dkplayer_layout_gesture_control_view layout: a LinearLayout container
 * with an icon, a progress bar and a percent text, under a FrameLayout root. The inflate overloads
 * create the tree and defer to bind. bind finds the four children by id in order and either builds
 * the holder or throws with the first id it could not find. The fields are final and set only
 * through the constructor.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DkplayerLayoutGestureControlViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A child found by id, separate from rootView; the icon, bar and text are looked up from the
     * root, not from this container.
     */
    @NonNull
    public final LinearLayout centerContainer;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ProgressBar proPercent;

    @NonNull
    public final TextView tvPercent;

    public DkplayerLayoutGestureControlViewBinding(@NonNull FrameLayout rootView,
                                                   @NonNull LinearLayout centerContainer,
                                                   @NonNull ImageView ivIcon,
                                                   @NonNull ProgressBar proPercent,
                                                   @NonNull TextView tvPercent) {
        this.rootView = rootView;
        this.centerContainer = centerContainer;
        this.ivIcon = ivIcon;
        this.proPercent = proPercent;
        this.tvPercent = tvPercent;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DkplayerLayoutGestureControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DkplayerLayoutGestureControlViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Inflating with attach off returns the root itself, which bind needs; attaching to a
        // non-null parent follows when requested.
        View root = inflater.inflate(R.layout.dkplayer_layout_gesture_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DkplayerLayoutGestureControlViewBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so that on a break it still names the view that was
        // missing.
        int id;
        missingId:
        {
            // Order is center_container, iv_icon, pro_percent, tv_percent. When both iv_icon and
            // tv_percent are absent, only iv_icon is reported.
            id = R.id.center_container;
            LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
            if (centerContainer == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.pro_percent;
            ProgressBar proPercent = ViewBindings.findChildViewById(rootView, id);
            if (proPercent == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null. The cast throws
            // ClassCastException if the root is not a FrameLayout.
            return new DkplayerLayoutGestureControlViewBinding((FrameLayout) rootView,
                    centerContainer, ivIcon, proPercent, tvPercent);
        }
        // Turns the numeric id into its package:type/entry resource name so the exception says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
