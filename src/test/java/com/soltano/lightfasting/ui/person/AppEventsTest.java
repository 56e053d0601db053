/*
 * Each test logs in a named BackendServer user and changes that user's fields on the server. It
 * then makes one screen refresh and waits for another screen, or AppConfig, to show the change.
 * That way the new state can only have arrived through the app's shared events, not through the
 * screen that fetched it.
 */
package com.soltano.lightfasting.ui.person;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static com.soltano.lightfasting.TestSupport.showTab;

import android.view.View;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.ui.main.MainActivity;
import com.soltano.lightfasting.ui.member.FastingVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AppConfig;
import payment.PayManager;

/** AppManager's events: a screen redraws after another screen posts. */
@RunWith(RobolectricTestRunner.class)
public class AppEventsTest {

    @Test
    public void aPurchaseOnTheVipPageShowsTheMemberCardOnTheMineTab() throws Exception {
        BackendServer.User user = login("events-vip");
        PersonInfo loggedIn = AppConfig.personInfo;
        PersonFragment tab = showTab(R.id.mine_nav);
        // Waits until the Mine tab has replaced the login's profile, so the later change is not
        // confused with the tab's first load.
        await(() -> AppConfig.personInfo != loggedIn);

        // Server-side membership and phone flags, picked up by the next profile fetch.
        user.isVip = 2;
        user.isBandPhone = 2;
        FastingVipActivity page = Robolectric.buildActivity(FastingVipActivity.class).setup().get();
        // what the page does once a payment went through
        page.viewModel.fetchUserInfo();
        // The Mine tab's member card becomes visible without the tab being touched.
        await(() -> tab.viewBinding.haveMemberGp.getRoot().getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPaymentFromTheMainScreenMakesTheSessionAMember() throws Exception {
        BackendServer.User user = login("events-main-pay");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        user.isVip = 2;
        // Makes PayManager report the payment as paid. The finally clears it so later tests do not
        // inherit it.
        PayManager.setPaidForTest(true);
        try {
            // The argument is passed on as the order string for the payment.
            main.pay("out_trade_no=1");
            await(() -> AppConfig.vipStatus == 2);
        } finally {
            PayManager.setPaidForTest(false);
        }
    }
}
