/*
 * Tests the record tab fragment in Robolectric. Each test seeds a fresh Room database through
 * FastingRepository and SpUtils preferences, opens the tab with start, then reads the bound views
 * or taps them and checks the intent of the activity that was started. setUp runs Room's work
 * inline and rebuilds the repository singleton. tearDown waits out network calls that are still
 * running and removes the executor delegate. Days are built from LocalDate.now plus offsets, so
 * tests depend on relative days rather than fixed ones.
 */
package com.soltano.lightfasting.ui.record.fragment;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.showTab;
import static com.soltano.lightfasting.TestSupport.swipeMenuButton;
import static com.soltano.lightfasting.TestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import app.dao.FastingRepository;
import app.database.entity.RecordEmojiBean;
import app.database.entity.RecordFoodBean;
import app.database.entity.RecordPersonBean;
import app.database.entity.WaterBean;
import app.database.entity.WeightRecord2;
import app.prefs.AppConfig;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.common.calendar.CalendarDay;
import com.soltano.lightfasting.common.calendar.spans.DotSpan;
import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.ui.member.FastingVipActivity;
import com.soltano.lightfasting.ui.record.AddRecordListActivity;
import com.soltano.lightfasting.ui.record.FoodNoteActivity;
import com.soltano.lightfasting.ui.record.RecordControlActivity;
import com.soltano.lightfasting.ui.record.RecordHeightActivity;
import com.soltano.lightfasting.ui.record.RecordPersonActivity;
import com.soltano.lightfasting.ui.record.RecordWaterActivity;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.widget.ruler.RulerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

import java.time.Duration;

import net.ellazo.RequestBodyBuilder;

import v4.SpUtils;

