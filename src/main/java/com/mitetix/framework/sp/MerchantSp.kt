/*
 * Stores the merchant session in the MMKV store with id merchant. Beans go through read and write,
 * which convert them to and from JSON with one Gson instance, while flags and plain strings are
 * stored directly. write with null removes the key, so the matching getter returns null
 * afterwards. getToken reads through getTokenBean, so it depends on what saveToken last wrote.
 */
package com.mitetix.framework.sp

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitetix.framework.bean.MainHomeBean
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.weight.ToastUtils
import com.tencent.mmkv.MMKV

/**
 * The logged-in merchant's session: token, merchant, current and recent markets, privacy consent,
 * last pay way and the last reported IP. Beans are kept as JSON.
 */
object MerchantSp {
    private const val KEY_TOKEN = "token_bean"
    private const val KEY_MERCHANT = "merchant_bean"
    private const val KEY_MAIN_HOME = "main_home_bean"
    private const val KEY_MARKET = "current_market"
    private const val KEY_HISTORY_MARKET = "history_market"
    private const val KEY_PRIVACY = "read_privacy"
    private const val KEY_PAY_WAY = "pay_way"
    private const val KEY_IP = "ip_address"
    private const val HISTORY_SIZE = 5

    private val gson = Gson()

    private val kv: MMKV
        get() = MMKV.mmkvWithID("merchant")

    /**
     * Null when the key is absent; otherwise the stored JSON is parsed into type on every call.
     */
    private fun <T> read(key: String, type: Class<T>): T? =
        kv.decodeString(key)?.let { gson.fromJson(it, type) }

    private fun write(key: String, value: Any?) {
        // Removing the key, rather than storing JSON null, makes a cleared bean look the same as
        // one that was never saved.
        if (value == null) kv.removeValueForKey(key) else kv.encode(key, gson.toJson(value))
    }

    fun saveToken(tokenBean: TokenBean?) = write(KEY_TOKEN, tokenBean)

    fun getTokenBean(): TokenBean? = read(KEY_TOKEN, TokenBean::class.java)

    /**
     * Null when no token bean is stored.
     */
    fun getToken(): String? = getTokenBean()?.token

    fun getMerchantBean(): MerchantBean? = read(KEY_MERCHANT, MerchantBean::class.java)

    fun setMerchantBean(merchantBean: MerchantBean?) = write(KEY_MERCHANT, merchantBean)

    var mainHomeBean: MainHomeBean?
        get() = read(KEY_MAIN_HOME, MainHomeBean::class.java)
        set(value) = write(KEY_MAIN_HOME, value)

    fun getCurrentMarket(): MarketBean? = read(KEY_MARKET, MarketBean::class.java)

    fun saveMarket(market: MarketBean, showToast: Boolean = true) {
        write(KEY_MARKET, market)
        if (showToast) {
            ToastUtils.showToast("已切换到${market.name}")
        }
    }

    fun clearCurrentMarket() = write(KEY_MARKET, null)

    /**
     * Each call returns a newly parsed list; changing it changes nothing stored until it is
     * written back, as addToHistory does.
     */
    fun getHistoryMarket(): MutableList<MarketBean> =
        kv.decodeString(KEY_HISTORY_MARKET)?.let {
            // The TypeToken keeps the list's element type, so the items come back as MarketBean.
            gson.fromJson<MutableList<MarketBean>>(it, object : TypeToken<MutableList<MarketBean>>() {}.type)
        } ?: mutableListOf()

    /**
     * The newest market goes first; a market already in the list moves to the front, and only the
     * last HISTORY_SIZE are kept.
     */
    fun addToHistory(market: MarketBean) {
        val history = getHistoryMarket()
        // Matching is by id, so a market saved again with changed fields replaces its old entry.
        // For example, with [A, B, C, D, E], adding C gives [C, A, B, D, E], and adding a new F
        // gives [F, A, B, C, D].
        history.removeAll { it.id == market.id }
        history.add(0, market)
        write(KEY_HISTORY_MARKET, history.take(HISTORY_SIZE))
    }

    /**
     * False until setReadPrivacy stores true.
     */
    fun isReadPrivacy(): Boolean = kv.decodeBool(KEY_PRIVACY, false)

    fun setReadPrivacy(read: Boolean) {
        kv.encode(KEY_PRIVACY, read)
    }

    fun getPayWay(): String? = kv.decodeString(KEY_PAY_WAY)

    fun setPayWay(payWay: String) {
        kv.encode(KEY_PAY_WAY, payWay)
    }

    fun getIpAddress(): String? = kv.decodeString(KEY_IP)

    fun setIpAddress(ipAddress: String) {
        kv.encode(KEY_IP, ipAddress)
    }
}
