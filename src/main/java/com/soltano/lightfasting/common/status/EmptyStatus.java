/*
 * Status page callback whose only behavior is supplying empty_status_layout as the view to show.
 */
package com.soltano.lightfasting.common.status;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.call.CallBack;

/**
 * <pre>
 *     desc   : 空页面
 * </pre>
 */
public class EmptyStatus extends CallBack {

    @Override
    public int onCreateView() {
        return R.layout.empty_status_layout;
    }
}
