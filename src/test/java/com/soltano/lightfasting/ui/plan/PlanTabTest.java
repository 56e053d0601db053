/*
 * Hosts the plan fragment inside a real MainActivity under Robolectric, against BackendServer
 * started once for the class. Before each test a user is logged in and the repository is set up
 * again. open() stores a current plan in SpUtils and a matching fasting or eating record in the
 * database, then builds the activity, so the fragment reads both on creation. tap() clears the
 * click throttle, climbs to a clickable parent and clicks, and idle() runs posted main-thread
 * work. Tests then check views, the repository, SpUtils, started intents, dialogs and calendar
 * inserts.
 */
package com.soltano.lightfasting.ui.plan;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static com.soltano.lightfasting.TestSupport.takeMembershipAtTheStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.TestSupport;
import com.soltano.lightfasting.bean.FastOrEatBean;
import com.soltano.lightfasting.bean.PersonPlanBean;
import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.ui.main.MainActivity;
import com.soltano.lightfasting.ui.member.FastingVipActivity;
import com.soltano.lightfasting.ui.plan.fragment.PlanFragment;
import com.soltano.lightfasting.ui.plan.viewmodel.PlanViewModel;
import com.soltano.lightfasting.ui.record.RecordWaterActivity;
import com.soltano.lightfasting.util.CalendarHelper;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.JsonUtils;
import com.soltano.lightfasting.widget.picker.WeekDatePickerView;
import com.soltano.lightfasting.widget.ruler.RulerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import api.PlanApi;
import app.dao.FastingRepository;
import app.database.entity.WaterBean;
import app.database.entity.WeightRecord2;
import app.prefs.AppConfig;
import v4.SpUtils;

/** The plan tab as MainActivity hosts it: dashboard, fast and meal window, water, weight, reminders, links. */
@RunWith(RobolectricTestRunner.class)
public class PlanTabTest {

