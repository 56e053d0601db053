/*
 * Marks a fixed set of calendar days: shouldDecorate picks the days, decorate adds a 5-sized dot
 * span in the colour.
 */
package decorator;

import com.soltano.lightfasting.common.calendar.CalendarDay;
import com.soltano.lightfasting.common.calendar.DayViewDecorator;
import com.soltano.lightfasting.common.calendar.DayViewFacade;
import com.soltano.lightfasting.common.calendar.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

/**
 * Puts a dot in the given colour under each of the given days.
 */
public class EventDecorator implements DayViewDecorator {

    private final int color;
    private final HashSet<CalendarDay> dates;

    public EventDecorator(int color, Collection<CalendarDay> dates) {
        this.color = color;
        // Copied into a set, so later changes to the caller's collection have no effect and
        // lookups need CalendarDay's equals and hashCode.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // A new span per decorated day.
        view.addSpan(new DotSpan(5, color));
    }
}
