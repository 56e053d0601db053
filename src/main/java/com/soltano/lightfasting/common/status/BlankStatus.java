/*
 * Status page callback that supplies init_status_layout as its view and returns true from every
 * reload event; onViewCreate only defers to the parent.
 */
package com.soltano.lightfasting.common.status;

import android.content.Context;
import android.view.View;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.call.CallBack;

/**
 * <pre>
 *     desc   : 空布局
 * </pre>
 */
public class BlankStatus extends CallBack {

    @Override
    public int onCreateView() {
        return R.layout.init_status_layout;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
    }


    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
