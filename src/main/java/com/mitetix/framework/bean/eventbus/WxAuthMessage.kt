/*
 * Holds an integer status and a string code, both mutable after construction.
 */
package com.mitetix.framework.bean.eventbus

class WxAuthMessage(
    var status: Int,
    var code: String
)
