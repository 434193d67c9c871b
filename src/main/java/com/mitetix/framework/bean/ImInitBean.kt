/*
 * Mutable holder of ids, a result type and evaluation fields, defaulting to zero or empty.
 */
package com.mitetix.framework.bean

class ImInitBean {
    var id: Long = 0
    var resultType:Int = 0

    var serviceUserId = 0

    var userId = 0

    var comment = ""

    var star = 0

    var evaContent = ""

    var userType = 0
}
