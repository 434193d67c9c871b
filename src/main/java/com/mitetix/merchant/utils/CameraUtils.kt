/*
 * Keeps one front-camera handle shared by the whole app. openCamera picks the camera and works out
 * both angles, the surface callbacks start, restart and stop the preview, and takePicture and
 * release act on the same handle.
 */
package com.mitetix.merchant.utils

import android.app.Activity
import android.hardware.Camera
import android.view.SurfaceHolder

/**
 * 相机工具：前置摄像头的打开、预览、拍照和释放
 */
object CameraUtils {
    private var camera: Camera? = null
    /**
     * If no camera faces front, this keeps its previous value, which is 0 on first use.
     */
    private var cameraId = 0
    private var displayOrientation = 0

    /**
     * 照片需要旋转的角度
     */
    var rotation = 0
        private set

    fun openCamera(activity: Activity) {
        release()
        val info = Camera.CameraInfo()
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) cameraId = i
        }
        Camera.getCameraInfo(cameraId, info)
        val degrees = activity.windowManager.defaultDisplay.rotation * 90
        // For example, display rotation 1 gives degrees 90. With a sensor orientation of 270,
        // rotation is (270 - 90 + 360) % 360 = 180 and displayOrientation is (360 - 360 % 360) %
        // 360 = 0.
        rotation = (info.orientation - degrees + 360) % 360
        displayOrientation = (360 - (info.orientation + degrees) % 360) % 360
        camera = Camera.open(cameraId)
    }

    fun startPreview(surfaceHolder: SurfaceHolder) {
        // Opens the camera on demand when openCamera was not called or release cleared the handle,
        // and keeps it for later calls.
        val c = camera ?: Camera.open(cameraId).also { camera = it }
        c.setPreviewDisplay(surfaceHolder)
        c.setDisplayOrientation(displayOrientation)
        c.startPreview()
    }

    fun resetPreview() {
        camera?.apply {
            stopPreview()
            startPreview()
        }
    }

    fun takePicture(shutter: () -> Unit, raw: Camera.PictureCallback?, jpeg: (ByteArray, Camera) -> Unit) {
        camera?.takePicture({ shutter() }, raw) { data, c -> jpeg(data, c) }
    }

    fun release() {
        camera?.apply {
            stopPreview()
            release()
        }
        // Clearing the handle turns resetPreview, takePicture and a second release into no-ops
        // until a camera is opened again.
        camera = null
    }
}
