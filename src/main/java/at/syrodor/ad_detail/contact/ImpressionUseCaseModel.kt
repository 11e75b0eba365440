package at.syrodor.ad_detail.contact

import android.net.Uri
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.whlog.LogCategory
import kotlin.LazyThreadSafetyMode
import unnamed.AppLogger
import unnamed.BaseUseCaseModel
import unnamed.ConsentProvider
import unnamed.CoroutineLauncher
import unnamed.HttpRequest
import unnamed.HttpRequestBuilder
import unnamed.SearchResultsProvider
import unnamed.withQueryParameter

class ImpressionUseCaseModel : BaseUseCaseModel() {
    private val searchResults by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SearchResultsProvider.get() }

    private val consent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ConsentProvider.get() }

    fun sendImpression(url: String?) {
        // A null URL means there is no pixel to send, so nothing is launched.
        url ?: return
        CoroutineLauncher.launch(this) {
            // When tracking is disabled, no pixel is sent at all, even with a consent string
            // saved.
            if (isTrackingDisabled()) return@launch
            try {
                // With no saved consent string the parameter is still added, with an empty value.
                val gdprConsentValue = consent.getSavedConsentString() ?: ""
                // The impression pixel carries the current consent string as a query parameter
                val gdprUrl = Uri.parse(url).withQueryParameter("gdpr_consent", gdprConsentValue).toString()
                NetworkRequestSyncer.doIORequest(this@ImpressionUseCaseModel) {
                    val builder = HttpRequestBuilder()
                    builder.url(gdprUrl)
                    WhNetworkUseCase.execute(searchResults, HttpRequest(builder)).body.close()
                }
            } catch (e: Exception) {
                AppLogger.log(LogCategory.ADS, this, "impressionPixel: $url")
            }
        }
    }
}
