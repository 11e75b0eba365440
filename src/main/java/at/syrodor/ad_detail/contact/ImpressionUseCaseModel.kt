/*
 * Sends an impression pixel request for an ad URL, with the user's consent string added to it.
 * `sendImpression` drops a null URL and starts a coroutine. The coroutine builds the URL with the
 * consent parameter and runs the GET request through `NetworkRequestSyncer`. Any exception in that
 * block is logged with the original URL and is not rethrown.
 */
package at.syrodor.ad_detail.contact

import android.net.Uri
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.BaseUseCaseModel
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.tracking.didomi.DidomiConsentProvider
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Request
import org.koin.core.component.get
import unnamed.SearchResultUseCase

class ImpressionUseCaseModel : BaseUseCaseModel() {
    private val searchResults by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get<SearchResultUseCase>() }

    fun sendImpression(url: String?) {
        // A null URL sends nothing and starts no coroutine.
        url ?: return
        launch {
            // Once the model is cleared, no pixel is sent at all, even with a consent string
            // saved.
            if (!isActive) return@launch
            try {
                // The value is empty if no ready consent instance, status or string exists. The
                // parameter is still appended then, so `p?a=1` becomes `p?a=1&gdpr_consent=`.
                val gdprConsentValue = DidomiConsentProvider.getReadyDidomi()?.currentUserStatus?.consentString ?: ""
                // The impression pixel carries the current consent string as a query parameter
                val gdprUrl = Uri.parse(url).buildUpon().appendQueryParameter("gdpr_consent", gdprConsentValue).build().toString()
                NetworkRequestSyncer.doIORequest(this@ImpressionUseCaseModel) {
                    val builder = Request.Builder()
                    builder.url(gdprUrl)
                    WhNetworkUseCase.execute(searchResults, builder.build()).body?.close()
                }
            } catch (e: Exception) {
                // Parse or request failures are logged with the URL as given, before consent was
                // added. The pixel is not retried.
                WhLogger.log(LogCategory.ADS, this, "impressionPixel: $url")
            }
        }
    }
}
