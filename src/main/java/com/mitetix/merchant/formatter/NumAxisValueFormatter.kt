/*
 * Labels chart axis values one-based. getFormattedValue delegates to formatIndex, which subclasses
 * may override.
 */
package com.mitetix.merchant.formatter

import com.github.mikephil.charting.formatter.ValueFormatter

abstract class NumAxisValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return formatIndex(value)
    }


    /**
     * toInt truncates toward zero, so 0.0 and 0.9 both give "1" and 2.5 gives "3".
     */
    open fun formatIndex(index: Float): String = "${(index.toInt() + 1)}"
}
