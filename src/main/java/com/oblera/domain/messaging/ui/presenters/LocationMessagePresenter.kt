/*
 * Shows a location message. render passes the message's address and title to the Ui and then moves
 * the map camera to the extracted coordinates. onMapReady simply reruns render with the message.
 */
package com.oblera.domain.messaging.ui.presenters

import com.google.android.gms.maps.model.LatLng
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.actions.LatLngUtil
import com.oblera.domain.messaging.ui.base.Presenter
import io.reactivex.disposables.CompositeDisposable as CompositeDisposable

class LocationMessagePresenter(private val latLngUtil: LatLngUtil,
                               override val ui: Ui,
                               override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
                               override val compositeDisposable: CompositeDisposable = CompositeDisposable()) : Presenter<LocationMessagePresenter.Ui> {


    private fun updateMarker(message: Message){
        val title    = latLngUtil.extractTitleFromMessage(message)
        val position = latLngUtil.extractGoogleMapsLatLng(message)

        // The camera moves only when coordinates could be extracted. The name and address are
        // shown either way.
        position?.let {
            ui.moveCameraToPosition(title, it)
        }
    }

    /**
     * Repeats the whole render, so the name and address are set again along with the camera
     * position.
     */
    fun onMapReady(message: Message) {
        render(message)
    }

    fun render(message: Message) {

        ui.showLocationDirection(latLngUtil.extractAddressFromMessage(message))
        ui.showLocationName(latLngUtil.extractTitleFromMessage(message))

        updateMarker(message)
    }


    interface Ui: Presenter.Ui {
        fun showLocationName(title: String)
        fun showLocationDirection(address: String)
        fun moveCameraToPosition(title: String?, position: LatLng)
    }
}
