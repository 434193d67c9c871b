/*
 * Immutable data class carrying one flag for whether the network is connected.
 */
package com.mitetix.framework.bean.eventbus

data class OnNetChanged(
    val isNetConnected: Boolean
)
