package com.mitetix.framework.weight

import android.app.Activity
import android.content.Intent
import android.net.Uri

object SystemUI {

    fun dialNumber(context: Activity, num: String) {
        try {
            val intent = Intent()
            intent.setAction("android.intent.action.DIAL")
            // A tel scheme is added when the number has none; start failures are only printed.
            intent.data = if (num.startsWith("tel:")) Uri.parse(num) else Uri.parse("tel:$num")
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
