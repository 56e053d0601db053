package com.soltano.lightfasting.util;

import java.math.BigDecimal;

/**
 * Number texts for the record lists, and BMI (weight in kg over the square of height in m).
 */
public final class BmiCalculator {

    private BmiCalculator() {
    }

    /** The number without trailing zeros: "150.0" gives "150", "12.50" gives "12.5". */
    public static String formatNumber(String number) {
        // Text that is not a decimal number throws NumberFormatException.
        return new BigDecimal(number).stripTrailingZeros().toPlainString();
    }

    /** The BMI of a weight (kg) at a height (m), one decimal: 60 kg at 1.7 m gives "20.8". */
    public static String calculateBmi(float weight, float height) {
        // Height must be in metres and non-zero; zero gives Infinity, which format cannot turn
        // into a BigDecimal.
        return format(weight / (height * height));
    }

    /** The weight (kg) that gives the BMI at the height (m), one decimal. */
    public static String weightForBmi(float bmi, float height) {
        // A BMI of 20 at 1.7 m gives "57.8".
        return format(bmi * height * height);
    }

    /** The value at a ruler's scale position. */
    public static float scaleToValue(float scale, float factor) {
        return scale * factor;
    }

    /** One decimal, rounded half up. */
    public static String format(float value) {
        // Float.toString keeps the float's short decimal text, so 1.05f gives "1.1" where its
        // exact binary value would round to "1.0".
        return new BigDecimal(Float.toString(value)).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
