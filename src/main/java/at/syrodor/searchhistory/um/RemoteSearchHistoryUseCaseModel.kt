package at.syrodor.searchhistory.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.searchHistory.RemoteSearchHistoryItemList
import unnamed.GuestSearchHistoryUseCase
import unnamed.LoggedInSearchHistoryUseCase
import unnamed.UseCases

/**
 * Loads the search history from the server, picking the logged-in or guest endpoint at call time,
 * so a login change between loads is respected.
 */
class RemoteSearchHistoryUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<RemoteSearchHistoryState>(0, bundle) {

    val loggedInHistorySource = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        container.retrofitHandler.newSyncBuilder().build(LoggedInSearchHistoryUseCase::class.java)
    }
    val guestHistorySource = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Only the guest endpoint is built with hmac().
        container.retrofitHandler.newSyncBuilder().hmac().build(GuestSearchHistoryUseCase::class.java)
    }

    /**
     * Restored from the bundle so a recreated model keeps knowing whether the last fetch was
     * user-initiated.
     */
    var userInitiatedLoad: Boolean = bundle.getBoolean("BUNDLE_USER_INITIATED_LOAD")

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putBoolean("BUNDLE_USER_INITIATED_LOAD", userInitiatedLoad)
    }

    override suspend fun load() {
        // Already loaded results are kept unless the user asked for a load or a reload is pending
        if (userInitiatedLoad ||
            lastEmittedClass != RemoteSearchHistoryState.Loaded::class.java ||
            reloadRequested
        ) {
            // Cleared before the call so a reload requested while this one runs is not lost.
            reloadRequested = false
            send(RemoteSearchHistoryState.Loading)
            doIORequest(this) {
                val useCase =
                    if (store.isUserAuthenticated()) loggedInHistorySource.value
                    else guestHistorySource.value
                // Login state is read again for the resulting state, so it can differ from the one
                // that chose the endpoint.
                val remoteSearchHistoryItemList = UseCases.execute(useCase) as RemoteSearchHistoryItemList
                send(
                    RemoteSearchHistoryState.Loaded(
                        remoteSearchHistoryItemList,
                        store.isUserAuthenticated()
                    )
                )
            }
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        // Only the offline flag of the error reaches the state.
        send(RemoteSearchHistoryState.Error(message.isOfflineErrorMessage))
    }

    /**
     * The flag stays set after this load and also forces reloads in later load() calls until
     * changed.
     */
    fun fetchRemoteSearchHistory(userInitiatedLoad: Boolean) {
        this.userInitiatedLoad = userInitiatedLoad
        launchFlow { load() }
    }
}
