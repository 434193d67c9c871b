/*
 * Copies the jumpParam string extra into RankVoteActivity.jumpParam; a target of any other type
 * makes the cast in inject throw ClassCastException.
 */
package com.dalrivia.home.mvp.ui.vote

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the intent extras of RankVoteActivity; a missing extra leaves its field unset.
 */
class `RankVoteActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as RankVoteActivity
        substitute.intent.getStringExtra("jumpParam")?.let { substitute.jumpParam = it }
    }
}
