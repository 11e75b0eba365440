/*
 * Loads a trust-signals model for a URL through the injected repository and emits it as a
 * LoadedEvent. The URL and seller UUID are read from the Bundle at construction and written back
 * in saveState under the same keys. fetchData replaces both and launches load. A failed result is
 * rethrown from load. handleError emits an ErrorEvent tagged with the current seller UUID.
 */
package at.syrodor.trust.ucm

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.TrustSignalsModel
import unnamed.TrustSignalsRepository

/**
 * UCM that loads the trust signals found at trustSignalsUrl; sellerUuid is passed along with errors.
 */
class TrustSignalsStateUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<TrustSignalsStateEvent>(0, bundle) {

    private val repository by inject<TrustSignalsRepository>()

    var trustSignalsUrl: String?
    var sellerUuid: String?

    init {
        // Either key may be absent, which leaves the field null.
        trustSignalsUrl = bundle.getString(BUNDLE_TRUST_SIGNALS_URL)
        sellerUuid = bundle.getString(BUNDLE_SELLER_UUID)
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_SELLER_UUID, sellerUuid)
        bundle.putString(BUNDLE_TRUST_SIGNALS_URL, trustSignalsUrl)
    }

    public override suspend fun load() {
        // With a null URL, load returns without calling the repository or emitting anything.
        trustSignalsUrl?.let { url ->
            when (val model = repository.getTrustSignals(url)) {
                is ConnectSuccess<*> -> {
                    // The success value is cast to TrustSignalsModel; a value of any other type
                    // throws ClassCastException here.
                    send(TrustSignalsStateEvent.LoadedEvent(model.value as TrustSignalsModel))
                }
                is FailureResult2 -> throw model.errorWrapper.throwable
            }
        }
    }

    override suspend fun handleError(data: ErrorMessage) {
        // sellerUuid is read when the error is sent, so it is the value from the latest fetchData
        // or restored Bundle.
        send(TrustSignalsStateEvent.ErrorEvent(data, sellerUuid))
    }

    /**
     * Both fields are set before launching because load reads trustSignalsUrl from the field, not
     * from a parameter.
     */
    fun fetchData(trustSignalsUrl: String?, sellerUuid: String?) {
        this.trustSignalsUrl = trustSignalsUrl
        this.sellerUuid = sellerUuid
        launchFlow { load() }
    }

    companion object {
        private const val BUNDLE_SELLER_UUID = "BUNDLE_SELLER_UUID"
        private const val BUNDLE_TRUST_SIGNALS_URL = "BUNDLE_TRUST_SIGNALS_URL"
    }
}
