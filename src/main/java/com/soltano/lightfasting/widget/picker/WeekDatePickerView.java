/*
 * Combines a date wheel with hour and minute wheels and reports the choice through an
 * OnSelectWeightCallback as the current year, "年", a month-day string and a padded "HH:mm".
 * buildDateList fills dateList with labels running from a few days before the chosen date up to
 * today. dateAdapter wraps that list, and each date setter rebuilds both and resets the wheel.
 * currentDate holds either the raw date string passed in or a label taken from the wheel.
 * notifySelectWeightCallback turns two special labels back into month-day strings before
 * reporting.
 */
package com.soltano.lightfasting.widget.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import adapter.ListWheelAdapter;
import adapter.NumberWheelAdapter;

import listener.OnItemSelectedListener;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ViewWeekDatePickerLayoutBinding;
import com.soltano.lightfasting.util.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import callback.OnSelectWeightCallback;

public class WeekDatePickerView extends LinearLayoutCompat {

    public final int minHour = 0;
    public final int maxHour = 23;
    public final int minMinute = 0;
    public final int maxMinute = 59;

    public ViewWeekDatePickerLayoutBinding binding;

    public ListWheelAdapter<String> dateAdapter;
    public NumberWheelAdapter hourAdapter;
    public NumberWheelAdapter minuteAdapter;

    public String currentDate;
    public int currentHour = 0;
    public int currentMinute = 0;

