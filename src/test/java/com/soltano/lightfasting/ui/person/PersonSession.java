package com.soltano.lightfasting.ui.person;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.api.FastingRepository;
import app.prefs.AppConfig;

/** Starts the backend stand-in and logs the device in through PersonViewModel, as the app does. */
final class PersonSession {

    private PersonSession() {
    }

    static BackendServer.User login(String deviceId) throws Exception {
        BackendServer server = BackendServer.start();
        AppConfig.token = "";
        AppConfig.deviceId = deviceId;
        AppConfig.personInfo = null;
        AppConfig.vipStatus = 0;
        new PersonViewModel(RuntimeEnvironment.getApplication(), new FastingRepository(RuntimeEnvironment.getApplication())).loginApp();
        await(() -> !AppConfig.token.isEmpty());
        return server.userOfDevice(deviceId);
    }

    /** Runs the main looper until the condition holds; the network answers on its own threads. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
