package unnamed

import android.os.Parcelable

/**
 * Tracking hooks of the camera screen; parcelable so they travel in the camera's model.
 */
interface PianoTagListener : Parcelable {
    fun tagEditPicture()

    fun tagPianoPage()

    fun tagSelectFromCameraButton()

    fun tagSelectFromGalleryButton()

    fun trackPulsePageEvent()
}
