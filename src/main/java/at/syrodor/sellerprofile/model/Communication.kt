/*
 * Serializable value type carrying optional reply-time text, with data-class equality.
 */
package at.syrodor.sellerprofile.model

import java.io.Serializable

data class Communication(
    val replyTimeText: String?
) : Serializable
