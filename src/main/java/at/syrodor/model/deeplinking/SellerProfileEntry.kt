/*
 * Holds a seller profile path and an optional query string that may be null.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class SellerProfileEntry(
    val sellerProfilePath: String,
    val sellerProfileQuery: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 2394548654392395686L
    }
}
