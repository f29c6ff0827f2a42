package com.dradevex.boba.utils;

import java.text.DecimalFormat;

/**
 * Money shown in yuan with two decimals: 30.5f gives "30.50".
 */
public class AmountUtils {
    public static String formatAmount(float amount) {
        return new DecimalFormat("0.00").format(amount);
    }
}
