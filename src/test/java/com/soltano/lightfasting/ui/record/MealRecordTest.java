/*
 * Drives the meal and sport recording screens under Robolectric, then checks the on-screen calorie
 * totals and what reaches FastingRepository. Most tests open a screen with an intent carrying
 * "food_index" and "current_date", find a list inside one of its pager fragments, wait for rows
 * and tap them as a finger would through the helpers at the bottom. Every helper that clicks then
 * runs the main looper for 50 ms, so that dialogs and posted work settle before the next step
 * reads the screen. Within a test, later steps read state that earlier steps wrote to the
 * repository or the cart, so the order of steps matters.
 */
package com.soltano.lightfasting.ui.record;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.swipeMenuButton;
import static com.soltano.lightfasting.TestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.lwkandroid.imagepicker.ImagePicker;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.host.HostKeyCharacterMap;
import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.ui.dialog.AddFoodDialog;
import com.soltano.lightfasting.ui.record.fragment.CustomRecordListFragment;
import com.soltano.lightfasting.ui.record.fragment.FoodNoteListFragment;
import com.soltano.lightfasting.ui.record.fragment.RecordListFragment;
import com.soltano.lightfasting.ui.record.fragment.SportListFragment;
import com.soltano.lightfasting.util.DateUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dao.FastingRepository;
import app.database.entity.FoodCustomBean;
import app.database.entity.FoodNoteListBean;

