/*
 * Keeps app-wide settings in the MMKV store with id global, apart from MerchantSp's merchant
 * store, so the keys of the two cannot mix. Each accessor reads or writes one key immediately,
 * with no copy cached in memory.
 */
package com.mitetix.framework.sp

import com.mitetix.framework.bean.DebugMode
import com.tencent.mmkv.MMKV

/**
 * App-wide settings that outlive a login: the server environment, the first-use flag and UI flags.
 */
object GlobalSp {
    private const val KEY_DEBUG_MODE = "debug_mode"
    private const val KEY_LOCAL_URL = "local_url"
    private const val KEY_FIRST_USE = "first_use"
    private const val KEY_SHOW_TOTAL = "show_total"

    private val kv: MMKV
        get() = MMKV.mmkvWithID("global")

    /**
     * Returns the stored int, not a DebugMode; with nothing stored it is RELEASE's value.
     */
    fun getDebugMode(): Int = kv.decodeInt(KEY_DEBUG_MODE, DebugMode.RELEASE.value)

    fun setDebugMode(mode: DebugMode) {
        kv.encode(KEY_DEBUG_MODE, mode.value)
    }

    /**
     * The address of the LOCAL environment's server on this network; null when none is set.
     */
    fun getLocalUrl(): String? = kv.decodeString(KEY_LOCAL_URL)

    fun setLocalUrl(url: String) {
        kv.encode(KEY_LOCAL_URL, url)
    }

    /**
     * True until markFirstUseDone writes false.
     */
    fun isFirstUse(): Boolean = kv.decodeBool(KEY_FIRST_USE, true)

    fun markFirstUseDone() {
        kv.encode(KEY_FIRST_USE, false)
    }

    /**
     * Defaults to true when it has never been set.
     */
    var showTotal: Boolean
        get() = kv.decodeBool(KEY_SHOW_TOTAL, true)
        set(value) {
            kv.encode(KEY_SHOW_TOTAL, value)
        }
}
