package unnamed

/**
 * Maps the server's answer to an image upload to the uploaded image that the form shows: the
 * reference is its id, the main image its url and the reference image its thumbnail; an uploaded
 * image has no local path.
 */
class TempImageUploadMapper {
    fun map(dto: TempImageUploadResponseDto): ImageData =
        ImageData(id = dto.reference, url = dto.mainImageUrl, thumbnailUrl = dto.referenceImageUrl, localPath = null)
}
