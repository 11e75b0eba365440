/*
 * Immutable, serializable holder of an optional reply-time text; the data class supplies equality.
 */
package at.syrodor.models.sellerprofile

import java.io.Serializable

data class Communication(
    val replyTimeText: String?,
) : Serializable
