/*
 * Downloads a price sheet file from a URL and reports the outcome as PriceSheetResult values
 * through send, after first sending PriceSheetLoading. The URL is read from the bundle on
 * construction and written back in saveState under the same key, so it survives state recreation.
 * Callers go through downloadPriceSheet, which stores the URL before launching load.
 */
package at.syrodor.myads.parcel

import android.content.Context
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.get
import org.koin.core.component.inject
import unnamed.DownloadRequest
import unnamed.FileDownloadUseCase
import unnamed.PriceSheetLoading

class MyAdsPriceSheetUseCaseModel : SimpleNetworkUseCaseModel<PriceSheetResult> {

    private val downloaderLazy: Lazy<FileDownloadUseCase> = inject()
    private var priceSheetUrl: String?

    constructor(bundle: Bundle) : super(0, bundle) {
        // If the key is absent the URL stays null until downloadPriceSheet sets it.
        this.priceSheetUrl = bundle.getString("BUNDLE_PRICE_SHEET_URL")
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_PRICE_SHEET_URL", priceSheetUrl)
    }

    override suspend fun load() {
        send(PriceSheetLoading)
        doIORequest {
            // The file is saved under the app cache directory; the `!!` throws if no URL was ever
            // set.
            downloaderLazy.value.downloadFile(DownloadRequest(get<Context>().cacheDir, priceSheetUrl!!))
                .let { send(PriceSheetResult.Downloaded(it)) }
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        // Turns an ErrorMessage into a Failure result for observers.
        send(PriceSheetResult.Failure(message))
    }

    fun downloadPriceSheet(url: String?) {
        // Stored before launching so load reads this URL and saveState persists it.
        this.priceSheetUrl = url
        launchFlow { load() }
    }
}
