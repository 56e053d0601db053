/*
 * Exercises the water, water reminder, girth, mood and diet-diary screens under Robolectric,
 * checking toasts, adapters, preferences and repository queries. Before each test the
 * FastingRepository singleton is dropped and built again on the test application, so no test sees
 * an instance left by another. The local open helper puts a single extra under the key each screen
 * reads, sets the screen up and runs the main looper until idle.
 */
package com.soltano.lightfasting.ui.record;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.swipeMenuButton;
import static com.soltano.lightfasting.TestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.dao.FastingRepository;
import app.database.entity.RecordFoodBean;
import app.prefs.AppConfig;

import com.lwkandroid.imagepicker.ImagePicker;

import com.soltano.lightfasting.ui.dialog.MeasureTipDialog;
import com.soltano.lightfasting.util.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import v4.SpUtils;

/** Water, water reminders, girths, mood and the diet diary. */
@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest {

    @Before
    public void setUp() {
        // Clearing the instance makes initialize build a new one for this test.
        FastingRepository.instance = null;
        FastingRepository.initialize(RuntimeEnvironment.getApplication());
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, String key, String date) {
        // Water screens read "date_string", the others "current_date"; the reminder settings
        // screen gets an empty key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, date);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void waterCupIsSavedOnThePickedDayAndAFutureCupIsRefused() {
        // Yesterday is accepted; the same button on tomorrow is refused with a toast.
        String yesterday = LocalDate.now().minusDays(1).toString();
        RecordWaterActivity water = open(RecordWaterActivity.class, "date_string", yesterday);
        water.viewBinding.btnWaterControl.performClick();
        await(() -> water.waterAdapter.getData().size() == 1);
        assertEquals(yesterday, water.waterAdapter.getData().get(0).getDate());

        RecordWaterActivity future = open(RecordWaterActivity.class, "date_string", LocalDate.now().plusDays(1).toString());
        future.viewBinding.btnWaterControl.performClick();
        assertEquals("不能超过当前时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCupDrunkAfterDeletingTheLastOneIsListed() {
        RecordWaterActivity water = open(RecordWaterActivity.class, "date_string", DateUtils.getToday());
        water.viewBinding.btnWaterControl.performClick();
        await(() -> water.waterAdapter.getData().size() == 1);
        // Deleting the only cup hides the list; a new cup must make it visible again with exactly
        // one entry.
        swipeMenuButton(water.viewBinding.recyclerview).performClick();
        await(() -> water.viewBinding.recyclerview.getVisibility() == View.GONE);
        water.viewBinding.btnWaterControl.performClick();
        await(() -> water.viewBinding.recyclerview.getVisibility() == View.VISIBLE);
        assertEquals(1, water.waterAdapter.getData().size());
    }

    // a screen tall enough to show the interval wheel, as a phone does
    @Test
    @Config(qualifiers = "h800dp")
    public void reminderSettingsAreStoredAndShownAgain() {
        RecordWaterSettingActivity setting = open(RecordWaterSettingActivity.class, "", "");
        // Turning the switch on stores waterRemindOpen in preferences.
        setting.viewBinding.waterSwitch.performClick();
        // A finger drags the interval wheel up two items through the page, as a user would.
        View wheel = setting.interval.binding.wheelAge;
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        // Touch point at the wheel's centre, in window coordinates, since the events go to the
        // page's decor view.
        float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f;
        // The drag distance is two item heights.
        float up = 2 * setting.interval.binding.wheelAge.itemHeight;
        View page = setting.getWindow().getDecorView();
        for (int i = 0; i <= 11; i++) {
            // Event 0 is down, events 1 to 10 each move a tenth of the distance, and event 11
            // lifts at the full distance.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            page.dispatchTouchEvent(MotionEvent.obtain(0, i * 16L, action, x, y - up * Math.min(i, 10) / 10, 0));
        }
        assertTrue(SpUtils.getBoolean(AppConfig.waterRemindOpen, false));

        RecordWaterSettingActivity again = open(RecordWaterSettingActivity.class, "", "");
        assertTrue(again.viewBinding.waterSwitch.isSelected());
        // A reopened screen shows the switch on and an interval of 3 after the two-item drag.
        assertEquals(3, again.interval.getCurrentValue());
    }

    @Test
    public void girthsAreSavedForTheDay() {
        RecordHeightActivity height = open(RecordHeightActivity.class, "current_date", DateUtils.getToday());
        // Saving with the screen's starting values is enough for a success toast.
        height.viewBinding.btnRecordAddFinish.performClick();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void measuringTipsStayOpenThroughARotation() {
        ActivityController<RecordHeightActivity> height = Robolectric.buildActivity(RecordHeightActivity.class,
                new Intent().putExtra("current_date", DateUtils.getToday())).setup();
        height.get().viewBinding.rightLink.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate stands for a rotation; the tip fragment must come back through the fragment
        // manager.
        height.recreate();
        assertTrue(height.get().getSupportFragmentManager().getFragments().stream().anyMatch(MeasureTipDialog.MeasureTipFragment.class::isInstance));
    }

    @Test
    public void moodWithNothingChosenIsRefused() {
        RecordPersonActivity person = open(RecordPersonActivity.class, "current_date", DateUtils.getToday());
        // Saving with nothing chosen is refused.
        person.viewBinding.recordAddFinishButton.performClick();
        assertEquals("请至少填入一项记录.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void diaryWithoutAPhotoIsRefused() {
        FoodNoteActivity note = open(FoodNoteActivity.class, "current_date", DateUtils.getToday());
        note.viewBinding.editDesc.setText("午饭");
        note.viewBinding.btnRecordAddFinish.performClick();
        assertEquals("请选择图片.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void diaryKeepsThePhotosOfEachPickAndIsSaved() throws Exception {
        FoodNoteActivity note = open(FoodNoteActivity.class, "current_date", DateUtils.getToday());
        for (int i = 0; i < 2; i++) {
            // Each pass makes a new temp file, so the two picks have different paths.
            System.setProperty(ImagePicker.PICK_PROPERTY, File.createTempFile("meal", ".jpg").getPath());
            // the plus cell follows the photos
            note.viewBinding.nineGridView.getChildAt(note.viewBinding.nineGridView.getChildCount() - 1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Clears the property so later picks do not reuse the last path.
        System.clearProperty(ImagePicker.PICK_PROPERTY);
        assertEquals(2, note.imageAdapter.getData().size());

        note.viewBinding.editDesc.setText("午饭");
        note.viewBinding.btnRecordAddFinish.performClick();
        List<RecordFoodBean> saved = value(FastingRepository.getInstance().getFoodRecordsByDate(DateUtils.getToday()));
        // The saved image URLs are joined with commas, one for each of the two picks.
        assertEquals(2, saved.get(0).getImageurl().split(",").length);
    }
}
