/*
 * ARouter calls inject on the opened activity to copy the serialized bean extra into its field.
 */
package com.dalrivia.user.mvp.ui.access

import com.alibaba.android.arouter.facade.template.ISyringe
import com.mitetix.framework.bean.MerchantProofBean

/**
 * Injects the intent extras of AccessPermissionDetailActivity; a missing extra leaves its field unset.
 */
class `AccessPermissionDetailActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Any other target fails the cast with ClassCastException.
     */
    override fun inject(target: Any) {
        // The cast to a nullable type passes null through, but an extra of another Serializable
        // class throws ClassCastException.
        val substitute = target as AccessPermissionDetailActivity
        (substitute.intent.getSerializableExtra("bean") as MerchantProofBean?)?.let { substitute.bean = it }
    }
}
