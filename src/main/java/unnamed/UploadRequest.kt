/*
 * A value holding an optional picture link and a list of local pictures, compared by both fields.
 */
package unnamed

class UploadRequest(val pictureLink: String?, val localPictures: ArrayList<Any>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other !is UploadRequest) {
                return false
            }
            val that = other
            if (pictureLink != that.pictureLink) {
                return false
            }
            if (localPictures != that.localPictures) {
                return false
            }
            return true
        }
    }
    override fun hashCode(): Int {
        // A null pictureLink adds 0, so the hash is then just localPictures.hashCode(). List
        // equality and hashing depend on the elements, in order.
        return localPictures.hashCode() + (pictureLink?.hashCode() ?: 0) * 31
    }
    override fun toString(): String {
        // The text form is labelled AzaUploadPicturesRequestData, not UploadRequest.
        return "AzaUploadPicturesRequestData(pictureLink=" + pictureLink + ", localPictures=" + localPictures + ")"
    }
}
