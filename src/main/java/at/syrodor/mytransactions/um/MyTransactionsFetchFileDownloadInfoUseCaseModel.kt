/*
 * Fetches download details for one file URL and emits loading, success or error UI states. The URL
 * comes from the constructing bundle or from fetchFileDownloadInfo, and saveState writes it back
 * under the same key so it survives recreation. load sets the account security key from the user
 * context before calling the service, then builds the success state from the URL, the user login
 * and a file name cut from the content-disposition value.
 */
package at.syrodor.mytransactions.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.runNetworkCall
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.UserContextStore
import kotlin.LazyThreadSafetyMode
import unnamed.FileDownloadInfoError
import unnamed.FileDownloadInfoLoading
import unnamed.FileDownloadInfoSuccess
import unnamed.FileDownloadInfoUiState

class MyTransactionsFetchFileDownloadInfoUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<FileDownloadInfoUiState>(bundle, 0) {

    var fileDownloadUrl: String? = bundle.getString("BUNDLE_FILE_DOWNLOAD_URL")

    val accountSecurity by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createAccountSecurity() }

    val fileDownloadInfoService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createFileDownloadInfoService() }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_FILE_DOWNLOAD_URL", fileDownloadUrl)
    }

    override suspend fun load() {
        emitState(FileDownloadInfoLoading)
        runNetworkCall {
            // The key is set before the service call below, so the request is made with the
            // current user's security key.
            accountSecurity.setSecurityKey((userContextStore() as UserContextStore).getSecurityKey())

            // fileDownloadUrl must already be set, by the bundle or by fetchFileDownloadInfo, or
            // the `!!` throws.
            val dto = fileDownloadInfoService.getFileDownloadInfo(fileDownloadUrl!!)

            // Example: `attachment; filename="re..port.pdf"; size=3` yields `"re..port.pdf"`, then
            // `re..port.pdf`, then `report.pdf`; a value without "filename=" makes index [1]
            // throw.
            emitState(FileDownloadInfoSuccess(
                url = fileDownloadUrl!!,
                pathPrefix = (userContextStore() as UserContextStore).getUserLogin()!!,
                // Takes the part after "filename=" up to the next ';' and removes unsafe characters
                fileName = dto.contentDisposition.split("filename=")[1]
                    .split(';')[0]
                    .replace("%", "")
                    .replace("#", "")
                    .replace("\"", "")
                    .replace("/", "")
                    .replace("\\", "")
                    .replace("..", ""),
            ))
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        emitState(FileDownloadInfoError(message))
    }

    fun fetchFileDownloadInfo(url: String) {
        // The URL is stored before execute so load reads it and saveState can persist it.
        fileDownloadUrl = url
        execute { load() }
    }
}
