/*
 * Callback contract that loads item data into an ImageView and reports item clicks.
 */
package com.dalrivia.banner.view.listener

import android.widget.ImageView

interface AdapterViewListener <T> {
    fun onBindImage(data: T, imageView: ImageView, position: Int)
    fun onItemClick(data: T, position: Int)
}
