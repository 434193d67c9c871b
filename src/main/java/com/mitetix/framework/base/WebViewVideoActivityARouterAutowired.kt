/*
 * ARouter calls this syringe from inject(this) to copy the "title" and "url" string extras of the
 * activity's intent into its fields.
 */
package com.mitetix.framework.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 *  这是自动生成的 不要改
 */
class `WebViewVideoActivity$$ARouter$$Autowired` : ISyringe {

  /**
   * 序列化器
   */
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException for any other target; absent extras leave the fields null.
    val substitute = target as WebViewVideoActivity
    substitute!!.title = substitute?.getIntent()?.getStringExtra("title")
    substitute!!.url = substitute?.getIntent()?.getStringExtra("url")
  }
}
