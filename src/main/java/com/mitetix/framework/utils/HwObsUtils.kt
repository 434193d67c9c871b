/*
 * Uploads one file by HTTP PUT under obs/ on the current base URL and returns the response body as
 * the object address.
 */
package com.mitetix.framework.utils

import com.mitetix.framework.net.http.UrlConstant
import java.io.File
import java.net.URLConnection
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 描述：图片上传到对象存储
 */
object HwObsUtils {
    private val client = OkHttpClient()

    /**
     * 以随机对象名 PUT 到 obs/ 下，成功返回对象存储答复的对象地址，失败返回 null。会阻塞，需在 IO 线程调用
     */
    fun uploadFile(file: File): String? {
        // The original extension is kept: photo.png becomes a random UUID plus .png, and a name
        // without an extension gets the bare UUID.
        val objectKey = UUID.randomUUID().toString() + if (file.extension.isEmpty()) "" else "." + file.extension
        val url = UrlConstant.baseUrl + "obs/" + objectKey
        // Names with an unknown type are sent as application/octet-stream.
        val contentType = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        return try {
            val request = Request.Builder().url(url).put(file.asRequestBody(contentType.toMediaTypeOrNull())).build()
            // A non-2xx response gives null, and an I/O failure also gives null through the catch.
            client.newCall(request).execute().use { if (it.isSuccessful) it.body?.string() else null }
        } catch (e: Exception) {
            LogX.print("HwObsUtils", "upload ${file.name} failed: $e")
            null
        }
    }
}
