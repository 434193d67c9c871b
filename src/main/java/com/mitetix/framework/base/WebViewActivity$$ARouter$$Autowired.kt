/*
 * Copies WebViewActivity's routed intent extras into the activity's fields when ARouter injects
 * it.
 */
package com.mitetix.framework.base

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector for WebViewActivity's @Autowired fields (the class ARouter.inject looks up).
 */
class `WebViewActivity$$ARouter$$Autowired` : ISyringe {

  /**
   * Fills title, url and finishWhenJumped from the intent extras of the same names; a missing
   * string extra leaves the field null, a missing flag leaves it as it is.
   */
  override fun inject(target: Any?) {
    // A target of any other type, or a null target, makes this cast throw.
    val substitute = target as WebViewActivity
    substitute.title = substitute.intent.getStringExtra("title")
    substitute.url = substitute.intent.getStringExtra("url")
    substitute.finishWhenJumped = substitute.intent.getBooleanExtra("finishWhenJumped", substitute.finishWhenJumped)
  }
}
