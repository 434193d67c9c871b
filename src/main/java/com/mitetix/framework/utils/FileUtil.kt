/*
 * Reads assets as text and turns content Uris into file paths; both methods catch any exception,
 * print it and return null.
 */
package com.mitetix.framework.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * 描述：文件工具
 */
class FileUtil {

    /**
     * 读取 assets 下的文本文件，读取失败时返回 null
     */
    fun readAssetFile(context: Context, fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {

        /**
         * content Uri 转文件路径：媒体库有文件路径时直接返回，否则把内容复制到缓存目录后返回副本的路径
         */
        fun getPath(context: Context, uri: Uri): String? {
            try {
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                    if (it.moveToFirst()) {
                        val path = it.getString(0)
                        // The media store path is used only when it is non-empty and readable;
                        // otherwise the content is copied.
                        if (!path.isNullOrEmpty() && File(path).canRead()) return path
                    }
                }
                // Only the part after the last slash is kept, and . or .. are rejected, so the
                // copy lands directly in cacheDir. Without a usable name a millisecond timestamp
                // is used, and a copy with the same name overwrites the earlier one.
                val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                val file = File(context.cacheDir, name ?: System.currentTimeMillis().toString())
                context.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                } ?: return null
                return file.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * 创建文件所在的目录
         */
        fun makeDirs(path: String) {
            // Makes the parent of path, not path itself: for a/b/c.txt it creates a/b.
            File(path).parentFile?.mkdirs()
        }
    }
}
