/*
 * Reverse-geocodes a coordinate pair into a LocationAddress. It tries the device Geocoder first
 * and uses the key-based location API only when the Geocoder throws IOException. A Geocoder reply
 * with no addresses ends in failure without the fallback. All errors come back as Result.failure
 * except cancellation, which is rethrown.
 */
package com.fenlelia.messaging.core.location.data.usecase

import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.fenlelia.messaging.core.location.data.datasource.LocationDatasource
import com.fenlelia.messaging.core.location.data.datasource.dto.LocationAddressDTO
import com.fenlelia.messaging.core.location.data.model.LocationAddress
import com.fenlelia.messaging.core.location.data.model.LocationAddressMapper
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class GenerateLocationAddressUseCase(
    private val geocoder: Geocoder,
    private val locationDatasource: LocationDatasource,
    private val context: CoroutineContext,
) {
    suspend fun execute(latitude: Double, longitude: Double): Result<LocationAddress> {
        return runCatching {
            val addresses: List<Address>? = try {
                geocoder.getAddresses(latitude, longitude)
            } catch (e: IOException) {
                null
            }
            if (addresses != null) {
                // This return leaves execute itself, skipping runCatching; an empty list lands
                // here, including a null reply on older Android versions.
                val address = addresses.firstOrNull() ?: return Result.failure(
                    Exception("Address not found")
                )
                val formattedAddress = address.getAddressLine(0)

                // Picks the first non-blank of street-with-number, feature name and country. For
                // example, thoroughfare "Main St" with subThoroughfare "12" gives "Main St, 12",
                // while both null fall through to featureName.
                val line2 = listOf(
                    "${address.thoroughfare ?: ""}${address.subThoroughfare?.let { ", $it" } ?: ""}",
                    address.featureName ?: "",
                    address.countryName ?: ""
                ).firstOrNull { it.isNotBlank() } ?: ""

                LocationAddress(formattedAddress, line2)
            } else {
                // Geocoder failed, fall back to the location API
                val address: LocationAddressDTO = locationDatasource.getLocation("$latitude,$longitude")
                LocationAddressMapper().toLocationAddress(address)
            }
        }.onFailure { ex ->
            if (ex is CancellationException) throw ex
        }
    }

    private suspend fun Geocoder.getAddresses(
        latitude: Double,
        longitude: Double,
    ): List<Address> {
        // From Android 13 the listener-based call is used, and its onError resumes with
        // IOException so the API fallback still applies. Older versions run the blocking call on
        // the injected context.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCoroutine { cont ->
                getFromLocation(latitude, longitude, 1, GeocodeResumeListener(cont))
            }
        } else {
            withContext(context) {
                @Suppress("DEPRECATION")
                getFromLocation(latitude, longitude, 1).orEmpty()
            }
        }
    }
}
