package com.mitetix.framework.weight

import android.app.Activity
import android.content.Intent
import android.net.Uri

object SystemUI {

    fun dialNumber(context: Activity, num: String) {
        try {
            val intent = Intent()
            intent.setAction("android.intent.action.DIAL")
            // Parsed as a whole URI with no scheme added; start failures are only printed.
            intent.data = Uri.parse(num)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
