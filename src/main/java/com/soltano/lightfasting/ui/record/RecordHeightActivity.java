/*
 * Lets the user record six girth measurements for one day on ruler widgets, pick or step through
 * the day, and save them as a RecordPersonBean. The chosen day lives in selectedDate; each way of
 * changing it (arrows, calendar dialog, confirm button) updates the date label and calls
 * viewModel.setSearchDate. The observer set in initEvents then receives the stored record for that
 * day, or null, and moves the rulers. On save, the text views bound to the rulers are parsed into
 * a record, which updates the loaded row when recordBean is set and inserts a new one otherwise.
 */
package com.soltano.lightfasting.ui.record;

import app.dao.FastingRepository;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.common.calendar.CalendarDay;
import com.soltano.lightfasting.common.calendar.MaterialCalendarView;
import com.soltano.lightfasting.databinding.ActivityRecordControlHeightBinding;
import com.soltano.lightfasting.databinding.DialogCalendarDrinkLayoutBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.MeasureTipDialog;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.ToastUtils;

import app.database.entity.RecordPersonBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

public  class RecordHeightActivity extends BaseMVVMActivity<ActivityRecordControlHeightBinding, RecordViewModel> {
    /**
     * The single calendar dialog built by showDatePicker; each of its handlers dismisses it, so
     * those handlers must only run after it has been created.
     */
    public Dialog dialog;
    /**
     * Day being edited, as a date string; it is the key passed to the view model and stored in the
     * saved record.
     */
    public String selectedDate = "";
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * Record last delivered for selectedDate; null means none exists, so onSaveClick inserts
     * rather than updates.
     */
    public RecordPersonBean recordBean;

