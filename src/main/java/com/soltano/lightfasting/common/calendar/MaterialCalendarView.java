package com.soltano.lightfasting.common.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.CalendarViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import calendar.format.DayFormatter;
import calendar.format.TitleFormatter;
import calendar.format.WeekdayFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAdjusters;
import org.threeten.bp.temporal.WeekFields;

/**
 * A calendar of one month, or of one week when the layout sets {@code mcv_calendarMode="week"}:
 * a top bar with the month title and arrows to the page before and after, a row of weekday
 * names and the days. A horizontal swipe turns the page too. Tapping a day selects it and tells
 * the listener; days outside the minimum and maximum dates are greyed and can't be tapped; a
 * {@link DayViewDecorator} sets spans (such as a dot) under the days it accepts.
 */
public class MaterialCalendarView extends LinearLayout {

    /**
     * {@link #setShowOtherDates(int)} flag: show the days of the months before and after in the
     * first and last rows of a month page (otherwise those cells stay blank).
     */
    public static final int SHOW_OTHER_MONTHS = 1;

    private final CalendarViewBinding topbar;
    /**
     * Field initialisers run after the LinearLayout constructor, so getContext and getResources
     * already work here.
     */
    private final LinearLayout grid = new LinearLayout(getContext());
    private final boolean weekMode;
    /**
     * Taken from the default locale once, so a later locale change does not reorder the grid.
     */
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    private final DayFormatter dayFormatter = DayFormatter.DEFAULT;
    private final TitleFormatter titleFormatter = TitleFormatter.DEFAULT;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final GestureDetector swipeDetector;

