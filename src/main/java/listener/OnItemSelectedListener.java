package listener;

/**
 * Told the index of the item a WheelView settles on after the user scrolls it.
 */
public interface OnItemSelectedListener {
    /**
     * Not called when the wheel settles on its previous index, nor for setCurrentItem.
     */
    void onItemSelected(int index);
}
