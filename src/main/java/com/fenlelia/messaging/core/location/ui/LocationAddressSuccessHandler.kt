package com.fenlelia.messaging.core.location.ui

import com.fenlelia.messaging.core.location.data.model.LocationAddress
import location.LocationPresenter

/**
 * Handler used to process the result of a successful location address request from [LocationPresenter]
 */
internal class LocationAddressSuccessHandler(private val presenter: LocationPresenter) : (LocationAddress) -> Unit {

    /**
     * Successful reverse geocoding shows the resolved address in the presenter's view, the same
     * outcome as a successful format.
     */
    override fun invoke(locationAddress: LocationAddress) {
        presenter.view.showAddress(locationAddress)
    }
}
