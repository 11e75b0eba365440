/*
 * Groups three URLs for a seller profile; only newSellerProfileUrl may be null.
 */
package unnamed

data class UserSellerProfileUrlsModel(
    val profileUrl: String,
    val searchUrl: String,
    val newSellerProfileUrl: String?,
)
