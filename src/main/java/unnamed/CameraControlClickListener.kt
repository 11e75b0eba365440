/*
 * Routes taps on camera controls by the integer action fixed at construction. The shutter action
 * writes a timestamped JPEG and leaves saving to PictureSavedCallback on the activity's executor.
 * The default action cycles the flash mode, applies it to the capture use case and updates the
 * button icon.
 */
package unnamed

import android.os.Environment
import android.view.View

import androidx.camera.core.ImageCapture
import at.syrodor.camera.CameraActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Action codes are 0 back, 1 return result, 2 picker, 3 app settings and 4 capture. Picker and
 * capture do nothing once the picture limit is reached, and any other value toggles flash.
 */
class CameraControlClickListener(private val activity: CameraActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> activity.returnResult()
            2 -> if (!activity.checkPictureLimitReached()) activity.openPicker(true)
            3 -> openAppSettings(activity)
            4 -> if (!activity.checkPictureLimitReached()) {
                val cameraTagger = activity.cameraTagger
                cameraTagger?.tagSelectFromCameraButton()
                activity.takePictureButton.isEnabled = false

                val imageCapture = activity.imageCapture
                if (imageCapture != null) {
                    // Millisecond precision gives quick successive shots different file names.
                    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(System.currentTimeMillis())
                    val fileName = timeStamp + ".jpg"
                    var file = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    // Falls back to the internal cache directory when the pictures directory is
                    // missing or storage is not mounted.
                    if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState(file) || file == null) {
                        file = activity.cacheDir
                    }
                    val imageFile = File(file, fileName)
                    val outputFileOptions = ImageCapture.OutputFileOptions.Builder(imageFile).build()
                    val onImageSavedCallback = PictureSavedCallback(imageFile, activity)
                    imageCapture.takePicture(outputFileOptions, activity.executor, onImageSavedCallback)
                }
            }
            else -> {
                // toggle flash mode
                val currentFlashMode = activity.flashMode
                // Cycles 0 to 2, 2 to 1 and 1 to 0; any other value becomes 2.
                val flashMode = when (currentFlashMode) {
                    0 -> 2
                    1 -> 0
                    2 -> 1
                    else -> 2
                }
                activity.flashMode = flashMode
                val imageCapture = activity.imageCapture
                imageCapture?.setFlashMode(flashMode)
                activity.flashModeButton.setImageDrawable(activity.getDrawable(getApplicableFlashButtonResource(activity.flashMode)))
            }
        }
    }

    private fun getApplicableFlashButtonResource(flashMode: Int): Int {
        return when (flashMode) {
            CameraActivity.FLASH_MODE_OFF -> 2131231093
            1 -> 2131231095
            else -> 2131231094
        }
    }
}
