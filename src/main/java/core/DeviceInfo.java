package core;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.soltano.lightfasting.LossWeightApplication;

/** The device's identifiers sent with feedback: the IMEI (not readable by apps, so empty) and the Android id. */
public final class DeviceInfo {

    /**
     * Created with the class; it holds no state, so each getter reads the value afresh.
     */
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public String getImei() {
        return "";
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        // A null from Settings becomes "", so callers always get a string.
        String id = Settings.Secure.getString(LossWeightApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
