package com.soltano.lightfasting.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Prices as shown: yuan to two places at most, without trailing zeros (30.0 → 30, 0.01 → 0.01). */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static String format(String amount) {
        // Rounds before stripping: "9.995" gives "10" and "30.00" gives "30".
        return new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
