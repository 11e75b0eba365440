package at.syrodor.searchhistory.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_new.services.SearchHistoryService
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject

/**
 * Deletes one search history entry and emits the item URL on success so the caller can drop it
 * from its list.
 */
class SearchHistoryDeleteUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<SingleDeleteState>(0, bundle) {

    /**
     * Both fields are restored from the bundle, so a recreated model can rerun the last delete.
     */
    private var deleteUri: String? = bundle.getString("BUNDLE_DELETE_URI")
    private var itemUrl: String? = bundle.getString("BUNDLE_ITEM_URL")

    private val searchHistoryService: SearchHistoryService by inject()

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_DELETE_URI", deleteUri)
        bundle.putString("BUNDLE_ITEM_URL", itemUrl)
    }

    override suspend fun load() {
        send(SingleDeleteState.Loading)

        NetworkRequestSyncer.doIORequest(this) {
            // The delete link is the entry's own dismiss link, for logged-in users and guests
            // alike.
            searchHistoryService.dismissSearchHistoryItem(deleteUri!!)

            // Throws if itemUrl was never set by delete() or the bundle.
            send(SingleDeleteState.Success(itemUrl!!))
        }
    }

    override suspend fun handleError(error: ErrorMessage) {
        send(SingleDeleteState.Error(error))
    }

    /**
     * Sets the target before execute so load() reads the new values.
     */
    fun delete(deleteUri: String?, itemUrl: String) {
        this.deleteUri = deleteUri
        this.itemUrl = itemUrl

        launchFlow {
            load()
        }
    }
}
