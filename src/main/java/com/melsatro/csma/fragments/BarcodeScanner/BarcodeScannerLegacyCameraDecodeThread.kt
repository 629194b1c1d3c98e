package com.melsatro.csma.fragments.BarcodeScanner

import android.app.Activity
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.melsatro.csma.utils.camera.LegacyCameraManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.NotFoundException
import com.google.zxing.MultiFormatReader
import unnamed.BarcodeReceiver
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import unnamed.RowDecoder
import com.google.zxing.PlanarYUVLuminanceSource
import java.util.concurrent.CountDownLatch

/**
 * Looper thread that decodes camera preview frames. The camera delivers one frame per
 * setOneShotPreviewCallback. Each frame is posted to this thread's handler and decoded, and only
 * then is the next frame requested, so at most one frame is in flight at a time.
 */
class BarcodeScannerLegacyCameraDecodeThread : Thread(), Camera.PreviewCallback
{

    private val reader = MultiFormatReader()

    private var barcodeReceiver : BarcodeReceiver? = NoOpBarcodeReceiver()
    private var stillAlive : Boolean = false
    private var camera : LegacyCameraManager? = null

    private var handler : DecodeHandler? = null
    private var activity : Activity? = null

    private var previewSize : Camera.Size? = null
    @Volatile private var isBarCodeValidationHappening : Boolean = false
    // Released once run() has created the handler. requestPreviewFrame waits on it because a frame
    // delivered while handler is null is dropped, and then no further frame would be requested.
    private val initCompleteLatch = CountDownLatch(1)

