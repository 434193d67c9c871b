/*
 * During ARouter injection, copies the money, status, orderNoRoute and orderNo string extras one
 * by one into PayConfirmActivity's fields of the same names.
 */
package com.mitetix.merchant.mvp.ui.pay

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the intent extras of PayConfirmActivity; a missing extra leaves its field unset.
 */
class `PayConfirmActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Any target other than PayConfirmActivity makes this cast throw.
        val substitute = target as PayConfirmActivity
        substitute.intent.getStringExtra("money")?.let { substitute.money = it }
        substitute.intent.getStringExtra("status")?.let { substitute.status = it }
        substitute.intent.getStringExtra("orderNoRoute")?.let { substitute.orderNoRoute = it }
        substitute.intent.getStringExtra("orderNo")?.let { substitute.orderNo = it }
    }
}
