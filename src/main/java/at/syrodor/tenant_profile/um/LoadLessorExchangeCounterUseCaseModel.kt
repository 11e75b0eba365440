/*
 * Fetches exchange statistics for one rental advert. The request URL is the user's lessor exchange
 * list link with query parameters added, and only the first statistics entry, or null, is sent on.
 * The advert uuid comes from the constructor Bundle. fetchLessorExchangeCounter replaces it before
 * each launch, and saveState writes it back.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.UserCredentialStoreImpl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.inject
import unnamed.LessorExchangeApi
import unnamed.LessorExchangeCounterResult

class LoadLessorExchangeCounterUseCaseModel(args: Bundle) : SimpleNetworkUseCaseModel<LessorExchangeCounterResult>(0, args) {

    private val exchangeApi: LessorExchangeApi by inject()

    private var adUuid: String? = args.getString(BUNDLE_AD_UUID)

    /**
     * The override ignores the error message, so the model sends nothing for a failed request.
     */
    override suspend fun handleError(message: ErrorMessage) = Unit

    override suspend fun load() {
        NetworkRequestSyncer.doIORequest(this) {
            // Needs the store to be a UserCredentialStoreImpl that has context links and a list
            // link; otherwise the cast or the `!!` throws inside the request block.
            val lessorExchangeCountLink = (store as UserCredentialStoreImpl).userContextLinks?.getLessorExchangeListLink()!!
            // If the link cannot be parsed, advertUrl ends up null and the `!!` below throws.
            val advertUrl = lessorExchangeCountLink.toHttpUrlOrNull()?.newBuilder()?.run {
                // setQueryParameter replaces any value the link already has under the same name,
                // so the parameters are not repeated.
                setQueryParameter("rows", "0")
                setQueryParameter("advertUuid", adUuid)
                setQueryParameter("expand", "rentalAdverts")
                build()
            }?.toString()

            // An empty statistics list gives null, which is still sent inside the result.
            val counterResult = exchangeApi.fetchLessorOverview(advertUrl!!).rentalAdvertExchangeStatistics.firstOrNull()
            send(LessorExchangeCounterResult(counterResult))
        }
    }

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putString(BUNDLE_AD_UUID, adUuid)
    }

    fun fetchLessorExchangeCounter(advertUuid: String) {
        // The uuid is stored before launching because load reads the field, not a parameter.
        adUuid = advertUuid
        launchFlow { load() }
    }

    companion object {
        const val BUNDLE_AD_UUID = "BUNDLE_AD_UUID"
    }
}
