/*
 * Drives the VIP purchase page in Robolectric with a logged-in user. Each test launches
 * FastingVipActivity, waits with TestSupport.await until the product list has loaded, then clicks
 * through and checks toasts, AppConfig fields and backend orders. List sizes are read from the
 * RecyclerView adapters through count. The payment outcome comes from PayManager.setPaidForTest,
 * which unpaidAgain resets after each test so a paid state never carries into the next one.
 */
package com.soltano.lightfasting.ui.member;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.fk.activity.LossWeightTipActivity;
import com.soltano.lightfasting.fk.activity.UninstallRetainActivity;
import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.server.MemberCalls;
import com.soltano.lightfasting.ui.member.viewmodel.MemberViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.prefs.AppConfig;
import payment.PayManager;

/**
 * The VIP page: products and comments, buying (unpaid by default; paid only by this test's call),
 * leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class FastingVipTest {

    /**
     * The user returned by login; its isVip field is read after an unpaid purchase.
     */
    private BackendServer.User user;

    @Before
    public void logIn() throws Exception {
        user = login("");
        // AppConfig fields are static and outlive a test, so vipMode is reset before each one.
        AppConfig.vipMode = 0;
    }

    @After
    public void unpaidAgain() {
        // Runs after failed tests too, so a paid test that fails still leaves the next test
        // unpaid.
        PayManager.setPaidForTest(false);
    }

    @Test
    public void productsAndCommentsShowAndAnUnpaidPurchaseLeavesTheUserNonMember() throws Exception {
        Activity page = launch();
        // The first load shows 2 products and 3 comments; see_more expands the comments to 5
        // before the click returns, so no await is needed after it.
        await(() -> count(page, R.id.member_recycle) == 2 && count(page, R.id.vip_comment_list) == 3);
        page.findViewById(R.id.see_more).performClick();
        assertEquals(5, count(page, R.id.vip_comment_list));

        page.findViewById(R.id.open_button).performClick();
        // Without setPaidForTest(true) the purchase ends in the cancel toast, the user and
        // vipStatus stay at 0, and the button stays clickable for another try.
        await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, user.isVip);
        assertEquals(0, AppConfig.vipStatus);
        assertTrue(page.findViewById(R.id.open_button).isClickable());
    }

    @Test
    public void paidPurchaseFetchesTheProfileAgainAndLeadsToBindingAPhone() throws Exception {
        Activity page = launch();
        await(() -> count(page, R.id.member_recycle) == 2);
        PayManager.setPaidForTest(true);
        // Order count before the click, so the order this click creates sits at index before in
        // orderNumbers.
        int before = MemberCalls.orderNumbers().size();
        page.findViewById(R.id.open_button).performClick();
        // The payment reaches the backend before the app hears of it, as the provider would report it.
        long end = System.nanoTime() + 10_000_000_000L;
        while (MemberCalls.orderNumbers().size() == before && System.nanoTime() < end) {
            Thread.yield();
        }
        MemberCalls.markPaid(MemberCalls.orderNumbers().get(before));

        // A paid purchase finishes the page, sets vipStatus to 2 and starts the phone-binding
        // screen, which is checked by class name.
        await(page::isFinishing);
        assertEquals(2, AppConfig.vipStatus);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("com.soltano.lightfasting.ui.person.activity.BindPhoneActivity", next.getComponent().getClassName());
    }

    @Test
    public void withoutAgreementNothingIsOrderedAndLeavingAsksFirst() throws Exception {
        Activity page = launch();
        await(() -> count(page, R.id.member_recycle) == 2);
        int before = MemberCalls.orderNumbers().size();
        // Clicking select_icon turns the agreement off, so the buy click only shows the
        // agree_member toast and adds no order.
        page.findViewById(R.id.select_icon).performClick();
        page.findViewById(R.id.open_button).performClick();
        assertEquals(page.getString(R.string.agree_member), ShadowToast.getTextOfLatestToast());
        assertEquals(before, MemberCalls.orderNumbers().size());

        // Back does not finish the page at once: it first shows a dialog, and that dialog's
        // cancel_button is what closes the page.
        page.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anEmptyProductListLeavesEachOfferPageOpenWithNothingToPay() throws Exception {
        BackendServer server = BackendServer.start();
        // All three offer pages get an empty product list and must stay open rather than finish.
        server.handle("api/member/list", call -> new JsonArray());
        try {
            for (Class<? extends BaseMVVMActivity<?, MemberViewModel>> offer : List.of(FastingVipActivity.class, LossWeightTipActivity.class, UninstallRetainActivity.class)) {
                BaseMVVMActivity<?, MemberViewModel> page = Robolectric.buildActivity(offer).setup().get();
                // Waits until the view model holds the empty list, so the isFinishing check runs
                // after the response has been handled.
                await(() -> page.viewModel.getMemberListLiveData().getValue() != null);
                assertTrue(!page.isFinishing());
            }
        } finally {
            // The finally block reloads the products array from the member.json resource, so later
            // tests get their products even when an assertion here fails.
            JsonArray products;
            try (Reader data = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("member/member.json"), StandardCharsets.UTF_8)) {
                products = JsonParser.parseReader(data).getAsJsonObject().getAsJsonArray("products");
            }
            server.handle("api/member/list", call -> products);
        }
    }

    private static Activity launch() {
        return Robolectric.buildActivity(FastingVipActivity.class).setup().get();
    }

    private static int count(Activity page, int listId) {
        // Returns 0 while the list has no adapter yet, which lets await poll before the data
        // arrives.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) page.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
