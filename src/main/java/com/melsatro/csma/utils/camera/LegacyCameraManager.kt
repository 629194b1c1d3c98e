package com.melsatro.csma.utils.camera

import android.graphics.SurfaceTexture
import android.hardware.Camera

/**
 * One opened android.hardware.Camera, for the barcode scanner: its parameters, preview, focus and
 * preview frames. Each call goes to the camera while it is open; after release it does nothing.
 */
@Suppress("DEPRECATION")
class LegacyCameraManager private constructor(private var camera: Camera?) {

    fun isOpen(): Boolean = camera != null

    fun getParameters(): Camera.Parameters? = camera?.parameters

    fun setParameters(parameters: Camera.Parameters?) {
        if (parameters != null) camera?.parameters = parameters
    }

    fun setAutoFocus(callback: Camera.AutoFocusCallback) {
        camera?.autoFocus(callback)
    }

    fun setDisplayOrientation(degrees: Int) {
        camera?.setDisplayOrientation(degrees)
    }

    fun setPreviewTexture(surface: SurfaceTexture) {
        camera?.setPreviewTexture(surface)
    }

    fun startPreview() {
        camera?.startPreview()
    }

    fun stopPreview() {
        camera?.stopPreview()
    }

    fun setOneShotPreviewCallback(callback: Camera.PreviewCallback?) {
        camera?.setOneShotPreviewCallback(callback)
    }

    fun release() {
        camera?.release()
        camera = null
    }

    companion object {
        /** Opens the camera with this id; throws as Camera.open does when it can't. */
        @JvmStatic fun open(cameraId: Int): LegacyCameraManager = LegacyCameraManager(Camera.open(cameraId))
    }
}
