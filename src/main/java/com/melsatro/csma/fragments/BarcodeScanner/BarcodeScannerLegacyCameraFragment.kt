/*
 * Runs a legacy camera preview on a TextureView, passes its frames to a background barcode decode
 * thread, and also handles photo capture, the flashlight and switching cameras. The camera opens
 * when the surface texture becomes available, or on resume if a surface is still held.
 * releaseCameraAndPreview tears down the decode thread and the camera together, and it runs on
 * pause, on surface destruction and when switching cameras. The scanner getter creates the decode
 * thread lazily, so any access to scanner after a release starts a fresh thread bound to the
 * current camera, receiver and activity.
 */
package com.melsatro.csma.fragments.BarcodeScanner

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.melsatro.csma.fragments.PhotoCaptureFragment
import com.melsatro.csma.utils.camera.LegacyCameraManager
import com.melsatro.national.mobile.R
import unnamed.BarcodeReceiver
import unnamed.BarcodeReceiverSetter
import unnamed.Logger
import unnamed.PhotoFactory
import java.io.IOException
import java.util.LinkedList

class BarcodeScannerLegacyCameraFragment : PhotoCaptureFragment(), TextureView.SurfaceTextureListener, BarcodeReceiverSetter
{
    private var cameraId : Int = 0
    private var camera : LegacyCameraManager? = null
    private var surface : SurfaceTexture? = null
    private val cameraInfo = Camera.CameraInfo()
    private var barcodeReceiver : BarcodeReceiver? = null
    private var flashlightOn : Boolean = false
    // Backing field for scanner. It stays null until first access and is reset to null on release,
    // which is how onResume tells whether the camera must be reinitialised.
    private var mScanner : BarcodeScannerLegacyCameraDecodeThread? = null

    // creates and starts the decode thread on first use
    private val scanner : BarcodeScannerLegacyCameraDecodeThread
        get()
        {
            // The thread must be started before requestPreviewFrame, because that call waits on a
            // latch the thread's run method releases; the reverse order would block this caller
            // forever.
            if (mScanner == null)
            {
                mScanner = BarcodeScannerLegacyCameraDecodeThread()
                mScanner?.setBarcodeReceiver(barcodeReceiver)
                mScanner?.setActivity(activity)
                mScanner?.setCamera(camera)
                mScanner?.start()
                mScanner?.requestPreviewFrame()
            }
            return mScanner as BarcodeScannerLegacyCameraDecodeThread
        }

