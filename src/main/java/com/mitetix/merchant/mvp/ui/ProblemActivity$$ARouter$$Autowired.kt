/*
 * During ARouter injection, copies the serializable "problemBean" intent extra into
 * ProblemActivity's problemBean, and leaves the field untouched when the extra is absent.
 */
package com.mitetix.merchant.mvp.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.bean.ProblemBean

public class `ProblemActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is handed anything but a ProblemActivity.
    val substitute = target as ProblemActivity
    (substitute.intent.getSerializableExtra("problemBean") as ProblemBean?)?.let { substitute.problemBean = it }
  }
}
