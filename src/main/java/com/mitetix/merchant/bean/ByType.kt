/*
 * Declares two constants, MONTY and YEAR, with ordinals 0 and 1.
 */
package com.mitetix.merchant.bean

enum class ByType {
    MONTY, YEAR
}