    /**
     * One hour in milliseconds: 60 × 60 × 1000.
     */
    private static final long HOUR = 3600_000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private FastingRepository repo;
    private MainActivity activity;
    private PlanFragment plan;

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start();
    }

    @Before
    public void setUp() throws Exception {
        login("");
        // Clearing the static instance first lets initialize set the repository up again for this
        // test.
        FastingRepository.instance = null;
        FastingRepository.initialize(app);
        repo = FastingRepository.getInstance();
        // Both values are set before every test, so each test starts from the same mode and
        // first_fast flag.
        AppConfig.defaultMode = 1;
        SpUtils.putBoolean("first_fast", true);
    }

    /** The 18:6 plan ("2") with its current window: fasting (1) or eating (0) since the given time. */
    private void open(int status, long start) {
        open(status, start, "2");
    }

    private void open(int status, long start, String planId) {
        // The constructor takes eating hours, then fasting hours, then start, plan id and title; a
        // later test reads 20 from PersonPlanBean(4, 20, ...) back as getFastTime.
        SpUtils.putString("current_plan", JsonUtils.toJson(new PersonPlanBean(6, 18, start, planId, "18:6")));
        FastOrEatBean record = new FastOrEatBean();
        record.setPlanId(planId);
        record.setTitle("18:6");
        record.setFastingTime(18);
        record.setEatTime(6);
        record.setStatus(status);
        record.setStartTime(start);
        // The end is start + 18 h while fasting and start + 6 h while eating. For example, eating
        // that started an hour ago ends in five hours.
        record.setEndTime(start + (status == 1 ? 18 : 6) * HOUR);
        repo.saveFastOrEat(record);
        // The activity is built only after the plan and the record are stored, because the
        // fragment reads them when it is created.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        plan = activity.planFragment;
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    /** A finger's tap on the view, taken by it or its nearest parent that takes clicks, after the throttled listener's quiet time (it reads the wall clock). */
    private void tap(View view) {
        // Zeroing lastClickTime puts the next click outside the throttled listener's quiet time.
        plan.clickHandler.lastClickTime = 0;
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    @Test
    public void dashboardShowsThePlanStateWaterWeightAndTheRecommendedMeals() {
        // Water and weight are saved before the screen opens, so the dashboard loads them on
        // creation.
        repo.saveWaterRecord(new WaterBean(300, System.currentTimeMillis(), DateUtils.getToday()));
        WeightRecord2 weight = new WeightRecord2();
        weight.setWeight(65.5);
        weight.setTime(System.currentTimeMillis());
        repo.saveWeightRecord(weight);
        SpUtils.putDouble("target_weight", 60.0);
        // Eating since one hour ago under the 18:6 plan.
        open(0, System.currentTimeMillis() - HOUR);

        assertEquals("18:6", text(plan.viewBinding.titleName));
        assertEquals(activity.getString(R.string.eating_duration), text(plan.viewBinding.planImplementContainer.timerDesTv));
        // the window ends in five hours; the countdown's first tick comes from the timer's thread
        await(() -> text(plan.viewBinding.planImplementContainer.percentageTv).matches("剩余时间0[45]:.*"));
        assertEquals(activity.getString(R.string.start_fasting_now), text(plan.viewBinding.planImplementContainer.eatFastingBtn));
        // The stored target of 60.0 is shown with one decimal.
        assertEquals("目标体重60.0kg", text(plan.viewBinding.targetWeight));
        await(() -> "300".equals(text(plan.viewBinding.currentMl)) && "65.5".equals(text(plan.viewBinding.currentWeight)));
        // plan 2 has lunch and dinner on the stand-in, 340 kcal at lunch
        await(() -> plan.foodAdapter != null);
        assertEquals(Arrays.asList("午餐", "晚餐"), plan.mealTitles);
        assertEquals(String.format(activity.getString(R.string.plan_eat), 340), text(plan.viewBinding.foodCalorie));
        // While eating, the calorie line and the start time show, and selectPlan and stateTitle
        // stay hidden.
        assertTrue(plan.viewBinding.foodCalorie.isShown());
        assertTrue(plan.viewBinding.planImplementContainer.startTimeTv.isShown());
        assertFalse(plan.viewBinding.selectPlan.isShown());
        assertFalse(plan.viewBinding.planImplementContainer.stateTitle.isShown());
    }

    @Test
    public void withNoStoredPlanTheServerPlanIsAdopted() {
        // A standalone view model sends plan 3 with 20 fasting and 4 eating hours to the server
        // before any plan is stored; each save success bumps the counter.
        PlanViewModel viewModel = new PlanViewModel(app, new PlanApi(app));
        AtomicInteger saved = new AtomicInteger();
        viewModel.getSaveSuccessLiveData().observeForever(v -> saved.incrementAndGet());
        viewModel.submitEatRecord("3", 0, 0, 20, 4, "");
        await(() -> saved.get() == 1);
        // With no current_plan stored, the opening activity takes the server's plan and writes it
        // into SpUtils.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !SpUtils.getString("current_plan", "").isEmpty());
        PersonPlanBean adopted = JsonUtils.fromJson(SpUtils.getString("current_plan", ""), PersonPlanBean.class);
        assertEquals("3", adopted.getPlanId());
        assertEquals(20, adopted.getFastTime());
        // Plan 3 brings only lunch.
        assertEquals(Arrays.asList("午餐"), activity.planFragment.mealTitles);
    }

    @Test
    public void aPlanChosenFromTheListShowsItsOwnMealsAtOnce() {
        open(0, System.currentTimeMillis() - HOUR);
        // Waits until plan 2's meal 杂粮饭 shows before switching plans.
        await(() -> TestSupport.texts(plan.viewBinding.launchPager).contains("杂粮饭"));
        SpUtils.putString("current_plan", JsonUtils.toJson(new PersonPlanBean(4, 20, System.currentTimeMillis(), "3", "20:4")));
        // Request code 0x100 with RESULT_OK makes the fragment reload current_plan, as after
        // choosing from the list.
        plan.onActivityResult(0x100, Activity.RESULT_OK, null);
        await(() -> plan.mealTitles.size() == 1);
        idle();
        // After the switch only plan 3's meals remain on the pager, and plan 2's 杂粮饭 must be gone.
        List<String> shown = TestSupport.texts(plan.viewBinding.launchPager);
        assertTrue(shown.contains("牛肉藜麦碗"));
        assertFalse(shown.contains("杂粮饭"));
    }

    @Test
    public void endingAFastEarlyIsConfirmedThenEatingStartsAndTheSummaryOpens() {
        // Three hours into an 18 h fast, so ending it now is early and needs confirmation.
        long start = System.currentTimeMillis() - 3 * HOUR;
        open(1, start);
        tap(plan.viewBinding.planImplementContainer.eatFastingBtn);
        assertTrue(plan.restartDialog.isShowing());
        // Until the user confirms, the stored record is still fasting (status 1).
        assertEquals(1, repo.getFastOrEat().getStatus());

        plan.restartDialog.findViewById(R.id.confirm_button).performClick();
        idle();
        // After confirming, the record is eating (status 0) and runs for 6 h.
        FastOrEatBean eating = repo.getFastOrEat();
        assertEquals(0, eating.getStatus());
        // the start and the end read the clock one after the other
        assertEquals(6 * HOUR, eating.getEndTime() - eating.getStartTime(), 1000);
        AtomicReference<List<FastOrEatBean>> all = new AtomicReference<>();
        repo.getAllFastOrEat().observeForever(all::set);
        await(() -> all.get() != null);
        // The first record in the list is the fast just ended, and its end equals the eating start
        // within one second.
        assertEquals(eating.getStartTime(), all.get().get(0).getEndTime(), 1000);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(FastingSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The summary screen receives the fast as fast_eat, with its original start.
        assertEquals(start, ((FastOrEatBean) success.getParcelableExtra("fast_eat")).getStartTime());
        assertEquals(activity.getString(R.string.start_fasting_now), text(plan.viewBinding.planImplementContainer.eatFastingBtn));
    }

    @Test
    public void aFastPastItsPlannedEndAsksToEndItWhenTheTabShows() {
        // Started 20 h ago on an 18 h plan, so the planned end passed 2 h ago and endDialog shows
        // as the tab opens.
        open(1, System.currentTimeMillis() - 20 * HOUR);
        assertTrue(plan.endDialog.isShowing());
        plan.endDialog.findViewById(R.id.confirm_button).performClick();
        idle();
        assertEquals(0, repo.getFastOrEat().getStatus());
        assertEquals(FastingSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStartOfTheRunningFastMovesBackButNotIntoTheFuture() {
        open(1, System.currentTimeMillis() - HOUR);
        tap(plan.viewBinding.planImplementContainer.startTimeTv);
        WeekDatePickerView picker = plan.startTimeDialog.findViewById(R.id.plan_date_pick);
        // 23:59 today is later than now (outside the day's last minute), so confirm is refused
        // with a toast and the dialog stays open.
        picker.setCurrentDateTime(DateUtils.getToday(), 23, 59);
        plan.startTimeDialog.findViewById(R.id.confirm_button).performClick();
        assertEquals("不能超过当前时间！", ShadowToast.getTextOfLatestToast());
        assertTrue(plan.startTimeDialog.isShowing());

        // Three hours earlier, cut to the whole minute because the picker sets only hour and
        // minute. The stored start must equal this exactly, and the end must be 18 h after it.
        Calendar earlier = Calendar.getInstance();
        earlier.setTimeInMillis(System.currentTimeMillis() - 3 * HOUR);
        earlier.set(Calendar.SECOND, 0);
        earlier.set(Calendar.MILLISECOND, 0);
        picker.setCurrentDateTime(DateUtils.DATE_FORMAT.get().format(earlier.getTime()),
                earlier.get(Calendar.HOUR_OF_DAY), earlier.get(Calendar.MINUTE));
        plan.startTimeDialog.findViewById(R.id.confirm_button).performClick();
        assertFalse(plan.startTimeDialog.isShowing());
        assertEquals(earlier.getTimeInMillis(), repo.getFastOrEat().getStartTime());
        assertEquals(earlier.getTimeInMillis() + 18 * HOUR, repo.getFastOrEat().getEndTime());
        assertEquals(DateUtils.formatTime(earlier.getTimeInMillis()), text(plan.viewBinding.planImplementContainer.startTimeTv));
    }

    @Test
    public void waterPlusAddsACupMinusRemovesTheLatestAndTheRowOpensTheWaterRecord() {
        // With current_capacity 250, each plus adds 250 and each minus removes the latest entry:
        // 250 + 250 = 500, then back to 250.
        SpUtils.putInt("current_capacity", 250);
        open(0, System.currentTimeMillis() - HOUR);
        plan.viewBinding.addWater.performClick();
        plan.viewBinding.addWater.performClick();
        await(() -> "500".equals(text(plan.viewBinding.currentMl)));
        plan.viewBinding.cutWater.performClick();
        await(() -> "250".equals(text(plan.viewBinding.currentMl)));

        // Tapping the water title opens RecordWaterActivity for today, passed as date_string.
        tap(plan.viewBinding.waterTitle);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordWaterActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(DateUtils.getToday(), opened.getStringExtra("date_string"));
    }

    @Test
    public void aCustomPlanShowsItsEditableStartInPlaceOfTheStartAndEndRow() throws Exception {
        // takeMembershipAtTheStart makes the user a member before the screen opens. Custom plan 4
        // then hides the start and end row, and tapping the percentage opens the start-time
        // dialog.
        takeMembershipAtTheStart(login("plan-member"));
        open(1, System.currentTimeMillis() - HOUR, "4");
        assertFalse(plan.viewBinding.planImplementContainer.startTimeTv.isShown());
        assertFalse(plan.viewBinding.planImplementContainer.endTv.isShown());
        tap(plan.viewBinding.planImplementContainer.percentageTv);
        assertTrue(plan.startTimeDialog.isShowing());
    }

    @Test
    public void aWeighingIsSavedWithTheChangeFromThePreviousRecord() {
        WeightRecord2 before = new WeightRecord2();
        before.setWeight(66.0);
        // A record one day earlier at 66.0 gives the previous weight for the difference.
        before.setTime(System.currentTimeMillis() - 24 * HOUR);
        repo.saveWeightRecord(before);
        open(0, System.currentTimeMillis() - HOUR);
        tap(plan.viewBinding.weightTitle);
        RulerView ruler = plan.weightDialog.findViewById(R.id.water_cup_ruler);
        // Scale 655 is 65.5. The difference is 65.5 - 66.0 = -0.5, and the average counts only
        // today's weighing, so it is 65.5 rather than (66.0 + 65.5) / 2 = 65.75.
        ruler.setCurrentScale(655);
        plan.weightDialog.findViewById(R.id.confirm_button).performClick();

        WeightRecord2 saved = repo.getWeightRecordAt(System.currentTimeMillis() + 1);
        assertEquals(65.5, saved.getWeight(), 0.001);
        assertEquals(65.5, saved.getAverage(), 0.001);
        assertEquals(-0.5, saved.getDifference(), 0.001);
        // The save fills in today's date, although the test never set one.
        assertEquals(DateUtils.getToday(), saved.getDate());
        await(() -> "65.5".equals(text(plan.viewBinding.currentWeight)));
    }

    @Test
    public void aFastWithTheReminderOnWritesAnEventAtItsPlannedEnd() {
        // With both calendar permissions granted, the reminder is written as soon as the fast
        // loads.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // the device's calendar provider holds one calendar, id 7
        resolver.setCursor(Uri.parse(CalendarHelper.calendarUri), new BaseCursor() {
            @Override public int getCount() { return 1; }
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public int getInt(int column) { return 7; }
            @Override public void close() { }
        });
        SpUtils.putBoolean("diet_remind", true);
        long start = System.currentTimeMillis() - HOUR;
        open(1, start);

        ContentValues event = null;
        // Keeps the last insert into the events URI. If there was none, event stays null and the
        // next line throws.
        for (ShadowContentResolver.InsertStatement insert : resolver.getInsertStatements()) {
            if (insert.getUri().toString().equals(CalendarHelper.eventsUri)) {
                event = insert.getContentValues();
            }
        }
        assertEquals("终于可以进食啦，真开心", event.getAsString(CalendarContract.Events.TITLE));
        // The event starts at the planned end: start + 18 h.
        assertEquals(start + 18 * HOUR, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(7, (int) event.getAsInteger(CalendarContract.Events.CALENDAR_ID));
    }

    @Test
    public void aPlanPickedWhileTheCalendarPermissionIsUnansweredTakesEffect() {
        SpUtils.putBoolean("diet_remind", true);
        open(1, System.currentTimeMillis() - HOUR);
        // the fast asks for the calendar; the user leaves the system's dialog unanswered
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // While the permission request is left unanswered, the plan list can still be opened.
        tap(plan.viewBinding.planList);
        Intent list = shadowOf(activity).getNextStartedActivity();
        // current_plan is replaced before the result arrives, so the fragment reads plan 3. The
        // result is delivered through the activity, and planId shows that the fragment acted on
        // it.
        SpUtils.putString("current_plan", JsonUtils.toJson(new PersonPlanBean(4, 20, System.currentTimeMillis(), "3", "20:4")));
        shadowOf(activity).receiveResult(list, Activity.RESULT_OK, null);
        idle();
        assertEquals("3", plan.planId);
    }

    @Test
    public void linksOpenTheirScreensAndMemberEntriesOnlyShowOutsideMembership() {
        // Five hours into a fast, the calorie line is hidden.
        open(1, System.currentTimeMillis() - 5 * HOUR);
        assertFalse(plan.viewBinding.foodCalorie.isShown());
        tap(plan.viewBinding.planList);
        assertEquals(PlanListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(plan.viewBinding.selectPlan);
        assertEquals(PlanListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(plan.viewBinding.planImplementContainer.stateTitle);
        Intent state = shadowOf(activity).getNextStartedActivity();
        assertEquals(FastingStateActivity.class.getName(), state.getComponent().getClassName());
        // For this fast, stateTitle passes position 1 to FastingStateActivity.
        assertEquals(1, state.getIntExtra("position", -1));
        tap(plan.viewBinding.knowEnter);
        assertEquals(FastingKnowledgeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, plan.viewBinding.memberContainer.getVisibility());
        tap(plan.viewBinding.memberDesc);
        assertEquals(FastingVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(plan.viewBinding.checkMore);
        // checkMore moves MainActivity's own pager to page 2.
        assertEquals(2, activity.viewBinding.viewPager.getCurrentItem());
    }

    @Test
    public void aMemberTakenAtTheStartSeesNoMemberEntries() throws Exception {
        // With membership, the member entries are gone, the recipe section shows, and the icon is
        // ic_member_unfk.
        takeMembershipAtTheStart(login("plan-member"));
        open(1, System.currentTimeMillis() - 5 * HOUR);
        assertEquals(View.GONE, plan.viewBinding.memberContainer.getVisibility());
        assertEquals(View.GONE, plan.viewBinding.mainVipPlanView.getVisibility());
        assertEquals(View.INVISIBLE, plan.viewBinding.openMember.getVisibility());
        assertEquals(View.VISIBLE, plan.viewBinding.recipeMemberContainer.getVisibility());
        assertEquals(R.drawable.ic_member_unfk, shadowOf(plan.viewBinding.memberIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aMembershipEndedWhileTheAppRunsAsksToChooseAPlanAgainAndClearsTheMemberPlan() throws Exception {
        // The user gets membership, and then the backend's record drops it, so the profile fetched
        // as the main screen opens reports a non-member.
        BackendServer.User user = login("plan-lapsed");
        takeMembershipAtTheStart(user);
        user.isVip = 0;
        // The mine tab fetches the profile again as the main screen opens.
        open(1, System.currentTimeMillis() - 5 * HOUR, "1");
        // warnDialog asks the user to choose a plan again, and member plan 1 is cleared both from
        // the fragment and from SpUtils.
        await(() -> plan.warnDialog != null && plan.warnDialog.isShowing());
        assertNull(plan.personPlan);
        assertEquals("", SpUtils.getString("current_plan", ""));
    }
}
