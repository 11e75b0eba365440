package at.syrodor.advertising.appnexus

import java.util.UUID

/**
 * Told when an AppNexus ad of a list was delivered (successfully or not) and when it was removed,
 * by the id of its delivery.
 */
interface AppNexusAdListener {
    fun onAppNexusAdDelivered(adDeliveryId: UUID?, adDeliverySuccess: Boolean?)

    fun onAppNexusAdRemoved(adDeliveryId: UUID?)
}
