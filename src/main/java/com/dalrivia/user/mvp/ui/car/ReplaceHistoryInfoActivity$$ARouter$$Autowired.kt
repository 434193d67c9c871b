package com.dalrivia.user.mvp.ui.car

import com.alibaba.android.arouter.facade.template.ISyringe
import com.mitetix.framework.bean.EditLicenseApplyBean

/**
 * Injects the intent extras of ReplaceHistoryInfoActivity; a missing extra leaves its field unset.
 */
class `ReplaceHistoryInfoActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ReplaceHistoryInfoActivity
        (substitute.intent.getSerializableExtra("bean") as EditLicenseApplyBean?)?.let { substitute.bean = it }
    }
}
