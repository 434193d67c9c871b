/*
 * Scans QR codes either live through a camera view driven by a CaptureManager, or from a gallery
 * picture decoded with ZXing. The CaptureManager is built in onCreate, started with decode(), and
 * then given each lifecycle, permission and save-state callback so the camera follows the
 * activity. For gallery pictures, pickPicture asks for photo permission and opens the picker, and
 * recognizeQrCode decodes the chosen file off the main thread. Decoded text is posted on EventBus
 * as a QrResultMessage tagged with the caller's source, and the screen closes. sourceFrom comes
 * from the "from" intent extra, and torchOn mirrors the flashlight for the toggle button.
 */
package com.dalrivia.user.mvp.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.bean.QrFromBean
import com.mitetix.framework.bean.eventbus.QrResultMessage
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.PictureSelectorUtils
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityQrcodeBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.journeyapps.barcodescanner.CaptureManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.util.Hashtable

/**
 * 二维码扫描
 */
@Route(path = "/user/qrcode")
class QrCodeActivity : BaseActivity<ActivityQrcodeBinding>() {
    private var captureManager: CaptureManager? = null
    /**
     * Stays FROM_MAIN_PAGE when the caller passes no "from" extra.
     */
    private var sourceFrom: Int = QrFromBean.FROM_MAIN_PAGE.value
    /**
     * Starts false on the assumption that the torch is off on entry, and only toggleLight changes
     * it.
     */
    private var torchOn = false

    /**
     * Runs in lifecycleScope, so the coroutine is cancelled with the activity; a null or empty
     * result only shows a toast and keeps the scanner open.
     */
    private fun recognizeQrCode(imagePath: String) {
        showLoading("识别中")
        lifecycleScope.launch {
            val result = decodePath(imagePath)
            dismissLoading()
            if (result.isNullOrEmpty()) {
                showToast("未识别到二维码")
            } else {
                // Any value other than FROM_DEVICE_RECORD, for example an unknown 7, is reported
                // as FROM_MAIN_PAGE.
                val source = if (sourceFrom == QrFromBean.FROM_DEVICE_RECORD.value) {
                    QrFromBean.FROM_DEVICE_RECORD
                } else {
                    QrFromBean.FROM_MAIN_PAGE
                }
                EventBus.getDefault().post(QrResultMessage(result, source))
                finish()
            }
        }
    }

    /**
     * Works on the IO dispatcher and returns the decoded text, or null on any failure.
     */
    private suspend fun decodePath(path: String): String? = withContext(Dispatchers.IO) {
        try {
            // decodeFile returns null for an unreadable path, so reading width throws, and the
            // catch below turns that into a null result.
            val bitmap = BitmapFactory.decodeFile(path)

            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            // The stride equals the width, so the rows are packed back to back: a 1080x1920 image
            // fills 2,073,600 ints. The bitmap is recycled right after, because only this pixel
            // array is used from here on.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            bitmap.recycle()

            val hints: Hashtable<DecodeHintType, String> = Hashtable()
            hints.put(DecodeHintType.CHARACTER_SET, "UTF8")
            //新建一个RGBLuminanceSource对象
            val source = RGBLuminanceSource(width, height, pixels)
            //将图片转换成二进制图片
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
            //初始化解析对象
            val reader = QRCodeReader()
            //开始解析
            val result = reader.decode(binaryBitmap)
            val resultString = result.text
            resultString
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The icon is set for the new state before the flag flips, so torchOn always describes the
     * torch after the call.
     */
    private fun toggleLight() {
        if (torchOn) {
            viewBinding.qrScanner.setTorchOff()
            viewBinding.ivToggleLight.setImageResource(R.mipmap.ic_light_off)
        } else {
            viewBinding.qrScanner.setTorchOn()
            viewBinding.ivToggleLight.setImageResource(R.mipmap.ic_light_on)
        }
        torchOn = !torchOn
    }


    /**
     * The picker opens only after the permission is granted, only the first selected item is
     * decoded, and an empty selection does nothing.
     */
    private fun pickPicture() {
        PermissionUtils.requestPhotoPermission("用于选择相册中的二维码") {
            PictureSelectorUtils.takePhoto("用于识别二维码") {
                if (it != null && it.size > 0) {
                    val imagePath = PictureSelectorUtils.getPath(it.get(0))
                    recognizeQrCode(imagePath)
                }
            }
        }

    }

    override fun onIntentReceived(intent: Intent?) {
        super.onIntentReceived(intent)
    }

    override fun onInitData() {
        super.onInitData()
        ARouter.getInstance().inject(this);
        setTitle(R.string.scan_qrcode)
        sourceFrom = intent.getIntExtra("from", QrFromBean.FROM_MAIN_PAGE.value)
        val viewfinderView = viewBinding.qrScanner.viewFinder
        viewfinderView.setLaserColor(getColor(R.color.theme_color))
        viewfinderView.setPossibleResultPointsVisibility(false)
        // Clicks are debounced to 800 ms so a double tap can't toggle the torch twice or open two
        // pickers.
        viewBinding.llToggleLight.singleClick(800) { toggleLight() }
        viewBinding.llChoseImg.singleClick(800) { pickPicture() }
        // The login check runs after the views are wired, so without a merchant the screen is
        // fully set up and then finished at once.
        if (MerchantSp.getMerchantBean() == null) {
            ToastUtils.showToast("请先登录")
            finish()
        }
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Camera scan results go through CaptureManager's own handling, separate from the EventBus
        // path used for gallery pictures.
        captureManager = CaptureManager(this, viewBinding.qrScanner)
        captureManager?.initializeFromIntent(intent, savedInstanceState)
        captureManager?.decode()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager?.onDestroy()
    }

    /**
     * The scanner view sees each key first, and only keys it doesn't handle reach the default
     * behaviour.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return viewBinding.qrScanner.onKeyDown(keyCode, event) || super.onKeyDown(
            keyCode,
            event
        )
    }

    override fun onPause() {
        super.onPause()
        captureManager?.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so CaptureManager can react to the camera permission result.
        captureManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        captureManager?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that initializeFromIntent can restore the capture state from savedInstanceState
        // after recreation.
        captureManager?.onSaveInstanceState(outState)
    }
}