    init
    {
        val map = HashMap<DecodeHintType, Any>()
        val decodeFormats = ArrayList<BarcodeFormat>(2)
        decodeFormats.add(BarcodeFormat.CODE_39)
        decodeFormats.add(BarcodeFormat.QR_CODE)
        map.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats)
        reader.setHints(map)
    }

    fun setActivity(activity: Activity?)
    {
        this.activity = activity
    }

    fun setBarcodeReceiver(barcodeReceiver: BarcodeReceiver?)
    {
        // fall back to a receiver that ignores results
        this.barcodeReceiver = barcodeReceiver ?: NoOpBarcodeReceiver()
    }

    fun setCamera(camera: LegacyCameraManager?)
    {
        this.camera = camera
        if (camera != null)
        {
            val params = camera.getParameters()
            previewSize = params?.previewSize
        }
    }

    private fun decode(colorData: ByteArray, previewSizeWidth: Int, previewSizeHeight: Int)
    {
        // creates source with the image, enabling to get a binary version of that image, in the form of BinaryBitmap
        val source = PlanarYUVLuminanceSource(colorData, previewSizeWidth, previewSizeHeight, 0, 0, previewSizeWidth, previewSizeHeight, false)
        val inputImage1 = BinaryBitmap(HybridBinarizer(source))

        try
        {
            // first try to decode the image in black and white
            val barcodeResult = reader.decodeWithState(inputImage1)
            handleBarcodeResult(barcodeResult)
        }
        catch (ble: NotFoundException)
        {
            // if it couldn't be decoded in black and white, iterate through some rows of its black matrix
            // to search for the barcode
            try
            {
                val binMatrix = inputImage1.getBlackMatrix()
                // skip the top 25% of the image
                val startRow = binMatrix.height / 4
                // scan half of the image's height from there (we dont care about the bottom)
                // and check only every 64th line, to speed things up
                val endRow = binMatrix.height / 2
                // Example for a height of 480: startRow is 120 and endRow is 240, so i takes 0,
                // 64, 128 and 192, and rows 120, 184, 248 and 312 are decoded.
                for (i in 0 until endRow step 64)
                {
                    val barcodeResult = RowDecoder.decodeRow(binMatrix, i + startRow) // this finds the result of the specific row as a barcode
                    if (barcodeResult != null)
                    {
                        handleBarcodeResult(barcodeResult)
                        break
                    }
                }
            }
            catch (ble2: NotFoundException)
            {
                // it's ok to not find anything: just do nothing
            }
        }
        finally
        {
            // Runs whether decoding succeeded, found nothing or threw, so each frame starts from a
            // reset reader.
            reader.reset()
        }

        // Request the next frame unless a found barcode is still being validated
        if (!isBarCodeValidationHappening)
            requestPreviewFrame()
    }

    private fun handleBarcodeResult(b: Result)
    {
        if (b.text != null)
        {
            // let's not keep looking until the previously found barcode has been parsed
            isBarCodeValidationHappening = true
            // Also clears the one-shot callback so no frame arrives while the result is handled.
            // requestPreviewFrame lifts both the flag and this.
            stopPreviewFrame()

            if (activity != null)
            {
                // With an activity, the receiver runs on the UI thread. Without one, it runs on
                // this decode thread.
                activity?.runOnUiThread {
                    if (barcodeReceiver != null)
                        "barcode Receiver is a " + barcodeReceiver?.javaClass?.simpleName
                    barcodeReceiver?.receiveBarcodeScanned(b.text, b.barcodeFormat)
                }
            } else
            {
                barcodeReceiver?.receiveBarcodeScanned(b.text, b.barcodeFormat)
            }
        }
    }


    override fun onPreviewFrame(colorData: ByteArray, mCamera: Camera)
    {
        // Dropped frames request no replacement, so scanning resumes only when requestPreviewFrame
        // is called again.
        if (!stillAlive || isBarCodeValidationHappening)
            return

        val thePreviewSizeWidth : Int = previewSize?.width ?: return
        val thePreviewSizeHeight : Int = previewSize?.height ?: return

        val message : Message? = handler?.obtainMessage(DecodeHandler.whatDecode, thePreviewSizeWidth, thePreviewSizeHeight, colorData)
        message?.sendToTarget()
    }

    fun requestPreviewFrame()
    {
        try
        {
            // Blocks the caller until the handler exists, including the main thread right after
            // start(). If interrupted, it carries on without waiting.
            initCompleteLatch.await()
        }
        catch (e: InterruptedException)
        {
            e.printStackTrace()
        }

        isBarCodeValidationHappening = false
        if (camera != null)
            camera?.setOneShotPreviewCallback(this)
    }

    override fun run()
    {
        Looper.prepare()
        stillAlive = true
        // Created after Looper.prepare(), so the no-argument Handler binds to this thread's
        // looper.
        handler = DecodeHandler(this)
        initCompleteLatch.countDown()
        Looper.loop()
    }

    fun shutdownThread()
    {
        if (handler != null && stillAlive)
        {
            // Cleared before the quit message so frames arriving meanwhile are ignored. Decode
            // messages already queued ahead of the quit still run.
            stillAlive = false
            val message = handler?.obtainMessage(DecodeHandler.whatQuit)
            message?.sendToTarget()
        }
    }

    fun stopPreviewFrame()
    {
        if (camera != null)
            camera?.setOneShotPreviewCallback(null)
    }

    class DecodeHandler (private val thread : BarcodeScannerLegacyCameraDecodeThread) : Handler()
    {
        companion object DecodeHandlerCompanion
        {
            val whatDecode : Int = 1
            val whatQuit = 2
        }

        override fun handleMessage(message: Message)
        {
            val what = message.what

            if (what == DecodeHandlerCompanion.whatDecode)
            {
                val previewImageData = message.obj as ByteArray
                val previewSizeWidth = message.arg1
                val previewSizeHeight = message.arg2
                thread.decode(previewImageData, previewSizeWidth, previewSizeHeight)
            }
            else if (what == DecodeHandlerCompanion.whatQuit)
            {
                if (Looper.myLooper() != null)
                    Looper.myLooper()?.quit()
            }
        }
    }

    inner class NoOpBarcodeReceiver : BarcodeReceiver
    {
        override fun receiveBarcodeScanned(barcode: String?, barcodeFormat: BarcodeFormat?)
        {

        }
    }


}
