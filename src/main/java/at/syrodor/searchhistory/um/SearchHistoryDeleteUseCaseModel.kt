/*
 * Deletes one search-history entry over the network and reports progress as SingleDeleteState
 * values. delete stores both URIs and launches load, which sends Loading, issues an HTTP DELETE to
 * deleteUri with a PostStringUseCase picked by login state, closes the response body and then
 * sends Success with itemUrl. Both URIs round-trip through the Bundle, so a pending delete
 * survives saved state, and handleError turns an ErrorMessage into an Error state.
 */
package at.syrodor.searchhistory.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.WhNetworkUseCase
import okhttp3.Request
import org.koin.core.component.get
import unnamed.PostStringUseCase

class SearchHistoryDeleteUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<SingleDeleteState>(0, bundle) {

    /**
     * Both start from the keys saveState writes and stay null until delete sets them or a saved
     * bundle holds them.
     */
    private var deleteUri: String? = bundle.getString("BUNDLE_DELETE_URI")
    private var itemUrl: String? = bundle.getString("BUNDLE_ITEM_URL")

    /**
     * Built once on first use; each load sets the current deleteUri on its request.
     */
    private val loggedInDeleteUseCase: Lazy<PostStringUseCase> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PostStringUseCase>()
    }

    private val guestDeleteUseCase: Lazy<PostStringUseCase> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PostStringUseCase>()
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_DELETE_URI", deleteUri)
        bundle.putString("BUNDLE_ITEM_URL", itemUrl)
    }

    override suspend fun load() {
        send(SingleDeleteState.Loading)

        doIORequest {
            val isLoggedIn = store.isUserAuthenticated()

            if (isLoggedIn) {
                val useCase = loggedInDeleteUseCase.value
                val builder = Request.Builder()
                // deleteUri must be non-null by now, either set by delete or restored from the
                // bundle.
                builder.url(deleteUri!!)
                builder.delete()
                // Only completion matters, so the body is closed without being read.
                WhNetworkUseCase.execute(useCase, builder.build()).body!!.close()

            } else {
                val useCase = guestDeleteUseCase.value
                val builder = Request.Builder()
                builder.url(deleteUri!!)
                builder.delete()
                WhNetworkUseCase.execute(useCase, builder.build()).body!!.close()
            }

            // Reached only if the request above returned without throwing.
            send(SingleDeleteState.Success(itemUrl!!))
        }
    }

    override suspend fun handleError(error: ErrorMessage) {
        send(SingleDeleteState.Error(error))
    }

    fun delete(deleteUri: String?, itemUrl: String) {
        this.deleteUri = deleteUri
        this.itemUrl = itemUrl

        launchFlow {
            load()
        }
    }
}
