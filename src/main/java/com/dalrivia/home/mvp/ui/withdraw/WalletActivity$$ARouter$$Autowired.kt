/*
 * Copies the availableBalance string extra into WalletActivity; the balance arrives as text and is
 * handed over unparsed.
 */
package com.dalrivia.home.mvp.ui.withdraw

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the intent extras of WalletActivity; a missing extra leaves its field unset.
 */
class `WalletActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as WalletActivity
        substitute.intent.getStringExtra("availableBalance")?.let { substitute.availableBalance = it }
    }
}
