package com.dalrivia.user.mvp.ui.car

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the intent extras of ReplaceCarNumActivity; a missing extra leaves its field unset.
 */
class `ReplaceCarNumActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ReplaceCarNumActivity
        substitute.intent.getStringExtra("licensePlate")?.let { substitute.licensePlate = it }
    }
}
