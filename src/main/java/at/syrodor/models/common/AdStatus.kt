/*
 * Describes an advert's state through a string id and an optional numeric status id, and
 * classifies it from them. The string id drives isActive and isActiveOrSold by comparing it
 * against the named string constants. The numeric statusId drives the rejection checks through
 * fixed integer ranges. Being Serializable, the class pins its serialVersionUID.
 */
package at.syrodor.models.common

import java.io.Serializable

/**
 * Advertisement status object.
 */
data class AdStatus(
    val id: String? = null,
    val statusId: Int? = null,
    val rejectReason: RejectReason? = null,
    val description: String = "",
) : Serializable
{
    fun isActive(): Boolean
    {
        // Only these four string ids count as active. SOLD, PASSIVE, EXPIRED, any other value and
        // a null id all give false.
        return id == ACTIVE || id == RENTED || id == GIVEN_AWAY || id == RESERVED
    }

    fun isActiveOrSold(): Boolean
    {
        return isActive() || id == SOLD
    }

    // A null statusId gives false. For example, 83 lies in 80..87 and is hard-rejected, while 88
    // is not.
    val isHardRejected: Boolean
        get() = statusId != null && AD_STATUS_HARD_REJECTED.contains(statusId)

    // This is the same check on 110..117. That range does not overlap 80..87, so a status is never
    // both hard- and soft-rejected.
    val isSoftRejected: Boolean
        get() = statusId != null && AD_STATUS_SOFT_REJECTED.contains(statusId)

    companion object
    {
        private const val serialVersionUID = -3788940124538762551L
        const val DEACTIVATED = "deactivated"
        const val PASSIVE = "passive"
        const val SOLD = "sold"
        const val GIVEN_AWAY = "given_away"
        const val RESERVED = "reserved"
        const val RENTED = "rented"
        const val EXPIRED = "expired"
        const val DELETED = "deleted"
        const val ACTIVE = "active"

        // known status ids:
        const val AD_STATUS_ACTIVE = 50

        const val AD_STATUS_ACTIVE_PASSIVE = 51
        const val AD_STATUS_SOLD = 120

        const val AD_STATUS_WAITING_MANUAL_CONTROL = 90

        // hard-rejected statuses:
        @JvmField
        val AD_STATUS_HARD_REJECTED: IntRange = 80..87

        // expired statuses:
        @JvmField
        val AD_STATUS_EXPIRED: IntRange = 60..63
        const val AD_STATUS_WAITING_AUTOMATIC_CONTROL = 30
        const val AD_STATUS_WAITING_CONTROL_INACTIVE = 31

        // soft-rejected statuses:
        @JvmField
        val AD_STATUS_SOFT_REJECTED: IntRange = 110..117

        // not complete:
        const val AD_STATUS_NOT_COMPLETE = 10
    }
}
