package calendar.format;

import com.soltano.lightfasting.common.calendar.CalendarDay;

/**
 * Simple formatter for labels that will appear on a month display
 */
public interface TitleFormatter {

    /**
     * A default formatter for month labels
     */
    final static TitleFormatter DEFAULT = new CalendarTitleFormatter();

    /**
     * The format used to make a raw generic month string
     */
    final static String MONTH_PATTERN = "yyyy年M月";

    /**
     * Use the month to create a label
     *
     * @param month a day within the month
     * @return a label for the month
     */
    CharSequence format(CalendarDay month);
}
