/*
 * ARouter calls inject on the opened activity to copy the route's string extra into its field.
 */
package com.dalrivia.user.mvp.ui.access

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the "qrInfo" extra of AccessBindDeviceActivity; a missing extra leaves it empty.
 */
class `AccessBindDeviceActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Throws ClassCastException if any other object is passed.
        val substitute = target as AccessBindDeviceActivity
        // An absent extra gives null, and let then skips the assignment.
        substitute.intent.getStringExtra("qrInfo")?.let { substitute.qrInfo = it }
    }
}
