/*
 * Covers the plan list, a plan's detail and starting a plan. logIn sets AppConfig.defaultMode to 2
 * before every test, and one test switches it to 1 to see a member plan lead to the membership
 * page. openDetail builds the detail from a PlanBean and the current plan id, waits for the detail
 * to load and idles the looper. Results are read back from the current_plan JSON in SpUtils, the
 * FastingRepository status and a freshly built MainActivity.
 */
package com.soltano.lightfasting.ui.plan;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static com.soltano.lightfasting.TestSupport.takeMembershipAtTheStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.PersonPlanBean;
import com.soltano.lightfasting.bean.PlanBean;
import com.soltano.lightfasting.ui.main.MainActivity;
import com.soltano.lightfasting.ui.member.FastingVipActivity;
import com.soltano.lightfasting.util.JsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dao.FastingRepository;
import app.prefs.AppConfig;
import v4.SpUtils;

/** The plan list, a plan's detail and starting a plan, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlanScreensTest {

    @Before
    public void logIn() throws Exception {
        login("");
        // The mode field is static, so it is reset here after the test that sets it to 1.
        AppConfig.defaultMode = 2;
    }

    @Test
    public void aRowOpensItsDetailAndAStartedPlanClosesTheList() {
        ActivityController<PlanListActivity> controller = Robolectric.buildActivity(PlanListActivity.class).setup();
        PlanListActivity list = controller.get();
        await(() -> !list.adapter.getData().isEmpty());
        assertNotNull(list.headerBinding.headBack.getDrawable());
        RecyclerView rows = list.viewBinding.planRecycle;
        // Measuring and laying out at 1080 by 20000 gives the list room to bind its rows, so
        // position 2 has a view holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 20000);
        // Position 0 is the header view, 1 a section title, 2 its first plan.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The detail is started for a result, so its intent comes from
        // getNextStartedActivityForResult.
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(PlanDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The header view is not in the adapter data, so list position 2 is adapter data index 1.
        assertEquals(((PlanBean) list.adapter.getData().get(1).getObject()).getId(),
                ((PlanBean) opened.getParcelableExtra("plan_detail")).getId());

        // An OK result from the detail makes the list finish with OK as well, passing the start of
        // a plan up to its caller.
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, null);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    @Test
    public void detailShowsThePlanItsWindowAndExpandsItsTips() {
        PlanDetailActivity detail = openDetail(plan("2", 1), "");
        assertEquals("11:00", detail.viewBinding.dietWindowInclude.startTime.getText().toString());
        assertEquals("17:00", detail.viewBinding.dietWindowInclude.endTime.getText().toString());
        assertEquals("适合已适应16:8的人。", detail.viewBinding.dietSuggestInclude.suggestDesc.getText().toString());
        assertEquals(View.VISIBLE, detail.viewBinding.memberRecipeContainer.recipeRecommend.getVisibility());
        assertEquals(1, detail.fragments.size());

        View tips = detail.viewBinding.dietSuggestInclude.suggestExpand;
        tips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        // Measured at an exact width and unspecified height, the collapsed tips are 0 high; after
        // the expand click they have height.
        assertEquals(0, tips.getMeasuredHeight());
        detail.viewBinding.dietSuggestInclude.layoutExpand.performClick();
        tips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        assertTrue(tips.getMeasuredHeight() > 0);
        // Moving the start to 12:30 keeps the six-hour window from 11:00 to 17:00, so the end
        // becomes 18:30.
        detail.onBeginTimeSelected("12:30");
        assertEquals("18:30", detail.viewBinding.dietWindowInclude.endTime.getText().toString());
    }

    @Test
    public void aDailyWindowPlanShowsItsWindowAndEatingHours() {
        PlanDetailActivity detail = openDetail(plan("6", 6), "");
        assertEquals("09:00", detail.viewBinding.dietWindowInclude.startTime.getText().toString());
        assertEquals("19:00", detail.viewBinding.dietWindowInclude.endTime.getText().toString());
        // A window from 09:00 to 19:00 gives 10 eating hours, leaving 24 - 10 = 14 fasting hours.
        assertEquals("10", detail.viewBinding.dietWindowInclude.dietHourView.binding.tvTime.getText().toString());
        assertEquals(14, detail.fastHours);
    }

    @Test
    public void startingAPlanStoresItAndRestartingAsksFirst() {
        PlanDetailActivity detail = openDetail(plan("5", 5), "");
        // The hour view's text and the fastHours field are set together to 20 before starting.
        detail.viewBinding.dietWindowInclude.fastingHourView.setTimeValue("20");
        detail.fastHours = 20;
        detail.viewBinding.startFasting.performClick();
        // On success the detail finishes with OK, stores the plan as JSON under current_plan and
        // sets the repository's fast-or-eat status to 1.
        await(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        PersonPlanBean stored = JsonUtils.fromJson(SpUtils.getString("current_plan", ""), PersonPlanBean.class);
        assertEquals("5", stored.getPlanId());
        assertEquals(1, FastingRepository.getInstance().getFastOrEat().getStatus());

        // Opening the same plan while "5" is the current id makes the start button ask first; the
        // screen finishes only after confirming.
        PlanDetailActivity again = openDetail(plan("5", 5), "5");
        again.viewBinding.startFasting.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.confirm_button).performClick();
        await(again::isFinishing);
    }

    @Test
    public void outsideMemberModeAMemberPlanOpensTheMembershipPageAndAFreePlanStartsAndStays() {
        AppConfig.defaultMode = 1;
        // Under mode 1 a tagType 2 plan opens the membership page and the detail stays open.
        PlanDetailActivity detail = openDetail(plan("1", 2), "");
        detail.viewBinding.startFasting.performClick();
        assertEquals(FastingVipActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!detail.isFinishing());

        // A tagType 1 plan starts without that gate and finishes the screen.
        PlanDetailActivity free = openDetail(plan("3", 1), "");
        free.viewBinding.startFasting.performClick();
        await(free::isFinishing);
        // A MainActivity built afterwards has its plan fragment pick up the started plan's id.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", main.planFragment.planId);
    }

    @Test
    public void aMemberTakenAtTheStartSeesTheRecipesAndStartsAMemberPlan() throws Exception {
        // With membership taken, the recipe list shows, the locked container hides, and start goes
        // straight through.
        takeMembershipAtTheStart(login("plan-member"));
        PlanDetailActivity detail = openDetail(plan("1", 2), "");
        assertEquals(View.VISIBLE, detail.viewBinding.memberRecipeContainer.recipeListContainer.getVisibility());
        assertEquals(View.GONE, detail.viewBinding.memberRecipeContainer.recipeMemberContainer.getVisibility());
        detail.viewBinding.startFasting.performClick();
        await(detail::isFinishing);
        // A null here shows no membership page was launched before finishing.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("1", JsonUtils.fromJson(SpUtils.getString("current_plan", ""), PersonPlanBean.class).getPlanId());
    }

    /**
     * Only id, tagType and title are set; the rest of the plan comes from the detail call.
     */
    private static PlanBean plan(String id, int tagType) {
        PlanBean plan = new PlanBean();
        plan.id = id;
        plan.tagType = tagType;
        plan.title = "计划" + id;
        return plan;
    }

    private static PlanDetailActivity openDetail(PlanBean plan, String currentPlanId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanDetailActivity.class)
                .putExtra("plan_detail", plan).putExtra("plan_id", currentPlanId);
        PlanDetailActivity detail = Robolectric.buildActivity(PlanDetailActivity.class, intent).setup().get();
        // planDetail is set once the detail call returns; idling the looper then runs the view
        // updates posted after it, before any assertion reads them.
        await(() -> detail.planDetail != null);
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }
}
