package unnamed

import at.syrodor.models.aza.Picture

object CommonHelpers {
    /** The edit that [picture] carries: its rotation and its crop, when one is set. */
    @JvmStatic
    fun toPictureEdit(picture: Picture): PictureEdit =
        PictureEdit(picture.rotation, picture.getCropRect()?.let { CropRect(it.left, it.top, it.right, it.bottom) })
}
