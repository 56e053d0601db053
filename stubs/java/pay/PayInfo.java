package pay;

/**
 * Stand-in for the pay wrapper's order marker (not served): what a pay channel takes as its order.
 */
public interface PayInfo {
}
