/*
 * Robolectric tests drive the in-app camera screen reached through ARouter on a device with a back
 * camera and a front camera turned 90 degrees. The PhotoCamera shadow replaces Camera.takePicture
 * with a fixed 40 by 20 JPEG, and a Received subscriber registered on the default EventBus
 * collects what the screen posts. Each test grants or requests the camera permission, taps the
 * shutter and then checks the saved file's pixels, the posted path, or the failure toast. Native
 * graphics are needed because the saved photo is decoded and its pixels read.
 */
package com.mitetix.merchant.mvp.ui.review

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.os.Environment
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.R
import com.mitetix.merchant.tap
import java.io.ByteArrayOutputStream
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast

/** The in-app camera takes a mirrored, upright photo, saves it and hands its path on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [TakePictureTest.PhotoCamera::class])
class TakePictureTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The device's camera: a 40x20 frame, blue with a red top-left corner, as a JPEG. */
    @Implements(Camera::class)
    class PhotoCamera : ShadowCamera() {
        // Robolectric fills in the Camera this shadow stands for, so the JPEG callback receives
        // that real camera.
        @RealObject
        private lateinit var real: Camera

        @Implementation
        override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            // The frame is wider than tall and has a 10 by 10 red block in its top left, so the
            // saved photo's size and corner colour show how it was turned and mirrored.
            val frame = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.BLUE)
                for (x in 0 until 10) for (y in 0 until 10) setPixel(x, y, Color.RED)
            }
            val out = ByteArrayOutputStream()
            // Quality 100 keeps the colours close enough for the thresholds the test checks.
            frame.compress(Bitmap.CompressFormat.JPEG, 100, out)
            // The shutter callback runs before the JPEG one, and the raw callback is not called.
            shutter?.onShutter()
            jpeg?.onPictureTaken(out.toByteArray(), real)
        }
    }

    class Received {
        /**
         * Every message posted while registered is kept in arrival order.
         */
        val messages = mutableListOf<EventBusMessage>()

        @Subscribe
        fun on(message: EventBusMessage) {
            messages += message
        }
    }

    /** The app started on a phone with a back and a front camera; what the screen posts is received. */
    private fun startWithBackAndFrontCameras(): Received {
        // The app starts before the cameras are described and the subscriber registers.
        AppHost.start(app)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // Camera 1 faces the front with orientation 90; it is the one the screen is expected to
        // open and the reason the photo is turned.
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 90 })
        return Received().also { EventBus.getDefault().register(it) }
    }

    @Test
    fun theShutterSavesTheTurnedMirroredPhotoAndPostsItsPath() {
        val received = startWithBackAndFrontCameras()

        // ARouter only records the start intent under Robolectric, so the activity is built from
        // that intent.
        ARouter.getInstance().build(RouteUtils.TAKE_PICTURE).navigation()
        val screen = Robolectric.buildActivity(TakePictureActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val preview = screen.findViewById<ViewGroup>(R.id.layout_aspect)
        // No camera before the user allows it.
        val request = shadowOf(screen).lastRequestedPermission
        assertTrue(Manifest.permission.CAMERA in request.requestedPermissions)
        assertEquals(0, preview.childCount)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The permission result is delivered by hand after granting, as the system would after the
        // dialog.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The granted permission adds one preview view and opens camera 1, the front one.
        assertEquals(1, preview.childCount)
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())

        screen.findViewById<android.view.View>(R.id.am_take_iv).performClick()
        // The screen finishes after saving, so the messages are read once it has.
        AppHost.waitUntil { screen.isFinishing }

        // single() requires exactly one take-picture message, whose obj is the saved file's path.
        val path = received.messages.single { it.message == EventBusMessage.Param.TAKE_PICTURE_CODE }.obj as String
        assertTrue(path.contains("/DCIM/Camera/"))
        val bytes = File(path).readBytes()
        val photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // Turned 90 degrees for the front camera, then mirrored: the red corner comes back to the top left.
        assertEquals(20, photo.width)
        assertEquals(40, photo.height)
        // Pixel (4, 4) sits inside the red block and (15, 4) outside it; the loose thresholds
        // allow for JPEG blurring at the edges.
        assertTrue(Color.red(photo.getPixel(4, 4)) > 200 && Color.blue(photo.getPixel(4, 4)) < 60)
        assertTrue(Color.blue(photo.getPixel(15, 4)) > 200)
    }

    @Test
    fun theShutterStillWorksAfterLeavingAndComingBack() {
        val received = startWithBackAndFrontCameras()
        // the camera was allowed before
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ARouter.getInstance().build(RouteUtils.TAKE_PICTURE).navigation()
        // The controller is kept so the same activity can be paused and resumed.
        val controller = Robolectric.buildActivity(TakePictureActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        // the user leaves the screen and comes back
        controller.pause().resume()
        tap(controller.get().findViewById(R.id.am_take_iv))
        assertTrue(AppHost.waitUntil { controller.get().isFinishing })
        // A photo is still posted after the pause and resume.
        assertTrue(received.messages.any { it.message == EventBusMessage.Param.TAKE_PICTURE_CODE })
    }

    @Test
    fun aPhotoThatCannotBeSavedIsToldAndTheScreenStaysOpen() {
        val received = startWithBackAndFrontCameras()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // the phone's camera folder can't be written: a file stands in its place
        File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { parentFile!!.mkdirs(); createNewFile() }
        ARouter.getInstance().build(RouteUtils.TAKE_PICTURE).navigation()
        val screen = Robolectric.buildActivity(TakePictureActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        tap(screen.findViewById(R.id.am_take_iv))
        // The failed save shows this toast, the screen stays open and no path is posted.
        assertTrue(AppHost.waitUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString() == "保存失败" })
        assertFalse(screen.isFinishing)
        assertTrue(received.messages.none { it.message == EventBusMessage.Param.TAKE_PICTURE_CODE })
    }
}
