/*
 * Copies the amount string extra into WithdrawSuccessActivity.amount as text; inject casts its
 * target, so only that activity may be passed.
 */
package com.dalrivia.home.mvp.ui.withdraw

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the intent extras of WithdrawSuccessActivity; a missing extra leaves its field unset.
 */
class `WithdrawSuccessActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as WithdrawSuccessActivity
        substitute.intent.getStringExtra("amount")?.let { substitute.amount = it }
    }
}
