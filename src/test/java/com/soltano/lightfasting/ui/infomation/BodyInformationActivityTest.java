/*
 * Drives the onboarding pager under Robolectric against BackendServer, which is started once for
 * the class. Answers are set directly on the fragments' bindings, and next is pressed through the
 * pages. The tests reach package-visible fields (pagerAdapter, viewBinding, generatePlanFragment)
 * and wait on background work with TestSupport.await. They then read the started intents and the
 * values stored in SpUtils.
 */
package com.soltano.lightfasting.ui.infomation;

import static com.soltano.lightfasting.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.soltano.lightfasting.bean.PersonSlimBean;
import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.ui.infomation.fragment.HeightFragment;
import com.soltano.lightfasting.ui.infomation.fragment.TargetModelFragment;
import com.soltano.lightfasting.ui.infomation.fragment.TargetWeightFragment;
import com.soltano.lightfasting.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import v4.SpUtils;

/** The onboarding questionnaire and the plan made from it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BodyInformationActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start();
    }

    /** The answers go up from the last page, the plan shows, and going on opens the main screen. */
    @Test
    public void answersMakeThePlanThatLeadsToTheMainScreen() {
        BodyInformationActivity page = open();
        // Choosing the girl option is what makes the plan's sex "2".
        page.findViewById(com.soltano.lightfasting.R.id.gender_girl).performClick();
        ((TargetModelFragment) page.pagerAdapter.getItem(6)).viewBinding.severeState.performClick();
        ((TargetWeightFragment) page.pagerAdapter.getItem(5)).viewBinding.weightRuler.setCurrentScale(584);
        // Pressing next count - 1 times walks from the first page to the last, and that last press
        // sends the answers. The ruler scale 584 is read as 58.4, the target_weight stored below.
        for (int i = 0; i < page.pagerAdapter.getCount() - 1; i++) {
            page.viewBinding.nextBtn.performClick();
        }
        // The upload finishes off the main thread, so the test waits until an activity start is
        // queued before reading it.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);

        Intent next = shadowOf(page).getNextStartedActivity();
        // The generated plan travels in the intent as the parcelable extra "personSlim".
        PersonSlimBean plan = next.getParcelableExtra("personSlim");
        assertEquals(GeneratedPlanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", plan.getSex());
        assertEquals(12, plan.getPlanPeriod());
        // person_info is set to true once the answers are sent.
        assertTrue(SpUtils.getBoolean("person_info", false));
        assertEquals(58.4, SpUtils.getDouble("target_weight", 0), 0);

        // The plan screen is built from the same intent, so it receives the same personSlim extra.
        GeneratedPlanActivity generated = Robolectric.buildActivity(GeneratedPlanActivity.class, next).setup().get();
        // fastingNow stays disabled until the plan screen finishes loading, so the test waits for
        // it before reading the description.
        await(() -> generated.viewBinding.fastingNow.isEnabled());
        assertTrue(generated.viewBinding.planDesc.getText().toString().contains("16:8"));
        generated.viewBinding.fastingNow.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(generated).getNextStartedActivity().getComponent().getClassName());
    }

    /** After a failed upload a retry opens the plan once. */
    @Test
    public void aRetryAfterAFailedUploadOpensThePlanOnce() throws Exception {
        BodyInformationActivity page = open();
        // count - 2 presses stop on the page before the last, so the next press is the one that
        // uploads.
        for (int i = 0; i < page.pagerAdapter.getCount() - 2; i++) {
            page.viewBinding.nextBtn.performClick();
        }
        // start() hands back a server object whose unreachable flag makes the upload fail until it
        // is cleared.
        BackendServer server = BackendServer.start();
        server.unreachable = true;
        page.viewBinding.nextBtn.performClick();
        // The retry needs the failed attempt to have finished and next to be enabled again.
        await(() -> page.generatePlanFragment.finished && page.viewBinding.nextBtn.isEnabled());
        server.unreachable = false;
        page.viewBinding.nextBtn.performClick();
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        // Ten more seconds of main-looper time let any delayed or repeated start show up before
        // the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(GeneratedPlanActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // After the one start has been taken, a second queued start would appear here; null proves
        // the plan opened once.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** The target-weight page shows the BMI and healthy range of the height and weight pages. */
    @Test
    public void targetWeightPageFollowsTheHeightPage() {
        BodyInformationActivity page = open();
        ((HeightFragment) page.pagerAdapter.getItem(3)).viewBinding.heightRuler.setCurrentScale(1600);

        // Scale 1600 is a height of 160.0, or 1.60 m. The expected range equals BMI 18.5 to 24.9
        // at that height: 18.5 × 2.56 = 47.36 → 47.4 and 24.9 × 2.56 = 63.74 → 63.7.
        TargetWeightFragment target = (TargetWeightFragment) page.pagerAdapter.getItem(5);
        assertEquals("23.4", target.viewBinding.bmiPoint.getText().toString());
        assertEquals("47.4-63.7", target.viewBinding.idealWeight.getText().toString());
    }

    /**
     * setup() runs create, start and resume. The helper then waits until the pager has pages and
     * idles the main looper, so posted fragment work has run before a test touches the pages.
     */
    private static BodyInformationActivity open() {
        BodyInformationActivity page = Robolectric.buildActivity(BodyInformationActivity.class).setup().get();
        await(() -> page.pagerAdapter.getCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}
