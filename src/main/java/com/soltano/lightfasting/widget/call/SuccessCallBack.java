/*
 * Toggles the visibility of the root view obtained from the CallBack base class; hide and a false
 * flag use INVISIBLE rather than GONE, so the view keeps its layout space while hidden.
 */
package com.soltano.lightfasting.widget.call;

import android.content.Context;
import android.view.View;

/**
 * 请求成功的回调
 */

public class SuccessCallBack extends CallBack {
    public SuccessCallBack(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    public int onCreateView() {
        return 0;
    }

    public void show() {
        obtainRootView().setVisibility(View.VISIBLE);
    }

    public void hide() {
        obtainRootView().setVisibility(View.INVISIBLE);

    }

    public void showWithCallback(boolean success) {
        obtainRootView().setVisibility(success ? View.VISIBLE : View.INVISIBLE);
    }
}
