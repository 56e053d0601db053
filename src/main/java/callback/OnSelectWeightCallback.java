package callback;

/**
 * How the pickers report the value the user picked, as the text they show (e.g. "65.3", "07:05").
 */
public interface OnSelectWeightCallback {
    /**
     * Gets the text as shown, so callers parse it into numbers or times themselves.
     */
    void onSelected(String value);
}
