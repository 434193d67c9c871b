/*
 * Single callback that reports the position of the newly selected pager page.
 */
package com.dalrivia.banner.view.listener

interface PagerChangeListener {
    fun onPageSelected(position: Int)
}
