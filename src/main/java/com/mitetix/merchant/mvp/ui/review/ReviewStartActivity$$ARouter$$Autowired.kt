/*
 * Copies the optional "reviewStatus" int extra from the launching intent into
 * ReviewStartActivity.reviewStatus when ARouter injects it, and keeps the field's current value
 * (-1 by default) when the extra is absent.
 */
package com.mitetix.merchant.mvp.ui.review

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ReviewStartActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ReviewStartActivity
    substitute.reviewStatus = substitute.intent.getIntExtra("reviewStatus", substitute.reviewStatus)
  }
}
