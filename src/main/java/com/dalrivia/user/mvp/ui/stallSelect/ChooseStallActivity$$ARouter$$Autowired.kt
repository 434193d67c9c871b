/*
 * ARouter calls inject on the opened activity to copy the "isRenewalStall" boolean extra into its
 * field.
 */
package com.dalrivia.user.mvp.ui.stallSelect

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the intent extras of ChooseStallActivity; a missing extra keeps the field's default.
 */
class `ChooseStallActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Any other target fails the cast with ClassCastException.
        val substitute = target as ChooseStallActivity
        // The field's current value is the default, so an absent extra writes the same value back.
        substitute.isRenewalStall = substitute.intent.getBooleanExtra("isRenewalStall", substitute.isRenewalStall)
    }
}
