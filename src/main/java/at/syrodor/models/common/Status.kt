/*
 * Interprets a status id against fixed string constants. isActive groups active, rented,
 * given_away and reserved, and a null id makes every check false.
 */
package at.syrodor.models.common

import java.io.Serializable

data class Status(val id: String? = null, val description: String = "") :
    Serializable {
    val isSold: Boolean
        get() = SOLD == id
    val isActive: Boolean
        get() = ACTIVE == id
                || RENTED == id
                || GIVEN_AWAY == id
                || RESERVED == id
    val isActiveOrSold: Boolean
        get() = isActive || isSold

    companion object {
        /**
         * Kept fixed so serialized instances stay readable while the class shape remains
         * compatible.
         */
        private const val serialVersionUID = -3788940124538762551L

        const val ACTIVE = "active"
        const val PASSIVE = "passive"
        const val EXPIRED = "expired"
        const val RENTED = "rented"
        const val GIVEN_AWAY = "given_away"
        const val RESERVED = "reserved"
        const val SOLD = "sold"
        const val DELETED = "deleted"
        const val DEACTIVATED = "deactivated"
    }
}
