/*
 * Robolectric tests drive SplashActivity through its first-run privacy dialog, a returning user's
 * login and its offline dialog. They check the values stored through SpUtils and which activity is
 * started next. One BackendServer serves the whole class, and the token it holds for this device's
 * id is the token the accept test expects. Each test resets the AppConfig fields, launches the
 * activity, clicks a view in the latest dialog, and uses await before asserting on anything the
 * activity stores later.
 */
package com.soltano.lightfasting.ui.splash;

import static com.soltano.lightfasting.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.prefs.AppConfig;
import p4.Analytics;
import tools.DeviceIdProvider;
import v4.SpUtils;

/**
 * The jobs of the app start, through SplashActivity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Started once for the whole class; acceptLogsTheDeviceInAndOpensOnboarding looks up the user
     * it created for the device to get the expected token.
     */
    private static BackendServer server;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
    }

    @Before
    public void setUp() {
        // These are static fields, which can keep their values from one test to the next, so each
        // test starts with no token, no device id and no person info.
        AppConfig.token = "";
        AppConfig.deviceId = "";
        AppConfig.personInfo = null;
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void declineClosesTheAppAndStoresNothing() throws Exception {
        Activity splash = launch();
        // With app_privacy unset, the launch shows the privacy dialog, and its title carries the
        // app name.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String title = ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(title.contains(app.getString(R.string.app_name)));

        dialog.findViewById(R.id.tv_cancel).performClick();

        assertTrue(splash.isFinishing());
        // Declining must leave both keys at the defaults passed here, false and 0, which shows
        // nothing was written.
        assertFalse(SpUtils.getBoolean("app_privacy", false));
        assertEquals(0L, SpUtils.getLong("start_time", 0L));
    }

    @Test
    public void acceptLogsTheDeviceInAndOpensOnboarding() throws Exception {
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        assertTrue(SpUtils.getBoolean("app_privacy", false));
        assertTrue(SpUtils.getLong("start_time", 0L) > 0);
        assertTrue(Analytics.isInitialized());
        // The token is stored only after the backend answers, so it is polled until it is
        // non-empty instead of being read at once.
        await(() -> !SpUtils.getString("user_token", "").isEmpty());
        assertEquals(server.userOfDevice(DeviceIdProvider.getInstance().getDeviceId()).token,
                SpUtils.getString("user_token", ""));

        assertEquals("com.soltano.lightfasting.ui.infomation.BodyInformationActivity", nextScreenAfterCountdown());
    }

    @Test
    public void agreementLinkOpensTheFirstAgreement() throws Exception {
        launch();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_xy);
        Spanned spanned = (Spanned) text.getText();
        // The first clickable span in the dialog's agreement text opens the first agreement. The
        // extra's default of 0 makes the next check fail if the extra is missing.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.soltano.lightfasting.ui.person.activity.H5WebActivity", started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("agreement", 0));
    }

    @Test
    public void returningUserWithAStaleTokenLogsInAgain() throws Exception {
        // Sets up a user who accepted the privacy terms and has person info but holds a token the
        // backend did not issue.
        SpUtils.putBoolean("app_privacy", true);
        SpUtils.putBoolean("person_info", true);
        SpUtils.putString("user_token", "stale");

        launch();
        // The default "stale" means a missing key also counts as not yet replaced, so polling only
        // stops once a new token is stored.
        await(() -> !"stale".equals(SpUtils.getString("user_token", "stale")));

        assertNotEquals("", SpUtils.getString("user_token", ""));
        assertEquals("com.soltano.lightfasting.ui.main.MainActivity", nextScreenAfterCountdown());
    }

    @Test
    public void offlineConfirmClosesTheApp() throws Exception {
        SpUtils.putBoolean("app_privacy", true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, so the splash shows its no-network
        // dialog instead of logging in.
        shadowOf(cm).setActiveNetworkInfo(null);

        Activity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();

        assertTrue(splash.isFinishing());
        assertEquals("", SpUtils.getString("user_token", ""));
    }

    private Activity launch() {
        // setup() takes the activity through create, start, resume and visible, so the dialog is
        // showing and startup work has begun when this returns.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Lets the splash countdown run out and names the screen it opened. */
    private String nextScreenAfterCountdown() {
        // Advances the main looper by 16 seconds of fake time, so any countdown up to that length
        // has finished before the started intents are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        Intent started;
        // Started intents that name SplashActivity itself are skipped. Null comes back when no
        // other screen was started.
        do {
            started = shadowOf(app).getNextStartedActivity();
        } while (started != null && started.getComponent().getClassName().equals(SplashActivity.class.getName()));
        return started == null ? null : started.getComponent().getClassName();
    }
}
