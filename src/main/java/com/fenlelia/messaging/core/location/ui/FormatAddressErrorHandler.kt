package com.fenlelia.messaging.core.location.ui

import com.fenlelia.messaging.core.common.ui.base.subscribeUseCaseWithErrors
import java.io.IOException
import location.LocationPresenter

/**
 * Handler used to process the result of a failed address formatting in [LocationPresenter]
 */
internal class FormatAddressErrorHandler(private val presenter: LocationPresenter,
                                         private val latitude: Double,
                                         private val longitude: Double) : (Throwable) -> Unit {

    /**
     * Only I/O failures trigger a second lookup; index and argument errors are shown, and any
     * other throwable is ignored silently.
     */
    override fun invoke(throwable: Throwable) {
        when (throwable) {
            is IOException -> {
                // On an I/O failure, fetch the address for these coordinates from the location data source
                val latLng = latitude.toString() + "," + longitude.toString()
                // Reuses the address use case's data source and mapper directly, so this fallback
                // bypasses the use case itself.
                val reverseGeocodingUseCase = presenter.useCases.locationAddress
                // The data source takes the coordinates as one "lat,lng" string, e.g. 40.4 and
                // -3.7 become "40.4,-3.7".
                val locationAddressSingle = reverseGeocodingUseCase.repository.dataSource
                    .getLocation(latLng)
                    .map(reverseGeocodingUseCase.mapper)
                // The fallback has its own handlers, so a second failure reaches the view via
                // LocationAddressErrorHandler and never loops back here.
                presenter.subscribeUseCaseWithErrors(
                    locationAddressSingle,
                    LocationAddressSuccessHandler(presenter),
                    LocationAddressErrorHandler(presenter))
            }
            is IndexOutOfBoundsException,
            is IllegalArgumentException -> {
                presenter.view.showError(throwable)
            }
        }
    }
}
