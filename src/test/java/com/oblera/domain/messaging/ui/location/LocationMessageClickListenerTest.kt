/*
 * Clicks location messages through LocationMessageClickListener and checks which clicks open a map
 * and which are refused. The IntentOpener records intents instead of starting them.
 */
package com.oblera.domain.messaging.ui.location

import android.content.Intent
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.ui.actions.MessagingLatLngUtil
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocationMessageClickListenerTest {
    private val opened = mutableListOf<Intent>()
    private val latLngUtil = MessagingLatLngUtil()
    private val listener = LocationMessageClickListener(
        LocationMessageValidator(latLngUtil), latLngUtil, UriProviderWrapper.create(),
        object : LocationMessageClickListener.IntentOpener {
            override fun openIntent(intent: Intent) {
                opened += intent
            }
        })

    /**
     * Builds a message with the given type attributes; the type defaults to LOCATION.
     */
    private fun location(vararg attributes: Pair<String, String>, type: String = "LOCATION") =
        MessageModel(type = type, typeAttributes = mapOf(*attributes))

    @Test
    fun onlyALocationMessageWithCoordinatesOpensTheMapAtThemWithADotDecimalSeparator() {
        val defaultLocale = Locale.getDefault()
        // The German locale uses a comma as its decimal separator, so this checks that coordinate
        // formatting does not follow the default locale. The finally block restores the locale for
        // other tests.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertTrue(listener.onMessageClicked(location("latitude" to "48.2", "longitude" to "16.37", "name" to "Office")))
        } finally {
            Locale.setDefault(defaultLocale)
        }
        assertEquals(1, opened.size)
        assertEquals(Intent.ACTION_VIEW, opened[0].action)
        assertEquals("com.google.android.apps.maps", opened[0].`package`)
        // Coordinates are written with six decimals, followed by the name in parentheses.
        assertEquals("geo:0,0?q=48.200000,16.370000(Office)", opened[0].dataString)

        // Each refusal returns false: a wrong type, a missing longitude, a non-numeric latitude, a
        // null message, or no argument.
        assertFalse(listener.onMessageClicked(location("latitude" to "48.2", "longitude" to "16.37", type = "TEXT")))
        assertFalse(listener.onMessageClicked(location("latitude" to "48.2")))
        assertFalse(listener.onMessageClicked(location("latitude" to "north", "longitude" to "16.37")))
        assertFalse(listener.onMessageClicked<MessageModel>(null))
        assertFalse(listener.onMessageClicked())
        // None of the refused clicks opened anything.
        assertEquals(1, opened.size)
    }
}
