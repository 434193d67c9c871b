/*
 * Mutable holder for an alarm-handling description and image string, both null until set.
 */
package com.mitetix.framework.bean

class WarnHandleSituationBean {
    var handleAlarmDesc: String? = null
    var handleAlarmImg: String? = null
}
