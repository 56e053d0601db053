package com.soltano.lightfasting.widget.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One state of a loading page (loading, empty, error, ...): the layout it shows, made once on
 * first use, and what a tap on that layout does. A tap asks the state first (onReloadEvent);
 * unless the state takes it, the page's reload listener is told.
 */
public abstract class CallBack {

    /** Told that the user tapped a state's layout to load again. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    public View rootView;
    public Context context;
    public OnReloadListener onReloadListener;

    public CallBack() {
    }

    public CallBack(View view, Context context, OnReloadListener onReloadListener) {
        setCallBack(view, context, onReloadListener);
    }

    /** Gives the state the view it stands for (or null to make it from onCreateView). */
    public CallBack setCallBack(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The layout this state shows, or 0 when it shows the page's own view. */
    public abstract int onCreateView();

    /** Called once the state's view is made. */
    public void onViewCreate(Context context, View view) {
    }

    /** Whether the state takes a tap on its view itself, so the reload listener is not told. */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Whether the page's content stays visible under this state. */
    public boolean getSuccessVisible() {
        return false;
    }

    public View obtainRootView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, rootView) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }
}
