/*
 * Runs a Camera2 still-photo flow for an activity. It opens a camera onto a TextureView and keeps
 * a repeating preview request going. On lockFocusAndCapture it walks a state machine over
 * autofocus and auto-exposure results, then builds a still-capture session whose JPEG, or the
 * preview bitmap, is written to a file. Capture results and image delivery use backgroundHandler
 * from startBackgroundThread, and results, retries and errors are posted to the main dispatcher
 * through the constructor callbacks. captureState, flashMode, usePreviewBitmap and saveInProgress
 * are shared between UI calls and camera callbacks. A shared-preferences flag set after a failed
 * still-session configuration makes later preview-size choices fit the display.
 */
package at.syrodor.aza.bapAza.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.SensorManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.util.SparseIntArray
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import androidx.appcompat.app.AppCompatActivity
import app.shared.core.coroutines.CoroutineScopeHolder
import app.shared.core.coroutines.JobDelegate
import app.shared.core.helpers.RxPermissionBus
import app.shared.core.helpers.isNull
import app.shared.core.util.display.DisplayHelper
import app.shared.core.util.image.ImageFileHelper
import app.shared.logging.safe
import at.syrodor.aza.R
import at.syrodor.aza.bapAza.camera.CameraHelper.Companion.CaptureState
import at.syrodor.aza.bapAza.camera.CameraHelper.Companion.CaptureState.*
import at.syrodor.aza.bapAza.camera.CameraHelper.Companion.FlashMode
import at.syrodor.aza.bapAza.camera.CameraHelper.Companion.FlashMode.*
import at.syrodor.models.aza.Picture
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each callback is invoked inside launch(Dispatchers.Main). onRotationChange and onImageTaken
 * receive deviceOrientation, which the orientation listener sets to 0, 90 or -90.
 */
