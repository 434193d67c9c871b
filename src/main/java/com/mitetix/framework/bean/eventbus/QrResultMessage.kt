/*
 * Pairs a text string with a QrFromBean, and both fields stay mutable.
 */
package com.mitetix.framework.bean.eventbus

import com.mitetix.framework.bean.QrFromBean

class QrResultMessage(
    var text: String,
    var from: QrFromBean
)
