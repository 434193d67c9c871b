/*
 * Runs at ARouter injection time: inject casts its target to MainActivity and reads the
 * "mainStatus" int extra, passing the field's current value as the default.
 */
package com.mitetix.merchant.mvp.ui.main

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the intent extras of MainActivity; without "mainStatus" the field keeps its value.
 */
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as MainActivity
        substitute.mainStatus = substitute.intent.getIntExtra("mainStatus", substitute.mainStatus)
    }
}
