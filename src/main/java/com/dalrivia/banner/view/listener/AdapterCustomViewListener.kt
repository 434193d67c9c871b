/*
 * Callback contract for binding a custom item view and handling its clicks.
 */
package com.dalrivia.banner.view.listener

import android.view.View

interface AdapterCustomViewListener<T> {
    fun onBindCustomView(data: T, itemView: View, position: Int)
    fun onItemClick(data: T, position: Int)
}