    /**
     * A day of the page shown.
     */
    private CalendarDay currentDate = CalendarDay.today();
    private CalendarDay selectedDate;
    /**
     * There is no minimum or maximum until a StateBuilder commits.
     */
    private State state = new State(null, null);
    private int selectionColor = getResources().getColor(R.color.colorPrimary);
    /**
     * 0 by default, so cells outside the month stay blank.
     */
    private int showOtherDates;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public MaterialCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaterialCalendarView);
        // Only the value 1 selects week mode. Any other value, or none, gives month pages.
        weekMode = array.getInt(R.styleable.MaterialCalendarView_mcv_calendarMode, 0) == 1;
        array.recycle();

        // Inflated into this view first, so the order is top bar, then weekday row, then grid.
        topbar = CalendarViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The arrows don't check the limits themselves. Instead, render disables them when canPage
        // fails.
        topbar.previous.setOnClickListener(v -> page(-1));
        topbar.next.setOnClickListener(v -> page(1));

        LinearLayout weekdays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(getResources().getColor(R.color.color_979797));
            // plus wraps round the week, so with Sunday first the labels run Sunday to Saturday.
            label.setText(WeekdayFormatter.DEFAULT.format(firstDayOfWeek.plus(i)));
            // Zero width and weight 1 give seven equal columns.
            weekdays.addView(label, new LayoutParams(0, dp(32), 1));
        }
        addView(weekdays);
        grid.setOrientation(VERTICAL);
        addView(grid);

        swipeDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A mostly vertical fling is not consumed, so a scrolling parent can take it.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A fling to the left, with negative velocity, goes to the next page.
                int step = velocityX < 0 ? 1 : -1;
                if (canPage(step)) {
                    page(step);
                }
                // The fling is consumed even when the page can't move.
                return true;
            }
        });
        render();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector sees every event before the children do. Swipes across day cells turn the
        // page, while taps still reach the cells.
        swipeDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Shows the page (month or week) that holds the day.
     */
    public void setCurrentDate(@Nullable CalendarDay day) {
        // A null day leaves the page as it is.
        if (day == null) {
            return;
        }
        currentDate = day;
        render();
    }

    /**
     * @param date the day to select, or null to clear the selection; the listener is not told
     */
    public void setSelectedDate(@Nullable CalendarDay date) {
        // The page is not moved, and the day is not checked against the limits.
        selectedDate = date;
        render();
    }

    @Nullable
    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * @param color the colour of the circle behind the selected day
     */
    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    /**
     * @param showOtherDates {@link #SHOW_OTHER_MONTHS} or 0
     */
    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        render();
    }

    public void setTopbarVisible(boolean visible) {
        topbar.getRoot().setVisibility(visible ? VISIBLE : GONE);
    }

    public void addDecorator(DayViewDecorator decorator) {
        // Decorators run in the order added, and every one that accepts a day adds its spans.
        decorators.add(decorator);
        render();
    }

    public State state() {
        return state;
    }

    /**
     * The settings changed through {@link #edit()}: the first and last days that can be selected.
     */
    public class State {
        final CalendarDay minimumDate;
        final CalendarDay maximumDate;

        State(CalendarDay minimumDate, CalendarDay maximumDate) {
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        /**
         * @return a builder starting from these settings; {@link StateBuilder#commit()} applies it
         */
        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        StateBuilder(State state) {
            minimumDate = state.minimumDate;
            maximumDate = state.maximumDate;
        }

        /**
         * @param day the first day that can be selected, or null for no limit
         */
        public StateBuilder setMinimumDate(@Nullable CalendarDay day) {
            minimumDate = day;
            return this;
        }

        /**
         * @param day the last day that can be selected, or null for no limit
         */
        public StateBuilder setMaximumDate(@Nullable CalendarDay day) {
            maximumDate = day;
            return this;
        }

        public void commit() {
            // currentDate is not moved into the new range.
            state = new State(minimumDate, maximumDate);
            render();
        }
    }

    private LocalDate pageStart(LocalDate date) {
        // A week page starts on the first day of the week on or before the date. With Monday
        // first, a Thursday gives the Monday three days earlier.
        return weekMode ? date.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) : date.withDayOfMonth(1);
    }

    private LocalDate pageEnd(LocalDate date) {
        return weekMode ? pageStart(date).plusDays(6) : date.with(TemporalAdjusters.lastDayOfMonth());
    }

    private LocalDate shifted(int step) {
        LocalDate date = currentDate.getDate();
        // plusMonths clamps the day to the month's length, so January 31 plus one month is the
        // last day of February.
        return weekMode ? date.plusWeeks(step) : date.plusMonths(step);
    }

    /**
     * @return true if the page step pages away holds a day that can be selected
     */
    private boolean canPage(int step) {
        LocalDate target = shifted(step);
        // True when the target page overlaps the inclusive range from minimum to maximum; a null
        // limit is open.
        return (state.minimumDate == null || !pageEnd(target).isBefore(state.minimumDate.getDate()))
                && (state.maximumDate == null || !pageStart(target).isAfter(state.maximumDate.getDate()));
    }

    private void page(int step) {
        currentDate = CalendarDay.from(shifted(step));
        render();
    }

    private boolean isInRange(LocalDate date) {
        return (state.minimumDate == null || !date.isBefore(state.minimumDate.getDate()))
                && (state.maximumDate == null || !date.isAfter(state.maximumDate.getDate()));
    }

    private void render() {
        LocalDate start = pageStart(currentDate.getDate());
        LocalDate end = pageEnd(currentDate.getDate());
        topbar.monthName.setText(titleFormatter.format(currentDate));
        topbar.previous.setEnabled(canPage(-1));
        topbar.next.setEnabled(canPage(1));

        // A month page fills whole weeks, with the days of the months around it at both ends.
        LocalDate last = end.with(TemporalAdjusters.nextOrSame(firstDayOfWeek.minus(1)));
        grid.removeAllViews();
        LinearLayout row = null;
        // Cells run from the first weekday on or before start to the last weekday on or after end.
        // A 31-day month that starts on the last weekday needs six rows; a week page needs one.
        for (LocalDate date = start.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
             !date.isAfter(last); date = date.plusDays(1)) {
            // A new row starts every seven cells.
            if (row == null || row.getChildCount() == 7) {
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            boolean inPage = !date.isBefore(start) && !date.isAfter(end);
            row.addView(dayView(CalendarDay.from(date), inPage), new LayoutParams(0, dp(44), 1));
        }
    }

    private TextView dayView(CalendarDay day, boolean inPage) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        // A blank cell still fills its column, keeping the rows aligned, and gets no click
        // listener.
        if (!inPage && (showOtherDates & SHOW_OTHER_MONTHS) == 0) {
            return view;
        }
        SpannableString label = new SpannableString(dayFormatter.format(day));
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                DayViewFacade facade = new DayViewFacade();
                decorator.decorate(facade);
                for (Object span : facade.spans) {
                    label.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        view.setText(label);

        // Only the limits decide whether a day can be tapped, so shown days of other months can be
        // tapped too.
        boolean enabled = isInRange(day.getDate());
        // The circle is drawn even on a selected day outside the limits or the page.
        if (day.equals(selectedDate)) {
            view.setTextColor(Color.WHITE);
            view.setBackground(circle(selectionColor));
        } else {
            view.setTextColor(getResources().getColor(enabled && inPage ? R.color.color_3D3D3D : R.color.color_C1C1C1));
        }
        view.setEnabled(enabled);
        if (enabled) {
            view.setOnClickListener(v -> onDayClicked(day, inPage));
        }
        return view;
    }

    private void onDayClicked(CalendarDay day, boolean inPage) {
        // Set before render so the circle moves to the tapped day. The listener is told
        // afterwards, always with selected true.
        selectedDate = day;
        // A day of the month before or after turns the page to its month.
        if (!inPage) {
            currentDate = day;
        }
        render();
        if (listener != null) {
            listener.onDateSelected(this, day, true);
        }
    }

    private Drawable circle(int color) {
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(color);
        LayerDrawable centred = new LayerDrawable(new Drawable[]{oval});
        // A 38dp circle centred in the 44dp cell.
        centred.setLayerSize(0, dp(38), dp(38));
        centred.setLayerGravity(0, Gravity.CENTER);
        return centred;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 38dp at density 2.625 is 99.75, giving 100.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
