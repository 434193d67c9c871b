/*
 * Binds the camera preview to this surface's lifecycle: as its own holder callback, it starts the
 * CameraUtils preview on creation, restarts it on changes, and releases the camera on destruction.
 */
package com.mitetix.merchant.utils

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * 相机预览
 */
class CameraSurfaceView(context: Context) : SurfaceView(context), SurfaceHolder.Callback {

    init {
        holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        CameraUtils.startPreview(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        CameraUtils.resetPreview()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        CameraUtils.release()
    }
}
