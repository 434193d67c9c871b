/*
 * Full-screen camera screen that takes one photo, mirrors it, saves it as a JPEG, reports the
 * saved path and closes. initView asks for the camera permission. Once the permission is held,
 * startCamera adds a CameraSurfaceView to the layout and opens the camera through CameraUtils. The
 * take button runs takePhoto, whose callback decodes, rotates, flips and writes the image, then
 * posts the path on the default EventBus under "takePicture" and finishes. onPause releases the
 * camera, and onResume reopens it only when permissionGranted is set.
 */
package com.mitetix.merchant.mvp.ui.review

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.FileUtil
import com.mitetix.framework.utils.Recycler
import com.mitetix.framework.weight.ToastUtils
import com.mitetix.merchant.databinding.ActivityTakePictureBinding
import com.mitetix.merchant.utils.CameraSurfaceView
import com.mitetix.merchant.utils.CameraUtils
import com.mitetix.merchant.utils.ImageUtils

import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException

import org.greenrobot.eventbus.EventBus

@Route(path = "/app/takePicture")
class TakePictureActivity : MVPActivityImpl<ActivityTakePictureBinding, IBasePresenter>() {

    // 创建变量
    private var cameraSurfaceView: CameraSurfaceView? = null;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the result of this
     * screen's own request.
     */
    private val permissionRequestCode = 0x111
    /**
     * Set true once the camera permission is found or granted; onResume restarts the preview only
     * when it is true.
     */
    private var permissionGranted = false

    // 检查相机权限
    private fun checkCameraPermission() {
        // When the camera permission is already held the preview starts at once; otherwise
        // onRequestPermissionsResult starts the camera after the user answers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true
            startCamera()
            return
        }
        ActivityCompat.requestPermissions(this, arrayOf(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            permissionRequestCode)
    }

    private fun startCamera() {
        // Each call creates and adds a new surface view, which is why only the two permission
        // paths call this and onResume does not.
        cameraSurfaceView = CameraSurfaceView(this)
        binding.layoutAspect.addView(cameraSurfaceView)
        CameraUtils.openCamera(this)
    }

    // 触发拍照
    private fun takePhoto() {
        // The last lambda receives the captured bytes, which are rotated by CameraUtils.rotation
        // and then mirrored; for example, a 1920x1080 frame with rotation 90 comes out 1080x1920.
        CameraUtils.takePicture({}, null) { data, camera ->
            CameraUtils.resetPreview()
            // decodeByteArray returns null for bytes it cannot decode, and then nothing is saved
            // and only the preview is reset.
            val srcBitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            srcBitmap?.let {
                val rotateBitmap = ImageUtils.rotateBitmap(srcBitmap, CameraUtils.rotation)
                Recycler.recycleIfChanged(srcBitmap, rotateBitmap)
                // A -1 x scale mirrors the rotated image left to right, and createBitmap keeps its
                // width and height.
                val matrix = Matrix().apply { setScale(-1f, 1f) }
                val flipBitmap = Bitmap.createBitmap(rotateBitmap, 0, 0, rotateBitmap.getWidth(), rotateBitmap.getHeight(), matrix, true)
                Recycler.recycleIfChanged(rotateBitmap, flipBitmap)

                // 保存
                val path = Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera/" + "${System.currentTimeMillis()}" + ".jpg"
                // The file under DCIM/Camera on external storage is named by the current time in
                // milliseconds, and FileUtil.makeDirs gets the full path before the stream is
                // opened.
                FileUtil.makeDirs(path)
                try {
                    val fos = FileOutputStream(path)
                    val bos = BufferedOutputStream(fos)
                    flipBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    bos.flush()
                    bos.close()
                    fos.close()
                    // The flipped bitmap goes to Recycler only after compress has written it to
                    // the stream.
                    Recycler.recycle(flipBitmap)
                    // 通知
                    EventBus.getDefault().post(EventBusMessage("takePicture", path))
                    // finish runs only after a successful write; on an IOException the screen
                    // stays open with a toast so another photo can be taken.
                    finish()

                } catch (e: IOException) {
                    e.printStackTrace()
                    ToastUtils.showToast("保存失败")
                }
            }
            CameraUtils.resetPreview()

        }

    }

    override fun initView() {
        super.initView()
        setTitle(this, "拍摄")
        checkCameraPermission()
        binding.amTakeIv.singleClick {
            takePhoto()
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        CameraUtils.release()
    }

    override fun onResume() {
        super.onResume()
        // onPause released the camera: it opens again, and restarts on the preview if that survived
        if (permissionGranted) {
            CameraUtils.openCamera(this)
            // The holder goes to startPreview only when its surface is valid, so a missing view or
            // a destroyed surface skips the restart.
            cameraSurfaceView?.holder?.takeIf { it.surface?.isValid == true }?.let { CameraUtils.startPreview(it) }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result, CAMERA in the requested order, decides the outcome: a denied
        // WRITE_EXTERNAL_STORAGE still starts the camera, and a denied camera leaves the screen
        // without a preview.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true
            startCamera()
        }
    }

}
