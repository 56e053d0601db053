package adapter;

/**
 * The items a WheelView shows; each is drawn as its toString().
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    /**
     * Meant as the inverse of getItem, for positioning on an item.
     */
    int indexOf(T item);
}
