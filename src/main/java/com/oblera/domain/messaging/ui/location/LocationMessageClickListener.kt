/*
 * Handles taps on chat messages. Only a message that the validator accepts and from which
 * coordinates can be extracted is opened as a geo URI in a VIEW intent aimed at the Google Maps
 * package, which is started through the injected IntentOpener. The method returns true only in
 * that case and false for null, invalid or coordinate-less messages.
 */
package com.oblera.domain.messaging.ui.location

import android.content.Intent

import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.actions.LatLngUtil
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper

import java.util.Locale

open class LocationMessageClickListener(
        private val locationMessageValidator: LocationMessageValidator,
        private val latLngUtil: LatLngUtil,
        private val uri: UriProviderWrapper,
        private val intentOpener: IntentOpener
): MessageClickListener {

    override fun <T : Message> onMessageClicked(message: T?): Boolean {
        message?.let {
            // Invalid messages stop here, before any extraction is tried.
            if (!locationMessageValidator.isValid(message)) {
                return false
            }

            val coordinates = latLngUtil.extractGoogleMapsLatLng(message)
            val title = latLngUtil.extractTitleFromMessage(message)
            // Null coordinates fall through to the final false, so the title alone opens nothing.
            if (coordinates != null) {
                // geo URIs need a dot as decimal separator regardless of the device locale
                val geoUri = uri.parse(
                        String.format(
                                Locale.US,
                                "geo:0,0?q=%f,%f(%s)",
                                coordinates.latitude,
                                coordinates.longitude, title
                        ))
                val intent = Intent(Intent.ACTION_VIEW, geoUri)
                intent.setPackage("com.google.android.apps.maps")
                intentOpener.openIntent(intent)
                return true
            }
        }
        return false
    }

    /**
     * The variant without a message never handles the click.
     */
    override fun onMessageClicked(): Boolean {
        return false
    }

    /**
     * Starting the intent is delegated through this interface, so the listener itself holds no
     * Context.
     */
    interface IntentOpener {
        fun openIntent(intent: Intent)
    }
}
