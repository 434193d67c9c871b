/*
 * Marks where a QR scan started, with a stable integer for each source.
 */
package com.mitetix.framework.bean

enum class QrFromBean(val value:Int) {
    FROM_MAIN_PAGE(0),
    FROM_DEVICE_RECORD(1)
}
