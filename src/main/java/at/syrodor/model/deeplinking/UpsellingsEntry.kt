/*
 * Holds one ad id as a Serializable value with data-class equality.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class UpsellingsEntry(val adId: String) : Serializable {
    companion object
}
