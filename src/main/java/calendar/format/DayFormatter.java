package calendar.format;

import androidx.annotation.NonNull;

import com.soltano.lightfasting.common.calendar.CalendarDay;

/**
 * A formatter specifically intended for the labels your specify on each day
 */
public interface DayFormatter {

    /**
     * An empty day label
     */
    public final static String EMPTY = "";

    /**
     * A default formatter for days
     */
    public final static DayFormatter DEFAULT = new CalendarDayFormatter();

    /**
     * Use the day to create a label
     *
     * @param day the day
     * @return a label for the day
     */
    @NonNull
    String format(@NonNull CalendarDay day);
}
