/*
 * Reads the extras isToday, currentPosition, startTime and endTime from the target activity's
 * intent and writes them into its fields of the same names.
 */
package com.dalrivia.home.mvp.ui.order

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the intent extras of OrderActivity; a missing extra keeps the field's default.
 */
class `OrderActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // The unchecked cast means inject accepts only an OrderActivity; any other target throws
        // ClassCastException.
        val substitute = target as OrderActivity
        substitute.isToday = substitute.intent.getBooleanExtra("isToday", substitute.isToday)
        substitute.currentPosition = substitute.intent.getIntExtra("currentPosition", substitute.currentPosition)
        substitute.intent.getStringExtra("startTime")?.let { substitute.startTime = it }
        substitute.intent.getStringExtra("endTime")?.let { substitute.endTime = it }
    }
}
