/*
 * Bitmap helpers for mirroring, rotating, decoding a resource, loading a circular image through
 * GlideUtils with the stall placeholder, and saving a PNG to external storage. The two transforms
 * build a Matrix and return what Bitmap.createBitmap gives back, leaving the source bitmap to the
 * caller.
 */
package com.mitetix.merchant.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import android.widget.ImageView

import com.mitetix.framework.utils.FileUtil
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.merchant.R

import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    // 翻转图片
    fun flipHorizontal(src: Bitmap): Bitmap {
        // The -1 x scale maps x to -x, and the translation by the width shifts it back into range,
        // so a pixel at x=0 lands at x=width.
        val matrix = Matrix().apply {
            setScale(-1f, 1f)
            postTranslate(src.width.toFloat(), 0f)
        }
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, false)
    }

    // 旋转图片
    fun rotateBitmap(src: Bitmap, rotation: Int): Bitmap {
        val matrix = Matrix()
        // Rotation is in degrees, and for 90 or 270 the width and height swap; for example,
        // 640x480 becomes 480x640.
        matrix.postRotate(rotation.toFloat())
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false)
    }

    // 加载资源图片
    fun loadBitmapResource(context: Context, resId: Int): Bitmap {
        return BitmapFactory.decodeResource(context.resources, resId)


    }

    // 展示图片
    fun loadImage(context: Context, url: Any?, iv: ImageView) {
        GlideUtils.loadCircleImage(context, url, iv, R.mipmap.ic_stall_default_img, R.mipmap.ic_stall_default_img)
    }

    // 保存图片
    fun saveBitmapAsPng(bitmap: Bitmap): String {
        // The PNG is named by the current time in milliseconds, and the path is returned whether
        // or not the write succeeded, because an IOException is only printed.
        val path =
            Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera/" + "${System.currentTimeMillis()}" + ".png"
        FileUtil.makeDirs(path)
        try {
            val fos = FileOutputStream(path)
            val bos = BufferedOutputStream(fos)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            bos.flush()
            bos.close()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return path
    }

}
