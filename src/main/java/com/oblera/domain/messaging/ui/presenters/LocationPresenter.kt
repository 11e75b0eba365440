/*
 * Turns picked place data into a Location for the UI and resolves coordinates into an address for
 * display. formatAndShowAddress first runs the geocoder-based use case. If that fails with an
 * IOException, it falls back to doGetLocationAddress, which gets the address from a
 * "latitude,longitude" string. Both paths report success through ui.showLocationInfo.
 */
package com.oblera.domain.messaging.ui.presenters

import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.LocationAddress
import com.oblera.domain.messaging.ui.actions.GenerateLocationAddress
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.location.model.Location
import com.oblera.domain.messaging.usecases.GetLocationAddress
import com.oblera.domain.messaging.utils.isNull
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException

class LocationPresenter(
    private val locationAddress: GetLocationAddress,
    private val generateLocationAddress: GenerateLocationAddress,
    override val ui: Ui,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<LocationPresenter.Ui> {

    fun createLocation(name: String?, url: String?, coordinates: LatLng?) {
        // `or` here is the non-short-circuit boolean operator, so all three checks run, and any
        // flagged value sends the error instead. The non-null assertions below depend on isNull
        // catching every null.
        if (name.isNull() or url.isNull() or coordinates.isNull()) {
            ui.sendLocationError()
        } else {
            ui.sendLocation(
                Location(
                    name!!,
                    url!!,
                    coordinates!!
                )
            )
        }
    }

    fun doGetLocationAddress(latLng: String) {
        // The coordinates arrive already joined as one string, for example "52.5,13.4".
        executeUseCase(locationAddress.execute(latLng),
            onNext = { ui.showLocationInfo(it) },
            onError = { ui.showLocationInfoError(it) }
        )
    }

    fun formatAndShowAddress(geocoder: Geocoder, latitude: Double, longitude: Double) {
        // On success the address goes straight to the UI. The error branch picks a recovery path
        // by exception type.
        executeUseCase(generateLocationAddress.execute(geocoder, latitude, longitude),
            onNext = { ui.showLocationInfo(it) },
            onError = {
                when (it) {
                    is IOException -> doGetLocationAddress("$latitude,$longitude")
                    is IndexOutOfBoundsException, is IllegalArgumentException -> ui.showLocationInfoError(it)
                }
            }
        )
    }

    interface Ui : Presenter.Ui {
        fun sendLocation(location: Location)
        fun sendLocationError()
        fun showLocationInfo(locationAddress: LocationAddress)
        fun showLocationInfoError(error: Throwable)
    }

}
