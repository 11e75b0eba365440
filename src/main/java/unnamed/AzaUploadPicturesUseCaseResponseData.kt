/*
 * Holds two untyped lists of pictures: those kept locally and those that failed.
 */
package unnamed

data class AzaUploadPicturesUseCaseResponseData(
    val localPictures: ArrayList<*>,
    val failedPictures: ArrayList<*>
)
