/*
 * Exercises the weight record screen under Robolectric. Each test starts from an emptied database
 * and a fresh activity, with initial weight 95, target 60 and height 170 stored. Weights are
 * entered by firing the add dialog's picker callback and confirming, then idling the main looper.
 * The tests read the adapter, the chart entries, the dialogs, the toasts and the SpUtils values.
 */
package com.soltano.lightfasting.ui.person;

import static com.soltano.lightfasting.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.person.activity.WeightRecordActivity;
import com.soltano.lightfasting.widget.picker.WeightPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Locale;

import app.dao.FastingRepository;
import app.dialog.AddWeightDialog;
import app.dialog.CustomDialog;
import v4.SpUtils;

/** The weight record screen: recording, the chart and list, deleting, BMI with the height, and the targets. */
@RunWith(RobolectricTestRunner.class)
public class WeightRecordActivityTest {

    private WeightRecordActivity activity;

    @Before
    public void setUp() {
        FastingRepository.initialize(RuntimeEnvironment.getApplication());
        // The tables are emptied and the preferences written before the activity is built, so it
        // reads exactly these values on creation.
        FastingRepository.getInstance().database.clearAllTables();
        SpUtils.putDouble("init_weight", 95.0);
        SpUtils.putDouble("target_weight", 60.0);
        SpUtils.putDouble("user_height", 170.0);
        activity = Robolectric.buildActivity(WeightRecordActivity.class).setup().get();
    }

    @Test
    public void weightsAreListedChartedAveragedAndComparedWithTheLast() throws Exception {
        record("80.0");
        await(() -> activity.adapter.getData().size() == 1);
        // Five milliseconds keep the second record's time after the first, so 79.0 is the latest
        // and is compared with 80.0.
        Thread.sleep(5);
        record("79.0");
        await(() -> activity.adapter.getData().size() == 2);

        // The latest dialog compares the newest weight with the previous one: 80.0 - 79.0 = 1.0
        // lighter.
        CustomDialog compare = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals("比上次轻了", ((TextView) compare.findView(R.id.content_view)).getText().toString());
        assertEquals("1.0kg", ((TextView) compare.findView(R.id.tip_tv)).getText().toString());
        await(() -> "79.0".equals(activity.viewBinding.currentWeight.getText().toString()));
        // one day, one point: the day's mean
        assertEquals(1, activity.lineEntries.size());
        // (80.0 + 79.0) / 2 = 79.5.
        assertEquals(79.5f, activity.lineEntries.get(0).getY(), 0.01f);
        // the saved running average is the mean of both, not sum + w/(n+1)
        assertEquals(79.5, FastingRepository.getInstance().getWeightRecordAt(System.currentTimeMillis() + 1).getAverage(), 0.01);
    }

