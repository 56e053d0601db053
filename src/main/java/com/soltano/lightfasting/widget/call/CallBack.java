package com.soltano.lightfasting.widget.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One status a page can show in place of its content (loading, empty, error, ...): the layout it
 * inflates and how it answers a tap.
 */
public abstract class CallBack {

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public CallBack() {
    }

    public CallBack(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /**
     * A non-null view here is used as it is, and getRootView then inflates nothing.
     */
    public CallBack setCallBack(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The status view, inflated from onCreateView on first use; a tap not taken by onReloadEvent reloads. */
    public View getRootView() {
        if (rootView == null) {
            // Inflated with no parent, so the layout root's own layout_ attributes take effect
            // only once a parent adds the view.
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setOnClickListener(v -> {
                // onReloadEvent is asked first; when it returns true the reload listener is never
                // told.
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            // Runs once, on first inflation, after the click listener is set.
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    public View obtainRootView() {
        return getRootView();
    }

    /**
     * The layout resource to inflate for this status.
     */
    public abstract int onCreateView();

    public void onViewCreate(Context context, View view) {
    }

    /** True when the status takes the tap itself, so no reload follows. */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** True when the page's content stays visible under this status. */
    public boolean getSuccessVisible() {
        return false;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
