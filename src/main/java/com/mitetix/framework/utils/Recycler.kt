/*
 * Frees bitmap memory at most once: recycle ignores null and already recycled bitmaps, and
 * recycleIfChanged frees a transform's source only when the result is a different object.
 */
package com.mitetix.framework.utils

import android.graphics.Bitmap

/**
 * 描述：Bitmap 回收
 */
object Recycler {

    fun recycle(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    /**
     * 变换得到的是新的 Bitmap 时才回收原图；变换可能直接返回原图，此时不能回收
     */
    fun recycleIfChanged(source: Bitmap?, result: Bitmap?) {
        if (source !== result) {
            recycle(source)
        }
    }
}
