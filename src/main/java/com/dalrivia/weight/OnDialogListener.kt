/*
 * Listener base whose callbacks do nothing by default; only onDialogData is open to override.
 */
package com.dalrivia.weight

import android.app.Dialog

abstract class OnDialogListener<T :Any?>{

    fun onDialogShow(dialog : Dialog){}

    open fun onDialogData(dialog : Dialog , data : T){}

}
