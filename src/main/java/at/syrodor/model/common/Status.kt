/*
 * Wraps an ad status id with a description and classifies it. active, rented, given_away and
 * reserved count as active, sold counts as sold, and any other id, null included, counts as
 * neither. As a data class, it compares equal only when both id and description match.
 */
package at.syrodor.model.common

import java.io.Serializable

/** Represents the status of the ad */
data class Status(
    val id: String? = null,
    val description: String = ""
) : Serializable {

    val isActiveOrSold: Boolean
        get() = this.isActive || this.isSold

    /**
     * Ids such as passive, expired, deleted and deactivated fall through to false here and in
     * isActiveOrSold.
     */
    val isActive: Boolean
        get() = id == ACTIVE || id == RENTED || id == GIVEN_AWAY || id == RESERVED

    val isSold: Boolean
        get() = id == SOLD

    companion object {
        private const val serialVersionUID = -3788940124538762551L
        const val ACTIVE = "active"
        const val PASSIVE = "passive"
        const val SOLD = "sold"
        const val EXPIRED = "expired"
        const val GIVEN_AWAY = "given_away"
        const val RENTED = "rented"
        const val DELETED = "deleted"
        const val DEACTIVATED = "deactivated"
        const val RESERVED = "reserved"
    }
}
