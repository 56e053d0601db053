package com.soltano.lightfasting.common.calendar;

import java.util.ArrayList;
import java.util.List;

/**
 * What a {@link DayViewDecorator} may change on a day: the spans set over its label.
 */
public class DayViewFacade {

    /**
     * A new facade is made for each day and decorator, and the calendar reads this list directly.
     */
    final List<Object> spans = new ArrayList<>();

    /**
     * @param span a text span, set over the whole day label
     */
    public void addSpan(Object span) {
        spans.add(span);
    }
}
