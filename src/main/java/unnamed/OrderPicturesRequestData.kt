/*
 * Pairs a list of local pictures with an optional URL; toString uses its own label.
 */
package unnamed

data class OrderPicturesRequestData(
    val localPictures: List<*>,
    val url: String?
) {
    override fun toString(): String {
        return "AzaOrderPicturesRequestData(localPictures=$localPictures, url=$url)"
    }
}
