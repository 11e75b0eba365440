package at.syrodor.searchhistory.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.runNetworkUseCaseCall
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.executeRequest
import at.syrodor.stores.impl.LoginStore
import unnamed.GuestDeleteUseCase
import unnamed.HttpRequest
import unnamed.HttpRequestBuilder
import unnamed.LoggedInDeleteUseCase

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

    /**
     * Built once on first use and captures deleteUri at that moment; a later delete() with a new
     * URI does not rebuild it.
     */
    private val loggedInDeleteUseCase: Lazy<LoggedInDeleteUseCase> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LoggedInDeleteUseCase(
            deleteUri ?: ""
        )
    }

    private val guestDeleteUseCase: Lazy<GuestDeleteUseCase> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GuestDeleteUseCase(
            deleteUri ?: ""
        )
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_DELETE_URI", deleteUri)
        bundle.putString("BUNDLE_ITEM_URL", itemUrl)
    }

    override suspend fun load() {
        send(SingleDeleteState.Loading)

        runNetworkUseCaseCall {
            // Login state is read on every load, so the same model switches between the logged-in
            // and guest use cases.
            val isLoggedIn = (loginStore() as LoginStore).isLoggedIn()

            if (isLoggedIn) {
                val useCase = loggedInDeleteUseCase.value
                val builder = HttpRequestBuilder()
                builder.url(deleteUri!!)
                builder.delete()
                // The body is closed unread to release the connection; only success or failure
                // matters.
                executeRequest(useCase, HttpRequest(builder)).body.close()

            } else {
                val useCase = guestDeleteUseCase.value
                val builder = HttpRequestBuilder()
                builder.url(deleteUri!!)
                builder.delete()
                executeRequest(useCase, HttpRequest(builder)).body.close()
            }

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

        execute {
            load()
        }
    }
}
