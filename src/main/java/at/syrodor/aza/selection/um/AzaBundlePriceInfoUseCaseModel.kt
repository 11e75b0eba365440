/*
 * Loads bundle price information from a URL and exposes it as Loading, Loaded or Error state.
 * fetchPriceInfo records the URL and launches load unless data is already loaded. load fetches and
 * parses the response inside runNetworkCall, and handleError shows an Error state only when
 * nothing has been loaded yet. The URL is written to the bundle in saveState and read back at
 * construction, so reloadIfNeeded can retry after an error with the same URL.
 */
package at.syrodor.aza.selection.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.runNetworkCall
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.get
import unnamed.AzaBundlePriceInfoLoading
import unnamed.BundlePriceInfo
import unnamed.BundlePriceInfoUseCase
import unnamed.HttpRequest
import unnamed.HttpRequestBuilder
import unnamed.hasText
import unnamed.isOfType

class AzaBundlePriceInfoUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<AzaBundlePriceInfoState>(bundle, -1) {

    val useCaseLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<BundlePriceInfoUseCase>() }

    /**
     * Null until a URL is restored from the bundle or passed to fetchPriceInfo.
     */
    var priceInfoUrl: String? = bundle.getString("EXTRA_AZA_BUNDLE_PRICE_INFO_URL", null)

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("EXTRA_AZA_BUNDLE_PRICE_INFO_URL", priceInfoUrl)
    }

    override fun reloadIfNeeded() {
        if (isOfType(currentState, AzaBundlePriceInfoState.Error::class.java)) {
            // A null or blank URL is skipped, so this retry never starts a load without a URL.
            priceInfoUrl.takeIf { hasText(it) }?.let { fetchPriceInfo(it) }
        }
    }

    /**
     * Stores the given URL and loads the price information from it, unless it is already loaded.
     */
    fun fetchPriceInfo(url: String) {
        priceInfoUrl = url
        launchJob {
            if (!isOfType(currentState, AzaBundlePriceInfoState.Loaded::class.java)) {
                load()
            }
        }
    }

    override suspend fun load() {
        updateState(AzaBundlePriceInfoLoading)

        // Stays null if the network block does not finish, and then no Loaded state is set.
        var priceInfo: BundlePriceInfo? = null
        runNetworkCall(this) {
            val useCase = useCaseLazy.value
            val url = priceInfoUrl!!
            val builder = HttpRequestBuilder()
            builder.url(url)
            val response = useCase.execute(HttpRequest(builder))
            try {
                priceInfo = useCase.parser.parse(BundlePriceInfo::class.java, response.body.string())!!
            } finally {
                // The body is closed even when parsing throws.
                response.body.close()
            }
        }
        priceInfo?.let { updateState(AzaBundlePriceInfoState.Loaded(it)) }
    }

    override suspend fun handleError(errorMessage: ErrorMessage?) {
        if (!isOfType(currentState, AzaBundlePriceInfoState.Loaded::class.java)) {
            updateState(AzaBundlePriceInfoState.Error(errorMessage))
        }
    }
}
