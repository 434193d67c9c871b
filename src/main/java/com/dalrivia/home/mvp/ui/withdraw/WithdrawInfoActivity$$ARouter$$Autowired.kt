/*
 * Copies the orderNo string extra into WithdrawInfoActivity.orderNo; the target must be a
 * WithdrawInfoActivity, since inject casts it without checking.
 */
package com.dalrivia.home.mvp.ui.withdraw

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the intent extras of WithdrawInfoActivity; a missing extra leaves its field unset.
 */
class `WithdrawInfoActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as WithdrawInfoActivity
        substitute.intent.getStringExtra("orderNo")?.let { substitute.orderNo = it }
    }
}
