/*
 * Runs when ARouter injects AddWxAccountActivity: it fetches the SerializationService, casts the
 * target to that activity and copies the "authCode" string extra from its intent into authCode.
 */
package com.dalrivia.home.mvp.ui.withdraw

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddWxAccountActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddWxAccountActivity
        // A missing extra leaves the lateinit authCode unset, so reading it later throws.
        substitute.intent.getStringExtra("authCode")?.let { substitute.authCode = it }
    }
}
