/*
 * Deletes a credit check by sending a request to a URL the caller supplies, and reports the
 * outcome as DeleteCreditCheckState values. deleteCreditCheck stores the URL and launches load.
 * load first emits EmptySerializer.INSTANCE, then runs the request inside doIORequest and emits
 * CreditCheckDeleted once process returns. The URL is kept across recreation under the Bundle key
 * that the constructor reads and saveState writes. handleError wraps an ErrorMessage in
 * CreditCheckError.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.CreditCheckDeleted
import unnamed.CreditCheckError
import unnamed.DeleteCreditCheckState
import unnamed.EmptySerializer
import unnamed.PostStringRequest

class DeleteCreditCheckUseCaseModel(savedInstanceState: Bundle) :
    SimpleNetworkUseCaseModel<DeleteCreditCheckState>(0, savedInstanceState) {

    private val api: PostStringRequest by inject()
    private var url: String? = savedInstanceState.getString("BUNDLE_DELETE_CREDIT_CHECK_URL")

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putString("BUNDLE_DELETE_CREDIT_CHECK_URL", url)
    }

    override suspend fun load() {
        send(EmptySerializer.INSTANCE)

        doIORequest(this) {
            // A null URL throws here, inside doIORequest; the request closes the response body
            // unread, because only success matters.
            api.process(url!!)
            send(CreditCheckDeleted)
        }
    }

    override suspend fun handleError(error: ErrorMessage) {
        send(CreditCheckError(error))
    }

    fun deleteCreditCheck(url: String?) {
        // The URL is stored before launching so that load, and any saveState call made meanwhile,
        // use the new value.
        this.url = url
        launchFlow {
            load()
        }
    }

}
