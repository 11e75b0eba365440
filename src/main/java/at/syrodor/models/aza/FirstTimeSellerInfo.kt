/*
 * Holds a mutable flag that defaults to false; as a plain class rather than a data class, its
 * equality is by reference.
 */
package at.syrodor.models.aza

import java.io.Serializable

class FirstTimeSellerInfo(var firstTimeSeller: Boolean = false) : Serializable {
    companion object {
        private const val serialVersionUID = 2199124349173100868L
    }
}