    public static final String[] paddedNumbers = new String[]{"00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};

    public List<String> dateList;
    public OnSelectWeightCallback selectWeightCallback;

    public WeekDatePickerView(@NonNull Context context) {
        this(context, null);
    }

    public WeekDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout can be swapped through the first attribute of the WeekDatePickerView
        // styleable. Whatever layout is inflated must still contain the views that
        // ViewWeekDatePickerLayoutBinding expects, because that binding is always used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeekDatePickerView);
        final int DEFAULT_LAYOUT = R.layout.view_week_date_picker_layout;
        int layoutId = typedArray.getResourceId(0, DEFAULT_LAYOUT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(layoutId, this);
        binding = ViewWeekDatePickerLayoutBinding.bind(layout);

        // This is today, formatted with DateUtils.DATE_FORMAT. With two earlier days, the list
        // starts with three entries and today sits at index 2.
        currentDate = DateUtils.DATE_FORMAT.get().format(new Date(System.currentTimeMillis()));
        dateList = buildDateList(2, currentDate);
        initAdapters();
        initListeners();
        // The TypedArray is recycled only after the layout id has been read from it.
        typedArray.recycle();
    }

    public final void initListeners() {
        binding.wheelMonthDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // As with the other wheels, currentDate takes the wheel's label only while a
                // callback is set.
                if (selectWeightCallback != null) {
                    currentDate = dateAdapter.getItem(i);
                    notifySelectWeightCallback(selectWeightCallback);
                }
            }
        });
        binding.wheelHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                if (selectWeightCallback != null) {
                    currentHour = hourAdapter.getItem(i);
                    notifySelectWeightCallback(selectWeightCallback);
                }
            }
        });

        binding.wheelMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                if (selectWeightCallback != null) {
                    currentMinute = minuteAdapter.getItem(i);
                    notifySelectWeightCallback(selectWeightCallback);
                }
            }
        });
    }

    public final void initAdapters() {
        dateAdapter = new ListWheelAdapter<>(dateList);
        hourAdapter = new NumberWheelAdapter(minHour, maxHour);
        minuteAdapter = new NumberWheelAdapter(minMinute, maxMinute);
        binding.wheelMonthDay.setAdapter(dateAdapter);
        // Index 2 is the date passed to buildDateList, here today, because two earlier days come
        // first.
        binding.wheelMonthDay.setCurrentItem(2);
        binding.wheelHour.setAdapter(hourAdapter);
        binding.wheelMinute.setAdapter(minuteAdapter);
    }

    public void notifySelectWeightCallback(OnSelectWeightCallback cb) {
        String currentMonthday = currentDate;
        // The two special labels are replaced with DateUtils.getMonthDay for offsets 0 and -1. Any
        // other value is used as is.
        if (currentMonthday.equals("今天")) {
            currentMonthday = DateUtils.getMonthDay(0);
        } else if (currentMonthday.equals("昨天")) {
            currentMonthday = DateUtils.getMonthDay(-1);
        }
        // The year always comes from DateUtils.getYear, whatever date the wheel shows.
        cb.onSelected(DateUtils.getYear() + "年" + currentMonthday + " " + formatTwoDigits(currentHour) + ":" + formatTwoDigits(currentMinute));
    }

    public void setSelectWeightCallback(OnSelectWeightCallback selectWeightCallback) {
        this.selectWeightCallback = selectWeightCallback;
    }

    /**
     * Two earlier days are kept before the given date, so index 2 is that date. Unlike
     * setCurrentDateTime, this method does not call the callback.
     */
    public WeekDatePickerView setCurrentDate(String mCurrentDate) {
        currentDate = mCurrentDate;
        dateList.clear();   // 清空列表
        dateList = buildDateList(2, currentDate);

        dateAdapter = new ListWheelAdapter<>(dateList);
        binding.wheelMonthDay.setAdapter(dateAdapter);
        binding.wheelMonthDay.setCurrentItem(2);
        return this;
    }

    /**
     * @param mCurrentDate      当前选中项的时间
     * @param afterNeedShowDays 需要展示的多久前的日期
     */
    public WeekDatePickerView setCurrentDateWithRange(String mCurrentDate, int afterNeedShowDays) {
        currentDate = mCurrentDate;
        dateList.clear();   // 清空列表
        dateList = buildDateList(afterNeedShowDays, currentDate);
        dateAdapter = new ListWheelAdapter<>(dateList);
        binding.wheelMonthDay.setAdapter(dateAdapter);
        // Selection lands at index afterNeedShowDays, just after the earlier days, which is
        // mCurrentDate.
        binding.wheelMonthDay.setCurrentItem(afterNeedShowDays);
        return this;
    }

    /**
     * Date, hour and minute are applied together, then the callback, if set, receives one report.
     * An hour or minute outside its range keeps its old value.
     */
    public WeekDatePickerView setCurrentDateTime(String mCurrentDate, int mCurrentHour, int mCurrentMinute) {
        dateList.clear();   // 清空列表
        dateList = buildDateList(2, mCurrentDate);
        // The wheel stays on index 2, the chosen date; currentDate takes its label, as a turn of
        // the date wheel would.
        currentDate = dateList.get(2);
        dateAdapter = new ListWheelAdapter<>(dateList);
        binding.wheelMonthDay.setAdapter(dateAdapter);
        if (mCurrentHour >= minHour && mCurrentHour <= maxHour) {
            currentHour = mCurrentHour;
            binding.wheelHour.setCurrentItem(mCurrentHour - minHour);
        }
        if (mCurrentMinute >= minMinute && mCurrentMinute <= maxMinute) {
            currentMinute = mCurrentMinute;
            binding.wheelMinute.setCurrentItem(mCurrentMinute - minMinute);
        }
        if (selectWeightCallback != null) {
            notifySelectWeightCallback(selectWeightCallback);
        }
        return this;
    }

    /**
     * Values outside 0 to 23 are ignored. The wheel index comes from hourAdapter.indexOf.
     */
    public WeekDatePickerView setCurrentHour(int mCurrentHour) {
        if (mCurrentHour >= minHour && mCurrentHour <= maxHour) {
            currentHour = mCurrentHour;
            binding.wheelHour.setCurrentItem(hourAdapter.indexOf(mCurrentHour));
        }
        return this;
    }

    public WeekDatePickerView setCurrentMinute(int mCurrentMinute) {
        if (mCurrentMinute >= minMinute && mCurrentMinute <= maxMinute) {
            currentMinute = mCurrentMinute;
            binding.wheelMinute.setCurrentItem(minuteAdapter.indexOf(mCurrentMinute));
        }
        return this;
    }

    /**
     * Only 0 to 9 are padded from paddedNumbers. Other values go through String.valueOf unchanged.
     */
    public final String formatTwoDigits(int timeNum) {
        if (timeNum >= 0 && timeNum < 10) {
            return paddedNumbers[timeNum];
        } else {
            return String.valueOf(timeNum);
        }
    }

    /**
     * 生成从所选日期之前若干天到今天的日期集合，用于数据显示
     * 所选日期晚于今天时按今天处理
     *
     * @param distanceDay 所选日期之前需要展示的天数
     */
    public List<String> buildDateList(int distanceDay, String currentDate) {

        List<String> dateList = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            Date currentTime = DateUtils.DATE_FORMAT.get().parse(currentDate);

            // Today is formatted and parsed back through the same format, so it compares with the
            // parsed selection at the same precision. A selection later than today is clamped to
            // today.
            Date time = DateUtils.DATE_FORMAT.get().parse(DateUtils.DATE_FORMAT.get().format(calendar.getTime()));
            currentTime = currentTime.getTime() > time.getTime() ? time : currentTime;

            calendar.setTime(currentTime);
            // Each pass offsets the selected date by -i days, then resets the calendar, so every
            // label is measured from the selection. The lenient default Calendar rolls a day below
            // 1 into the previous month. For example, with distanceDay 2 on the 1st, the day set
            // is -1, which becomes the second-to-last day of the previous month.
            for (int i = distanceDay; i > 0; i--) {
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - i);
                dateList.add(DateUtils.formatDayLabel(calendar.getTime()));
                calendar.setTime(currentTime);
            }
            // Adds the selection and each following day through today, inclusive. Example:
            // distanceDay 2 with a selection three days ago gives six labels, from five days ago
            // to today, with the selection at index 2.
            while (currentTime.getTime() <= time.getTime()) {
                dateList.add(DateUtils.formatDayLabel(currentTime));
                calendar.setTime(currentTime);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                currentTime = calendar.getTime();
            }
        } catch (ParseException e) {
            // The error is only printed. Both parses happen before anything is added, so a parse
            // failure returns an empty list.
            e.printStackTrace();
        }
        return dateList;
    }


}
