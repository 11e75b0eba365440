package unnamed

/** The edit made to a picture before upload: its rotation in degrees and the crop, if any. */
data class PictureEdit(val rotation: Int, val cropRect: CropRect?)
