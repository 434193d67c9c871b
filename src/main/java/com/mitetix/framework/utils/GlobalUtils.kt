/*
 * Turns nullable numbers, time strings and ID, phone or card numbers into display text, mostly
 * falling back to a fixed string on null or bad input. It also tears a session down for logout or
 * an environment switch. Teardown acts only when the network is available. It clears the stored
 * merchant data and, if a token exists, sends resetPushId and clears the token once that request
 * finishes.
 */
package com.mitetix.framework.utils

import com.mitetix.framework.BaseApplication
import com.mitetix.framework.bean.UnProguard
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.weight.ToastUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object GlobalUtils : UnProguard {

    @JvmStatic
    fun doubleToString(d: Double?): String {
        if (d == null) return "0.00"
        // Up to two decimals with trailing zeros dropped and no grouping: 3.10 gives "3.1" and 0.0
        // gives "0", while null gives "0.00".
        val decimalFormat = DecimalFormat("#####0.##")

        return decimalFormat.format(d)
    }

    /**
     * 添加逗号
     */
    @JvmStatic
    fun doubleToSpecString(d: Double?): String {
        if (d == null) return "0.00"
        // Adds thousands grouping from the default locale: 1234567.5 gives "1,234,567.5".
        val decimalFormat = DecimalFormat("###,##0.##")
        return decimalFormat.format(d)
    }

    fun doubleToSpecString(d: String?): String {
        // A null string becomes 0.0 and prints "0", while an unparsable one becomes null and
        // prints "0.00".
        return doubleToSpecString(
            try {
                d?.toDouble() ?: 0.0
            } catch (ex: Exception) {
                null
            }
        )
    }

    @JvmStatic
    fun subTime(time: String?, start: Int, end: Int): String {
        var str = ""
        if (time != null) {
            str = time
            // Cuts only when the string is longer than end, otherwise the whole string is returned
            // even if start > 0. A start greater than end throws.
            if (str.length > end) {
                str = str.substring(start, end)
            }
        }
        return str
    }


    /**
     * 身份证号脱敏
     */
    @JvmStatic
    fun idCardData(it: String?): String {
        return try {
            // Keeps the first 3 and last 4 characters with 11 stars between them, so an
            // 18-character id stays 18 long. Null and strings shorter than 4 throw and return "".
            it!!.substring(0, 3) + "***********" + it.substring(it.length - 4)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 手机号脱敏
     */
    @JvmStatic
    fun telData(it: String?): String {
        return try {
            // An 11-digit number keeps its length: 3 + 4 stars + 4. Null returns "".
            it!!.substring(0, 3) + "****" + it.substring(it.length - 4)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * String 重复添加 char
     */
    fun addCharacter(len: Int, char: String): String {
        var re = ""
        if (len <= 0) {
            return re
        }
        // Concatenates len copies: 3 and "*" give "***".
        for (i in 1..len) {
            re += char
        }
        return re
    }

    /**
     * description:银行卡号 前8位加*位脱敏
     */
    fun bankCardNum(it: String): String {
        return try {
            // Keeps 8 leading and 4 trailing characters around 5 stars, so 16 digits become 17
            // characters. A string shorter than 8 returns "".
            it.substring(0, 8) + "*****" + it.substring(it.length - 4)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 转化成数字格式
     */
    fun doubleToString2(d: Double?): String {
        if (d == null) return "0.00"
        // Parsing toString() keeps the digits the Double prints, and DOWN truncates: 1.239 gives
        // "1.23" and 2.0 gives "2.00".
        val bigDecimal = BigDecimal(d.toString())
        return bigDecimal.setScale(2, RoundingMode.DOWN).toString()
    }


    /**
     * 退出登录
     */
    fun exitLogin() {
        if (NetworkUtil.isNetworkAvailable(BaseApplication.application)) {
            RouteUtils.navigateTo("/register/login")
            MerchantSp.setMerchantBean(null)
            MerchantSp.mainHomeBean = null
            BaseApplication.application.finishAllActivities()
            // The token is cleared only in onFinally, so it is still stored when resetPushId is
            // sent. With no token, nothing is sent.
            if (MerchantSp.getTokenBean() != null) {
                ApiManager.api.resetPushId()
                    .compose(RxSchedulersHelper.schedulers())
                    .compose(RxResultHelper.toData())
                    .subscribe(object : DefaultConsumer<String>(false) {
                        override fun onSucceed(data: String) {
                            LogX.print("清空pushId成功")
                        }

                        override fun onFinally() {
                            super.onFinally()
                            LogX.print("置空token")
                            MerchantSp.saveToken(null)
                        }
                    })
            }
        } else {
            ToastUtils.showToast("请检查网络是否正常")
        }
    }

    /**
     * 登录过期
     */
    fun loginExpire() {
        MerchantSp.clearCurrentMarket()
    }

    /**
     * 切换环境
     */
    fun switchEnvironment(callback: () -> Unit) {
        if (NetworkUtil.isNetworkAvailable(BaseApplication.application)) {
            loginExpire()
            MerchantSp.setMerchantBean(null)
            MerchantSp.mainHomeBean = null
            // callback runs after the request's onFinally when a token exists, or at once
            // otherwise, and never runs without network.
            if (MerchantSp.getTokenBean() != null) {
                ApiManager.api.resetPushId()
                    .compose(RxSchedulersHelper.schedulers())
                    .compose(RxResultHelper.toData())
                    .subscribe(object : DefaultConsumer<String>(false) {
                        override fun onSucceed(data: String) {
                            LogX.print("清空pushId成功")
                        }

                        override fun onFinally() {
                            super.onFinally()
                            LogX.print("置空token")
                            MerchantSp.saveToken(null)
                            callback()
                        }
                    })
            } else {
                callback()
            }
        } else {
            ToastUtils.showToast("请检查网络是否正常")
        }
    }


}
