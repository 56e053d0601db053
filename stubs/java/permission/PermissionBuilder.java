// Stand-in for the runtime-permission library's request builder (permission.PermissionBuilder), not served
// from Maven Central: asks the system for the permissions through a headless fragment and reports the result.
package permission;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import rationale.RationaleDialog;

public class PermissionBuilder {

    private final FragmentActivity activity;
    private String[] permissions = new String[0];
    private RationaleDialog rationale;

    private PermissionBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionBuilder from(Fragment fragment) {
        return new PermissionBuilder(fragment.requireActivity());
    }

    public static PermissionBuilder from(FragmentActivity activity) {
        return new PermissionBuilder(activity);
    }

    public PermissionBuilder permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionBuilder setRationale(RationaleDialog rationale) {
        this.rationale = rationale;
        return this;
    }

    public void request(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            callback.onResult(Arrays.asList(permissions), true);
            return;
        }
        boolean explain = false;
        for (String p : missing) explain |= activity.shouldShowRequestPermissionRationale(p);
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = permissions;
        // Committed, not committed now: a screen may ask while its fragments are still starting.
        Runnable ask = () -> activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission").commit();
        if (explain && rationale != null) rationale.show(activity, missing, ask);
        else ask.run();
    }

    public static class RequestFragment extends Fragment {
        PermissionCallback callback;
        String[] permissions;
        // Its own launcher, not Fragment.requestPermissions: the fragment library hands every fragment's
        // permission and activity results out of one queue, first asked first served, so a request not
        // yet answered would take the screen's next activity result.
        private final ActivityResultLauncher<String[]> ask =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            ask.launch(permissions);
        }

        private void onResult(Map<String, Boolean> results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean doNotAskAgain = false;
            for (String name : permissions) {
                if (Boolean.TRUE.equals(results.get(name))) granted.add(name);
                else {
                    denied.add(name);
                    doNotAskAgain |= !shouldShowRequestPermissionRationale(name);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
            if (denied.isEmpty()) callback.onResult(granted, true);
            else callback.onDenied(denied, doNotAskAgain);
        }
    }
}
