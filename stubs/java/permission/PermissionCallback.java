// Stand-in for the runtime-permission library's result callback (permission.*), not served from Maven Central.
package permission;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissionCallback {

    void onResult(@NonNull List<String> grantedPermissions, boolean allGranted);

    void onDenied(@NonNull List<String> deniedPermissions, boolean doNotAskAgain);
}
