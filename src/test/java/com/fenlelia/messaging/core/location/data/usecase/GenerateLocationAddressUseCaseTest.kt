/*
 * Tests GenerateLocationAddressUseCase, which turns a latitude and longitude into a Result holding
 * a formatted address and a short address. A Robolectric ShadowGeocoder decides what the device
 * geocoder returns. When the geocoder reports an error, the use case instead asks
 * LocationDatasource, whose REST api receives the coordinates together with a key. Every call runs
 * through execute on Dispatchers.Unconfined inside runBlocking.
 */
package com.fenlelia.messaging.core.location.data.usecase

import android.location.Address
import android.location.Geocoder
import com.fenlelia.messaging.core.location.data.datasource.GooglePlacesDatasource
import com.fenlelia.messaging.core.location.data.datasource.LocationApiRest
import com.fenlelia.messaging.core.location.data.datasource.LocationDatasource
import com.fenlelia.messaging.core.location.data.datasource.dto.LocationApiResult
import com.fenlelia.messaging.core.location.data.datasource.dto.LocationApiResultAddressComponentItem
import com.fenlelia.messaging.core.location.data.datasource.dto.LocationApiResultItem
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowGeocoder

@RunWith(RobolectricTestRunner::class)
class GenerateLocationAddressUseCaseTest {
    private val geocoder = Geocoder(RuntimeEnvironment.getApplication())
    /**
     * This api throws if it is ever called, so every result in the first test has to come from the
     * geocoder alone.
     */
    private val api = object : LocationApiRest {
        override suspend fun getLocation(latLng: String, key: String): LocationApiResult = error("not reached")
    }
    /**
     * The default use case has this api and no key; Unconfined runs the work in the calling
     * coroutine, so runBlocking simply waits for it.
     */
    private val useCase = GenerateLocationAddressUseCase(geocoder, LocationDatasource(api, GooglePlacesDatasource(null)), Dispatchers.Unconfined)

    /**
     * Builds a US-locale Address with a first address line plus the street, house number and
     * feature name parts that the short address is built from; null leaves a part unset.
     */
    private fun address(line: String, street: String?, number: String?, feature: String?) = Address(Locale.US).apply {
        setAddressLine(0, line)
        thoroughfare = street
        subThoroughfare = number
        featureName = feature
    }

    private fun generate(vararg found: Address) = runBlocking {
        // The shadow returns this list from getFromLocation, so the result depends on the
        // addresses passed in and not on the coordinates.
        Shadow.extract<ShadowGeocoder>(geocoder).setFromLocation(found.toList())
        useCase.execute(48.2, 16.4)
    }

    @Test
    fun theShortLineIsStreetAndNumberElseTheFeatureAndNoAddressFails() {
        // With both street and number present, the short address is street then number joined by a
        // comma ("Main St" and "5" give "Main St, 5"), while the formatted address is the whole
        // first line.
        val street = generate(address("Main St 5, Town", "Main St", "5", "Tower")).getOrThrow()
        assertEquals("Main St 5, Town", street.formattedAddress)
        assertEquals("Main St, 5", street.shortAddress)
        // When street and number are both missing, the short address falls back to the feature
        // name.
        assertEquals("Tower", generate(address("Tower, Town", null, null, "Tower")).getOrThrow().shortAddress)
        // An empty geocoder list produces a failed Result carrying this message rather than an
        // empty address.
        assertEquals("Address not found", generate().exceptionOrNull()?.message)
    }

    @Test
    fun withoutTheDevicesGeocoderTheAddressComesFromTheApiWithItsKey() = runBlocking {
        val asked = mutableListOf<String>()
        // Records each request as its latLng and key, then answers with one item whose formatted
        // address is the line and whose only component is a route.
        val api = object : LocationApiRest {
            override suspend fun getLocation(latLng: String, key: String): LocationApiResult {
                asked += "$latLng $key"
                return LocationApiResult(listOf(LocationApiResultItem("Main St 5, Town",
                    listOf(LocationApiResultAddressComponentItem("Main St", arrayOf("route"))))))
            }
        }
        // The shadow geocoder is made to report an error, and that error is what sends the use
        // case to the api.
        Shadow.extract<ShadowGeocoder>(geocoder).setErrorMessage("no geocoder backend")
        val useCase = GenerateLocationAddressUseCase(geocoder, LocationDatasource(api, GooglePlacesDatasource(null), "key"), Dispatchers.Unconfined)
        assertEquals("Main St 5, Town", useCase.execute(48.2, 16.4).getOrThrow().formattedAddress)
        // The coordinates reach the api as "lat,lng" with no space (48.2 and 16.4 give
        // "48.2,16.4"), together with the key passed to LocationDatasource, and exactly one
        // request is made.
        assertEquals(listOf("48.2,16.4 key"), asked)
    }
}