/** The record tab (jobs A1-A12 of maps/record.md) and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {

    /**
     * One hour in milliseconds, which at uses to place a record at a given hour of a day.
     */
    private static final long HOUR = 3600_000L;
    private FastingRepository repo;
    private RecordFragment fragment;
    /**
     * Today's date string, which tests use both as the date of saved records and as the value
     * expected in intent extras.
     */
    private final String today = DateUtils.getToday();

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        // Room's queries run at once on the test's main thread, so each view shows its data when
        // the step that changed it returns
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // Reporting the main thread here keeps LiveData's main-thread checks passing while
                // Room's work runs inline.
                return true;
            }
        });
        // a fresh database for each test's application
        FastingRepository.instance = null;
        FastingRepository.initialize(RuntimeEnvironment.getApplication());
        repo = FastingRepository.getInstance();
        // With the member switch off, the member icon starts hidden, as A12 expects.
        AppConfig.memberSwitch = 0;
    }

    @After
    public void tearDown() throws InterruptedException {
        // The other tabs' calls still under way answer into this test's views, not into the next
        // test's start (where their views' context is gone).
        RequestBodyBuilder<?> calls = RequestBodyBuilder.instances.get(1);
        if (calls != null) {
            // Waits until the dispatcher has no running calls, then sleeps 100 ms and idles the
            // main looper so the callbacks those calls posted run now.
            await(() -> calls.client.dispatcher().runningCallsCount() == 0);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Removing the inline delegate returns ArchTaskExecutor to its default executors for
        // whatever runs next.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private void start() throws Exception {
        // Every test seeds its data before calling this, so the views already see the data when
        // the tab loads.
        fragment = showTab(R.id.record_nav);
    }

    private static String day(int offset) {
        // Today plus offset days in LocalDate's ISO year-month-day form; day(-1) is yesterday.
        return LocalDate.now().plusDays(offset).toString();
    }

    private static long at(String date, int hour) {
        // Midnight of date plus the given hours. HOUR is a long, so the product is a long and
        // cannot overflow an int. For example, at(d, 9) is 9 × 3,600,000 = 32,400,000 ms after
        // DateUtils.toMillis(d).
        return DateUtils.toMillis(date) + hour * HOUR;
    }

    private void idle() {
        // Runs the work queued on the main looper, such as what click handlers post and dialogs
        // being shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap lands on the nearest view that takes clicks. */
    private Intent tap(View view) {
        // Labels are often not clickable while their row is, so the loop climbs parents until it
        // reaches a clickable view.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
        // Robolectric returns null here when the tap started no activity.
        return shadowOf(fragment.requireActivity()).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<?> screen, String dateKey, String date) {
        // dateKey is current_date or date_string, depending on the screen being opened.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(date, intent.getStringExtra(dateKey));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The label of the date on the calendar's page that holds it. */
    private TextView dayLabel(LocalDate date) {
        // Moves the week calendar to the page that holds date, then returns the first TextView on
        // it whose text is the day of the month, such as "7" for the 7th.
        fragment.viewBinding.weekCalendar.setCurrentDate(CalendarDay.from(date));
        return find(fragment.viewBinding.weekCalendar, String.valueOf(date.getDayOfMonth()));
    }

    private static TextView find(View view, String label) {
        // Depth-first search with children in index order; returns the first match, or null when
        // nothing matches.
        if (view instanceof TextView && text(view).equals(label)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the first row's swipe-menu delete item, then the confirm dialog's button. */
    private String swipeDelete(View list, int button) {
        swipeMenuButton(list).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The question text tells which kind of record is being deleted; button is confirm_button
        // or cancel_button.
        String question = text(dialog.findViewById(R.id.content_view));
        dialog.findViewById(button).performClick();
        idle();
        return question;
    }

    private static RecordEnergyBean energy(String date, float amount, int per, int kcal, int type) {
        // A record at 9:00 whose calories count as amount / per × kcal; for example, 200 / 100 ×
        // 52 = 104. Types 1 to 4 are the meals shown in cbookTitleItem1 to cbookTitleItem4, and
        // type 5 is exercise in cbookTitleItem5.
        return new RecordEnergyBean(date, at(date, 9), "", "food" + type, amount, per, "g", kcal, type);
    }

    // A1
    @Test
    public void pickingADayShowsThatDaysRecordsAndMarksDaysWithRecords() throws Exception {
        // Yesterday gets a food entry and an 80 kcal dinner (100 / 100 × 80). Today gets only a
        // food entry, so today's intake reads 0.
        String yesterday = day(-1);
        repo.saveFoodRecord(new RecordFoodBean("昨天的粥", "/a.jpg", yesterday, at(yesterday, 8)));
        repo.saveFoodRecord(new RecordFoodBean("今天的面", "/b.jpg", today, System.currentTimeMillis()));
        repo.saveEnergyRecord(energy(yesterday, 100, 100, 80, 3));
        start();
        assertEquals("0", text(fragment.viewBinding.currentMl));
        assertEquals("今天的面", fragment.foodListAdapter.getData().get(0).getDesc());
        // Polls until yesterday's label carries exactly one DotSpan on its first character, the
        // mark for a day with records.
        await(() -> ((Spanned) dayLabel(LocalDate.now().minusDays(1)).getText()).getSpans(0, 1, DotSpan.class).length == 1);

        // Picking yesterday changes selectedDate and reloads the date label, the diary list, the
        // intake and the dinner tick. Tomorrow's label stays disabled.
        dayLabel(LocalDate.now().minusDays(1)).performClick();
        idle();

        assertEquals(LocalDate.now().minusDays(1).format(RecordFragment.DISPLAY_DATE_FORMATTER), text(fragment.viewBinding.tvDate));
        assertEquals(1, fragment.foodListAdapter.getData().size());
        assertEquals("昨天的粥", fragment.foodListAdapter.getData().get(0).getDesc());
        assertEquals(yesterday, fragment.selectedDate);
        assertEquals("80", text(fragment.viewBinding.currentMl));
        assertEquals("√晚餐", text(fragment.viewBinding.cbookTitleItem3));
        assertTrue(!dayLabel(LocalDate.now().plusDays(1)).isEnabled());
    }

    // A2
    @Test
    public void calorieCardShowsRecommendedIntakeExerciseAndRemaining() throws Exception {
        SpUtils.putString("person_sex", "2");
        SpUtils.putString("person_age", "35");
        SpUtils.putDouble("init_weight", 60);
        repo.saveEnergyRecord(energy(today, 200, 100, 52, 1));
        repo.saveEnergyRecord(energy(today, 30, 10, 100, 5));
        start();

        // Sex 2, age 35 and 60 kg give 1346. The remaining figure is 1346 − 104 eaten + 300
        // exercised = 1542, so exercise adds to what is left.
        assertEquals("推荐摄入1346千卡", text(fragment.viewBinding.cbookTitleTips));
        assertEquals("104", text(fragment.viewBinding.currentMl));
        assertEquals("300", text(fragment.viewBinding.currentSportMl));
        assertEquals("1542千卡", text(fragment.viewBinding.recordMainCalorie));
        assertEquals("√早餐", text(fragment.viewBinding.cbookTitleItem1));
        // Lunch has no record, so its title shows the plus instead of the tick.
        assertEquals("+午餐", text(fragment.viewBinding.cbookTitleItem2));
        assertEquals("√运动", text(fragment.viewBinding.cbookTitleItem5));
    }

    // A3
    @Test
    public void ringOpensTheDaysDietDetail() throws Exception {
        start();
        assertOpens(tap(fragment.viewBinding.generateProgress), RecordControlActivity.class, "current_date", today);
    }

    // A4
    @Test
    public void mealTitleOpensTheListForThatMeal() throws Exception {
        start();
        Intent intent = tap(fragment.viewBinding.cbookTitleItem3);
        assertOpens(intent, AddRecordListActivity.class, "current_date", today);
        // food_index carries the meal number: 3 for cbookTitleItem3. When the extra is missing,
        // getIntExtra returns the default 0.
        assertEquals(3, intent.getIntExtra("food_index", 0));
    }

    // A5
    @Test
    public void waterRowShowsTheDaysWaterAgainstTheTargetAndOpensTheWaterScreen() throws Exception {
        // The target is 1500 ml, and the two drinks add up to 250 + 300 = 550.
        SpUtils.putInt("total_capacity", 1500);
        repo.saveWaterRecord(new WaterBean(250, System.currentTimeMillis(), today));
        repo.saveWaterRecord(new WaterBean(300, System.currentTimeMillis(), today));
        start();
        assertEquals("550", fragment.viewBinding.waterUnit.binding.textNum.getText().toString());
        assertEquals("/1500ml", fragment.viewBinding.waterUnit.binding.textUnit.getText().toString());

        // A new value on the capacity event changes the target label at once, without restarting
        // the tab.
        AppManager.getInstance().getCapacityEvent().setValue(1800);
        assertEquals("/1800ml", fragment.viewBinding.waterUnit.binding.textUnit.getText().toString());
        assertOpens(tap(find(fragment.viewBinding.getRoot(), "已喝")), RecordWaterActivity.class, "date_string", today);
    }

    // A6
    @Test
    public void weightFromTheRulerIsSavedAndShownOnTheRow() throws Exception {
        start();
        // With no weight saved, the row shows its hint text.
        assertEquals("看见每天的体重变化", text(fragment.viewBinding.cbookItemWidgetValue));
        tap(find(fragment.viewBinding.getRoot(), "体重"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RulerView) dialog.findViewById(R.id.water_cup_ruler)).setCurrentScale(625);
        dialog.findViewById(R.id.confirm_button).performClick();
        await(() -> text(fragment.viewBinding.cbookItemWidgetValue).equals("62.5kg"));

        // For the first weight, the average equals the weight and the difference is 0.
        WeightRecord2 saved = fragment.weightBean;
        assertEquals(62.5, saved.getWeight(), 0.001);
        assertEquals(62.5, saved.getAverage(), 0.001);
        assertEquals(0, saved.getDifference(), 0.001);
        assertEquals("保存成功.", ShadowToast.getTextOfLatestToast());
    }

    // A7
    @Test
    public void girthsOfTheDayAreListedAndPlusOpensTheGirthScreen() throws Exception {
        start();
        // With no girth record, the row is GONE and its first text is not shown.
        assertEquals(View.GONE, fragment.viewBinding.personItemView.getVisibility());
        assertTrue(!fragment.viewBinding.personItemText1.isShown());
        // Saved after start, this record still reaches the row, which is why the test awaits the
        // row. The fourth value (90) shows in text1, the first (70) in text2, the last (28) in
        // text3 and the third (35) in text6, each with one decimal and cm.
        repo.saveGirthRecord(new RecordPersonBean(today, System.currentTimeMillis(), 70, 50, 35, 90, 95, 28));
        await(() -> fragment.viewBinding.personItemView.getVisibility() == View.VISIBLE);
        assertEquals("90.0cm", text(fragment.viewBinding.personItemText1));
        assertEquals("70.0cm", text(fragment.viewBinding.personItemText2));
        assertEquals("28.0cm", text(fragment.viewBinding.personItemText3));
        assertEquals("35.0cm", text(fragment.viewBinding.personItemText6));
        assertOpens(tap(fragment.viewBinding.recordBtnIconAdd1), RecordHeightActivity.class, "current_date", today);
    }

    // A8
    @Test
    public void moodEntriesAreListedAndPlusOpensTheMoodScreen() throws Exception {
        repo.saveEmojiRecord(new RecordEmojiBean(today, "开心", "", "", System.currentTimeMillis()));
        start();
        assertEquals("开心", fragment.emojiListAdapter.getData().get(0).getEmojiName());
        assertEquals(1, fragment.viewBinding.recordEmojiRecycler.getAdapter().getItemCount());
        assertOpens(tap(fragment.viewBinding.recordBtnIconAdd), RecordPersonActivity.class, "current_date", today);
    }

    // A9
    @Test
    public void plusOpensTheDietDiary() throws Exception {
        start();
        assertOpens(tap(fragment.viewBinding.recordBtnIconAdd3), FoodNoteActivity.class, "current_date", today);
    }

    // A10
    @Test
    public void swipeDeletesADiaryEntryAfterTheConfirm() throws Exception {
        repo.saveFoodRecord(new RecordFoodBean("午饭", "/a.jpg", today, System.currentTimeMillis()));
        start();
        assertEquals("你确定删除这条饮食记录吗？", swipeDelete(fragment.viewBinding.recordFoodRecycler, R.id.confirm_button));
        assertEquals(0, fragment.foodListAdapter.getData().size());
        // Checks the stored rows for today, not only the adapter, so the delete reached the
        // database.
        assertEquals(0, value(repo.getFoodRecordsByDate(today)).size());
    }

    // A11
    @Test
    public void swipeDeletesAMoodEntryOnlyAfterTheConfirm() throws Exception {
        repo.saveEmojiRecord(new RecordEmojiBean(today, "焦虑", "头痛", "", System.currentTimeMillis()));
        start();
        // Cancelling first leaves the record stored; only the second swipe, which confirms,
        // deletes it.
        assertEquals("你确定删除这条身体记录吗？", swipeDelete(fragment.viewBinding.recordEmojiRecycler, R.id.cancel_button));
        assertEquals(1, value(repo.getEmojiRecordsByDate(today)).size());

        swipeDelete(fragment.viewBinding.recordEmojiRecycler, R.id.confirm_button);
        assertEquals(0, fragment.emojiListAdapter.getData().size());
        assertEquals(0, value(repo.getEmojiRecordsByDate(today)).size());
    }

    // A12
    @Test
    public void memberIconFollowsTheMemberSwitchAndOpensTheMemberScreen() throws Exception {
        start();
        // The switch is off, so the icon is INVISIBLE (it keeps its space) rather than GONE.
        assertEquals(View.INVISIBLE, fragment.viewBinding.memberIcon.getVisibility());
        // Setting the static switch changes nothing on screen until the member event is posted and
        // the fragment reads the switch again.
        AppConfig.memberSwitch = 1;
        AppManager.getInstance().getMemberEvent().setValue(null);
        assertEquals(View.VISIBLE, fragment.viewBinding.memberIcon.getVisibility());
        Intent intent = tap(fragment.viewBinding.memberIcon);
        assertEquals(FastingVipActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void recommendedIntakeFollowsSexAndAgeBand() throws Exception {
        start();
        // Each case is sex, age and expected kcal at 60 kg. Sex 1 drops from 1592 at 29 to 1520 at
        // 30, then 1294 at 60. Sex 2 gives 1326 at 18, 1346 at 59 and 1224 at 60. Age 17 gives 0.
        String[][] cases = {{"1", "29", "1592"}, {"1", "30", "1520"}, {"1", "60", "1294"},
                {"2", "18", "1326"}, {"2", "59", "1346"}, {"2", "60", "1224"}, {"1", "17", "0"}};
        for (String[] c : cases) {
            SpUtils.putString("person_sex", c[0]);
            SpUtils.putString("person_age", c[1]);
            fragment.updateRecommendCalories(60);
            // The sex/age message names the case that failed.
            assertEquals(c[0] + "/" + c[1], "推荐摄入" + c[2] + "千卡", text(fragment.viewBinding.cbookTitleTips));
        }
    }

    @Test
    public void remainingCaloriesNeverGoBelowZeroAndPartAmountsCount() throws Exception {
        SpUtils.putDouble("init_weight", 60);
        // The intake is 50 / 100 × 300 = 150 plus 1000 / 100 × 150 = 1500, giving 1650. That
        // exceeds the 1592 recommendation, so the remaining figure shows 0 instead of −58.
        repo.saveEnergyRecord(energy(today, 50, 100, 300, 2));
        repo.saveEnergyRecord(energy(today, 1000, 100, 150, 4));
        start();
        assertEquals("推荐摄入1592千卡", text(fragment.viewBinding.cbookTitleTips));
        assertEquals("1650", text(fragment.viewBinding.currentMl));
        assertEquals("0千卡", text(fragment.viewBinding.recordMainCalorie));
    }

    @Test
    public void firstSelectableDayIsTheEarliestRecordWhenItPrecedesTheStart() throws Exception {
        // The start is two days ago at 10:00, but a record from four days ago is earlier, so day
        // −4 is selectable and day −5 is not.
        SpUtils.putLong("start_time", at(day(-2), 10));
        repo.saveFoodRecord(new RecordFoodBean("早", "/a.jpg", day(-4), at(day(-4), 8)));
        start();
        assertTrue(dayLabel(LocalDate.now().minusDays(4)).isEnabled());
        assertTrue(!dayLabel(LocalDate.now().minusDays(5)).isEnabled());
    }

    @Test
    public void firstSelectableDayIsTheStartDayWithoutEarlierRecords() throws Exception {
        SpUtils.putLong("start_time", at(day(-2), 10));
        // The only record is from yesterday, after the start, so the first selectable day is the
        // start day, two days ago.
        repo.saveFoodRecord(new RecordFoodBean("早", "/a.jpg", day(-1), at(day(-1), 8)));
        start();
        assertTrue(dayLabel(LocalDate.now().minusDays(2)).isEnabled());
        assertTrue(!dayLabel(LocalDate.now().minusDays(3)).isEnabled());
    }

    @Test
    public void secondWeightKeepsTheChangeFromTheOneBefore() throws Exception {
        start();
        saveWeight(600);
        // The clock moves 2 s so that the second weight has a later time and counts as the newest.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        saveWeight(612);
        await(() -> text(fragment.viewBinding.cbookItemWidgetValue).equals("61.2kg"));
        // The difference is measured from the weight before: 61.2 − 60.0 = 1.2.
        assertEquals(1.2, fragment.weightBean.getDifference(), 0.001);
        assertEquals(60.0, fragment.weightBean.getAverage(), 0.001);
    }

    /**
     * Follows the same dialog path as A6; scale is in tenths of a kilogram, so 612 means 61.2 kg.
     */
    private void saveWeight(int scale) {
        tap(find(fragment.viewBinding.getRoot(), "体重"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RulerView) dialog.findViewById(R.id.water_cup_ruler)).setCurrentScale(scale);
        dialog.findViewById(R.id.confirm_button).performClick();
        idle();
    }
}
