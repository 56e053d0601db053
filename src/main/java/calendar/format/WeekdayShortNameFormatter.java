/*
 * Labels weekdays with their short display names in the device's default locale, which is read
 * again on every call.
 */
package calendar.format;

import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

public final class WeekdayShortNameFormatter implements WeekdayFormatter {

    @Override
    public CharSequence format(final DayOfWeek dayOfWeek) {
        return dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault());
    }
}
