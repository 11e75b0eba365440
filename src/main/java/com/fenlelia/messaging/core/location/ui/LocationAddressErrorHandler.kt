package com.fenlelia.messaging.core.location.ui

import location.LocationPresenter

/**
 * Handler used to process the result of a failed location address request from [LocationPresenter]
 */
internal class LocationAddressErrorHandler(private val presenter: LocationPresenter) : (Throwable) -> Unit {

    /**
     * Any failure of the address lookup is handed straight to the view, with no fallback.
     */
    override fun invoke(throwable: Throwable) {
        presenter.view.showError(throwable)
    }
}
