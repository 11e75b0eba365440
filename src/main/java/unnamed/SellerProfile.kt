/*
 * Serializable argument holding one search URL; toString labels it SellerProfileArguments.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SellerProfile(
    val searchUrl: String
) {
    override fun toString(): String {
        return "SellerProfileArguments(searchUrl=" + searchUrl + ")"
    }
}
