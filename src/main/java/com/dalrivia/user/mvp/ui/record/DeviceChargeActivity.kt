/*
 * Shows a recharge screen with two actions for the injected iccId. The pay button builds a pay URL
 * from iccId and opens it in an external browser. If no activity can take that intent, it routes
 * to the in-app web view with the same URL. Tapping the QR image saves its bitmap as a JPEG in
 * DCIM. On API 29 and above this goes through a MediaStore insert with no permission request.
 * Below that it asks for write permission and then writes a file and registers it with the
 * gallery.
 */
package com.dalrivia.user.mvp.ui.record

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.net.http.UrlConstant
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.user.databinding.ActivityDeviceChargeBinding
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.jvm.JvmField

@Route(
    path = "/user/userCharge/",
)
class DeviceChargeActivity : BaseActivity<ActivityDeviceChargeBinding>() {

    @JvmField
    @Autowired()
    var iccId: String = ""

    override fun hasBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        // Must run before charge reads iccId; injection happens here in initView rather than in
        // onCreate.
        ARouter.getInstance().inject(this)
        setTitle(this , "云音箱充值")
        viewBinding.tvPay.singleClick {
            charge()
        }
        viewBinding.ivGzh.singleClick {
            saveQrCode()
        }
    }

    /**
     * 充值
     */
    private fun charge() {
        val url = UrlConstant.getPayDetailUrl(iccId)
        try {
            // An implicit VIEW intent in the BROWSABLE category. startActivity throws when nothing
            // can handle the URL, which sends control to the catch below.
            val intent = Intent("android.intent.action.VIEW")
            intent.addCategory("android.intent.category.BROWSABLE")
            intent.setData(Uri.parse(url))
            startActivity(intent)
        }catch (e : Exception) {
            e.printStackTrace()
            // This fallback opens the same URL in the app's own web view route. The
            // finishWhenJumped flag is passed along for that screen to use.
            RouteUtils.jumpWithData("/commom/webView"){
                it.withString("title" , "流量卡充值")
                    .withString("url" , url)
                    .withBoolean("finishWhenJumped" , true)
            }
        }
    }


    /**
     * 保存二维码
     * */
    private fun saveQrCode() {
        // From API 29 an app can add its own images through MediaStore without storage permission,
        // so only older versions go through the permission prompt.
        if(Build.VERSION.SDK_INT >= 29) {
            saveImage(viewBinding.ivGzh)
        }else {
            PermissionUtils.getWritePhotoPermission("用于保存公众号二维码") {
                saveImage(viewBinding.ivGzh)
            }
        }
    }

    //Android 10以下
    private fun saveBitmapToDcim(bitmap : Bitmap) {
        val filename = "IMG_${System.currentTimeMillis()}.jpg"
        // Before Android 10 the public DCIM folder is written by direct file path, which is why
        // the write permission is required first.
        val dcim = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        )
        // Creates DCIM when it is missing so the FileOutputStream below does not fail on a missing
        // parent.
        if (!dcim.exists()) dcim.mkdirs()

        val file = File(dcim , filename)
        LogX.print("_file" , file.absolutePath)

        try {
            val fos = FileOutputStream(file)
            // Quality 100 is the highest JPEG setting; the stream is flushed and closed before the
            // file is handed to MediaStore and the scanner.
            bitmap.compress(Bitmap.CompressFormat.JPEG , 100 , fos)
            fos.flush()
            fos.close()

            // Any exception from writing or registering the file lands in the catch and shows the
            // failure toast.
            MediaStore.Images.Media.insertImage(
                contentResolver ,
                file.absolutePath ,
                filename ,
                null
            )

            MediaScannerConnection.scanFile(
                this,
                arrayOf(file.absolutePath),
                null,
                null
            )

            Toast.makeText(this , "图片已保存" , Toast.LENGTH_SHORT).show()
        }catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this , "保存失败" , Toast.LENGTH_SHORT).show()
        }

    }

    private fun saveImage(imageView: ImageView) {
        val drawable = imageView.drawable
        // Only a BitmapDrawable exposes a bitmap to save; any other drawable type shows the
        // cannot-save toast instead.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap

            // Same threshold as saveQrCode, since Q is API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveBitmapToMediaStore(this, bitmap)
            } else {
                saveBitmapToDcim(bitmap )
            }

        } else {
            Toast.makeText(this, "无法保存图片", Toast.LENGTH_SHORT).show()
        }
    }

    //Android 10及以上
    private fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap) {
        val filename = "IMG_${System.currentTimeMillis()}.jpg"

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from API 29 and places the image under DCIM without a file
            // path.
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        }

        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )

        // insert returns null when the MediaStore row cannot be created, which shows the failure
        // toast.
        if (uri != null) {
            val outputStream: OutputStream? = context.contentResolver.openOutputStream(uri)
            // The use block closes the stream after compressing. When openOutputStream returns
            // null, nothing is written and no toast appears.
            outputStream?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                Toast.makeText(context, "图片已保存", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
        }
    }


}
