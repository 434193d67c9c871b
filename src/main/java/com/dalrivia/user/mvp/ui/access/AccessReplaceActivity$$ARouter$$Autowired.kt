/*
 * ARouter calls inject on the opened activity to copy the "status" int extra into accessType.
 */
package com.dalrivia.user.mvp.ui.access

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the intent extras of AccessReplaceActivity; a missing "status" keeps accessType at -1.
 */
class `AccessReplaceActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Any other target fails the cast with ClassCastException.
        val substitute = target as AccessReplaceActivity
        // The current field value is passed as the default, so an absent extra writes the same
        // value back.
        substitute.accessType = substitute.intent.getIntExtra("status", substitute.accessType)
    }
}
