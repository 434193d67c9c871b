/*
 * Copies the orderNo string extra into OrderInfoActivity.orderNo; the target must be an
 * OrderInfoActivity, or the cast in inject throws.
 */
package com.dalrivia.home.mvp.ui.order

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the intent extras of OrderInfoActivity; a missing extra leaves its field unset.
 */
class `OrderInfoActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as OrderInfoActivity
        substitute.intent.getStringExtra("orderNo")?.let { substitute.orderNo = it }
    }
}
