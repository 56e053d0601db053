package com.soltano.lightfasting.util;

import java.math.BigDecimal;

/**
 * Number texts for the record lists.
 */
public final class BmiCalculator {

    private BmiCalculator() {
    }

    /** The number without trailing zeros: "150.0" gives "150", "12.50" gives "12.5". */
    public static String formatNumber(String number) {
        return new BigDecimal(number).stripTrailingZeros().toPlainString();
    }
}
