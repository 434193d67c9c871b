/*
 * Holds one step's icon, three styled text parts, and line settings. Only lineColor can be
 * reassigned after construction.
 */
package com.mitetix.framework.bean

import android.graphics.Color
import android.graphics.drawable.Drawable

data class StepBean(
    val icon: Drawable?,
    val title: SubBean,
    val date: SubBean = SubBean("", 0f, 0),
    val des: SubBean = SubBean("", 0f, 0),
    var lineColor: Int = Color.parseColor("#666666"),
    val lineVisible: Boolean = true
) {
    data class SubBean(val content: String?, val size: Float = 0f,  val color: Int = 0)
}
