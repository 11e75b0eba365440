package unnamed

import at.syrodor.models.aza.Picture

/** The ad's pictures after an upload, and those of them whose upload failed. */
data class UploadPicturesResponseData(val pictures: ArrayList<Picture>, val failedPictures: ArrayList<Picture>)
