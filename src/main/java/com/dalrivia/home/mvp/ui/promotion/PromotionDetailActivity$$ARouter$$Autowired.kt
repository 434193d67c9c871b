/*
 * Copies the taskId string extra into PromotionDetailActivity.taskId; because inject casts its
 * target, any other activity type throws ClassCastException.
 */
package com.dalrivia.home.mvp.ui.promotion

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the intent extras of PromotionDetailActivity; a missing extra leaves its field unset.
 */
class `PromotionDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as PromotionDetailActivity
        substitute.intent.getStringExtra("taskId")?.let { substitute.taskId = it }
    }
}
