/*
 * Copies the warnMessageInfoBean intent extra into a WarnMessageInfoActivity when ARouter injects
 * that activity.
 */
package com.dalrivia.user.mvp.ui.warn

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.bean.WarnMessageInfoBean

/**
 * _____Warning_____<br></br>
 * 该文件为AROUTER自动生成，请不要改动<br></br>
 * 改动之后，路由注入可能会失败
 */
class `WarnMessageInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
	override fun inject(target: Any?) {
		serializationService =
			ARouter.getInstance().navigation(SerializationService::class.java)
		// The cast throws for any other target, and a missing extra leaves the lateinit field
		// unset.
		val substitute = target as WarnMessageInfoActivity
		(substitute.intent.getSerializableExtra("warnMessageInfoBean") as WarnMessageInfoBean?)?.let {
			substitute.warnMessageInfoBean = it
		}
	}
}
