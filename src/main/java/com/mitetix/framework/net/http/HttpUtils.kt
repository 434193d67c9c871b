/*
 * Fetches the text at a URL asynchronously with OkHttp and passes it to a callback, either as one
 * joined string or as a list of trimmed lines. Each call builds a new OkHttpClient and enqueues
 * the request, so onSuccess runs on OkHttp's worker thread rather than on the caller's thread.
 * onSuccess is skipped when the request fails, when the body is missing, or when reading throws;
 * those errors are only logged or printed. getIpAddress is getRemoteInfo with a fixed lookup URL
 * and GB2312 decoding.
 */
package com.mitetix.framework.net.http

import com.mitetix.framework.utils.LogX
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object HttpUtils {
    private val whoisUrl = "https://whois.pconline.com.cn/ipJson.jsp?json=true"

    fun getIpAddress(onSuccess: (String) -> Unit = {}) {
        getRemoteInfo(whoisUrl, "GB2312", onSuccess)
    }

    fun getRemoteInfo(
        url: String,
        charsetName: String = "UTF-8",
        onSuccess: (String) -> Unit = {}
    ) {
        val request = Request.Builder().url(url).build()
        OkHttpClient().newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogX.print("getRemoteInfo error, ${e.message}")
                }

                override fun onResponse(call: Call, response: Response) {
                    var stream: InputStream? = null
                    try {
                        // When the body is null, nothing is read and onSuccess is never called.
                        response.body?.apply {
                            stream = byteStream()
                            val reader = BufferedReader(
                                InputStreamReader(stream, charsetName)
                            )
                            val result = StringBuilder()
                            var line: String?
                            while (reader.readLine().also { line = it } != null) {
                                result.append(line)
                            }
                            // onSuccess is called inside the try, so an exception thrown by the
                            // callback is caught and printed below.
                            onSuccess(result.toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Closing the response releases its connection; the stream is then closed
                        // too.
                        response.close()
                        stream?.close()
                    }
                }
            })
    }

    fun getRemoteInfoList(
        url: String,
        charsetName: String = "UTF-8",
        onSuccess: (List<String>) -> Unit = {}
    ) {
        val request = Request.Builder().url(url).build()
        OkHttpClient().newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogX.print("getRemoteInfo error, ${e.message}")
                }

                override fun onResponse(call: Call, response: Response) {
                    var stream: InputStream? = null
                    try {
                        response.body?.apply {
                            stream = byteStream()
                            val reader = BufferedReader(
                                InputStreamReader(stream, charsetName)
                            )
                            val result = ArrayList<String>()
                            var line: String?
                            while (reader.readLine().also { line = it } != null) {
                                // Lines are trimmed but blank lines are kept, so " x \n\n" gives
                                // ["x", ""].
                                result.add(line!!.trim())
                            }
                            onSuccess(result)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        response.close()
                        stream?.close()
                    }
                }
            })
    }
}
