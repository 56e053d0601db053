/*
 * Turns a list of data items into one view each, through the subclass's generateMarqueeItemView,
 * and keeps them in marqueeViews in the data's order for a marquee to show.
 */
package marquee;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one view for each data item a marquee shows in turn.
 */
public abstract class MarqueeFactory<T extends View, E> {

    public final Context context;
    public final List<T> marqueeViews = new ArrayList<>();

    public MarqueeFactory(Context context) {
        this.context = context;
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        // Old views are dropped, so each call replaces the whole set; a null list throws.
        marqueeViews.clear();
        for (E item : data) {
            marqueeViews.add(generateMarqueeItemView(item));
        }
    }

    /**
     * The live list itself, so changes made through it show in the factory.
     */
    public List<T> getMarqueeViews() {
        return marqueeViews;
    }
}
