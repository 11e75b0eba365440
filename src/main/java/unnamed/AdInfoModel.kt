/*
 * Immutable ad record with ids, title, image URL, price text and vertical.
 */
package unnamed

data class AdInfoModel(
    val id: Long,
    val uuid: String,
    val title: String,
    val imageUrl: String,
    val price: String,
    val vertical: Int
)
