/*
 * Adds and subtracts nullable amounts as BigDecimal, counting null as zero, and returns text with
 * two decimals.
 */
package com.mitetix.framework.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 描述：金额运算，用 BigDecimal 避免浮点误差，结果保留两位小数（四舍五入）
 */
object ArithUtils {

    fun add2(a: Double?, b: Double?): String = scale2(decimal(a).add(decimal(b)))

    fun subtract2(a: Double?, b: Double?): String = scale2(decimal(a).subtract(decimal(b)))

    /**
     * 空串或不是数字的字符串按 0 计算
     */
    fun addStrings(a: String?, b: String?): String =
        scale2(decimal(a?.toDoubleOrNull()).add(decimal(b?.toDoubleOrNull())))

    /**
     * Going through toString gives the short decimal form: 0.1 + 0.2 becomes 0.30, where the
     * double sum is 0.30000000000000004.
     */
    private fun decimal(d: Double?): BigDecimal = BigDecimal((d ?: 0.0).toString())

    private fun scale2(value: BigDecimal): String = value.setScale(2, RoundingMode.HALF_UP).toPlainString()
}
