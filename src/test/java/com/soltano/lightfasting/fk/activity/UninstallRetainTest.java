package com.soltano.lightfasting.fk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.ui.splash.viewmodel.SplashViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.prefs.AppConfig;
import b6.UserRepository;
import tools.DeviceIdProvider;
import v4.SpUtils;

/**
 * The uninstall retain page: its member offer ends unpaid; leaving shows the offer's countdown
 * first.
 */
@RunWith(RobolectricTestRunner.class)
public class UninstallRetainTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
    }

    @Before
    public void logIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.token = "";
        AppConfig.deviceId = "";
        SplashViewModel splash = new SplashViewModel(app, new UserRepository(app));
        AtomicInteger navigations = new AtomicInteger();
        splash.getNavigateEvent().observeForever(v -> navigations.incrementAndGet());
        splash.loginDevice();
        await(() -> navigations.get() == 1);
    }

    @Test
    public void offerEndsUnpaidAndLeavingShowsTheCountdownThenCloses() throws Exception {
        Activity page = Robolectric.buildActivity(UninstallRetainActivity.class).setup().get();
        await(() -> memberId(page) != null);
        page.findViewById(R.id.pay_container).performClick();
        await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.userOfDevice(DeviceIdProvider.getInstance().getDeviceId()).isVip);

        page.findViewById(R.id.uninstall_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView time = ShadowDialog.getLatestDialog().findViewById(R.id.tv_down);
        assertEquals("00:59:58", time.getText().toString());
        assertEquals(3598, SpUtils.getInt("vipdowntimelast", 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_uninstall).performClick();
        assertTrue(page.isFinishing());
    }

    private static Object memberId(Activity page) {
        try {
            return page.getClass().getField("memberId").get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