    @Override
    public ActivityRecordControlHeightBinding createViewBinding() {
        return ActivityRecordControlHeightBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void parseArguments() {
        // Uses the "current_date" extra when it is non-empty and falls back to today otherwise, so
        // selectedDate is never left as the empty string.
        selectedDate = TextUtils.isEmpty(getIntent().getStringExtra("current_date")) ? DateUtils.getToday() : getIntent().getStringExtra("current_date");
    }

    @Override
    public void initEvents() {
        // Fires after each setSearchDate call that yields a result, and replaces recordBean so a
        // save always targets the day currently shown.
        viewModel.getGirthRecord().observe(this, new Observer<RecordPersonBean>() {
            @Override
            public void onChanged(RecordPersonBean girthRecord) {
                recordBean = girthRecord;
                if (girthRecord != null) {
                    // A stored value divided by the ruler factor gives the scale, e.g. a value of
                    // 50 with a factor of 0.5 gives scale 100. Every line here divides by the
                    // factor of recordYaoweiRuler.
                    viewBinding.recordYaoweiRuler.setCurrentScale(girthRecord.getPerson1() / viewBinding.recordYaoweiRuler.getFactor());
                    viewBinding.recordTuiweiRuler.setCurrentScale(girthRecord.getPerson2() / viewBinding.recordYaoweiRuler.getFactor());
                    viewBinding.recordTuiwei1Ruler.setCurrentScale(girthRecord.getPerson3() / viewBinding.recordYaoweiRuler.getFactor());
                    viewBinding.recordXiongweiRuler.setCurrentScale(girthRecord.getPerson4() / viewBinding.recordYaoweiRuler.getFactor());
                    viewBinding.recordTunweiRuler.setCurrentScale(girthRecord.getPerson5() / viewBinding.recordYaoweiRuler.getFactor());
                    viewBinding.recordShoubiRuler.setCurrentScale(girthRecord.getPerson6() / viewBinding.recordYaoweiRuler.getFactor());
                } else {
                    // With no record for the day, each ruler goes back to a fixed starting scale,
                    // so values from a previously viewed day do not carry over.
                    viewBinding.recordYaoweiRuler.setCurrentScale(800);
                    viewBinding.recordTuiweiRuler.setCurrentScale(580);
                    viewBinding.recordTuiwei1Ruler.setCurrentScale(380);
                    viewBinding.recordXiongweiRuler.setCurrentScale(950);
                    viewBinding.recordTunweiRuler.setCurrentScale(1000);
                    viewBinding.recordShoubiRuler.setCurrentScale(260);
                }
            }

        });

    }

    @Override
    public void loadData() {
        super.loadData();
        viewBinding.backIcon.setOnClickListener(this::onCloseClick);
        viewBinding.rightLink.setOnClickListener(this::onMeasureTipClick);
        viewBinding.btnRecordAddFinish.setOnClickListener(this::onSaveClick);
        viewBinding.leftDate.setOnClickListener(this::onLeftDateClick);
        // Steps one day forward: when the label shows the today string it starts from today,
        // otherwise it parses the label text.
        viewBinding.rightDate.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Date currentDate = null;
                if (viewBinding.tvDate.getText().toString().trim().equals(getString(R.string.str_record_list_today))) {
                    currentDate = DateUtils.nextDay(DateUtils.getDateByOffset(0));
                } else {
                    try {
                        currentDate = DateUtils.nextDay(DateUtils.DATE_FORMAT.get().parse(viewBinding.tvDate.getText().toString().trim()));
                    } catch (ParseException e) {
                        // On a parse failure currentDate stays null, and the check below leaves
                        // the date, label and search unchanged.
                        e.printStackTrace();
                    }
                }
                if (currentDate != null) {
                    // selectedDate keeps the DATE_FORMAT form, while the label gets the display
                    // form from formatDisplayDate.
                    selectedDate = DateUtils.DATE_FORMAT.get().format(currentDate);
                    viewBinding.tvDate.setText(DateUtils.formatDisplayDate(currentDate));
                    viewModel.setSearchDate(selectedDate);

                }
            }
        });
        viewBinding.tvDate.setOnClickListener(this::onDateTextClick);
    }

    @Override
    public void initView() {
        // Binds each text view to its ruler so that getScaleText in onSaveClick reads the ruler's
        // current value.
        viewBinding.recordYaoweiTxtview.bindRuler(viewBinding.recordYaoweiRuler);
        viewBinding.recordTuiweiTxtview.bindRuler(viewBinding.recordTuiweiRuler);
        viewBinding.recordTuiwei1Txtview.bindRuler(viewBinding.recordTuiwei1Ruler);
        viewBinding.recordXiongweiTxtview.bindRuler(viewBinding.recordXiongweiRuler);
        viewBinding.recordTunweiTxtview.bindRuler(viewBinding.recordTunweiRuler);
        viewBinding.recordShoubiTxtview.bindRuler(viewBinding.recordShoubiRuler);
        String today = DateUtils.DATE_FORMAT.get().format(new Date(System.currentTimeMillis()));
        // Relies on selectedDate already being set by parseArguments; today's date is shown as the
        // label "今天" instead of the raw string.
        if (today.equals(selectedDate)) {
            viewBinding.tvDate.setText("今天");
        } else {
            viewBinding.tvDate.setText(selectedDate);
        }
        // Triggers the first record lookup, which drives the observer set in initEvents.
        viewModel.setSearchDate(selectedDate);
    }

    /**
     * Used by the dialog's confirm button: jumps to today no matter which calendar day is
     * selected, then closes the dialog.
     */
    private void onTodayClick(View view) {
        String selectedDateString = dateFormatter.format(CalendarDay.today().getDate());
        viewBinding.tvDate.setText("今天");
        selectedDate = selectedDateString;
        viewModel.setSearchDate(selectedDate);
        dialog.dismiss();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onMeasureTipClick(View view) {
        List<MeasureTipDialog.TipItem> tips = new ArrayList<>();
        tips.add(new MeasureTipDialog.TipItem(R.drawable.record_height_icon1, "腰围", "软尺贴着皮肤，在肚脐眼上放2cm的水平位置上围一圈"));
        tips.add(new MeasureTipDialog.TipItem(R.drawable.record_height_icon4, "胸围", "以乳点围测点，用软尺水平测量胸部最丰满处围一圈"));
        tips.add(new MeasureTipDialog.TipItem(R.drawable.record_height_icon3, "小腿围", "将软尺贴身绕小腿最粗处一圈"));
        tips.add(new MeasureTipDialog.TipItem(R.drawable.record_height_icon6, "手臂围", "上臂自然弯曲，将软尺绕上臂最粗处一圈"));
        tips.add(new MeasureTipDialog.TipItem(R.drawable.record_height_icon5, "臀围", "双腿靠拢站直，将软尺经臀部最高点水平测量一圈"));
        tips.add(new MeasureTipDialog.TipItem(R.drawable.record_height_icon2, "大腿围", "将软尺贴身绕大腿最粗处一圈"));

        // The dialog shows six measuring tips, each with an icon, a title and a short instruction.
        MeasureTipDialog.create(this).setTips(tips).show();
    }

    private void onSaveClick(View view) {

        long recordTime;
        // For today, the record is stamped with the current instant.
        if (selectedDate.equals(DateUtils.getToday())) {
            recordTime = System.currentTimeMillis();
        } else {
            // 如果选择的时间大于今天
            if (DateUtils.toMillis(viewBinding.tvDate.getText().toString().trim()) > System.currentTimeMillis()) {
                Toast.makeText(this, "不能超过当前时间", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Keeps the current time offset on the selected day: if now is 9 hours past
                // toMillis(today), the record lands 9 hours past toMillis(selectedDate).
                recordTime = System.currentTimeMillis() - DateUtils.toMillis(DateUtils.getToday()) + DateUtils.toMillis(selectedDate);

            }
        }

        // Float.parseFloat throws NumberFormatException on non-numeric scale text, and that would
        // abort the save.
        RecordPersonBean record = new RecordPersonBean(selectedDate,
                recordTime,
                Float.parseFloat(viewBinding.recordYaoweiTxtview.getScaleText()),
                Float.parseFloat(viewBinding.recordTuiweiTxtview.getScaleText()),
                Float.parseFloat(viewBinding.recordTuiwei1Txtview.getScaleText()),
                Float.parseFloat(viewBinding.recordXiongweiTxtview.getScaleText()),
                Float.parseFloat(viewBinding.recordTunweiTxtview.getScaleText()),
                Float.parseFloat(viewBinding.recordShoubiTxtview.getScaleText()));

        if (recordBean != null) {
            // Copying the loaded id makes the update hit the existing row for this day instead of
            // adding a second one.
            record.setId(recordBean.getId());
            int updateResult = FastingRepository.getInstance().updateGirthRecord(record);
            // The success toast appears only when the repository reports at least one changed row,
            // but the screen closes either way.
            if (updateResult > 0) {
                ToastUtils.show(this, "修改成功！");
            }
        } else {
            FastingRepository.getInstance().saveGirthRecord(record);
            ToastUtils.show(this, "保存成功！");
        }
        this.finish();
    }


    /**
     * Opens the picker seeded from the label, which is either the today string or a date string.
     */
    private void onDateTextClick(View view) {
        showDatePicker(viewBinding.tvDate.getText().toString().trim());
    }

    private void onLeftDateClick(View view) {
        Date currentDate = null;
        // Mirrors the right-arrow handler but moves one day back; a parse failure leaves
        // everything unchanged.
        if (viewBinding.tvDate.getText().toString().trim().equals(getString(R.string.str_record_list_today))) {
            currentDate = DateUtils.previousDay(DateUtils.getDateByOffset(0));
        } else {
            try {
                currentDate = DateUtils.previousDay(DateUtils.DATE_FORMAT.get().parse(viewBinding.tvDate.getText().toString().trim()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (currentDate != null) {
            selectedDate = DateUtils.DATE_FORMAT.get().format(currentDate);
            viewBinding.tvDate.setText(DateUtils.formatDisplayDate(currentDate));
            viewModel.setSearchDate(selectedDate);

        }

    }

    private void onCalendarDateChanged(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        String selectedDateString = dateFormatter.format(date.getDate());
        // Dismisses right after selection, so a single tap in the calendar both picks the day and
        // closes the picker.
        viewBinding.tvDate.setText(date.equals(CalendarDay.today()) ? "今天" : selectedDateString);
        dialog.dismiss();
        selectedDate = selectedDateString;
        viewModel.setSearchDate(selectedDate);
        viewModel.setSearchDate(selectedDate);
    }

    private void onDialogCancelClick(View view) {
        dialog.dismiss();
    }

    private void onPreviousDayClick(DialogCalendarDrinkLayoutBinding calendarDrinkLayoutBinding, View view) {
        // Steps from the calendar's selected day rather than from selectedDate, so the result
        // depends on what is highlighted in the dialog.
        CalendarDay selectedDate = calendarDrinkLayoutBinding.calendarView.getSelectedDate();
        CalendarDay newDate = CalendarDay.from(selectedDate.getDate().minusDays(1));
        String selectedDateString = dateFormatter.format(newDate.getDate());
        // The label gets "今天" only when the new day equals today; otherwise it shows the
        // yyyy-MM-dd string.
        viewBinding.tvDate.setText(newDate.equals(CalendarDay.today()) ? "今天" : selectedDateString);
        this.selectedDate = selectedDateString;
        viewModel.setSearchDate(selectedDateString);
        dialog.dismiss();
    }

    private void onNextDayClick(DialogCalendarDrinkLayoutBinding calendarDrinkLayoutBinding, View view) {
        CalendarDay selectedDate = calendarDrinkLayoutBinding.calendarView.getSelectedDate();
        CalendarDay newDate = CalendarDay.from(selectedDate.getDate().plusDays(1));
        String selectedDateString = dateFormatter.format(newDate.getDate());
        // Same as onPreviousDayClick but one day later; after today the label shows a plain date
        // string.
        this.selectedDate = selectedDateString;
        viewBinding.tvDate.setText(newDate.equals(CalendarDay.today()) ? "今天" : selectedDateString);
        viewModel.setSearchDate(selectedDateString);
        dialog.dismiss();
    }

    public final void showDatePicker(String date) {
        // Returns early while a picker is showing, so repeated taps cannot stack several dialogs
        // or overwrite the dialog field in use.
        if (dialog != null && dialog.isShowing()) {
            return;
        }


        Date currentDate = null;
        // Turns the label back into a Date; an unparsable label leaves currentDate null and the
        // calendar keeps its own default day.
        if (date.equals(getString(R.string.str_record_list_today))) {
            currentDate = DateUtils.getDateByOffset(0);
        } else {
            try {
                currentDate = DateUtils.DATE_FORMAT.get().parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // 创建 Dialog
        DialogCalendarDrinkLayoutBinding calendarLayoutBinding = DialogCalendarDrinkLayoutBinding.inflate(getLayoutInflater());
        // Creates a new dialog on each call, replacing the earlier reference held in the dialog
        // field.
        dialog = DialogUtils.createDialog(this, calendarLayoutBinding.getRoot(), 0, 0, Gravity.TOP);
        dialog.setCanceledOnTouchOutside(true);


        calendarLayoutBinding.calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OTHER_MONTHS);
        calendarLayoutBinding.calendarView.setSelectionColor(getResources().getColor(R.color.color_8B80FA));

        calendarLayoutBinding.dateText.setText(date);
        if (currentDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(currentDate);
            // Calendar.MONTH is zero-based, so one is added before building the CalendarDay; for
            // example, June is read as 5 and passed as 6.
            CalendarDay currentDay = CalendarDay.from(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
            calendarLayoutBinding.calendarView.setCurrentDate(currentDay);
            calendarLayoutBinding.calendarView.setSelectedDate(currentDay);
        }

        // 设置日历选中日期改变监听器
        calendarLayoutBinding.calendarView.setOnDateChangedListener((widget, day, selected) -> {
            // Passes selection events to onCalendarDateChanged.
            onCalendarDateChanged(widget, day, selected);
        });
        calendarLayoutBinding.cancelButton.setOnClickListener(this::onDialogCancelClick);
        // 点击确认之后的操作
        calendarLayoutBinding.confirmButton.setOnClickListener(this::onTodayClick);
        // 左往前移动一天
        calendarLayoutBinding.leftDay.setOnClickListener(v -> onPreviousDayClick(calendarLayoutBinding, v));
        // 往后移动一天
        calendarLayoutBinding.rightDay.setOnClickListener(v -> onNextDayClick(calendarLayoutBinding, v));

    }

}
