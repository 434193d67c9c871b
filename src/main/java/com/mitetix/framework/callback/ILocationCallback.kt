/*
 * Two-method callback with no arguments, reporting only success or failure.
 */
package com.mitetix.framework.callback

interface ILocationCallback {
    fun onSuccess()
    fun onFailure()
}
