/*
 * Drives UninstallRetainActivity as a user logged in by device on the test backend. The test waits
 * for the page's memberId, then taps the offer button by its text through the window, as a finger
 * would, and expects the 支付取消 toast with the user still unpaid. Pressing uninstall then shows a
 * countdown dialog, and that dialog's own uninstall button finishes the page.
 */
package com.soltano.lightfasting.fk.activity;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static com.soltano.lightfasting.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import v4.SpUtils;

/**
 * The uninstall retain page: its member offer ends unpaid; leaving shows the offer's countdown
 * first.
 */
@RunWith(RobolectricTestRunner.class)
public class UninstallRetainTest {

    private BackendServer.User user;

    @Before
    public void logIn() throws Exception {
        // The user kept here is the backend's record, so its isVip shows whether any payment
        // reached the server.
        user = login("");
    }

    @Test
    public void offerEndsUnpaidAndLeavingShowsTheCountdownThenCloses() throws Exception {
        Activity page = Robolectric.buildActivity(UninstallRetainActivity.class).setup().get();
        await(() -> memberId(page) != null);
        tap(page.getWindow().getDecorView(), "开通会员，继续使用");
        await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, user.isVip);

        page.findViewById(R.id.uninstall_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView time = ShadowDialog.getLatestDialog().findViewById(R.id.tv_down);
        // Two idled seconds at one tick per second take the count from 3600 to 3598, shown as
        // 00:59:58 and stored under vipdowntimelast.
        assertEquals("00:59:58", time.getText().toString());
        assertEquals(3598, SpUtils.getInt("vipdowntimelast", 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_uninstall).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * Reads memberId by reflection, so it must be a public field of the page's class; a missing
     * field fails as an AssertionError.
     */
    private static Object memberId(Activity page) {
        try {
            return page.getClass().getField("memberId").get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
