package unnamed

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import at.syrodor.camera.CameraActivity
import at.syrodor.models.aza.Picture
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import java.io.File

/**
 * Ends a capture started by CameraControlClickListener: the saved file (its file Uri, as a picked picture
 * has its Uri) becomes a camera picture of
 * the activity, and the take-picture button that the listener disabled is enabled again either way.
 */
class PictureSavedCallback(
    private val imageFile: File,
    private val activity: CameraActivity,
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        activity.addCapturedPicture(Picture(Uri.fromFile(imageFile).toString(), 0, true))
        activity.takePictureButton.isEnabled = true
    }

    override fun onError(exception: ImageCaptureException) {
        WhLogger.log(LogCategory.APP, null, exception, "Error while taking a picture")
        activity.takePictureButton.isEnabled = true
    }
}
