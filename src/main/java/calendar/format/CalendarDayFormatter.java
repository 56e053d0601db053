package calendar.format;

import androidx.annotation.NonNull;

import com.soltano.lightfasting.common.calendar.CalendarDay;

import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Formatter for day labels based on a {@link DateTimeFormatter}.
 */
public class CalendarDayFormatter implements DayFormatter {

    /**
     * The formatter used to generate the day labels.
     */
    public final DateTimeFormatter formatter;

    /**
     * Initialize the formatter with the day-of-month pattern, so day labels are the day numbers.
     */
    public CalendarDayFormatter() {
        this(DateTimeFormatter.ofPattern("d", Locale.getDefault()));
    }

    /**
     * Initialize with the given formatter.
     * See {@link DateTimeFormatter}
     *
     * @param format the formatter
     */
    public CalendarDayFormatter(@NonNull DateTimeFormatter format) {
        formatter = format;
    }

    @Override
    @NonNull
    public String format(@NonNull CalendarDay day) {
        return formatter.format(day.getDate());
    }
}