    @Test
    public void swipeMenuDeletesTheRecord() {
        record("70.0");
        await(() -> activity.adapter.getData().size() == 1);

        // Opens row 0's swipe menu and idles so the menu is laid out. The delete entry is then
        // found by its text 删除, and its parent receives the click.
        activity.viewBinding.weightRecycle.smoothOpenRightMenu(0);
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        activity.viewBinding.weightRecycle.findViewsWithText(found, "删除", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        // Idling lets the deletion and the list update run, so both the adapter and the database
        // can be checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.adapter.getData().isEmpty());
        // A lookup at now + 1 ms returns null, so the stored row is gone as well.
        assertNull(FastingRepository.getInstance().getWeightRecordAt(System.currentTimeMillis() + 1));
    }

    @Test
    public void heightIsKeptWithinTheDialogsRangeAndGivesTheBmi() {
        // bmiEdit opens a tip dialog. Its edit_height opens a second dialog where the number is
        // typed, and the tip's save_button then stores the height.
        activity.viewBinding.bmiEdit.performClick();
        CustomDialog tip = (CustomDialog) ShadowDialog.getLatestDialog();
        tip.<View>findView(R.id.edit_height).performClick();
        CustomDialog edit = (CustomDialog) ShadowDialog.getLatestDialog();

        // Heights must lie from 100 to 250: 90 and 251 are each refused with a toast, and the same
        // dialog takes the next try, 165.
        edit.<EditText>findView(R.id.height_edit_view).setText("90");
        edit.<View>findView(R.id.confirm_button).performClick();
        assertEquals("输入的身高不能小于100", ShadowToast.getTextOfLatestToast());
        edit.<EditText>findView(R.id.height_edit_view).setText("251");
        edit.<View>findView(R.id.confirm_button).performClick();
        assertEquals("输入的身高不能大于250", ShadowToast.getTextOfLatestToast());
        edit.<EditText>findView(R.id.height_edit_view).setText("165");
        edit.<View>findView(R.id.confirm_button).performClick();
        tip.<View>findView(R.id.save_button).performClick();

        assertEquals(165.0, SpUtils.getDouble("user_height", 0), 0.01);
        // no record yet: the current weight is the initial 95 kg, 95 / 1.65² = 34.9
        assertEquals("34.9", activity.viewBinding.bmiUnit.binding.textNum.getText().toString());
        // BMI 34.9 gets the label 重度超重.
        assertEquals("重度超重", activity.viewBinding.bmiUnit.binding.textUnit.getText().toString());
    }

    @Test
    public void targetAboveTheInitialWeightIsRefused() {
        activity.viewBinding.weightEdit.performClick();
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        WeightPickerView target = dialog.findView(R.id.target_weight_pick);

        // Firing the picker callback sets the chosen value directly. 100.0 is above the initial
        // 95.0, so confirm shows a toast, keeps the dialog open and leaves target_weight at 60.0.
        target.selectWeightCallback.onSelected("100.0");
        dialog.<View>findView(R.id.confirm_button).performClick();
        assertEquals("目标体重不能大于初始体重！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(60.0, SpUtils.getDouble("target_weight", 0), 0.01);

        // 70.5 is below 95.0, so it is stored and the title shows it.
        target.selectWeightCallback.onSelected("70.5");
        dialog.<View>findView(R.id.confirm_button).performClick();
        assertEquals(70.5, SpUtils.getDouble("target_weight", 0), 0.01);
        assertEquals("目标70.5kg", activity.viewBinding.weightTitle.getText().toString());
    }

    @Test
    public void dialogsOpenOnTheStoredWeightsAndRecordInACommaLocale() {
        // The default locale is switched to Germany, which uses a comma as decimal separator, and
        // the finally block restores it so later tests run in the usual locale.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            SpUtils.putDouble("target_weight", 58.3);
            // A new activity is built after the locale and target change, so its dialog reads 58.3
            // and must split it into 58 and 3 despite the comma locale.
            activity = Robolectric.buildActivity(WeightRecordActivity.class).setup().get();
            activity.viewBinding.weightEdit.performClick();
            WeightPickerView target = ((CustomDialog) ShadowDialog.getLatestDialog()).findView(R.id.target_weight_pick);
            assertEquals(58, target.currentInteger);
            assertEquals(3, target.currentDecimal);

            // The picker's text uses a point, and it must still be saved as 70.5 under the German
            // default.
            record("70.5");
            await(() -> activity.adapter.getData().size() == 1);
            assertEquals(70.5, activity.adapter.getData().get(0).getWeight(), 0.01);
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Taps "记录体重", turns the weight wheel to the value and confirms. */
    private void record(String weight) {
        activity.viewBinding.recordWeight.performClick();
        AddWeightDialog dialog = (AddWeightDialog) ShadowDialog.getLatestDialog();
        dialog.weightPicker.selectWeightCallback.onSelected(weight);
        dialog.confirmButton.performClick();
        // Idling runs the main-thread work posted by confirm; callers still await the adapter,
        // since the save can finish later.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
