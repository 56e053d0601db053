/*
 * Serves a wheel straight from the caller's list: the constructor keeps the reference, so count,
 * lookups and indexOf all read that same list as it is at call time.
 */
package adapter;

import java.util.List;

/**
 * The items of a list, in list order.
 */
public class ListWheelAdapter<T> implements WheelAdapter<T> {

    public final List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        // Out-of-range indexes such as -1 or size return null instead of throwing.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int indexOf(T item) {
        // Compares with equals, so an absent item gives -1.
        return items.indexOf(item);
    }
}
