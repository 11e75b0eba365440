package at.syrodor.aza.model

import android.graphics.RectF
import at.syrodor.model.common.AdvertImage
import graphics.aza.screens.editor.layers.adjustments.BrightnessAdjustment
import graphics.aza.screens.editor.layers.adjustments.ContrastAdjustment
import java.io.Serializable
import java.util.Comparator
import java.util.UUID

/**
 * represents a picture, can be
 * * local (user picked a local image, not yet edited or uploaded) OR
 * * remote (AdvertImage) OR
 * * edited (has meta data for editing - brightness, contrast, cropping)
 */
class Picture : Serializable {
    var isUploaded: Boolean = false
        private set
    var loadingFailed: Boolean = false
    var remoteInfo: AdvertImage? = null
        internal set
    var localPath: String? = null
    var rotation: Int = 0
    var replacedPicture: Picture? = null
        private set
    private var cropLeft = -1f
    private var cropTop = -1f
    private var cropRight = -1f
    private var cropBottom = -1f
    var brightness: Float = BrightnessAdjustment.DEFAULT_VALUE
    var contrast: Float = ContrastAdjustment.DEFAULT_VALUE
    var isRepublish: Boolean = false
    var idxBeforeDelete: Int = -1
    var toDelete: Boolean = false

    /**
     * construct as locally previewable thumbnail
     */
    constructor(localPath: String, rotation: Int) {
        this.localPath = localPath
        this.rotation = rotation
        uuid = UUID.randomUUID()
    }

    /**
     * construct as remote picture
     */
    constructor(image: AdvertImage) {
        remoteInfo = image
    }

    /**
     * construct as remote picture with repub info
     */
    constructor(image: AdvertImage, isFromRepublish: Boolean) {
        remoteInfo = image
        isRepublish = isFromRepublish
    }

    /**
     * @return true, if picture has a remote/online representation already
     */
    val isRemote: Boolean
        get() = remoteInfo != null

    /**
     * The four edges are stored as separate floats with -1 meaning unset; a rect is returned only
     * when all four are set, and assigning null resets all four.
     */
    var cropRect: RectF?
        get() {
            var ret: RectF? = null
            // An edge legitimately at -1 would read back as no crop at all.
            if (cropLeft != -1f && cropTop != -1f && cropRight != -1f && cropBottom != -1f) {
                ret = RectF(cropLeft, cropTop, cropRight, cropBottom)
            }
            return ret
        }
        set(rect) {
            cropLeft = rect?.left ?: -1.0f
            cropTop = rect?.top ?: -1.0f
            cropRight = rect?.right ?: -1.0f
            cropBottom = rect?.bottom ?: -1.0f
        }

    /*
     * distinguishes pictures that point to the same source; set for pictures constructed from a local path
     */
    var uuid: UUID? = null

    /**
     * @return true if it has the same Gallery/Remote location and, where both have one, the same id
     */
    fun equalsLocationAndId(other: Picture): Boolean {
        var isEq: Boolean
        // The uuid is compared only when both sides have one; otherwise two pictures with the same
        // url match even if one has a uuid.
        if (uuid != null && other.uuid != null) {
            isEq = smallUrl == other.smallUrl
            isEq = isEq && uuid == other.uuid
        } else {
            isEq = smallUrl == other.smallUrl
        }
        return isEq
    }

    /**
     * @return small image ref
     */
    val smallUrl: String?
        get() {
            return if (remoteInfo != null) {
                remoteInfo!!.mainImageUrl
            } else {
                localPath
            }
        }

    /**
     * @return large image ref
     */
    val largeUrl: String?
        get() {
            return if (remoteInfo != null) {
                remoteInfo!!.referenceImageUrl
            } else {
                localPath
            }
        }

    /**
     * rotates by the given delta, wrapping at 360°
     *
     * @param degrees rotation delta in deg
     */
    fun rotateClockwise(degrees: Int) {
        // With a negative delta the result can stay negative, e.g. 0 + (-90) gives -90, not 270.
        rotation = (rotation + degrees) % 360
    }

    val isCropped: Boolean
        get() = this.cropRect != null

    val isEnhanced: Boolean
        get() = (brightness != BrightnessAdjustment.DEFAULT_VALUE
                || contrast != ContrastAdjustment.DEFAULT_VALUE)

    val isEdited: Boolean
        get() = isCropped || isEnhanced

    /**
     * @return true, if the image is rotated by 90° or 270°
     */
    val isRotatedBy90Or270Degrees: Boolean
        get() = (rotation / 90) % 2 != 0

    val isReplacing: Boolean
        get() = replacedPicture != null

    @Synchronized
    fun setUploaded() {
        isUploaded = true
    }

    fun replaces(replacement: Picture) {
        replacedPicture = replacement
    }

    override fun hashCode(): Int {
        // Uses only localPath and rotation, both of which equals also compares, so equal pictures
        // share a hash; remote pictures with no path hash to -rotation.
        return (if (localPath != null) localPath.hashCode() else 0) - rotation
    }

    /**
     * Remote info, uuid and upload state are not compared, so two remote pictures with no local
     * path and the same edits are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Picture) return false
        if (other === this) return true
        var isEq = localPath == other.localPath && rotation == other.rotation
        isEq = if (cropRect != null && other.cropRect != null) {
            isEq && cropRect == other.cropRect
        } else {
            isEq && cropRect == null && other.cropRect == null
        }
        isEq = isEq && brightness == other.brightness
        isEq = isEq && contrast == other.contrast
        return isEq
    }

    /**
     * @return true if should be shown
     */
    fun show(): Boolean {
        return !toDelete
    }

    override fun toString(): String {
        return "Picture [lp=$localPath; rot=$rotation; ri=$remoteInfo]"
    }

    fun markToDelete() {
        toDelete = true
    }

    companion object {
        /**
         * Used when upgrading between app revs
         */
        private const val serialVersionUID = 2491487103254995712L

        /**
         * Despite the name this sorts ascending by idxBeforeDelete; subtraction is fine for small
         * indexes but could overflow near Int limits.
         */
        var SORT_BY_HIGHEST_DELETE_IDX: Comparator<Picture> =
            Comparator { pic1, pic2 -> pic1.idxBeforeDelete - pic2.idxBeforeDelete }
    }
}
