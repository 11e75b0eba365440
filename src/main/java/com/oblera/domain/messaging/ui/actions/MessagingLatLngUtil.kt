/*
 * Finds maps coordinates in messages and reads place name and address. Coordinates come either
 * from a message's typeAttributes map or from a maps link parsed out of plain text. A number that
 * fails to parse is logged, and null is returned.
 */
package com.oblera.domain.messaging.ui.actions

import com.google.android.gms.maps.model.LatLng
import com.oblera.domain.messaging.model.message.Message
import timber.log.Timber

class MessagingLatLngUtil : LatLngUtil{

    override fun hasGoogleMapLatLng(message: String): Boolean {
        if (message.isNotEmpty())
            if (message.replace("\n", "")
                .matches(GOOGLE_MAPS_LINK_REGEX.toRegex()))
                return true

        return false
    }

    override fun extractGoogleMapsLatLng(message: Message): LatLng? {
        try {
            // The return inside apply hands back the chain's value, which is null when
            // typeAttributes is null or lacks either key. The final null is reached only after a
            // parse error.
            message.typeAttributes
                ?.takeIf { it.containsKey("latitude") && it.containsKey("longitude") }
                ?.run { LatLng(get("latitude")!!.toDouble(), get("longitude")!!.toDouble()) }
                .apply { return this }

        } catch (e: NumberFormatException) {
            Timber.tag("MESSAGING_TAG").e(e, "extractGoogleMapsLatLng... messageTypeAttributes: %s", message.typeAttributes)
        }

        return null
    }

    override fun extractGoogleMapsLatLng(message: String): LatLng? {
        message.takeIf { hasGoogleMapLatLng(it) }
            ?.split(GOOGLE_MAP_ROOT_REGEX.toRegex())
            ?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()
            ?.takeIf { it.size > 1 }
            ?.get(1)
            ?.let { "$ONE_NUMBER\\s*,\\s*$ONE_NUMBER".toRegex().find(it)?.value }
            ?.split(COMA_LITERAL.toRegex())
            ?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()
            ?.takeIf { it.size > 1 }
            ?.run {
                try {
                    return LatLng(get(0).toDouble(), get(1).toDouble())
                } catch (e: NumberFormatException) {
                    Timber.tag("MESSAGING_TAG").e(e,"extractGoogleMapsLatLng(..) latLogString: %s", *this)
                }
            }

        return null
    }

    override fun extractTitleFromMessage(message: Message?): String? {
        // The return exits the method whenever typeAttributes is non-null, so a missing "name" key
        // gives null. The null below is reached only when the message or its attributes are null.
        message?.typeAttributes?.apply {
            return get("name")
        }

        return null

    }

    override fun extractAddressFromMessage(message: Message?): String? {
        message?.typeAttributes?.apply {
            return get("address")
        }

        return null
    }

    companion object {

        // Regex constants
        private const val GOOGLE_MAP_ROOT_REGEX = "(https?)://maps\\.google\\.com/maps\\?q=loc:"

        /**
         * Matches an optional minus sign, digits and an optional fraction, so a plus sign or an
         * exponent such as 1e3 does not match.
         */
        private const val ONE_NUMBER = "(-)?\\d+(\\.\\d+)?"
        private const val LAT_LNG_LITERAL_REGEX = ONE_NUMBER + "," + ONE_NUMBER
        private const val GOOGLE_MAPS_LINK_REGEX = ".*" + GOOGLE_MAP_ROOT_REGEX + LAT_LNG_LITERAL_REGEX + ".*"
        private const val COMA_LITERAL = ","
    }
}
