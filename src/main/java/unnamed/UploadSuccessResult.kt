/*
 * Successful image upload holding the image and an optional delete URL.
 */
package unnamed

data class UploadSuccessResult(
    val image: FormImageValueModel,
    val deleteImageUrl: String?
) : ImageUploadResult {

    override fun toString(): String {
        return "Success(image=$image, deleteImageUrl=$deleteImageUrl)"
    }
}
