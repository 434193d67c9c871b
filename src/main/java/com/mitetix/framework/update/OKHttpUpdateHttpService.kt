/*
 * Serves the update library's GET, POST and file download over one OkHttp client, posting every
 * callback to the main thread through mainHandler. asyncGet and asyncPost build a request and pass
 * it to request, which reports the body text or an error. download streams the body into
 * path/fileName and reports progress each time the whole percentage changes. It keeps its Call in
 * downloadCalls by URL so that cancelDownload can find and cancel it, and both completion paths
 * remove the entry again.
 */
package com.mitetix.framework.update

import android.os.Handler
import android.os.Looper
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * XUpdate 的网络请求，用 OkHttp 实现。回调都切回主线程
 */
class OKHttpUpdateHttpService : IUpdateHttpService {
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 正在下载的请求，按下载地址保存，用于取消
     */
    private val downloadCalls = ConcurrentHashMap<String, Call>()

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val httpUrl = url.toHttpUrl().newBuilder()
        // Values are turned into text with toString and appended as query parameters; toHttpUrl
        // throws at once on a malformed url, before any callback.
        params.forEach { (key, value) -> httpUrl.addQueryParameter(key, value.toString()) }
        request(Request.Builder().url(httpUrl.build()).build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val body = FormBody.Builder()
        params.forEach { (key, value) -> body.add(key, value.toString()) }
        request(Request.Builder().url(url).post(body.build()).build(), callBack)
    }

    private fun request(request: Request, callBack: IUpdateHttpService.Callback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callBack.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val result = response.use {
                        // A non-2xx status is turned into an IOException so that it reaches
                        // onError in the catch below, just like a network failure.
                        if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                        // A missing body is reported as an empty string rather than as an error.
                        it.body?.string() ?: ""
                    }
                    mainHandler.post { callBack.onSuccess(result) }
                } catch (e: IOException) {
                    mainHandler.post { callBack.onError(e) }
                }
            }
        })
    }

    /**
     * 下载到 path/fileName，下载中按已下载的比例回调进度
     */
    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        val call = client.newCall(Request.Builder().url(url).build())
        // A second download of the same URL replaces the stored Call, so cancelDownload then
        // reaches only the newer one.
        downloadCalls[url] = call
        // onStart runs on the calling thread, before the request is queued, unlike the other
        // callbacks.
        callback.onStart()
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                downloadCalls.remove(url)
                mainHandler.post { callback.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val file = File(path, fileName)
                    response.use {
                        val body = it.body
                        if (!it.isSuccessful || body == null) throw IOException("HTTP " + it.code)
                        // Creates the target directory when it is missing; an existing file of the
                        // same name is overwritten.
                        file.parentFile?.mkdirs()
                        val total = body.contentLength()
                        var current = 0L
                        // -1 never equals a computed percentage, so the first chunk reports
                        // progress whenever the length is known.
                        var percent = -1L
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var length = input.read(buffer)
                                while (length != -1) {
                                    output.write(buffer, 0, length)
                                    current += length
                                    // 每增加 1% 回调一次进度
                                    if (total > 0 && current * 100 / total != percent) {
                                        // For example, with a total of 200000, the first 8192
                                        // bytes give percent 4 and progress of about 0.041; when
                                        // contentLength is -1 (unknown), no progress is sent at
                                        // all.
                                        percent = current * 100 / total
                                        val progress = current.toFloat() / total
                                        // progress is a local val, so each posted lambda keeps its
                                        // own value.
                                        mainHandler.post { callback.onProgress(progress, total) }
                                    }
                                    length = input.read(buffer)
                                }
                            }
                        }
                    }
                    mainHandler.post { callback.onSuccess(file) }
                } catch (e: IOException) {
                    mainHandler.post { callback.onError(e) }
                } finally {
                    // Runs on success and on failure alike, so a finished download no longer
                    // appears in downloadCalls.
                    downloadCalls.remove(url)
                }
            }
        })
    }

    override fun cancelDownload(url: String) {
        // Does nothing when the URL is not downloading; a cancelled call ends in one of the error
        // paths above, which report onError.
        downloadCalls.remove(url)?.cancel()
    }
}