class CameraHelper(val context: AppCompatActivity,
                   private val defaultPrefs: SharedPreferences,
                   val onRotationChange: (Float) -> Unit,
                   val onImageTaken: (Picture, deviceOrientation: Float) -> Unit,
                   val onRetry: () -> Unit,
                   val onError: (Exception) -> Unit) : CoroutineScopeHolder {

    companion object {
        /**
         * These are the width/height ratios accepted by choosePreviewSize on API N and lower. For
         * example, 1280x960 gives 1.333, which is inside the range, while 1920x1080 gives 1.78 and
         * is skipped.
         */
        private val aspectRatioRange = (1.3)..(1.4)
        /**
         * Maps a rotation index to degrees. savePicture looks up JPEG_ORIENTATION here by index,
         * and the orientation listener stores entries 0, 1 and 4 directly as deviceOrientation.
         */
        private val jpegOrientations = SparseIntArray().apply {
            append(0, 0) // Surface.ROTATION_0
            append(1, 90) // Surface.ROTATION_90
            append(2, 180) // Surface.ROTATION_180
            append(3, 270) // Surface.ROTATION_270
            append(4, -90) // outlier display rotation
        }

        /**
         * These are the steps evaluated by processResult for every capture result.
         * lockFocusAndCapture enters STATE_WAITING_LOCK, and cancelAutoFocusTrigger or sendError
         * return to STATE_PREVIEW.
         */
        internal enum class CaptureState(value: Int) {
            STATE_PREVIEW(0),
            STATE_WAITING_LOCK(1),
            STATE_WAITING_PRECAPTURE(2),
            STATE_WAITING_NON_PRECAPTURE(3),
            STATE_PICTURE_TAKEN(4)
        }

        enum class FlashMode {
            AUTO,
            SINGLE,
            OFF,
            DISABLED;

            /**
             * Cycles AUTO to SINGLE to OFF and back to AUTO. DISABLED maps to itself, so repeated
             * toggling never leaves it.
             */
            fun getNextFlashMode(): FlashMode {
                return when (this) {
                    AUTO -> SINGLE
                    SINGLE -> OFF
                    OFF -> AUTO
                    DISABLED -> DISABLED
                }
            }

            /**
             * OFF and DISABLED share one icon, so the icon alone does not show whether the camera
             * has a flash.
             */
            fun getRawIcon(): Int {
                return when (this) {
                    AUTO -> R.raw.icon_camera_flashauto
                    SINGLE -> R.raw.icon_camera_flashon
                    OFF, DISABLED -> R.raw.icon_camera_flashoff
                }
            }
        }
    }

    /**
     * Backs the CoroutineScopeHolder scope used by every launch in this class. release cancels it.
     */
    override val job: Job by JobDelegate()

    // Container for the captured image
    private var imageReader: ImageReader? = null
    /**
     * Blocks overlapping captures. lockFocusAndCapture proceeds only when it flips this from false
     * to true, and it is cleared after an image is delivered, on sendError and on sendRetry.
     */
    private val saveInProgress = AtomicBoolean(false)

    // Current orientation of the device in degrees
    private var deviceOrientation = 0

    /**
     * Written by setSkipAgainChecked, including from the permission bus subscription, and returned
     * by isSkipAgainChecked. No other method reads it.
     */
    private var skipAgainChecked = false

    // A camera session for camera preview.
    private var captureSession: CameraCaptureSession? = null

    // This is the state the camera is in
    private var captureState = CaptureState.STATE_PREVIEW

    // Current selected flash mode
    private var flashMode = FlashMode.OFF

    // ID of the current camera
    private var cameraId = "-1"

    // The size of the camera preview
    private var previewSize: Size? = null

    /**
     * startBackgroundThread creates this thread and handler. backgroundHandler is passed to
     * capture, repeating-request, image-reader and still-session calls. When it is null, Camera2
     * and ImageReader deliver those callbacks on the calling thread's looper.
     */
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null

    private var textureView: TextureView? = null
    /**
     * Assigned from the AE state in processResult; it is true only when AE reports FLASH_REQUIRED.
     * When true, onImageAvailable saves the TextureView's current bitmap instead of the JPEG from
     * the reader.
     */
    private var usePreviewBitmap = false
    private var orientationListener: OrientationEventListener? = null

    private val permissions = j.l.a.b(context)

    /**
     * Starts as the already-disposed placeholder, so release can dispose it even if
     * subscribeToPermissionBus was never called.
     */
    private var busSubscription: Disposable = DisposableHelper.DISPOSED

    /**
     * Resolved once on first use. If the lookup yields null, every call made through
     * cameraManager?. is skipped.
     */
    private val cameraManager: CameraManager? by lazy {
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
    }

    /**
     * Each facing is looked up once and cached. The value is "-1" when no camera faces that way,
     * which makes isCameraAvailable false for the front case.
     */
    private val backFacingCameraId: String by lazy {
        findCameraId(CameraCharacteristics.LENS_FACING_BACK)
    }
    private val frontFacingCameraId: String by lazy {
        findCameraId(CameraCharacteristics.LENS_FACING_FRONT)
    }

    /**
     * Read once at construction, so a later change of display rotation does not reach the
     * orientation listener.
     */
    private val displayRotation: Int = DisplayHelper.getDisplayRotation(context)

    /**
     * Stores the view, then either requests the camera permission or resolves the camera id, flash
     * mode and preview size and opens the device. The device opens asynchronously and preview
     * setup continues in stateCallback.onOpened. When permission is missing, the returned flash
     * mode is whatever was set before.
     */
    @SuppressLint("MissingPermission")
    fun openCamera(cameraId: Int, textureView: TextureView): FlashMode {
        this.textureView = textureView

        if (!hasCameraPermission()) {
            requestCameraPermission()
        } else {
            try {
                // The Int argument is compared against LENS_FACING in findCameraId, so callers
                // pass a facing constant such as LENS_FACING_BACK rather than an index.
                this.cameraId = findCameraId(cameraId)
                // Must follow the id assignment, because isFlashAvailable reads the
                // characteristics of this.cameraId.
                this.flashMode = resolveFlashMode()

                if (this.cameraId != "-1") {
                    val id = this.cameraId
                    // With a null handler, stateCallback is posted to the calling thread's looper,
                    // so onOpened runs only after this method returns. By then choosePreviewSize
                    // below has set previewSize for createPreviewSession.
                    cameraManager?.openCamera(id, stateCallback, null)
                    val characteristics = cameraManager?.getCameraCharacteristics(id)
                    val map = characteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    choosePreviewSize(map?.getOutputSizes(SurfaceTexture::class.java))
                } else {
                    sendError(Exception("number of available cameras is 0"))
                }
            } catch (e: Exception) {
                safe {
                    sendError(e)
                }
            }

        }
        return flashMode
    }

    private fun hasCameraPermission(): Boolean {
        return permissions.h(Manifest.permission.CAMERA)
    }

    @SuppressLint("CheckResult")
    private fun requestCameraPermission() {
        // Each result is republished on the shared RxPermissionBus relay under the
        // camera-permission id, where subscribeToPermissionBus picks it up.
        permissions.n(Manifest.permission.CAMERA)
                ?.subscribe {
                    RxPermissionBus.RELAY.accept(
                            RxPermissionBus.PermissionEvent(R.id.permission_camera_addpictures, it.b, !it.c))
                }
    }

    private fun resolveFlashMode(): FlashMode {
        // A null from isFlashAvailable, meaning the lookup failed, is treated like no flash and
        // yields DISABLED.
        return if (isFlashAvailable() == true) {
            // On open, the mode becomes AUTO whenever the camera has a flash.
            AUTO
        } else {
            DISABLED
        }
    }

    /**
     * Stops the capture, releases the camera and the background thread
     */
    fun release() {
        // The background thread is not stopped here. Closing the device below triggers
        // stateCallback.onClosed, which calls stopBackgroundThread.
        job.cancel()
        busSubscription.dispose()
        orientationListener?.disable()
        captureSession?.close()
        captureSession = null
        // Nulling the field after closing makes later callbacks, such as a late preview
        // onConfigured, skip their work because they check cameraDevice.
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null

    }

    // A reference to the opened [CameraDevice].
    private var cameraDevice: CameraDevice? = null

    // This is a callback object for the [CameraDevice]
    private val stateCallback = object : CameraDevice.StateCallback() {
        // Reached after close from release or onDisconnected. It joins the background thread on
        // the thread that delivers this callback.
        override fun onClosed(camera: CameraDevice) {
            // stop the background thread
            stopBackgroundThread()
        }

        // Order matters: cameraDevice must be set before createPreviewSession, which builds its
        // request and session from it. The orientation listener starts only once a device is open.
        override fun onOpened(camera: CameraDevice) {
            cameraDevice = camera
            createPreviewSession()
            initAndEnableOrientationListener()
        }

        // Closing here leads to onClosed, which stops the background thread.
        override fun onDisconnected(camera: CameraDevice) {
            // free resources of this camera
            cameraDevice?.close()
        }

        // The numeric error code is wrapped in a CameraAccessException only to obtain a message
        // for the reported exception.
        override fun onError(camera: CameraDevice, error: Int) {
            camera.close()
            cameraDevice = null

            val exc = CameraAccessException(error)
            sendError(Exception("can not open camera: ${exc.localizedMessage}"))
        }
    }

    // A [CaptureRequest.Builder] for camera preview
    private var captureRequestBuilder: CaptureRequest.Builder? = null

    // This is a callback object for the [CameraCaptureSession] and
    // mainly handles the capture picture command
    private val captureCallback = object : CameraCaptureSession.CaptureCallback() {
        // Partial and total results feed the same state machine, so a transition can fire on
        // whichever arrives first.
        override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
            processResult(partialResult)
        }

        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            processResult(result)
        }

        // Advances captureState on each result. WAITING_LOCK waits for focus to lock,
        // WAITING_PRECAPTURE waits for metering to start or settle, and WAITING_NON_PRECAPTURE
        // waits for AE to leave PRECAPTURE. Every capturing path sets PICTURE_TAKEN before calling
        // precapturePicture, so results still in flight are ignored.
        private fun processResult(result: CaptureResult) {
            val afState = result.get(CaptureResult.CONTROL_AF_STATE)
            val aeState = result.get(CaptureResult.CONTROL_AE_STATE)

            // Depending on the state of the camera,
            // different code has to be executed to take a capture
            when (captureState) {
                STATE_PREVIEW -> {
                    // Not used at the moment
                }
                STATE_WAITING_LOCK -> {
                    when {
                        // A null AF state or INACTIVE skips exposure metering and goes straight to
                        // the still capture.
                        afState.isNull() || (afState != null && afState == CaptureRequest.CONTROL_AF_STATE_INACTIVE) -> {
                            // perform precapture (AE, AWB metering)
                            captureState = STATE_PICTURE_TAKEN
                            precapturePicture()
                        }
                        (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState) || (CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState) -> {
                            // Focus has locked, sharp or not. It captures at once if AE is
                            // CONVERGED or FLASH_REQUIRED, and otherwise starts the AE precapture
                            // sequence.
                            when {
                                (CaptureResult.CONTROL_AE_STATE_CONVERGED == aeState) || (CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED == aeState) -> {
                                    // Read later by onImageAvailable. With FLASH_REQUIRED, the
                                    // saved file comes from the preview bitmap rather than the
                                    // JPEG.
                                    usePreviewBitmap = aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED

                                    // perform precapture (AE, AWB metering)
                                    captureState = STATE_PICTURE_TAKEN
                                    precapturePicture()
                                }
                                else -> runPrecapture()
                            }
                        }
                        // Any other AF state that is not scanning also starts precapture. During
                        // ACTIVE_SCAN or PASSIVE_SCAN nothing happens and the next result is
                        // awaited.
                        afState != CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN && afState != CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN -> runPrecapture()
                    }
                }
                STATE_WAITING_PRECAPTURE -> {
                    when {
                        // Moves on once metering has started or AE already reports FLASH_REQUIRED
                        // or CONVERGED; a null AE state also passes.
                        aeState.isNull() || (aeState != null && aeState == CaptureRequest.CONTROL_AE_STATE_PRECAPTURE) || (aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) || (aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) -> {
                            usePreviewBitmap = aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED
                            captureState = STATE_WAITING_NON_PRECAPTURE
                        }
                    }
                }
                STATE_WAITING_NON_PRECAPTURE -> {
                    when {
                        // Captures as soon as AE is no longer in PRECAPTURE, or reports no state
                        // at all.
                        aeState.isNull() || aeState != CaptureRequest.CONTROL_AE_STATE_PRECAPTURE -> {
                            // take a picture
                            captureState = STATE_PICTURE_TAKEN
                            precapturePicture()
                        }
                    }
                }
                STATE_PICTURE_TAKEN -> {
                }
            }
        }

        /**
         * Run the precapture sequence for capturing a still image.
         * This method should be called when we get a response in [captureCallback]
         * after manually locking the focus.
         */
        private fun runPrecapture() {
            // Sets the AE precapture trigger on the shared preview builder and sends one capture
            // with this callback, so its results keep driving processResult. The trigger stays on
            // that builder until createPreviewSession creates a new one.
            try {
                captureRequestBuilder?.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START)
                // Set before sending so the first result of this request is already handled as
                // WAITING_PRECAPTURE.
                captureState = STATE_WAITING_PRECAPTURE
                captureRequestBuilder?.let {
                    captureSession?.capture(it.build(), this, backgroundHandler)
                }
            } catch (e: Exception) {
                safe {
                    sendError(Exception("can not runPrecapture: ${e.message}"))
                }
            }
        }
    }

    /**
     * Initiate a still image capture.
     * This method should be called when we get a response in [captureCallback]
     * after manually locking the focus.
     */
    private fun precapturePicture() {
        // Builds a still request that targets only the image reader, stops the preview session's
        // work, and hands over to savePicture, which opens a new session for the still.
        try {
            // This is the CaptureRequest.Builder that is used to take a picture.
            val captureBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            imageReader?.surface?.let { captureBuilder?.addTarget(it) }

            // The still request gets the same flash flags as the preview: AUTO enables AE
            // auto-flash and SINGLE turns the torch on.
            applyFlashMode(captureBuilder)

            // Stops the repeating preview and drops pending captures before savePicture creates
            // the session that replaces this one.
            captureSession?.stopRepeating()
            captureSession?.abortCaptures()

            // Create a temporary list of surfaces, containing the image reader and the preview view
            val surfaceList = ArrayList<Surface>(2)
            // Nothing is captured when imageReader is null.
            imageReader?.let { imageReader ->
                surfaceList.apply {
                    add(imageReader.surface)
                    // The preview surface is rebuilt from the TextureView's SurfaceTexture. It
                    // joins the session's outputs but not the request's targets, so only the
                    // reader receives the still.
                    var surfaceTexture: SurfaceTexture? = null
                    textureView?.let { surfaceTexture = it.surfaceTexture }
                    add(Surface(surfaceTexture))
                }
                captureBuilder?.let { builder ->
                    cameraDevice?.let { device ->
                        // Start the still capture
                        savePicture(builder, imageReader, device, surfaceList)
                    }
                }
            }
        } catch (e: Exception) {
            safe {
                sendError(Exception("can not precapturePicture:${e.message}"))
            }
        }
    }

    @Throws(CameraAccessException::class)
    private fun savePicture(captureBuilder: CaptureRequest.Builder, imageReader: ImageReader, cameraDevice: CameraDevice, surfaceList: ArrayList<Surface>) {
        // Picks an index into jpegOrientations. For the back camera, deviceOrientation -90 gives
        // index 2 (180 degrees), 0 gives index 1 (90 degrees), and 90 gives index 0. The front
        // camera upright gives index 3 (270 degrees). Unknown ids use index 0.
        val rotation = when {
            isBackCameraId(cameraId) -> when (deviceOrientation) {
                -90 -> 2
                0 -> 1
                else -> 0
            }
            isFrontCameraId(cameraId) -> when (deviceOrientation) {
                -90 -> 2
                0 -> 3
                else -> 0
            }
            else -> 0
        }
        captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientations[rotation])

        // Create a listener that will receive the result of the image capture
        val readerListener = object : ImageReader.OnImageAvailableListener {
            // Creates the target path and writes the file via storeImage on the listener's thread.
            // On the main dispatcher it then reports the picture, clears saveInProgress and
            // restarts the preview through cancelAutoFocusTrigger.
            fun save(storeImage: (path: String) -> Unit) {
                val path = ImageFileHelper.createImagePath(context)
                storeImage(path)
                launch(Dispatchers.Main) {
                    onImageTaken(
                            Picture("file://$path", 0),
                            deviceOrientation.toFloat())
                    saveInProgress.set(false)
                    cancelAutoFocusTrigger()
                }
            }

            override fun onImageAvailable(reader: ImageReader) {
                try {
                    // In this branch the TextureView's current bitmap is saved instead of the
                    // reader's image. Nothing is saved if the view or its bitmap is null.
                    if (usePreviewBitmap) {
                        textureView?.let { textureView ->
                            textureView.bitmap?.let { bitmap ->
                                save { path -> ImageFileHelper.saveBitmap(bitmap, path) }
                            }
                        }
                    } else {
                        // The JPEG bytes of the first plane are copied out and the image is closed
                        // before the file is written. The reader holds only one image, so it must
                        // be closed before another can arrive.
                        val image = reader.acquireLatestImage()
                        val buffer = image.planes[0].buffer
                        val bytes = ByteArray(buffer.capacity())
                        buffer.get(bytes)
                        image.close()

                        save { path -> ImageFileHelper.saveBytes(bytes, path) }
                    }
                } catch (e: Exception) {
                    safe {
                        sendError(Exception("can not save picture: ${e.message}"))
                    }
                }
            }
        }
        // Image callbacks run on backgroundHandler, which keeps file writing off the main thread
        // while that handler exists.
        imageReader.setOnImageAvailableListener(readerListener, backgroundHandler)

        // Capture the still image once the session is configured.
        // If the configuration fails, the maximum resolution is marked as unsupported and a retry is requested
        val stateCallback = object : CameraCaptureSession.StateCallback() {
            // Sends the single still request without a capture callback, so processResult sees
            // none of its results and the state stays PICTURE_TAKEN until cancelAutoFocusTrigger.
            override fun onConfigured(session: CameraCaptureSession) {
                try {
                    session.capture(captureBuilder.build(), null, backgroundHandler)
                } catch (e: Exception) {
                    safe {
                        sendError(e)
                    }
                }
            }

            // The first failure sets the persistent flag and asks the UI to retry. Because
            // choosePreviewSize reads the flag on API levels above N, a reopened camera can pick a
            // display-sized preview. A failure with the flag already set is reported as an error.
            override fun onConfigureFailed(session: CameraCaptureSession) {
                if (!isDeviceMaxResolutionUnsupported()) {
                    setDeviceMaxResolutionUnsupported(true)
                    sendRetry()
                } else {
                    sendError(Exception("can not Configure camera"))
                }
            }
        }

        // Create the capture session,
        // using the picture capture callback and the preview surface
        cameraDevice.createCaptureSession(surfaceList, stateCallback, backgroundHandler)
    }

    /**
     * Report an error to the UI layer
     * and abort the capture process
     */
    private fun sendError(e: Exception) {
        // Resetting the state and clearing saveInProgress lets lockFocusAndCapture start a fresh
        // attempt. The callback is posted to the main dispatcher because callers run on camera or
        // handler threads.
        captureState = STATE_PREVIEW
        saveInProgress.set(false)

        launch(Dispatchers.Main) {
            onError(e)
        }
    }

    private fun sendRetry() {
        saveInProgress.set(false)
        launch(Dispatchers.Main) {
            onRetry()
        }
    }


    /**
     * Enable/disable the flash of the camera
     *
     * @return the raw resource of the icon which shows the new capture mode
     */
    fun toggleFlashMode(): Int {
        // Advances the mode and rebuilds the whole preview session, so the new flags reach the
        // repeating request. For example, OFF becomes AUTO and the auto-flash icon is returned.
        // Without a flash, the mode is not touched.
        return if (isFlashAvailable() == true) {
            flashMode = flashMode.getNextFlashMode()
            createPreviewSession()
            flashMode.getRawIcon()
        } else {
            R.raw.icon_camera_flashoff
        }
    }

    /**
     * Set the appropriate flags for the current flash mode on the capture request
     */
    private fun applyFlashMode(builder: CaptureRequest.Builder?) {
        // AUTO lets AE fire the flash as needed and also sets continuous-picture AF. OFF and
        // SINGLE keep AE on without auto-flash and set FLASH_MODE to off or torch. DISABLED leaves
        // the template defaults. This is applied to the preview builder and to each still request.
        when (flashMode) {
            AUTO -> {
                builder?.apply {
                    set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
                    set(CaptureRequest.CONTROL_AWB_MODE, CameraMetadata.CONTROL_AWB_MODE_AUTO)
                    set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
                    set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                }
            }
            OFF -> {
                builder?.apply {
                    set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
                    set(CaptureRequest.CONTROL_AWB_MODE, CameraMetadata.CONTROL_AWB_MODE_AUTO)
                    set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                    set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF)
                }
            }
            SINGLE -> {
                builder?.apply {
                    set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
                    set(CaptureRequest.CONTROL_AWB_MODE, CameraMetadata.CONTROL_AWB_MODE_AUTO)
                    set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                    set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH)
                }
            }
            DISABLED -> {
            }
        }
    }

    /**
     * Look for a preview size by the aspect ratio.
     *
     * @param choices array of possible preview sizes
     */
    private fun choosePreviewSize(choices: Array<Size>?) {
        // Above API N, the first offered size is taken unless the max-resolution flag is set; then
        // the first size that fits the real display is used. For example, with a real size of
        // 2340x1080, 4000x3000 is skipped and 1920x1080 fits. On N and below, the first size in
        // the 1.3..1.4 ratio wins, falling back to the first size. previewSize also sizes the
        // ImageReader, so this choice sets the still resolution.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            previewSize = if (isDeviceMaxResolutionUnsupported()) {
                val sizeDisplay = getDisplaySize()
                choices?.find { it.width <= sizeDisplay.x && it.height <= sizeDisplay.y }
            } else {
                choices?.get(0)
            }
        } else {
            choices?.find { it.width.toFloat() / it.height in aspectRatioRange }?.let {
                previewSize = it
                return
            }
            previewSize = choices?.get(0)
        }
    }

    private fun getDisplaySize(): Point {
        val display = context.windowManager.defaultDisplay
        val point = Point()
        display.getRealSize(point)
        return point
    }

    /**
     * Falls back to 640x480 when no preview size was chosen. A maxImages value of 1 means each
     * still must be acquired and closed before the next can arrive.
     */
    private fun createImageReader(): ImageReader =
        ImageReader.newInstance(
            previewSize?.width ?: 640,
            previewSize?.height ?: 480,
            ImageFormat.JPEG, 1)

    /**
     * Rebuilds the preview from scratch: it sizes the TextureView buffer, creates a new preview
     * builder, replaces the image reader, and opens a session with only the preview surface. The
     * repeating request starts in onConfigured. It runs on open, on flash toggle and after every
     * saved picture.
     */
    private fun createPreviewSession() {
        try {
            // Create the preview session.
            var surfaceTexture: SurfaceTexture? = null
            previewSize?.let { previewSize ->
                textureView?.let { textureView ->
                    surfaceTexture = textureView.surfaceTexture
                    // Set the size of the texture to match the size of the camera preview
                    surfaceTexture?.setDefaultBufferSize(previewSize.width, previewSize.height)
                }
            }
            val previewSurface = Surface(surfaceTexture)

            // Setting up the builder to capture the preview
            captureRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)

            // The reader is recreated on each preview setup so it follows the current previewSize.
            // It is not an output of this session, only of the still session in savePicture.
            imageReader?.close()
            imageReader = createImageReader()

            // Setting all available settings on our builder
            applyFlashMode(captureRequestBuilder)

            // Add the preview surface to the builder
            captureRequestBuilder?.addTarget(previewSurface)

            // Create a CaptureSession for the preview
            cameraDevice?.createCaptureSession(listOf(previewSurface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // The session is adopted only while a device is still set, so one configured
                    // after release or a device error is not used.
                    cameraDevice?.let {
                        captureSession = session
                        startRepeatingRequest()
                    }
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    sendError(Exception("can not Configure camera"))
                }
            }, null)
        } catch (e: Exception) {
            safe {
                sendError(e)
            }
        }

    }

    /**
     * Check if the found camera id is the back facing camera
     */
    private fun isBackCameraId(cameraId: String): Boolean =
        cameraId == backFacingCameraId

    /**
     * Check if the found camera id is the front facing camera
     */
    private fun isFrontCameraId(cameraId: String): Boolean =
        cameraId == frontFacingCameraId

    /**
     * Does the device have a front-facing camera
     */
    fun isCameraAvailable(): Boolean {
        // Checks only the front-facing lookup.
        return frontFacingCameraId != "-1"
    }

    /**
     * Stored in the default preferences, so the flag survives restarts. This class only ever sets
     * it to true.
     */
    private fun isDeviceMaxResolutionUnsupported(): Boolean = defaultPrefs.getBoolean("DEVICE_CAN_NOT_HANDLE_MAX_RESOLUTION", false)

    private fun setDeviceMaxResolutionUnsupported(unsupported: Boolean) {
        defaultPrefs.edit()
                .putBoolean("DEVICE_CAN_NOT_HANDLE_MAX_RESOLUTION", unsupported)
                .apply()
    }

    /**
     * Starts as null and keeps null unless the lookup inside safe assigns a value, as when
     * cameraManager is null. Callers compare against true, so null counts as no flash.
     */
    private fun isFlashAvailable(): Boolean? {
        var flashAvailable: Boolean? = null
        safe {
            flashAvailable = cameraManager?.getCameraCharacteristics(cameraId)
                    ?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
        }
        return flashAvailable
    }

    fun setSkipAgainChecked(skipAgain: Boolean) {
        skipAgainChecked = skipAgain
    }

    fun isSkipAgainChecked(): Boolean {
        return skipAgainChecked
    }

    /**
     * Returns the first id in cameraIdList whose LENS_FACING equals facing, or "-1" when none
     * matches or the manager is null. openCamera and isCameraAvailable test for that value.
     */
    private fun findCameraId(facing: Int): String {
        var cameraId = "-1"

        safe {
            cameraManager?.cameraIdList?.find {
                facing == cameraManager?.getCameraCharacteristics(it)?.get(CameraCharacteristics.LENS_FACING)
            }?.let { cameraId = it }
        }
        return cameraId
    }

    /**
     * Stores the skip-again flag from each camera-permission event, including those republished by
     * requestCameraPermission; a null askAgainChecked is stored as false. release disposes this
     * subscription.
     */
    fun subscribeToPermissionBus() {
        busSubscription = RxPermissionBus.RELAY
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.permissionId == R.id.permission_camera_addpictures }
                .subscribe { setSkipAgainChecked(it.askAgainChecked ?: false) }
    }

    /**
     * Creates a new HandlerThread and handler on each call. The handler is set only after the
     * started thread's looper exists.
     */
    fun startBackgroundThread() {
        backgroundThread = HandlerThread("Camera Background")
        backgroundThread?.start()
        backgroundThread?.looper?.let {
            backgroundHandler = Handler(it)
        }
    }

    /**
     * quitSafely lets queued messages run before the looper stops, and join waits for the thread
     * to end. If join throws, the fields stay set and the error is reported.
     */
    fun stopBackgroundThread() {
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: Exception) {
            safe {
                sendError(e)
            }
        }
    }

    /**
     * Lock the focus as the first step for a still image capture.
     */
    fun lockFocusAndCapture() {
        // getAndSet checks and claims the flag in one atomic step, so a second tap during a
        // running capture does nothing.
        if (!saveInProgress.getAndSet(true)) {
            // Set before sending the trigger so the first result of this request is handled as
            // WAITING_LOCK.
            captureState = STATE_WAITING_LOCK

            try {
                // The AF start trigger is set on the shared preview builder and sent as a single
                // capture whose results go to captureCallback.
                captureRequestBuilder?.apply {
                    set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)
                }?.build()?.let {
                    captureSession?.capture(it, captureCallback, backgroundHandler)
                }
            } catch (e: Exception) {
                safe {
                    sendError(e)
                }
            }
        }
    }

    /**
     * Reset the auto-focus trigger
     * and reset the capture state.
     */
    private fun cancelAutoFocusTrigger() {
        // Runs on the main dispatcher after a picture is saved. createPreviewSession then creates
        // a new builder, reader and session, which restarts the preview for the next capture.
        captureState = STATE_PREVIEW
        captureRequestBuilder?.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL)

        // Apply the reset processed triggers on the builder
        createPreviewSession()
    }

    private fun startRepeatingRequest() {
        // Flash flags are reapplied just before building, so the repeating request reflects the
        // current flashMode. Its results reach captureCallback, which ignores them in
        // STATE_PREVIEW.
        applyFlashMode(captureRequestBuilder)

        try {
            captureRequestBuilder?.apply {
                (build()).let {
                    captureSession?.setRepeatingRequest(it, captureCallback, backgroundHandler)
                }
            }
        } catch (e: Exception) {
            safe {
                sendError(e)
            }
        }
    }

    private fun initAndEnableOrientationListener() {
        // Maps sensor degrees to deviceOrientation: below 35 or above 325 gives 0, 56..124 gives
        // -90, and 236..304 gives 90. Other angles keep the previous value. For example, a reading
        // of 90 gives -90.
        orientationListener = object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                var orientationAdapted = orientation
                // With the display rotated 180, 270 is added modulo 360. A reading of 90 becomes 0
                // (upright), and 300 becomes 210, which matches no band.
                if (displayRotation == Surface.ROTATION_180) orientationAdapted = (orientationAdapted + 270) % 360

                // The update and onRotationChange run on the main dispatcher. onRotationChange
                // fires for every sensor event, even when the value did not change.
                launch(Dispatchers.Main) {
                    when {
                        // top side up
                        (orientationAdapted < 35 || orientationAdapted > 325) && deviceOrientation != jpegOrientations[0] -> {
                            deviceOrientation = jpegOrientations[0]
                        }
                        // right side up (outlier)
                        orientationAdapted in 56..124 && deviceOrientation != jpegOrientations[4] -> {
                            deviceOrientation = jpegOrientations[4]
                        }
                        // left side up
                        orientationAdapted in 236..304 && deviceOrientation != jpegOrientations[1] -> {
                            deviceOrientation = jpegOrientations[1]
                        }
                    }
                    onRotationChange(deviceOrientation.toFloat())
                }
            }
        }
        orientationListener?.enable()
    }
}
