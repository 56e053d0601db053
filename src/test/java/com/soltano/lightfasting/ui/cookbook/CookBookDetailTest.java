/*
 * Opens the cookbook detail screens, the collected list and TodayEatWhatActivity, each after a
 * device login on the test backend, passing the recipe or plan id as the cbook_index extra.
 * Backend answers arrive on other threads, so each test first waits for something the answer puts
 * on screen, such as a calorie text or the day list's item count. Collecting is toggled through
 * the cbook_content_tag view and checked by toast and drawable. Leaving a detail screen reports
 * the collect state in the result intent's collect_type extra.
 */
package com.soltano.lightfasting.ui.cookbook;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static com.soltano.lightfasting.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.person.activity.CollectRecipeActivity;

import net.ellazo.RequestBodyBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.prefs.AppConfig;

/** The recipe and meal-plan details, collecting, and "what to eat today", as a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class CookBookDetailTest {

    @Before
    public void logIn() throws Exception {
        login("");
    }

    @Test
    public void recipeDetailShowsItsCardAndSteps() {
        // The await on recipe 201's calorie text 280千卡 marks its load as done before the other
        // texts are read.
        Activity detail = open(CBookListDetailActivity.class, "201");
        await(() -> texts(detail.getWindow().getDecorView()).contains("280千卡"));

        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.List.of(
                "全麦鸡蛋三明治", "10分钟", "全麦鸡蛋三明治 所需：主料适量，橄榄油 5g，盐 1g")));
        assertTrue(text(detail, R.id.cbook_content_desc).startsWith("1. 食材洗净备好"));
    }

    @Test
    public void mealPlanDetailShowsItsDays() {
        Activity detail = open(CBookGridDetailActivity.class, "101");
        RecyclerView days = detail.findViewById(R.id.recycler_view);
        await(() -> days.getAdapter().getItemCount() == 3);

        // The RecyclerView makes no item views until it is measured and laid out; 5000 pixels of
        // height gives room for all three days, so texts() finds them.
        days.measure(0, 0);
        days.layout(0, 0, 1080, 5000);
        assertTrue(texts(days).containsAll(java.util.List.of("第1天", "第3天", "燕麦牛奶", "鸡胸肉糙米饭", "清炒西兰花", "蔬菜汤")));
    }

    @Test
    public void collectThenUncollectARecipe() {
        Activity detail = open(CBookListDetailActivity.class, "202");
        await(() -> texts(detail.getWindow().getDecorView()).contains("220千卡"));

        detail.findViewById(R.id.cbook_content_tag).performClick();
        await(() -> "收藏".equals(ShadowToast.getTextOfLatestToast()));
        // getCreatedFromResId tells which drawable resource the tag's ImageView now holds after
        // collecting.
        assertEquals(R.drawable.cbook_cover_collect_full, shadowOf(((android.widget.ImageView) detail.findViewById(R.id.cbook_content_tag)).getDrawable()).getCreatedFromResId());
        detail.findViewById(R.id.cbook_content_tag).performClick();
        await(() -> "取消".equals(ShadowToast.getTextOfLatestToast()));

        // Back finishes with RESULT_OK, and after this collect-then-uncollect pair collect_type
        // reads true.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("collect_type", false));
    }

    @Test
    public void collectedWeeklyPlanLeadsTheCollectedListAndOpensAsAMealPlan() {
        Activity detail = open(CBookGridDetailActivity.class, "106");
        await(() -> ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 3);
        detail.findViewById(R.id.cbook_content_tag).performClick();
        await(() -> "收藏".equals(ShadowToast.getTextOfLatestToast()));

        // A freshly opened collected list loads from the backend, and plan 106, just collected,
        // comes first.
        CollectRecipeActivity collected = Robolectric.buildActivity(CollectRecipeActivity.class).setup().get();
        await(() -> !collected.adapter.getData().isEmpty());
        assertEquals("106", collected.adapter.getData().get(0).getId());
        // Idling lets the list lay out its rows so that child 0 exists to click.
        shadowOf(Looper.getMainLooper()).idle();
        collected.viewBinding.collectRecycle.getChildAt(0).performClick();
        assertEquals(CBookGridDetailActivity.class.getName(), shadowOf(collected).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void collectedMealPlanOpensCollectedAndBackKeepsIt() {
        Activity first = open(CBookGridDetailActivity.class, "102");
        await(() -> ((RecyclerView) first.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        first.findViewById(R.id.cbook_content_tag).performClick();
        await(() -> "收藏".equals(ShadowToast.getTextOfLatestToast()));

        // Plan 102 opened again while already collected; leaving by left_back gives collect_type
        // false, and the default of true shows the extra is really present.
        Activity again = open(CBookGridDetailActivity.class, "102");
        await(() -> ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        again.findViewById(R.id.left_back).performClick();
        assertFalse(shadowOf(again).getResultIntent().getBooleanExtra("collect_type", true));
    }

    @Test
    public void todayEatWhatCyclesUntilPausedAndStopsWhenLeft() {
        ActivityController<TodayEatWhatActivity> controller = Robolectric.buildActivity(TodayEatWhatActivity.class,
                new Intent().putExtra("cbook_index", "2")).setup();
        TodayEatWhatActivity today = controller.get();
        await(() -> "全麦鸡蛋三明治".equals(text(today, R.id.food_image_text)));
        assertEquals("卡路里：280千卡", text(today, R.id.food_level));

        today.findViewById(R.id.start_button).performClick();
        // After start, 250 ms of looper time moves the shown food on; the second press pauses it,
        // so 500 ms more leave the name unchanged.
        idleFor(250);
        String shown = text(today, R.id.food_image_text);
        assertNotEquals("全麦鸡蛋三明治", shown);
        today.findViewById(R.id.start_button).performClick();
        idleFor(500);
        assertEquals(shown, text(today, R.id.food_image_text));

        today.findViewById(R.id.start_button).performClick();
        // Started again and then destroyed, the screen must stop cycling: the name left at destroy
        // stays the same through 500 ms more.
        controller.pause().stop().destroy();
        String left = text(today, R.id.food_image_text);
        idleFor(500);
        assertEquals(left, text(today, R.id.food_image_text));
    }

    @Test
    public void startOnAFailedLoadKeepsTheScreen() {
        String host = AppConfig.host;
        AppConfig.host = "http://127.0.0.1:1/";
        // The cached request builders are cleared so that the next requests use the unreachable
        // host; finally restores both so later tests reach the backend again.
        RequestBodyBuilder.instances.clear();
        try {
            TodayEatWhatActivity today = Robolectric.buildActivity(TodayEatWhatActivity.class).setup().get();
            await(() -> texts(today.getWindow().getDecorView()).contains("加载失败，点击重试"));
            // The failed load hides the start button, and a click on it anyway must leave
            // bookItems empty.
            assertFalse(today.findViewById(R.id.start_button).isShown());
            today.findViewById(R.id.start_button).performClick();
            assertEquals(0, today.bookItems.size());
        } finally {
            AppConfig.host = host;
            RequestBodyBuilder.instances.clear();
        }
    }

    /**
     * Both detail screens read their id from the cbook_index extra.
     */
    private static Activity open(Class<? extends Activity> screen, String id) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("cbook_index", id)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
