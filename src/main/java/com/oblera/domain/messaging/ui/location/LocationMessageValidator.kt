package com.oblera.domain.messaging.ui.location

import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.actions.LatLngUtil

/**
 * A location message can be shown on a map when it is of the location type and its attributes
 * give its coordinates.
 */
open class LocationMessageValidator(private val latLngUtil: LatLngUtil) {
    open fun isValid(message: Message): Boolean =
        message.type == "LOCATION" && latLngUtil.extractGoogleMapsLatLng(message) != null
}
