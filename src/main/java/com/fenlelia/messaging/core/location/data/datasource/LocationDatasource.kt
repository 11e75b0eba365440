/*
 * Wraps two location sources: a key-based REST reverse-geocoding call, and the Google Places
 * client for autocomplete and place details. getLocation turns a "lat,lng" string into the first
 * result's formatted address plus its address components. It fails with IllegalStateException when
 * the key is missing or the response lacks either part. Autocomplete and fetchPlace take the same
 * AutocompleteSessionToken, so a search and the detail fetch for the chosen prediction can run as
 * one Places session.
 */
package com.fenlelia.messaging.core.location.data.datasource

import com.fenlelia.messaging.core.location.data.datasource.dto.LocationAddressDTO
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest

class LocationDatasource(
    private val locationApiRest: LocationApiRest,
    private val placesDatasource: GooglePlacesDatasource,
    private val apiKey: String? = null,
) {
    suspend fun getLocation(latLng: String): LocationAddressDTO {
        apiKey.let { key ->
            if (key == null) {
                // A missing key fails before any network call, and this exception carries no
                // message.
                throw IllegalStateException()
            } else {
                locationApiRest.getLocation(latLng, key)
                    .let {
                        // Null and empty results are treated alike, so the results[0] reads below
                        // cannot go out of range; any results after the first are ignored.
                        if (it.results.isNullOrEmpty()) {
                            throw IllegalStateException("LocationApiResult is getting invalid response")
                        }
                        val address = it.results[0].formattedAddress
                        // This check is what keeps the !! on the components list below from
                        // throwing.
                        if (it.results[0].locationApiResultAddressComponentItem.isNullOrEmpty()) {
                            throw IllegalStateException("LocationApiResult is getting invalid response")
                        }
                        return LocationAddressDTO(
                            address,
                            it.results[0].locationApiResultAddressComponentItem!!
                        )
                    }
            }
        }
    }

    suspend fun getAutoCompletePredictions(
        query: String?,
        bounds: LatLngBounds?,
        token: AutocompleteSessionToken,
    ): List<AutocompletePrediction> {
        // With no visible area no request is made, and callers get an empty list rather than an
        // error.
        if (bounds == null) {
            return emptyList()
        }

        // The rectangle only biases ranking toward this area; it does not restrict results to it.
        val location = RectangularBounds.newInstance(
            com.google.android.gms.maps.model.LatLng(
                bounds.southwest.latitude,
                bounds.southwest.longitude
            ),
            com.google.android.gms.maps.model.LatLng(
                bounds.northeast.latitude,
                bounds.northeast.longitude
            )
        )

        val findAutocompletePredictionsRequest: FindAutocompletePredictionsRequest =
            FindAutocompletePredictionsRequest.builder()
                .setLocationBias(location)
                .setSessionToken(token)
                .setQuery(query)
                .build()

        return placesDatasource.findAutocompletePredictions(findAutocompletePredictionsRequest).autocompletePredictions
    }

    /**
     * Only address, name and coordinates are requested, so other Place fields come back unset.
     */
    suspend fun fetchPlace(placeId: String, token: AutocompleteSessionToken): Place {
        val fetchPlaceRequest =
            FetchPlaceRequest.builder(
                placeId,
                listOf(
                    Place.Field.ADDRESS,
                    Place.Field.NAME,
                    Place.Field.LAT_LNG
                )
            ).setSessionToken(token).build()

        return placesDatasource.fetchPlace(fetchPlaceRequest).place
    }
}