    private var supportedFlashModes : List <String>? = null
    private var flashlightSupportCallbackLegacy : PhotoCaptureFragment.FlashlightSupportCallback? = null
    // Installed whenever no real callback is set, so flashlight support reports are dropped
    // instead of needing null checks.
    private val flashlightSupportCallbackNop : PhotoCaptureFragment.FlashlightSupportCallback = NopFlashlightSupportCallback()

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // Reading scanner here already creates and starts a decode thread, before any camera
        // exists, so that thread gets a null camera until safeCameraOpen replaces it.
        if (context is BarcodeReceiver)
            barcodeReceiver = context
        if (context is Activity)
            scanner.setActivity(context)
        // barcodeReceiver may still be null; the thread then substitutes its own receiver that
        // ignores results.
        scanner.setBarcodeReceiver(barcodeReceiver)
    }

    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)
        if (flashlightSupportCallbackLegacy == null)
            flashlightSupportCallbackLegacy = flashlightSupportCallbackNop
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View
    {
        val root : View = inflater.inflate(R.layout.fragment_camera_preview, null)
        preview = root.findViewById<View>(R.id.cameraPreview) as TextureView
        preview?.surfaceTextureListener = this
        return root
    }

    override fun onDetach()
    {
        super.onDetach()
        // Passing null makes the thread fall back to its no-op receiver and stop posting to the
        // detached activity.
        mScanner?.setBarcodeReceiver(null)
        mScanner?.setActivity(null)
        flashlightSupportCallbackLegacy = flashlightSupportCallbackNop
    }

    override fun onPause()
    {
        super.onPause()
        releaseCameraAndPreview()
    }


    override fun onResume()
    {
        super.onResume()
        // Only reopens when a surface survived the pause; on a fresh view the surface is null and
        // onSurfaceTextureAvailable does the initialisation.
        if (surface != null && camera == null && mScanner == null)
            initCamera()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int)
    {
        this.surface = surface
        initCamera()

        // Fix camera texture aspect ratio
        val scannerCamera = camera
        var parameters : Camera.Parameters? = null
        // If initCamera failed to open a camera, parameters stay null and the aspect-ratio step is
        // skipped.
        if (scannerCamera != null && camera != null)
            parameters = camera?.getParameters()
        if (parameters != null)
        {
            val size = parameters.previewSize
            fixPreviewAspectRatio(size.width, size.height)
        }

    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int)
    {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean
    {
        // The camera is released before the surface is dropped, so it stops rendering into a
        // texture that is about to go away; returning true lets the view release the texture.
        releaseCameraAndPreview()
        this.surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture)
    {

    }

    override fun hasMultiCamera(): Boolean
    {
        return Camera.getNumberOfCameras() > 1
    }

    override fun switchCamera()
    {
        releaseCameraAndPreview()
        // The flag must flip before initCamera, because safeCameraOpen reads isSelfy to choose the
        // camera id.
        isSelfy = !isSelfy
        initCamera()
    }

    override fun setBarcodeReceiver(barcodeReceiver: BarcodeReceiver)
    {
        // Unlike startOneShotPreviewCallback, this creates and starts a decode thread if none
        // exists yet.
        scanner.setBarcodeReceiver(barcodeReceiver)
        this.barcodeReceiver = barcodeReceiver
    }

    override fun isFlashlightOn(): Boolean = flashlightOn

    override fun setFlashlightSupportCallback(callback: PhotoCaptureFragment.FlashlightSupportCallback)
    {
        flashlightSupportCallbackLegacy = callback
    }

    override fun showPreview()
    {
        camera?.startPreview()
    }

    fun startOneShotPreviewCallback()
    {
        // Does nothing when no decode thread exists; it never creates one.
        if (mScanner != null)
            mScanner?.requestPreviewFrame()
    }

    fun stopOneShotPreviewCallback()
    {
        if (mScanner != null)
            mScanner?.stopPreviewFrame()
    }

    private fun initCamera()
    {
        if (safeCameraOpen())
        {
            val params = camera?.getParameters()
            if (params != null)
            {
                // Continuous-picture focus is applied only when the device lists it, otherwise the
                // current focus mode is kept.
                if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true)
                    params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                try
                {
                    "Hardware support: $TAG"
                    camera?.setParameters(params)
                    if (Camera.Parameters.FOCUS_MODE_FIXED != params.focusMode)
                        arrayOf(params.focusMode ?: "null")
                    camera?.setAutoFocus { _, _ ->

                    }
                }
                catch (e: RuntimeException)
                {
                    // A failure while applying parameters or starting autofocus is only logged;
                    // orientation and preview setup still continue.
                    Logger.log(e)
                }

            }
            else
            {
                Logger.log("Camera.parametersIsNull" , "camera.getParameters() returned null", "")
            }

            Camera.getCameraInfo(cameraId, cameraInfo)
            cameraOrientation = cameraInfo.orientation
            var orientation = cameraOrientation

            // the front camera's preview is mirrored, so its rotation is reversed
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
            {
                // Example: an orientation of 90 becomes (360 - 90) % 360 = 270, and 0 becomes 360
                // % 360 = 0, so the result stays in 0..359.
                orientation = (360 - (orientation % 360)) % 360
            }

            camera?.setDisplayOrientation(orientation)

            try
            {
                camera?.setPreviewTexture(surface as SurfaceTexture)
                camera?.startPreview()
                listener?.cameraSwitched()
            }
            catch (e: IOException)
            {
                // A failure to attach the preview texture finishes the host activity, because the
                // scanner cannot work without a preview.
                Logger.log(e)
                activity.finish()
            }
        }
        else
        {
            // No usable camera could be opened, so the hosting activity is closed.
            activity.finish()
        }
    }

    override fun toggleFlashlight()
    {
        // Without an open camera the toggle does nothing and the flag is left as it is.
        val cam = camera ?: return

        flashlightOn = !flashlightOn
        val p = cam.getParameters()
        if (p != null && isFlashlightSupported() as Boolean)
        {
            if (flashlightOn)
                // Torch mode keeps the flash lit continuously during the preview rather than
                // firing once.
                p.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            else
                p.flashMode = Camera.Parameters.FLASH_MODE_OFF
            camera?.setParameters(p)
        }
    }

    // Uses the flash modes reported by the opened camera; only before any camera has been opened
    // does it fall back to the system-wide flash feature.
    private fun isFlashlightSupported() : Boolean?
    {
        val supported: Boolean?
        supported = if (supportedFlashModes != null)
        {
            supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_TORCH)
        }
        else
        {
            activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        }

        return supported
    }

    private fun releaseCameraAndPreview()
    {
        // The decode thread is asked to quit its looper and then forgotten, so the next scanner
        // access starts a new thread for the next camera.
        val scanner = mScanner
        if (scanner != null)
        {
            scanner.shutdownThread()
            mScanner = null
        }

        val cam = camera
        if (cam != null)
        {
            cam.stopPreview()
            cam.release()
            camera = null
        }
    }

    private fun safeCameraOpen() : Boolean
    {
        var qOpened : Boolean? = false

        try
        {
            // Releasing first ensures that a previously opened camera and its decode thread do not
            // stay alive alongside the new one.
            releaseCameraAndPreview()

            // use the second camera for selfies when the device has more than one camera
            cameraId = if (isSelfy && hasMultiCamera())
                1
            else
                0

            camera = LegacyCameraManager.open(cameraId)
            // Since the release above cleared mScanner, this access creates a fresh thread, and
            // the getter already passes it the camera just opened.
            scanner.setCamera(camera)
            val params = camera?.getParameters()
            qOpened = (camera as LegacyCameraManager).isOpen()

            if (qOpened == true)
            {
                if (params != null && params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true)
                    params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                camera?.setParameters(params)

                supportedFlashModes = camera?.getParameters()?.supportedFlashModes
                // A null mode list becomes empty, so isFlashlightSupported then answers false from
                // the list instead of asking the package manager.
                supportedFlashModes = if (supportedFlashModes == null) LinkedList() else supportedFlashModes
                val callback: PhotoCaptureFragment.FlashlightSupportCallback? = flashlightSupportCallbackLegacy
                if (callback != null)
                {
                    // Reports the result to the registered callback, or to the no-op one if none
                    // was set.
                    val supported : Boolean = isFlashlightSupported() as Boolean
                    callback.onFlashlightSupportChanged(supported)
                }
            }
        }
        catch (e: Exception)
        {
            // Any exception while opening is only logged; success is then decided solely by the
            // camera state checked below.
            Logger.log(e)
            e.toString()
        }

        val isSuccessful: Boolean

        isSuccessful = if (camera != null)
        {
            val c : LegacyCameraManager = camera ?: return false
            c.isOpen()
        }
        else
        {
            false
        }

        return isSuccessful
    }

    /**
     * Passes the data of the taken picture, with the camera orientation, to listener.imageAvailable
     */
    private val jpegCallback = LegacyCameraPictureCallback()

    // The picture is taken in the autofocus callback whether or not focusing succeeded, since its
    // success flag is ignored.
    override fun capturePhoto()
    {
        camera?.setAutoFocus { _, cam ->
            cam.takePicture(null, null, jpegCallback)
        }
    }

    private inner class LegacyCameraPictureCallback : Camera.PictureCallback
    {
        override fun onPictureTaken(bytes: ByteArray?, mCamera: Camera?)
        {
            // cameraOrientation holds the value set by the most recent initCamera, so the photo is
            // tagged with the orientation of the camera currently in use.
            listener?.imageAvailable(PhotoFactory.create(cameraOrientation, bytes!!))
        }
    }

    private class NopFlashlightSupportCallback : PhotoCaptureFragment.FlashlightSupportCallback
    {
        override fun onFlashlightSupportChanged(supported: Boolean) { }
    }

    companion object
    {
        private val TAG = BarcodeScannerLegacyCameraFragment::class.java.simpleName
    }

}
