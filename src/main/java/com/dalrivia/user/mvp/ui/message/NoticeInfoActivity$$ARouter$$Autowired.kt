/*
 * ARouter calls inject on the opened activity to copy the serialized notice extra into its field.
 */
package com.dalrivia.user.mvp.ui.message

import com.alibaba.android.arouter.facade.template.ISyringe
import com.mitetix.framework.bean.MerchantMessageBean

/**
 * Injects the "notice" extra of NoticeInfoActivity; a missing extra leaves the field null.
 */
class `NoticeInfoActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Any other target fails the cast with ClassCastException.
     */
    override fun inject(target: Any) {
        // An extra of another Serializable class throws ClassCastException at the nullable cast.
        val substitute = target as NoticeInfoActivity
        (substitute.intent.getSerializableExtra("notice") as MerchantMessageBean?)?.let { substitute.notice = it }
    }
}
