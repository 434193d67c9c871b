/*
 * ARouter calls inject on the opened activity to copy the "iccId" string extra into its field.
 */
package com.dalrivia.user.mvp.ui.record

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the "iccId" extra of DeviceChargeActivity; a missing extra leaves it empty.
 */
class `DeviceChargeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Any other target fails the cast with ClassCastException.
        val substitute = target as DeviceChargeActivity
        // An absent extra gives null, and let skips the assignment.
        substitute.intent.getStringExtra("iccId")?.let { substitute.iccId = it }
    }
}
