package calendar.format;

import com.soltano.lightfasting.common.calendar.CalendarDay;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Month label formatter based on a {@link DateTimeFormatter}.
 */
public class CalendarTitleFormatter implements TitleFormatter {

    public final DateTimeFormatter formatter;

    /**
     * Initialize a default version using {@link TitleFormatter#MONTH_PATTERN}
     */
    public CalendarTitleFormatter() {
        this(DateTimeFormatter.ofPattern(MONTH_PATTERN));
    }

    /**
     * Initialize the formatter with a {@link DateTimeFormatter}
     *
     * @param format format
     */
    public CalendarTitleFormatter(DateTimeFormatter format) {
        this.formatter = format;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return formatter.format(day.getDate());
    }
}
