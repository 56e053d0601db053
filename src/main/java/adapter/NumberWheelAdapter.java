/*
 * Serves a wheel from an integer range without storing it: each item is computed from its index,
 * and indexOf inverts that by subtraction.
 */
package adapter;

/**
 * The whole numbers from minValue to maxValue inclusive, index 0 holding minValue.
 */
public class NumberWheelAdapter implements WheelAdapter<Integer> {

    public final int minValue;
    public final int maxValue;

    public NumberWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // Both ends count: 40 to 150 gives 150 - 40 + 1 = 111 items.
        return maxValue - minValue + 1;
    }

    @Override
    public Integer getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        // An index outside 0..count-1 gives 0, not null.
        return 0;
    }

    @Override
    public int indexOf(Integer item) {
        // Unchecked: with minValue 40, item 45 gives 5 and item 30 gives -10; a null item throws
        // on unboxing.
        return item - minValue;
    }
}
