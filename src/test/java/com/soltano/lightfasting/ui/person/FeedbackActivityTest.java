/*
 * Checks the feedback screen. With content and a valid e-mail, the commit sends a record, seen as
 * the newest entry of PersonCalls.feedback, and the activity finishes. With empty content or a
 * rejected e-mail, a toast names the field, the button stays enabled and nothing is stored. setUp
 * logs in with a fixed device id, so the sent deviceId can be compared, and builds a fresh
 * activity for each test.
 */
package com.soltano.lightfasting.ui.person;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.server.PersonCalls;
import com.soltano.lightfasting.ui.person.activity.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback: content and e-mail checked on the screen, then sent and stored, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * Rebuilt in setUp for each test, so text typed in one test never carries into the other.
     */
    private FeedbackActivity activity;

    @Before
    public void setUp() throws Exception {
        login("feedback-device");
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @Test
    public void feedbackIsSentStoredAndTheScreenCloses() {
        activity.viewBinding.meSubContent.setText("希望增加夜间模式");
        activity.viewBinding.etEmail.setText("user@example.com");
        activity.viewBinding.tvCommit.performClick();
        // Sending runs asynchronously, and the activity finishing is the only signal polled for
        // that the call went through.
        await(activity::isFinishing);

        // The newest entry is read rather than index 0 because the list is static and other tests
        // may have added to it.
        JsonObject sent = PersonCalls.feedback.get(PersonCalls.feedback.size() - 1);
        assertEquals("希望增加夜间模式", sent.get("content").getAsString());
        assertEquals("user@example.com", sent.get("contact").getAsString());
        // The deviceId comes from the login in setUp, not from anything typed on the screen.
        assertEquals("feedback-device", sent.get("deviceId").getAsString());
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyContentOrABadEmailSendsNothing() {
        // Taking the size first lets the last assertion prove no entry was added, whatever earlier
        // tests stored.
        int stored = PersonCalls.feedback.size();
        activity.viewBinding.etEmail.setText("user@example.com");
        // Only the content is missing here, so the content toast is the one expected.
        activity.viewBinding.tvCommit.performClick();
        assertEquals(activity.getString(R.string.feedback_content), ShadowToast.getTextOfLatestToast());

        activity.viewBinding.meSubContent.setText("内容");
        activity.viewBinding.etEmail.setText("user@example");
        activity.viewBinding.tvCommit.performClick();
        assertEquals(activity.getString(R.string.feedback_email), ShadowToast.getTextOfLatestToast());

        // A failed check leaves the commit button enabled and the screen open, so the user can
        // correct and resend.
        assertTrue(activity.viewBinding.tvCommit.isEnabled());
        assertFalse(activity.isFinishing());
        assertEquals(stored, PersonCalls.feedback.size());
    }
}
