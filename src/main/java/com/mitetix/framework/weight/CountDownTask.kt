/*
 * Runs a once-per-second countdown on the code button. start stores the remaining seconds in the
 * view's tag and posts itself. Each run decrements the tag, updates the text and color, and posts
 * itself again until zero, then restores the retry text.
 */
package com.mitetix.framework.weight

import android.widget.TextView

import com.mitetix.framework.utils.LogX

internal class CountDownTask(
    private val mBtCode: TextView,
    private val cGetCode: CustomGetCode
) : Runnable {
    fun start() {
        cancel()
        LogX.print("CountDownTask", "start")
        // Stored as mTime + 1 because the immediate first run subtracts one, so with mTime 60 the
        // first tick still shows 60.
        mBtCode.tag = cGetCode.mTime + 1
        mBtCode.isEnabled = false
        mBtCode.text = String.format(cGetCode.mTextIng, cGetCode.mTime)
        mBtCode.post(this)
    }

    fun cancel() {
        LogX.print("CountDownTask", "cancel")
        mBtCode.isEnabled = true
        mBtCode.text = cGetCode.mDefaultText
        mBtCode.removeCallbacks(this)
    }

    override fun run() {
        val currentTime = (mBtCode.tag as Int) - 1
        if (currentTime <= 0) {
            LogX.print("CountDownTask", "finish")
            //倒计时结束
            mBtCode.isEnabled = true
            mBtCode.text = cGetCode.mReText
            mBtCode.setTextColor(cGetCode.mTextColor)
        } else {
            mBtCode.tag = currentTime
            mBtCode.isEnabled = false
            mBtCode.text = String.format(cGetCode.mTextIng, currentTime)
            mBtCode.setTextColor(cGetCode.mTextColorDisable)
            mBtCode.postDelayed(this, 1000)
        }
    }
}
