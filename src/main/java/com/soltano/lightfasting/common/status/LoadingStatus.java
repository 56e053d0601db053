/*
 * Status page callback for loading_status_layout; it returns true from onReloadEvent for any
 * context and view, and true from getSuccessVisible.
 */
package com.soltano.lightfasting.common.status;

import android.content.Context;
import android.view.View;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.call.CallBack;

/**
 * <pre>
 *     desc   : 网络加载页面
 * </pre>
 */
public class LoadingStatus extends CallBack {

    @Override
    public int onCreateView() {
        return R.layout.loading_status_layout;
    }


    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }

    @Override
    public boolean getSuccessVisible() {
        return true;
    }
}
