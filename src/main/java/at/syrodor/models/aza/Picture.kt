/*
 * Models one advert picture, local via a file URI in localPath or remote via remoteInfo, with
 * pending edits: a rotation in degrees and an optional crop kept as four floats. Wherever
 * remoteInfo is set it wins over local values, and setUploaded clears the edits so
 * isRemoteAndEdited turns false.
 */
package at.syrodor.models.aza

import android.graphics.RectF
import at.syrodor.models.common.AdvertImage
import at.syrodor.models.common.AdvertImage.ImageType
import at.syrodor.whlog.LogCategory
import java.io.File
import java.io.Serializable
import java.net.URI
import at.syrodor.whlog.WhLogger

data class Picture(
    var rotation: Int = 0,
    var localPath: String? = null,
    var remoteInfo: AdvertImage? = null,
    var isPictureFromCamera: Boolean = false,
    var imageType: ImageType? = null,
    private var cropLeft: Float = -1f,
    private var cropTop: Float = -1f,
    private var cropRight: Float = -1f,
    private var cropBottom: Float = -1f,
    var toDelete: Boolean = false
) : Serializable {

    constructor(image: AdvertImage) : this() {
        this.remoteInfo = image
    }

    constructor(localPath: String, rotation: Int, isPhotoFromCamera: Boolean = false) : this() {
        this.localPath = localPath
        this.rotation = rotation
        this.isPictureFromCamera = isPhotoFromCamera
    }

    fun rotateClockwise(degrees: Int) {
        // Wraps at 360, so 270 plus 180 gives 90.
        rotation = (rotation + degrees) % 360
    }

    fun getSmallUrl() : String? {
        return if (remoteInfo != null) remoteInfo!!.mainImageUrl else localPath
    }

    fun getLargeUrl() : String? {
        return if (remoteInfo != null) remoteInfo!!.referenceImageUrl else localPath
    }

    fun getCropRect(): RectF? {
        if (cropLeft == -1f || cropTop == -1f || cropRight == -1f || cropBottom == -1f) {
            return null
        }
        return RectF(cropLeft, cropTop, cropRight, cropBottom)
    }

    fun setCropRect(cropRect: RectF?) {
        cropLeft = cropRect?.left ?: -1f
        cropTop = cropRect?.top ?: -1f
        cropRight = cropRect?.right ?: -1f
        cropBottom = cropRect?.bottom ?: -1f
    }

    fun isCropped() : Boolean {
        // The coordinates are treated as fractions of the image: (0,0,1,1) covers the whole image
        // and counts as uncropped, while (0.1,0,1,1) counts as cropped.
        return getCropRect() != null && (cropLeft > 0 || cropRight < 1 || cropTop > 0 || cropBottom < 1)
    }

    fun isRotatedBy90Or270Degrees(): Boolean {
        // Counts quarter turns and tests whether the count is odd: 90 gives 1 and 270 gives 3,
        // which are odd, while 180 gives 2.
        return rotation / 90 % 2 != 0
    }

    val fusedImageType: ImageType?
        get() = if (remoteInfo?.imageType != null) remoteInfo!!.imageType else imageType

    fun isRemote(): Boolean {
        return remoteInfo != null
    }

    fun isRemoteAndEdited() : Boolean {
        return isRemote() && (isCropped() || rotation != 0)
    }

    fun setUploaded() {
        setCropRect(null)
        rotation = 0
    }

    fun deleteLocalImage() {
        try {
            // localPath must parse as a file URI; a null path or a bad URI throws, the error is
            // logged and localPath stays unchanged. localPath is cleared even when delete returns
            // false.
            File(URI(localPath!!)).delete()
            localPath = null
        } catch (e: Exception) {
            WhLogger.logError(LogCategory.APP, null, e, "Error while executing safe{} block")
        }
    }
}
