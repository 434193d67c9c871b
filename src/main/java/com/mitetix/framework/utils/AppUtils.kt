/*
 * Collects app-level helpers: the debug switch, number formatting through GlobalUtils, gift titles
 * and coloured HTML text. isEnabled follows isDebug, so the debug features are fixed when the app
 * is built.
 */
package com.mitetix.framework.utils

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.mitetix.merchant.BuildConfig

/**
 * 描述：应用相关的格式化和开关
 */
object AppUtils {

    /**
     * 是否为调试包：取编译时的 BuildConfig，不受任何设置影响
     */
    fun isDebug(): Boolean = BuildConfig.DEBUG

    /**
     * 调试功能（切换环境入口、WebView 调试、小程序体验版）是否开启，只在调试包中开启
     */
    fun isEnabled(): Boolean = isDebug()

    /**
     * 保留两位小数（截断），如 3.0 得到 "3.00"
     */
    fun formatDouble(d: Double?): String = GlobalUtils.doubleToString2(d)

    /**
     * 四舍五入到最多两位小数并去掉末尾的 0，如 3.0 得到 "3"，Int 同样可用
     */
    fun formatDoubleRounded(n: Number?): String = GlobalUtils.doubleToString(n?.toDouble())

    /**
     * 奖励推广的标题：1 邀请，3 分享
     */
    fun getGiftTitle(type: Int): String = when (type) {
        // Type 2 and any other value fall through to the general title.
        1 -> "邀请有礼"
        3 -> "分享有礼"
        else -> "奖励推广"
    }

    fun setHtmlText(tv: TextView, html: String) {
        tv.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * 用 font 标签给文字着色，null 按空串处理
     */
    fun wrapWithColor(text: String?, colorHex: String): String = "<font color='$colorHex'>${text ?: ""}</font>"
}
