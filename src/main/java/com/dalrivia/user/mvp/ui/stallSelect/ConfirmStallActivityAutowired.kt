/*
 * When ARouter injection runs on a ConfirmStallActivity, copies the amount, orderNo, grabId and
 * grabTime string extras from its intent into the matching fields.
 */
package com.dalrivia.user.mvp.ui.stallSelect

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConfirmStallActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        val substitute = target as ConfirmStallActivity

        // A missing extra is skipped, leaving that field uninitialized so its first read throws.
        substitute.intent.getStringExtra("amount")?.let { substitute.amount = it }
        substitute.intent.getStringExtra("orderNo")?.let { substitute.orderNo = it }
        substitute.intent.getStringExtra("grabId")?.let { substitute.grabId = it }
        substitute.intent.getStringExtra("grabTime")?.let { substitute.grabTime = it }
    }
}
