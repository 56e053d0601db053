package tools;

import android.text.TextUtils;

import java.util.UUID;

import v4.SpUtils;

/**
 * The device id sent with every request: made once per install and kept under user_deviceid.
 */
public final class DeviceIdProvider {

    private static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

    private DeviceIdProvider() {
    }

    public static DeviceIdProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so two first calls can't store different ids. An empty stored id is replaced
     * too. The id is 32 hex characters.
     */
    public synchronized String getDeviceId() {
        String deviceId = SpUtils.getString("user_deviceid", null);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            SpUtils.putString("user_deviceid", deviceId);
        }
        return deviceId;
    }
}
