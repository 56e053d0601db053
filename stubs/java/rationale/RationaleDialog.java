// Stand-in for the runtime-permission library's rationale dialog (rationale.RationaleDialog), not served from Maven Central.
package rationale;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

public class RationaleDialog {

    /** Explains the permissions asked again; going on runs the request. */
    public void show(Context context, List<String> permissions, Runnable proceed) {
        new AlertDialog.Builder(context)
                .setMessage("需要以下权限：" + permissions)
                .setPositiveButton("确定", (d, w) -> proceed.run())
                .setNegativeButton("取消", null)
                .show();
    }
}
