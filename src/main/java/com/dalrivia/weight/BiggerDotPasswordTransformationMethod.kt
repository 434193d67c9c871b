/*
 * Password transformation that keeps the platform's masking and swaps only its dot character in
 * the returned text.
 */
package com.dalrivia.weight

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * 密码显示为大圆点
 */
class BiggerDotPasswordTransformationMethod : PasswordTransformationMethod() {

    /**
     * The platform result still decides which characters are hidden (the last typed one shows
     * briefly); only its small dot is swapped for a bigger one.
     */
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return BiggerDotCharSequence(super.getTransformation(source, view))
    }

    /**
     * Reads the wrapped sequence on every access instead of copying it, so it always reflects what
     * that sequence returns at that moment.
     */
    private class BiggerDotCharSequence(private val source: CharSequence) : CharSequence {
        override val length: Int
            get() = source.length

        override fun get(index: Int): Char {
            val c = source[index]
            // Only DOT is replaced; every other character, including one still shown in clear,
            // passes through unchanged.
            return if (c == DOT) BIGGER_DOT else c
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            // Builds a plain copy through get, so substrings get the swap as well; for example,
            // (0, 3) of fully masked text gives three BIGGER_DOT characters.
            val sb = StringBuilder(endIndex - startIndex)
            for (i in startIndex until endIndex) sb.append(get(i))
            return sb
        }

        /**
         * Goes through get too, so text that is measured or copied from this sequence also shows
         * the bigger dot.
         */
        override fun toString(): String = subSequence(0, length).toString()
    }

    companion object {
        private const val DOT = '\u2022'
        private const val BIGGER_DOT = '\u25CF'
    }
}
