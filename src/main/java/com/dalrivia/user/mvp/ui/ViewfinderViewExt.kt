/*
 * Extension setters that write private colour fields of the scanner's ViewfinderView by
 * reflection.
 */
package com.dalrivia.user.mvp.ui

import android.graphics.Color
import com.journeyapps.barcodescanner.ViewfinderView

/**
 * zxing-android-embedded reads the laser and result-point colours from XML only; the scan screen
 * sets them in code.
 */
fun ViewfinderView.setLaserColor(color: Int) = setColorField("laserColor", color)

fun ViewfinderView.setPossibleResultPointsVisibility(visible: Boolean) {
    // Hiding the points means painting them transparent; passing true does nothing, so a colour
    // cleared earlier is not restored.
    if (!visible) setColorField("resultPointColor", Color.TRANSPARENT)
}

private fun ViewfinderView.setColorField(name: String, color: Int) {
    // getDeclaredField searches only ViewfinderView itself, so an unknown name throws
    // NoSuchFieldException.
    ViewfinderView::class.java.getDeclaredField(name).apply { isAccessible = true }.setInt(this, color)
}
