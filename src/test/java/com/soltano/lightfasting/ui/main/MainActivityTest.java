/*
 * Tests MainActivity after a fresh login and a rebuilt FastingRepository for each test. open
 * builds the activity to resumed and idles the main looper so posted startup work has run. The
 * tests cover the bottom bar driving the ViewPager, leaving only on a second back within the time
 * window, the bind-phone dialog for a member without a phone, and the promo dialog's pay button.
 */
package com.soltano.lightfasting.ui.main;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static com.soltano.lightfasting.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.MemberInfo;
import com.soltano.lightfasting.ui.person.PersonFragment;
import com.soltano.lightfasting.ui.person.activity.BindPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.dao.FastingRepository;
import app.prefs.AppConfig;
import v4.SpUtils;

/** The main screen: its five tabs, leaving it, and the bind-phone prompt for members. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by open; each test calls open itself after changing any state the activity reads at
     * creation.
     */
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        login("");
        // Clears the repository singleton so initialize builds a new one on this test's
        // Application, not one left from an earlier test.
        FastingRepository.instance = null;
        FastingRepository.initialize(RuntimeEnvironment.getApplication());
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBottomNavigationSwitchesTheFivePages() {
        open();
        int[] tabs = {R.id.record_nav, R.id.recipe_nav, R.id.exercise_nav, R.id.mine_nav, R.id.plan_nav};
        // Page index expected for each tab in the same position: record 1, recipe 2, exercise 3,
        // mine 4, plan 0.
        int[] pages = {1, 2, 3, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            activity.viewBinding.bottomView.setSelectedItemId(tabs[i]);
            assertEquals(pages[i], activity.viewBinding.viewPager.getCurrentItem());
        }
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so "f4" is
        // the fragment for page 4.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f4") instanceof PersonFragment);
        assertFalse(activity.viewBinding.viewPager.isUserInputEnabled());
        ViewGroup items = (ViewGroup) activity.viewBinding.bottomView.getChildAt(0);
        // The long click is consumed, yet the page stays at 0, where the plan tab left it.
        assertTrue(items.getChildAt(1).findViewById(R.id.record_nav).performLongClick());
        assertEquals(0, activity.viewBinding.viewPager.getCurrentItem());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        assertEquals(activity.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        // 2100 ms is past the two-second window, so the next back only shows the toast again; the
        // third back, right after, finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.dispatchKeyEvent(back);
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMemberWithoutAPhoneIsAskedToBindOne() {
        // the login left the profile of a device without a phone
        AppConfig.vipStatus = 2;
        open();
        AppConfig.vipStatus = 0;
        assertTrue(activity.bindPhoneDialog.isShowing());
        activity.bindPhoneDialog.findViewById(R.id.confirm_button).performClick();
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTapOnThePromoCardPaysForItsProduct() {
        SpUtils.putInt("vipShowNum", 1);
        open();
        MemberInfo member = new MemberInfo();
        member.setId("m4");
        member.setName("体验会员");
        activity.showVipDialog(member);
        // Finds the view showing this text inside the dialog and clicks it.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通会员");
        // On this host the payment ends cancelled, and the test waits for that toast.
        await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
    }
}
