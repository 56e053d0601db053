/*
 * Binds a phone for a newly logged-in BackendServer user in each test. BindPhoneActivity takes the
 * number typed twice. BindPhoneCodeActivity sends an SMS code that the test reads back from
 * PersonCalls. Results are checked on the server-side user's mobile, on AppConfig.personInfo, and
 * through toasts, dialogs and button states.
 */
package com.soltano.lightfasting.ui.person;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.server.PersonCalls;
import com.soltano.lightfasting.ui.person.activity.BindPhoneActivity;
import com.soltano.lightfasting.ui.person.activity.BindPhoneCodeActivity;
import com.soltano.lightfasting.util.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.prefs.AppConfig;

/** Binding a phone: typed twice (changePhone) or by SMS code (sendSmsCode, then bindPhone). */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @Test
    public void numberTypedTwiceIsBoundAndTheProfilePosted() throws Exception {
        BackendServer.User user = login("bind-typed");
        AtomicInteger updates = new AtomicInteger();
        // LiveData can deliver a value it already holds to a new observer, so before is read after
        // observeForever and only later updates count.
        AppManager.getInstance().getUserInfoUpdated().observeForever(v -> updates.incrementAndGet());
        int before = updates.get();
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();

        activity.viewBinding.etPhone.setText("13800000001");
        activity.viewBinding.etCode.setText("13800000001");
        activity.viewBinding.bindPhone.performClick();
        // Exactly one profile update follows the bind.
        await(() -> updates.get() == before + 1);

        assertEquals("13800000001", user.mobile);
        assertEquals("13800000001", AppConfig.personInfo.getMobile());
        assertEquals(2, AppConfig.personInfo.getIsBandPhone());
        // The page closes on a delay: after 600 ms of idling it is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void numbersThatDifferAreNotSent() throws Exception {
        BackendServer.User user = login("bind-differ");
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();

        activity.viewBinding.etPhone.setText("13800000002");
        activity.viewBinding.etCode.setText("13800000003");
        activity.viewBinding.bindPhone.performClick();

        // The mismatch is caught before any request; the button stays enabled and the server's
        // mobile stays empty.
        assertEquals(activity.getString(R.string.phone_differ), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.viewBinding.bindPhone.isEnabled());
        assertEquals("", user.mobile);
    }

    @Test
    public void numberOfAnotherAccountLeadsToTheSmsScreen() throws Exception {
        login("bind-first-owner");
        BindPhoneActivity first = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        first.viewBinding.etPhone.setText("13800000004");
        first.viewBinding.etCode.setText("13800000004");
        first.viewBinding.bindPhone.performClick();
        // Waits until the first user owns the number, so the second attempt meets an owned one.
        await(() -> "13800000004".equals(AppConfig.personInfo.getMobile()));

        BackendServer.User second = login("bind-second-owner");
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        activity.viewBinding.etPhone.setText("13800000004");
        activity.viewBinding.etCode.setText("13800000004");
        activity.viewBinding.bindPhone.performClick();
        // The tip dialog is created once the server answers that the number is taken.
        await(() -> activity.tipDialog != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.title_view)).getText().toString());
        dialog.findViewById(R.id.confirm_button).performClick();
        assertEquals(BindPhoneCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The second user is not bound until the SMS step is done.
        assertEquals("", second.mobile);
    }

    @Test
    public void smsCodeSentCountsDownAndBindsThePhone() throws Exception {
        BackendServer.User user = login("bind-sms");
        BindPhoneCodeActivity activity = Robolectric.buildActivity(BindPhoneCodeActivity.class).setup().get();

        activity.viewBinding.etPhone.setText("13900000005");
        activity.viewBinding.sendCode.performClick();
        // Once the code is sent, the button's label counts down and the button stays disabled.
        await(() -> activity.viewBinding.sendCode.getText().toString().endsWith("s重新发送"));
        assertFalse(activity.viewBinding.sendCode.isEnabled());

        // The code the server sent to this number.
        activity.viewBinding.etCode.setText(PersonCalls.smsCode("13900000005"));
        activity.viewBinding.bindPhone.performClick();
        await(() -> "13900000005".equals(user.mobile));
        // The server updates first; the app's profile follows.
        await(() -> "13900000005".equals(AppConfig.personInfo.getMobile()));
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        BackendServer.User user = login("bind-sms-wrong");
        BindPhoneCodeActivity activity = Robolectric.buildActivity(BindPhoneCodeActivity.class).setup().get();
        activity.viewBinding.etPhone.setText("13900000006");
        activity.viewBinding.sendCode.performClick();
        // Sending is asynchronous, so the test waits until the server has made a code for the
        // number.
        await(() -> PersonCalls.smsCode("13900000006") != null);
        String code = PersonCalls.smsCode("13900000006");

        // Picks a code that cannot match: "111111" when the sent code is "000000", otherwise
        // "000000".
        activity.viewBinding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        activity.viewBinding.bindPhone.performClick();
        // The button is enabled again when the refusal arrives.
        await(() -> activity.viewBinding.bindPhone.isEnabled());

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", user.mobile);
        // A wrong attempt leaves the sent code in place.
        assertEquals(code, PersonCalls.smsCode("13900000006"));
    }
}
