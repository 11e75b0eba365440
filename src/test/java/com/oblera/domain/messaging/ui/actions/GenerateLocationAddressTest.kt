/*
 * Feeds Robolectric's shadow Geocoder fixed Address lists and reads the formatted and short
 * address that GenerateLocationAddress emits for a coordinate. The short address follows a
 * fallback chain: street and number, else feature name, else country, else empty.
 */
package com.oblera.domain.messaging.ui.actions

import android.location.Address
import android.location.Geocoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class GenerateLocationAddressTest {
    private val geocoder = Geocoder(RuntimeEnvironment.getApplication(), Locale.US)

    /**
     * Every address carries the same single address line, which becomes the formatted address.
     */
    private fun addressOf(block: Address.() -> Unit) = Address(Locale.US).apply {
        setAddressLine(0, "Main St 5, 1010 Vienna, Austria")
        block()
    }

    /** The short address of the first address found: (formatted, short). */
    private fun generate(vararg addresses: Address): Pair<String, String> {
        // The shadow returns this list for any coordinate, so the latitude and longitude passed
        // below do not affect the result.
        shadowOf(geocoder).setFromLocation(addresses.toList())
        val address = GenerateLocationAddress().execute(geocoder, 48.2, 16.37).blockingFirst()
        return address.formattedAddress to address.shortAddress
    }

    @Test
    fun theShortAddressIsTheStreetAndNumberElseTheFeatureElseTheCountry() {
        // Street and number are joined by a comma and a space, and the feature name is ignored
        // when a street exists.
        assertEquals("Main St 5, 1010 Vienna, Austria" to "Main St, 5",
            generate(addressOf { thoroughfare = "Main St"; subThoroughfare = "5"; featureName = "Opera" }))
        assertEquals("Opera", generate(addressOf { featureName = "Opera"; countryName = "Austria" }).second)
        assertEquals("Austria", generate(addressOf { countryName = "Austria" }).second)
        // With none of the fields set, the short address is an empty string.
        assertEquals("", generate(addressOf { }).second)
    }

    @Test
    fun noAddressFoundIsAnIndexOutOfBoundsError() {
        // An empty geocoder result surfaces as an IndexOutOfBoundsException on the stream's error
        // path.
        shadowOf(geocoder).setFromLocation(emptyList())
        val error = GenerateLocationAddress().execute(geocoder, 48.2, 16.37).test().errors().single()
        assertTrue(error is IndexOutOfBoundsException)
    }
}
