/*
 * Fills the two fields of ParticipateDetailActivity from the activity's own intent: taskId from a
 * string extra and type from an int extra.
 */
package com.dalrivia.home.mvp.ui.promotion

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the intent extras of ParticipateDetailActivity; a missing extra leaves its field as it was.
 */
class `ParticipateDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ParticipateDetailActivity
        substitute.intent.getStringExtra("taskId")?.let { substitute.taskId = it }
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
