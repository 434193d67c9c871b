package com.mitetix.merchant.mvp.ui.review

// Body of the coroutine started in initJsonData: runs the given callback.
internal fun runJsonDataCallback(callback: () -> Unit) {
    // Runs synchronously in the calling coroutine, with no thread switch.
    callback()
}
