package com.fenlelia.messaging.core.location.ui

import com.fenlelia.messaging.core.location.data.model.LocationAddress
import location.LocationPresenter

/**
 * Handler used to process the result of a successful address formatting in [LocationPresenter]
 */
internal class FormatAddressSuccessHandler(private val presenter: LocationPresenter) : (LocationAddress) -> Unit {

    /**
     * A formatted address goes straight to the view; no further lookup is made.
     */
    override fun invoke(locationAddress: LocationAddress) {
        presenter.view.showAddress(locationAddress)
    }
}
