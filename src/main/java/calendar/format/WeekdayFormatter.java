/*
 * Contract for turning a day of the week into a header label, defaulting to short names.
 */
package calendar.format;

import org.threeten.bp.DayOfWeek;

public interface WeekdayFormatter {

    /**
     * A default weekday formatter
     */
    final static WeekdayFormatter DEFAULT = new WeekdayShortNameFormatter();

    CharSequence format(DayOfWeek dayOfWeek);
}