/** Recording meals and sport: the cart, the lists, search, custom and photo foods, the day detail. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostKeyCharacterMap.class)
public class MealRecordTest {

    /**
     * Date passed as "current_date" by most cart tests; the saves are read back under this same
     * date.
     */
    private static final String DAY = "2026-11-02";

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the whole class because of @BeforeClass, so every test shares the one
        // started BackendServer.
        BackendServer.start();
    }

    @Test
    public void mealCartSumsTheSameFoodAndSavesEachRow() {
        // Index 2 selects the meal type that is later saved, which is why the saved record's type
        // is checked against 2.
        AddRecordListActivity cart = open(AddRecordListActivity.class, "2", DAY);
        RecyclerView list = fragment(cart, RecordListFragment.class).viewBinding.collectRecycle;
        await(() -> list.getChildCount() > 0);
        // Takes the first row at 150; the bottom total must then read 174千卡 for that one entry.
        pick(list, 0, "150");
        assertEquals("174千卡", cart.viewBinding.bottomRecordValue.getText().toString());
        // Taking the same food again with 50 merges into its existing cart row as 200 rather than
        // adding a row, and the second food keeps the dialog's hint amount, so the cart ends with
        // two rows.
        pick(list, 0, "50");
        pick(list, 1, null);
        assertEquals(2, cart.afterAdapter.getData().size());
        assertEquals(200f, cart.afterAdapter.getData().get(0).getFoodNumber(), 0);
        // Deleting the second cart row leaves one, which the count label shows as "1".
        cart.afterAdapter.getViewByPosition(1, R.id.item_car_delete).performClick();
        assertEquals("1", cart.viewBinding.bottomRecordAddnum.getText().toString());

        // Finishing saves only the remaining row, also stores one food note under type 2, and
        // moves on to RecordControlActivity.
        cart.viewBinding.btnRecordAddFinish.performClick();
        List<RecordEnergyBean> saved = value(FastingRepository.getInstance().getEnergyRecordsByDateAll(DAY));
        assertEquals(1, saved.size());
        assertEquals(2, saved.get(0).getType());
        assertEquals(1, value(FastingRepository.getInstance().getFoodNotesByType(2)).size());
        assertEquals(RecordControlActivity.class.getName(),
                shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNumberPadTypesTheAmountAndTheCaloriesFollow() {
        AddRecordListActivity cart = open(AddRecordListActivity.class, "1", DAY);
        RecyclerView list = fragment(cart, RecordListFragment.class).viewBinding.collectRecycle;
        await(() -> list.getChildCount() > 0);
        // The dialog's window is told it has focus, as a shown window would be on a device, before
        // its keypad is used.
        AddFoodDialog dialog = tapRow(list, 0);
        ((ShadowViewRootImpl) Shadow.extract(dialog.getWindow().getDecorView().getViewRootImpl()))
                .callWindowFocusChanged(true);
        // The keys type 1, 5, 5, then delete removes the last 5, and 0 follows, giving 150.
        for (String key : new String[]{"1", "5", "5", "删除", "0"}) {
            withText(dialog.keyboard, key).performClick();
            idle();
        }
        assertEquals("69千卡", dialog.foodHeatText.getText().toString());
        dialog.findViewById(R.id.confirm_button).performClick();
        idle();
        // The confirmed 150 lands in the morning adapter because the cart was opened with index 1.
        assertEquals(150f, cart.morningAdapter.getData().get(0).getFoodNumber(), 0);
    }

    @Test
    public void aFoodEatenBeforeIsOfferedAgain() {
        // Seeds a food note under type 3, so a cart opened with index 3 offers it on its second
        // page.
        FastingRepository.getInstance().saveFoodNote(new FoodNoteListBean("", "荞麦面", 80, 100, "克", 340, 3));
        AddRecordListActivity cart = open(AddRecordListActivity.class, "3", DAY);
        cart.viewBinding.viewPager.setCurrentItem(1, false);
        await(() -> fragment(cart, FoodNoteListFragment.class) != null);
        RecyclerView list = fragment(cart, FoodNoteListFragment.class).viewBinding.recyclerView;
        await(() -> list.getChildCount() > 0);
        pick(list, 0, "50");
        // 170千卡 is half of the 340 seeded in the note, after taking 50.
        assertEquals("170千卡", cart.viewBinding.bottomRecordValue.getText().toString());
    }

    @Test
    public void sportIsSavedOnTheChosenDay() {
        // Index 5 is sport, and the day differs from DAY so this test reads back only its own
        // record.
        AddRecordListActivity cart = open(AddRecordListActivity.class, "5", "2026-11-03");
        RecyclerView list = fragment(cart, SportListFragment.class).viewBinding.collectRecycle;
        await(() -> list.getChildCount() > 0);
        pick(list, 0, "60");
        cart.viewBinding.btnRecordAddFinish.performClick();
        RecordEnergyBean sport = value(FastingRepository.getInstance().getEnergyRecordsByDateAll("2026-11-03")).get(0);
        assertEquals(5, sport.getType());
        // Amount over the bean's base number, times its calorie, must come to 300 for the 60
        // entered.
        assertEquals(300, (int) (sport.getFoodNumber() / sport.getNum() * sport.getCalorie()));
        // The stored time formats back to the chosen day, not to today.
        assertEquals("2026-11-03", DateUtils.DATE_FORMAT.get().format(sport.getTime()));
    }

    @Test
    public void searchAsksForTheKeyword() {
        AddRecordListActivity cart = open(AddRecordListActivity.class, "3", DAY);
        // The search box is reached through tap, which climbs to the nearest clickable view.
        tap(cart.viewBinding.recordSearchboxEdittext);
        Intent intent = shadowOf(cart).getNextStartedActivity();
        SearchFoodActivity search = Robolectric.buildActivity(SearchFoodActivity.class, intent).setup().get();
        // Pressing the right icon with an empty box fills a first page of 10 results.
        search.viewBinding.recordAddSearchbox.notifyRightIco();
        await(() -> search.foodAdapter.getData().size() == 10);
        search.viewBinding.recordAddSearchbox.getEditText().setText("鱼");
        search.viewBinding.recordAddSearchbox.notifyRightIco();
        // The count dropping below 10 marks that the keyword's results have replaced the first
        // page.
        await(() -> search.foodAdapter.getData().size() < 10);
        assertEquals(1, search.foodAdapter.getData().size());
        assertEquals("清蒸鱼", search.foodAdapter.getData().get(0).name);
    }

    @Test
    public void customFoodIsSavedPickedAndDeleted() throws Exception {
        // Points ImagePicker.PICK_PROPERTY at the temp image; the saved food's image URL is later
        // checked against this same path.
        System.setProperty(ImagePicker.PICK_PROPERTY, image().getPath());
        // A successful save finishes the custom food screen.
        assertTrue(saveCustomFood("燕麦奶", true).isFinishing());

        AddRecordListActivity cart = open(AddRecordListActivity.class, "4", DAY);
        // Page index 2 of the pager holds the custom food list.
        cart.viewBinding.viewPager.setCurrentItem(2, false);
        await(() -> fragment(cart, CustomRecordListFragment.class) != null);
        RecyclerView list = fragment(cart, CustomRecordListFragment.class).viewBinding.recyclerView;
        await(() -> list.getChildCount() > 0);
        assertEquals(image().getPath(), fragment(cart, CustomRecordListFragment.class).adapter.getItem(0).getImgUrl());
        pick(list, 0, "125");
        // The food was saved as 250 for 120 kcal, so taking 125 gives 60千卡.
        assertEquals("60千卡", cart.viewBinding.bottomRecordValue.getText().toString());
        // The row's swipe menu button deletes the food, which leaves type 4 with no custom foods.
        swipeMenuButton(list.getChildAt(0)).performClick();
        idle();
        assertTrue(value(FastingRepository.getInstance().getCustomFoodsByIndex(4)).isEmpty());
    }

    @Test
    public void customFoodWithAnAmountPastTheIntRangeIsRefused() {
        // Here "food_index" is passed as a string, while the open helper passes it as an int.
        RandomFoodActivity make = Robolectric.buildActivity(RandomFoodActivity.class, new Intent().putExtra("food_index", "1")).setup().get();
        make.viewBinding.customName.setText("燕麦奶");
        // 99999999999 is above the int maximum of 2147483647, so the save is refused with a toast
        // and the screen stays open.
        make.viewBinding.customNumber.setText("99999999999");
        make.viewBinding.customUnit.setText("毫升");
        make.viewBinding.customCalorie.setText("120");
        make.viewBinding.titleBar.getRightCustomView().performClick();
        assertEquals("请输入有效的数字.", ShadowToast.getTextOfLatestToast());
        assertFalse(make.isFinishing());
    }

    @Test
    public void customTabShowsAFoodThatCameAsItWasLeft() {
        AddRecordListActivity cart = open(AddRecordListActivity.class, "2", DAY);
        cart.viewBinding.viewPager.setCurrentItem(2, false);
        await(() -> fragment(cart, CustomRecordListFragment.class) != null);
        CustomRecordListFragment custom = fragment(cart, CustomRecordListFragment.class);
        // Waits for the empty-list placeholder before the page is swapped away.
        await(() -> withText(custom.requireView(), "暂无数据") != null);
        // The pager takes the page out in its next layout pass, after the list asked for one.
        cart.viewBinding.viewPager.setCurrentItem(0, false);
        // Data is added straight to the adapter while its page is off-screen; going back to page 2
        // must show it.
        custom.adapter.addData(new FoodCustomBean("", "豆沙包", 1, "个", 200, 0f, "2"));
        idle();
        cart.viewBinding.viewPager.setCurrentItem(2, false);
        await(() -> withText(custom.viewBinding.recyclerView, "豆沙包") != null);
    }

    @Test
    public void aFoodSavedAfterTheLastWasDeletedShows() {
        saveCustomFood("杂粮饼", false);
        AddRecordListActivity cart = open(AddRecordListActivity.class, "1", DAY);
        cart.viewBinding.viewPager.setCurrentItem(2, false);
        await(() -> fragment(cart, CustomRecordListFragment.class) != null);
        CustomRecordListFragment custom = fragment(cart, CustomRecordListFragment.class);
        await(() -> custom.viewBinding.recyclerView.getChildCount() > 0);
        // Deletes the only custom food, so the next save starts from an empty list.
        swipeMenuButton(custom.viewBinding.recyclerView.getChildAt(0)).performClick();
        idle();
        saveCustomFood("豆沙包", false);
        // Waits until the adapter holds exactly the newly saved food.
        await(() -> custom.adapter.getData().size() == 1 && custom.adapter.getItem(0).getName().equals("豆沙包"));
    }

    @Test
    public void recommendedListLoadsTheNextPageAndEndsAtAShortOne() {
        AddRecordListActivity cart = open(AddRecordListActivity.class, "1", DAY);
        RecordListFragment recommended = fragment(cart, RecordListFragment.class);
        // The first page of recommended foods holds 10 rows.
        await(() -> recommended.foodAdapter.getData().size() == 10);
        recommended.foodAdapter.getLoadMoreModule().loadMoreToLoading();
        // The next page brings one row, fewer than the 10 of a full page, so loading more stops
        // with status End.
        await(() -> recommended.foodAdapter.getData().size() == 11);
        assertEquals(LoadMoreStatus.End, recommended.foodAdapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void photoFoodGoesIntoTheCart() throws Exception {
        System.setProperty(ImagePicker.PICK_PROPERTY, image().getPath());
        AddRecordListActivity cart = open(AddRecordListActivity.class, "3", DAY);
        // The make button goes through the picker and starts the next screen with the picked path.
        cart.viewBinding.titleMake.performClick();
        idle();
        Intent next = shadowOf(cart).getNextStartedActivity();
        // The photo path travels under the "current_date" extra.
        assertEquals(image().getPath(), next.getStringExtra("current_date"));
        FoodMakeActivity make = Robolectric.buildActivity(FoodMakeActivity.class, next).setup().get();
        make.viewBinding.customName.setText("沙拉");
        make.viewBinding.customCalorie.setText("180");
        // Confirming the made food adds its 180 kcal to the cart total.
        make.viewBinding.titleBar.getRightCustomView().performClick();
        idle();
        assertEquals("180千卡", cart.viewBinding.bottomRecordValue.getText().toString());
    }

    @Test
    public void dayDetailTotalsEachMealAndDeletesAfterConfirm() {
        String day = "2026-10-05";
        // Saves one record for each type 1 to 5, each worth 10 × type kcal (amount 100 × type over
        // base 100 at 10), which gives the totals 10 to 50 asserted below.
        for (int type = 1; type <= 5; type++) {
            FastingRepository.getInstance().saveEnergyRecord(
                    new RecordEnergyBean(day, 0, "", "食物" + type, 100 * type, 100, "克", 10, type));
        }
        Intent intent = new Intent().putExtra("current_date", day);
        RecordControlActivity detail = Robolectric.buildActivity(RecordControlActivity.class, intent).setup().get();
        // Waits for one total to appear before reading the others.
        await(() -> "20千卡".equals(detail.viewBinding.afterCalcView.getText().toString()));
        assertEquals("10千卡", detail.viewBinding.morningCalcView.getText().toString());
        assertEquals("30千卡", detail.viewBinding.nightCalcView.getText().toString());
        assertEquals("40千卡", detail.viewBinding.addCalcView.getText().toString());
        assertEquals("50千卡", detail.viewBinding.sportCalcView.getText().toString());

        RecyclerView morning = detail.viewBinding.morningRecycler;
        await(() -> morning.getChildCount() > 0);
        // The swipe delete only happens after the confirm dialog, and it leaves 4 of the 5
        // records.
        swipeMenuButton(morning.getChildAt(0)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        idle();
        assertEquals(4, value(FastingRepository.getInstance().getEnergyRecordsByDateAll(day)).size());

        // The left date arrow steps the screen back one day.
        detail.viewBinding.titleBar.getCenterCustomView().findViewById(R.id.leftDate).performClick();
        assertEquals("2026-10-04", detail.currentDate);
    }

    @Test
    public void emptyDayDetailStillOffersTheMealTitlesThatOpenTheCart() {
        Intent intent = new Intent().putExtra("current_date", "2026-10-06");
        RecordControlActivity detail = Robolectric.buildActivity(RecordControlActivity.class, intent).setup().get();
        idle();
        // Even with no records, the "+午餐" title is shown and clickable.
        View lunch = withText(detail.getWindow().getDecorView(), "+午餐");
        assertTrue(lunch.isShown());
        tap(lunch);
        Intent cart = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddRecordListActivity.class.getName(), cart.getComponent().getClassName());
        // The lunch title opens the cart with index 2 and the same date.
        assertEquals(2, cart.getIntExtra("food_index", 0));
        assertEquals("2026-10-06", cart.getStringExtra("current_date"));
    }

    // ---- helpers ----

    private static RandomFoodActivity saveCustomFood(String name, boolean withPhoto) {
        // With a photo the food goes under index "4", otherwise under "1".
        Intent intent = new Intent().putExtra("food_index", withPhoto ? "4" : "1");
        RandomFoodActivity make = Robolectric.buildActivity(RandomFoodActivity.class, intent).setup().get();
        if (withPhoto) {
            // The first grid cell opens the picker, which returns the path set in PICK_PROPERTY.
            make.viewBinding.nineGridView.getChildAt(0).performClick();
            idle();
        }
        make.viewBinding.customName.setText(name);
        // 250 ml for 120 kcal; the tests rely on these numbers for their totals.
        make.viewBinding.customNumber.setText("250");
        make.viewBinding.customUnit.setText("毫升");
        make.viewBinding.customCalorie.setText("120");
        make.viewBinding.titleBar.getRightCustomView().performClick();
        idle();
        return make;
    }

    private static <A extends Activity> A open(Class<A> type, String foodIndex, String date) {
        // The index is put as an int extra, and the date as a string.
        Intent intent = new Intent().putExtra("food_index", Integer.parseInt(foodIndex)).putExtra("current_date", date);
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the row's name, as a finger would, types the amount on the dialog (or keeps its hint) and confirms. */
    private static void pick(RecyclerView list, int row, String amount) {
        AddFoodDialog dialog = tapRow(list, row);
        if (amount != null) {
            // With null the dialog keeps its hint amount.
            dialog.editView.setText(amount);
        }
        dialog.findViewById(R.id.confirm_button).performClick();
        idle();
    }

    private static AddFoodDialog tapRow(RecyclerView list, int row) {
        // The name view itself may not be clickable; tap hands the click to the row that takes it.
        tap(list.getChildAt(row).findViewById(R.id.name));
        idle();
        // The dialog the row opened is the latest one shown.
        return (AddFoodDialog) ShadowDialog.getLatestDialog();
    }

    /** A finger's tap lands on the nearest view that takes clicks. */
    private static void tap(View view) {
        // Climbs parent by parent until it finds a view that takes clicks.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first search in child order; it returns the first TextView whose text matches, or
     * null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(AddRecordListActivity activity, Class<F> type) {
        // Returns the first attached fragment of the type, or null before the pager has created
        // it, which is why tests await a non-null result.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (F) fragment;
            }
        }
        return null;
    }

    private static File image() throws Exception {
        // All tests share one fixed path in the temp directory, so path assertions compare the
        // same string.
        File file = new File(System.getProperty("java.io.tmpdir"), "meal-photo.png");
        // A few bytes are written only when the file is missing, so that the file exists.
        if (!file.exists()) {
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        return file;
    }

    private static void idle() {
        // Advances the main looper's clock by 50 ms, running every task due within that time,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
    }
}
