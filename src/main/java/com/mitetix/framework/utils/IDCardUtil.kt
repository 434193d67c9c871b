/*
 * Validates the format and the check character of an 18-character ID number.
 */
package com.mitetix.framework.utils

/**
 * 描述：18 位身份证号校验
 */
object IDCardUtil {
    /**
     * 前 17 位的加权因子
     */
    private val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)

    /**
     * 加权和除以 11 的余数对应的校验码
     */
    private const val checkCodes = "10X98765432"

    /**
     * 17 位数字加一位校验码（数字或 X，不分大小写），校验码须与前 17 位算出的一致
     */
    fun isValidIdCard(idCard: String): Boolean {
        if (!Regex("^\\d{17}[\\dXx]$").matches(idCard)) return false
        var sum = 0
        for (i in weights.indices) {
            // The regex has already ensured that the first 17 characters are digits, so each
            // character minus '0' is its digit value.
            sum += (idCard[i] - '0') * weights[i]
        }
        // The sum modulo 11 indexes checkCodes: remainder 0 requires 1 and remainder 2 requires X.
        return checkCodes[sum % 11] == idCard[17].uppercaseChar()
    }
}
