package listener;

/**
 * Told which tab of a SlidingTabLayout the user tapped: a new one, or the one already selected.
 */
public interface OnTabSelectListener {
    /**
     * Called after the pager has been asked to turn to position; never for the selected tab.
     */
    void onTabSelected(int position);

    void onTabReselected(int position);
}
