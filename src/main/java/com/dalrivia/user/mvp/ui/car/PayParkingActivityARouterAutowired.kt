/*
 * Copies the cardTypeId and carNo extras from a PayParkingActivity's launch intent into its
 * autowired fields when ARouter inject runs on it.
 */
package com.dalrivia.user.mvp.ui.car

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayParkingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            target as PayParkingActivity
        // If the extra is absent, the current field value is returned, so 0 stays.
        substitute.cardTypeId = substitute.getIntent().getLongExtra("cardTypeId", substitute.cardTypeId)
        // A missing carNo leaves the lateinit field unset, and reading it later throws.
        substitute.getIntent().getStringExtra("carNo")?.let { substitute.carNo = it }

    }
}
