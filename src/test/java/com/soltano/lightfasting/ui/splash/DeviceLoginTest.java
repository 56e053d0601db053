/*
 * Tests the splash view model's device login and its profile fetch against a BackendServer started
 * once for the whole class. Before each test the static token, device id and profile in AppConfig
 * are cleared, and a new SplashViewModel is built over a UserRepository whose navigate events are
 * counted. A login counts as done after the first navigation. The stored token and profile are
 * then compared with the server's user for this device's id.
 */
package com.soltano.lightfasting.ui.splash;

import static com.soltano.lightfasting.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.ui.splash.viewmodel.SplashViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import app.prefs.AppConfig;
import b6.UserRepository;
import okhttp3.OkHttpClient;
import tools.DeviceIdProvider;
import v4.SpUtils;

/** The device login and the profile fetch the splash rests on, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLoginTest {

    private static BackendServer server;
    private Application app;
    private SplashViewModel viewModel;
    /**
     * Counts the navigate events the observer sees. Each test gets a new instance, so the count
     * starts at 0, and await conditions wait for it to reach 1 or 2.
     */
    private final AtomicInteger navigations = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
    }

    @Before
    public void setUp() {
        // These AppConfig fields are static, so they are cleared to make every test start logged
        // out.
        AppConfig.token = "";
        AppConfig.deviceId = "";
        AppConfig.personInfo = null;
        app = RuntimeEnvironment.getApplication();
        viewModel = new SplashViewModel(app, new UserRepository(app));
        // observeForever needs no lifecycle owner, so events are counted without an activity.
        viewModel.getNavigateEvent().observeForever(v -> navigations.incrementAndGet());
    }

    @Test
    public void loginKeepsTokenAndProfileOfTheDevice() {
        List<String> logged = new ArrayList<>();
        // Collects every message logged through the java.util.logging logger named after
        // OkHttpClient while the login runs.
        Logger okHttpLog = Logger.getLogger(OkHttpClient.class.getName());
        Handler logHandler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        okHttpLog.addHandler(logHandler);
        viewModel.loginDevice();
        await(() -> navigations.get() == 1);

        String deviceId = DeviceIdProvider.getInstance().getDeviceId();
        // The server's user for this device: its token must be in both the user_token preference
        // and AppConfig, and its id must be on the profile.
        BackendServer.User user = server.userOfDevice(deviceId);
        assertNotNull(user);
        assertEquals(user.token, SpUtils.getString("user_token", ""));
        assertEquals(user.token, AppConfig.token);
        assertEquals(user.id, AppConfig.personInfo.getId());
        okHttpLog.removeHandler(logHandler);
        // A build that is not debuggable writes no call to the log, so neither the token nor a body.
        assertEquals(List.of(), logged);
    }

    @Test
    public void profileOfAStoredTokenNavigatesWithoutANewLogin() {
        viewModel.loginDevice();
        await(() -> navigations.get() == 1);
        // The token from the first login, compared with the server's token after the profile
        // fetch.
        String token = AppConfig.token;

        // Uses the stored token. A second navigation, with the server's token for the device
        // unchanged, shows the splash moves on without a new login.
        viewModel.fetchUserInfo();
        await(() -> navigations.get() == 2);

        assertEquals(token, server.userOfDevice(DeviceIdProvider.getInstance().getDeviceId()).token);
    }
}
