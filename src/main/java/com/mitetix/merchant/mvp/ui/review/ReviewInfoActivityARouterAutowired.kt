/*
 * Fills ReviewInfoActivity's merchantBean from the "merchantBean" serializable extra of its launch
 * intent when ARouter calls inject.
 */
package com.mitetix.merchant.mvp.ui.review

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.bean.MerchantBean

/**
 * Injects the intent extras of ReviewInfoActivity.
 */
class `ReviewInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw. A missing extra yields null, which leaves
        // the activity's current merchantBean untouched.
        val activity = target as ReviewInfoActivity

        (activity.intent.getSerializableExtra("merchantBean") as MerchantBean?)?.let { activity.merchantBean = it }
    }
}
