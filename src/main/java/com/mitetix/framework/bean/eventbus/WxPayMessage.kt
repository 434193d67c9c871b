/*
 * Carries one integer status, readable and writable after creation.
 */
package com.mitetix.framework.bean.eventbus

class WxPayMessage(
    var status: Int
)
