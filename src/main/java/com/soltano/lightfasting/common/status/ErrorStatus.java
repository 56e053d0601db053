/*
 * Status page callback whose only behavior is supplying error_status_layout as the view to show.
 */
package com.soltano.lightfasting.common.status;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.call.CallBack;

/**
 * <pre>
 *     desc   : 错误页面
 * </pre>
 */
public class ErrorStatus extends CallBack {

    @Override
    public int onCreateView() {
        return R.layout.error_status_layout;
    }

}
