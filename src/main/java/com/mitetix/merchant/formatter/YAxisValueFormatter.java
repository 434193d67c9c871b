/*
 * Y axis label formatter that prints only values whose integer part is a multiple of half of
 * labelInterval, with thousands grouping.
 */
package com.mitetix.merchant.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class YAxisValueFormatter extends ValueFormatter {

    private int labelInterval;

    public YAxisValueFormatter(int labelInterval) {
        this.labelInterval = labelInterval;
    }

    private final DecimalFormat decimalFormat = new DecimalFormat("#,###");

    @Override
    public String getFormattedValue(float value) {
        // labelInterval must be at least 2, or the divisor is 0 and % throws. Example: with
        // interval 1000, 1500 shows as 1,500 and 1200 is left blank.
        if ((int) value % (labelInterval / 2) == 0) {
            return decimalFormat.format(value);
        } else {
            return "";
        }
    }
}
