/*
 * Loads the remote search history and publishes it as RemoteSearchHistoryState values. load
 * decides whether a fetch is needed and sends Loading. Inside doIORequest it then picks the
 * service by authentication state, resolves the URL with historyUrl, maps the response with
 * toItemList and sends Loaded. fetchRemoteSearchHistory sets userInitiatedLoad and launches load;
 * saveState writes that flag to the Bundle and the constructor reads it back. Errors become an
 * Error state carrying whether the message is an offline one.
 */
package at.syrodor.searchhistory.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.searchHistory.RemoteSearchHistoryItemList
import at.syrodor.model.common.ContextLink
import at.syrodor.models.common.ContextLinkList
import at.syrodor.network_new.services.SearchHistoryService
import at.syrodor.network_usecases.searchHistory.RemoteSearchHistoryItem
import at.syrodor.stores.impl.UserCredentialStoreImpl
import org.koin.core.component.get
import org.koin.core.component.inject
import unnamed.AdInsertionRouter
import unnamed.ContextLinkDto
import unnamed.SearchHistoryResponseDto

class RemoteSearchHistoryUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<RemoteSearchHistoryState>(0, bundle) {

    private val applicationDataRepository: AdInsertionRouter by inject()

    val loggedInHistorySource = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SearchHistoryService>()
    }
    val guestHistorySource = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // One service for both; the guest history is read from the application data's link.
        get<SearchHistoryService>()
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so a fresh model fetches only when the
     * last sent state was not Loaded or a login change is pending.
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
            loginStateChanged
        ) {
            // Reset here, so a later load with userInitiatedLoad false skips the request once
            // Loaded has been sent.
            loginStateChanged = false
            send(RemoteSearchHistoryState.Loading)
            doIORequest(this) {
                val loggedIn = store.isUserAuthenticated()
                val useCase =
                    if (loggedIn) loggedInHistorySource.value
                    else guestHistorySource.value
                val remoteSearchHistoryItemList = toItemList(useCase.getSearchHistory(historyUrl(loggedIn)))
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
        send(RemoteSearchHistoryState.Error(message.isOfflineErrorMessage))
    }

    fun fetchRemoteSearchHistory(userInitiatedLoad: Boolean) {
        this.userInitiatedLoad = userInitiatedLoad
        launchFlow { load() }
    }

    /**
     * Logged-in users get the history from their user links, guests from the application data
     * links.
     */
    private suspend fun historyUrl(loggedIn: Boolean): String {
        // The user link is reached by casting the store to UserCredentialStoreImpl. For guests, a
        // null from getOrNull, a non-map value or a missing "SearchHistory" key all give null, and
        // requireNotNull then throws IllegalArgumentException.
        val url =
            if (loggedIn) (store as UserCredentialStoreImpl).userContextLinks?.getSearchHistoryUserLink()
            else (applicationDataRepository.getApplicationLinks().getOrNull() as? Map<*, *>)?.get("SearchHistory") as String?
        return requireNotNull(url) { "Search history URL shouldn't be null" }
    }

    private fun toItemList(response: SearchHistoryResponseDto) = RemoteSearchHistoryItemList(
        ArrayList(response.searches.orEmpty().map {
            RemoteSearchHistoryItem(it.keyword, it.infoText, it.lastSearch, it.verticalId, it.timeId, toContextLinkList(it.contextLinkList))
        }),
        toContextLinkList(response.contextLinkList)
    )

    /**
     * A null input builds ContextLinkList with null rather than an empty list.
     */
    private fun toContextLinkList(links: List<ContextLinkDto>?) =
        ContextLinkList(links?.mapTo(ArrayList()) { ContextLink(it.id, it.description, it.uri, it.isSelected, it.isDefault, it.iconSvg, it.iconPng) })
}
