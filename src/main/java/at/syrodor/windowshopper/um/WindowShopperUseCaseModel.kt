/*
 * Runs a contact search for a URL and picture and publishes Loading, then Loaded, or Failure
 * states. The url and picture are read from the bundle at construction, can be replaced by fetch,
 * and are written back in saveState under the same keys.
 */
package at.syrodor.windowshopper.um

import android.os.Bundle
import at.syrodor.models.aza.Picture
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import usecase.ContactUseCase
import usecase.SearchRequest

class WindowShopperUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<ModelState>(bundle) {

    /**
     * Falls back to an empty string when the key is absent.
     */
    private var url: String = bundle.getString("BUNDLE_URL", "")
    private var picture: Picture? = bundle.getSerializable("BUNDLE_PICTURE") as Picture?

    private val searchUseCase: ContactUseCase by inject()

    override suspend fun load() {
        updateState(ModelState.Loading)
        NetworkManagerBridger.executeNetworkRequest(this) {
            // The picture must be non-null by the time the search runs.
            val searchResult = searchUseCase.search(
                SearchRequest(url, picture!!)
            )
            updateState(ModelState.Loaded(searchResult))
        }
    }

    /**
     * Errors reported through this override become Failure states.
     */
    override suspend fun handleError(errorMessage: ErrorMessage) {
        updateState(ModelState.Failure(errorMessage))
    }

    /**
     * Stores the new inputs before launching, so both load and a later saveState see them.
     */
    fun fetch(url: String, picture: Picture?) {
        this.url = url
        this.picture = picture
        launch { load() }
    }

    override fun saveState(bundle: Bundle) {
        bundle.run {
            putString("BUNDLE_URL", url)
            putSerializable("BUNDLE_PICTURE", picture)
        }
        super.saveState(bundle)
    }
}
