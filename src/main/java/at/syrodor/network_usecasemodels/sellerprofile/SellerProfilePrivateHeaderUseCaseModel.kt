/*
 * Loads the seller profile header for the private view. fetch stores the URL, sets isAfterLogin to
 * false and launches load. load emits SellerProfileHeaderLoading, then runs the request inside
 * NetworkRequestSyncer.doIORequest and emits a SellerProfileHeaderState carrying the result.
 * handleError maps an ErrorMessage to SellerProfileHeaderErrorState.
 */
package at.syrodor.network_usecasemodels.sellerprofile

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.get
import unnamed.SellerProfileHeaderErrorState
import unnamed.SellerProfileHeaderLoading
import unnamed.SellerProfileHeaderState
import unnamed.SellerProfileHeaderUseCase
import unnamed.SellerProfileState

class SellerProfilePrivateHeaderUseCaseModel(bundle: Bundle) : SellerProfileUseCaseModel<SellerProfileState>(bundle) {

    private val headerApi: SellerProfileHeaderUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    override suspend fun load() {
        send(SellerProfileHeaderLoading)

        NetworkRequestSyncer.doIORequest(this) {
            // profileUrl must be set before load runs, either by fetch or restored from the
            // bundle; the !! throws if it is still null.
            val sellerProfileHeaderResult = headerApi.fetchSellerProfileHeader(profileUrl!!)
            send(SellerProfileHeaderState(sellerProfileHeaderResult, isAfterLogin))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(SellerProfileHeaderErrorState(errorMessage))
    }

    override fun fetch(profileUrl: String) {
        this.profileUrl = profileUrl
        isAfterLogin = false
        launchFlow { load() }
    }
}
