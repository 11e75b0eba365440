/*
 * Creates an advert folder over the network and publishes each stage as an AddAdvertFolderState
 * value. The URL and name are read from the Bundle at construction and written back in saveState
 * under the same keys, so a recreated model keeps its input. createFolder stores both values and
 * launches load. load sends LoadingState, runs the fetch inside NetworkRequestSyncer.doIORequest
 * and sends AdvertFolderResult. handleError turns an ErrorMessage into ErrorState.
 */
package at.syrodor.favorites.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import kotlin.LazyThreadSafetyMode
import unnamed.AddAdvertFolderState
import unnamed.AddAdvertFolderState.AdvertFolderResult
import unnamed.AddAdvertFolderState.ErrorState
import unnamed.AddAdvertFolderState.LoadingState
import unnamed.AdvertFolderFetcher2
import unnamed.AdvertFolderRequest
import org.koin.core.component.get

class AddAdvertFolderUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<AddAdvertFolderState>(0, bundle) {
    private val apiLazy: Lazy<AdvertFolderFetcher2> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AdvertFolderFetcher2>() }
    var advertFolderUrl: String?
    var folderName: String?

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_ADD_ADVERT_FOLDER_URL", advertFolderUrl)
        bundle.putString("BUNDLE_ADD_ADVERT_FOLDER_NAME", folderName)
    }

    override suspend fun load() {
        send(LoadingState)
        NetworkRequestSyncer.doIORequest(this) {
            // A null folderName throws here, inside the doIORequest block, before the fetch is
            // made.
            val data = AdvertFolderRequest(advertFolderUrl, folderName!!)
            send(AdvertFolderResult(apiLazy.value.fetchAdvertFolder(data)))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(ErrorState(errorMessage))
    }

    fun createFolder(advertFolderLink: String?, name: String?) {
        // Both fields must be set before launchFlow, because load reads them rather than taking
        // parameters.
        advertFolderUrl = advertFolderLink
        folderName = name
        launchFlow { load() }
    }

    init {
        advertFolderUrl = bundle.getString("BUNDLE_ADD_ADVERT_FOLDER_URL")
        folderName = bundle.getString("BUNDLE_ADD_ADVERT_FOLDER_NAME")
    }
}
