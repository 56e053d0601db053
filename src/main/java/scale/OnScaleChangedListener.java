package scale;

/**
 * Told the scale a RulerView points at, in whole scale units, whenever it changes.
 */
public interface OnScaleChangedListener {
    /**
     * Whole units still arrive as a float, e.g. 60f rather than 60.
     */
    void onScaleChanged(float scale);
}
