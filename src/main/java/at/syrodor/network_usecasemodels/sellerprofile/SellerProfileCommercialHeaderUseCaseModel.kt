/*
 * Loads the commercial seller-profile header: fetch stores the URL, clears isAfterLogin and
 * launches load, which sends a loading state and then the fetched header state, while handleError
 * turns an ErrorMessage into an error state.
 */
package at.syrodor.network_usecasemodels.sellerprofile

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import org.koin.core.component.inject
import unnamed.ListingClient
import unnamed.SellerProfileHeaderErrorState
import unnamed.SellerProfileHeaderLoading
import unnamed.SellerProfileHeaderState
import unnamed.SellerProfileState

class SellerProfileCommercialHeaderUseCaseModel(args: Bundle) : SellerProfileUseCaseModel<SellerProfileState>(args) {

    private val repository: ListingClient by inject()


    override suspend fun load() {
        // Loading is sent before the request starts, so observers see it first.
        send(SellerProfileHeaderLoading)
            doIORequest {
                // profileUrl must be set before load runs, as fetch does; if it is null, !! throws
                // inside the request.
                send(SellerProfileHeaderState(repository.getSellerProfileHeader(profileUrl!!) ,isAfterLogin))
            }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(SellerProfileHeaderErrorState(errorMessage))
    }

    override fun fetch(url:String) {
        profileUrl = url
        // A plain fetch always marks the header as not loaded after login.
        isAfterLogin = false
        launchFlow {
            load()
        }
    }
}
