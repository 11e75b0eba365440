/*
 * Converts a PDF into pictures through an injected converter and sends a loading state, then the
 * conversion result or a failure that carries the error message. The request data is restored from
 * the bundle on construction and saved in saveState. fetchData replaces it and then launches load.
 */
package at.syrodor.aza.immoaza.ucm

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.ConvertPdfToPicturesResult
import unnamed.ErrorBase
import unnamed.ErrorFailure
import unnamed.PdfConversionLoadingState
import unnamed.PdfRequestData
import unnamed.PdfToPicturesConverter
import unnamed.getParcelableCompat

class ImmoAzaConvertPdfToPicturesUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<ErrorBase>(0, bundle) {

    private val pdfService by inject<PdfToPicturesConverter>()

    private var requestData: PdfRequestData? = null

    init {
        requestData = bundle.getParcelableCompat(BUNDLE_CONVERT_PDF_DATA, PdfRequestData::class.java)
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable(BUNDLE_CONVERT_PDF_DATA, requestData)
    }

    /**
     * Unlike a plain error state, this passes the error message on to observers.
     */
    override suspend fun handleError(errorMessage: ErrorMessage) = send(ErrorFailure(errorMessage))

    public override suspend fun load() {
        send(PdfConversionLoadingState)
        NetworkRequestSyncer.doIORequest(this) {
            // Throws a null-pointer exception if no request data was restored or set.
            val data = pdfService.doRequest(requestData!!)
            send(ConvertPdfToPicturesResult(data))
        }
    }

    fun fetchData(requestData: PdfRequestData) {
        // Stored first so that the launched load reads the new request.
        this.requestData = requestData
        launchFlow { load() }
    }

    companion object {
        private const val BUNDLE_CONVERT_PDF_DATA = "BUNDLE_CONVERT_PDF_DATA"
    }
}
