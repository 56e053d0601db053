/*
 * Drives LossWeightTipActivity as a user logged in by device on the test backend, which the
 * @Before sets up anew for each test. One test checks which tip a stored index shows and how that
 * index moves on. The other checks the countdown of the offer that back brings up.
 */
package com.soltano.lightfasting.fk.activity;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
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

/** The tip page: the tip of this visit, its member offer paid through the wrapper, the retain countdown. */
@RunWith(RobolectricTestRunner.class)
public class LossWeightTipTest {

    private BackendServer.User user;

    @Before
    public void logIn() throws Exception {
        // An empty id lets login use the install's own device id; the returned user is the
        // backend's record, read later for isVip.
        user = login("");
    }

    @Test
    public void sixthTipIsShownThenTheCycleRestartsAndItsOfferEndsUnpaid() {
        SpUtils.putInt("tiptype", 5);
        LossWeightTipActivity page = Robolectric.buildActivity(LossWeightTipActivity.class).setup().get();

        assertEquals(View.VISIBLE, page.viewBinding.tipLayoutSix.getRoot().getVisibility());
        assertEquals(View.GONE, page.viewBinding.tipLayoutOne.getRoot().getVisibility());
        // Index 5 showed the sixth layout and was stored back as 0, so the next visit starts the
        // cycle again.
        assertEquals(0, SpUtils.getInt("tiptype", -1));

        // The click is made only once memberId has been set, which happens asynchronously after
        // the page starts.
        await(() -> page.memberId != null);
        page.viewBinding.tipLayoutSix.getRoot().performClick();
        await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        // After 支付取消, the backend user is still a non-member.
        assertEquals(0, user.isVip);
    }

    @Test
    public void backShowsTheRetainOfferWhoseCountdownResumesFromWhatWasLeft() {
        SpUtils.putInt("vipdowntimelast", 125);
        LossWeightTipActivity page = Robolectric.buildActivity(LossWeightTipActivity.class).setup().get();
        page.onBackPressed();
        // 125 seconds were left; five idled seconds take off 5, giving 120, which the dialog shows
        // as 00:02:00 and also stores.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        TextView time = ShadowDialog.getLatestDialog().findViewById(R.id.tv_vip_time);
        assertEquals("00:02:00", time.getText().toString());
        assertEquals(120, SpUtils.getInt("vipdowntimelast", 0));
        page.onBackPressed();
        assertTrue(!page.dialog.isShowing());
    }
}
