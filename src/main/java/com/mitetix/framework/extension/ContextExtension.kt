/*
 * Context helpers for centered toasts and a date picker built with the pickerview library's
 * TimePickerBuilder. showTimePicker sets the initial date, caps the range at the current moment
 * and inflates a custom layout. The layout's confirm and cancel buttons act on the file-level
 * pickerView, which is assigned just before the picker is shown. The dismiss listener clears
 * pickerView only while it still points to that same picker, so dismissing an older picker does
 * not clear a newer one.
 */
package com.mitetix.framework.extension

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.mitetix.framework.utils.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * The toast is centered on screen, and a null duration means Toast.LENGTH_LONG.
 */
fun Context.showToast(msg: String, duration: Int? = null) {
    val toast = Toast.makeText(this, msg, duration ?: Toast.LENGTH_LONG)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

/**
 * An empty initial time makes the picker open on the current date.
 */
fun Context.showTimePicker(listener: OnTimeSelectListener) {
    showTimePicker("", listener)
}

/**
 * The default flags turn on only the first three picker columns.
 */
fun Context.showTimePicker(listener: OnTimeSelectListener,
                           typedArray: BooleanArray =
                               booleanArrayOf(true, true, true, false, false, false)) {
    showTimePicker("", listener, typedArray)
}
fun Context.showTimePicker(initTimes: String, listener: OnTimeSelectListener,
                           typedArray: BooleanArray =
                               booleanArrayOf(true, true, true, false, false, false), tip: String = "选择日期") {
    val selectedDate = Calendar.getInstance()
    // An empty string keeps the current date. A seven-character value such as "2023-05" gets "-01"
    // appended before it is parsed with DateUtils.sdfYMD, so it opens on the first of that month.
    if (initTimes.isNotEmpty()) {
        selectedDate.time = DateUtils.sdfYMD.parse(
            (if (initTimes.length == 7) initTimes + "-01" else initTimes)
        )
    }
    // Calendar months are zero-based, so month 0 here is January. The end of the range is the time
    // of this call, so later dates cannot be picked.
    val startDate = Calendar.getInstance()
    startDate.set(2014, 0, 1)
    val endDate = Calendar.getInstance()
    endDate.time = Date()
    val view = TimePickerBuilder(this, listener)
        .setDate(selectedDate)
        .setRangDate(startDate, endDate)
        .setLayoutRes(com.mitetix.framework.R.layout.picker_time_view) { view ->
            view.findViewById<TextView>(com.mitetix.framework.R.id.dialog_title_tv).text = tip
            // The handlers look up pickerView when clicked, not when the layout is built. Confirm
            // calls returnData before closing, while cancel only closes.
            view.findViewById<TextView>(com.mitetix.framework.R.id.confirm_tv).setOnClickListener {
                pickerView?.returnData()
                pickerView?.dismiss()
            }
            view.findViewById<TextView>(com.mitetix.framework.R.id.cancel_iv).setOnClickListener {
                pickerView?.dismiss()
            }
        }
        .setType(typedArray)
        .setLabel("", "", "", "", "", "")
        .isCenterLabel(false)
        .setContentTextSize(16)
        .setTextColorCenter(Color.parseColor("#1D2129"))
        .setItemVisibleCount(5)
        .setLineSpacingMultiplier(3f)
        .isAlphaGradient(true)
        .build()
    pickerView = view
    view.setOnDismissListener { if (pickerView === view) pickerView = null }
    pickerView?.show()
}

/**
 * A single file-wide slot that holds the most recently built picker until its dismiss listener
 * clears it.
 */
private var pickerView: TimePickerView? = null

/**
 * Unlike showToast, no gravity is set, so the toast appears in the system's default position.
 */
fun Context.showShortToast(msg: String, duration: Int? = null) {
    Toast.makeText(this, msg, duration ?: Toast.LENGTH_LONG).show()
}
