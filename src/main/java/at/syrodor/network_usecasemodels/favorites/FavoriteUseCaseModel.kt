/*
 * Adds and removes ad favorites and reports each step as events. An add first checks the network
 * and then whether the user is signed in. A signed-out user gets an AdUrlAction event. A signed-in
 * user's add is recorded in pendingFavorite, and the ad's lists are fetched: a single list is
 * added to directly, and several lists are offered on favoriteListEvents. Requests sent to
 * favoriteAddRequests are consumed in init and added directly. Results mark favoriteStateStore, go
 * out on favoriteEvents and are broadcast through the repository's favoritesEvents; saveState and
 * init carry an unfinished add across recreation.
 */
package at.syrodor.network_usecasemodels.favorites

import android.content.Context
import android.os.Bundle
import at.syrodor.network_core.error.OfflineException
import at.syrodor.models.favorite.FavoriteUrl
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.InteractionUseCaseModel
import at.syrodor.whlog.safe
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import unnamed.ErrorMessageProvider
import unnamed.FavoriteAddItemRequestData
import unnamed.FavoriteListsUseCase
import unnamed.FavoriteRemoveItemRequestData
import unnamed.FavoriteStateChange
import unnamed.FavoriteToggleUseCase
import unnamed.FavoritesRepositoryHolder
import unnamed.FetchAdvertFolderUseCase
import unnamed.RemoveFavoriteUseCase
import unnamed.SynchronizedStringList
import unnamed.getParcelableCompat

open class FavoriteUseCaseModel(
    getFromBundle: Bundle,
) : InteractionUseCaseModel<FavoriteAction.FavoriteUrlsAction, FavoriteAction.FavoriteUrlAction, FavoriteAction>() {
    private val favoritesRepository by inject<FavoritesRepositoryHolder>()
    private val favoriteStateStore by inject<SynchronizedStringList>()
    private val addFavoriteUseCase by inject<FavoriteToggleUseCase>()
    private val favoriteListApi by inject<FavoriteListsUseCase>()
    private val removeFavoriteUseCase by inject<RemoveFavoriteUseCase>()
    private val fetchAdvertFolderUseCase by inject<FetchAdvertFolderUseCase>()
    private val context: Context by inject()

    /**
     * These channels are created without a capacity, so they are rendezvous channels: each send
     * suspends its coroutine until a receiver takes the value.
     */
    val favoriteListEvents = Channel<FavoriteAction.FavoriteUrlsAction>()
    val favoriteAddRequests = Channel<FavoriteAction.FavoriteUrlAction>()
    val favoriteEvents = Channel<FavoriteAction>()

    /**
     * Holds the ad whose add is in progress. It is set before the list lookup and reset to an
     * empty holder once that add succeeds or fails.
     */
    private var pendingFavorite = FavoriteStateHolder()

    init {
        // A FavoriteStateHolder found here was saved by saveState while an add was still unfinished;
        // it is replayed once so the add survives recreation of the owner.
        val savedBundle = getFromBundle.getParcelableCompat(stateKey, FavoriteStateHolder::class.java)
        if (savedBundle != null) {
            // Removing the key keeps the saved add from being replayed again if the same Bundle is
            // passed in later.
            getFromBundle.remove(stateKey)
            launchGuarded {
                val savedAdId = savedBundle.adId
                val savedUrl = savedBundle.url
                if (savedAdId != null && savedUrl != null) {
                    addToFavorites(savedAdId, savedUrl)
                }
            }
        }
        // This loop runs for as long as the channel stays open. A request whose FavoriteUrl lacks
        // an adId or url is skipped and sends no event.
        launch {
            favoriteAddRequests.consumeEach {
                val adId = it.favoriteUrl.adId
                val url = it.favoriteUrl.url
                if (adId != null && url != null) {
                    internalAddToFavorites(adId, url)
                }
            }
        }
    }

    override fun saveState(savedState: Bundle) {
        // Only a complete pair is saved; an empty FavoriteStateHolder means nothing is in flight and
        // nothing is written.
        if (pendingFavorite.adId != null && pendingFavorite.url != null) {
            savedState.putParcelable(stateKey, pendingFavorite)
        }
    }

    /**
     * Entry point for a user's add. It runs on a new coroutine and returns at once, and every
     * outcome is reported through the channels.
     */
    fun addToFavorites(
        adId: String,
        url: String,
    ) {
        launch {
            runIfOnline {
                if (store.isUserAuthenticated().not()) {
                    favoriteEvents.send(FavoriteAction.AdUrlAction(adId, url))
                } else {
                    pendingFavorite = pendingFavorite.copy(adId = adId, url = url)

                    // Sent before the network call, so the UI hears about the ad before the lists
                    // are known.
                    favoriteEvents.send(FavoriteAction.AdReference(adId))
                    safe {
                        try {
                            doIORequest {
                                val favoriteAllListsResult = favoriteListApi.getAllLists(adId, url)

                                val contextLinks = favoriteAllListsResult.contextLinkList.contextLink
                                // With exactly one context link, its uri is used directly and no
                                // choice is offered. A null or empty link list sends no list
                                // event.
                                if (contextLinks?.size == 1) {
                                    contextLinks?.firstOrNull()?.uri?.let {
                                        internalAddToFavorites(adId, it)
                                    }
                                } else if (!contextLinks.isNullOrEmpty()) {
                                    // Links whose uri is null or empty are dropped. For example,
                                    // three links with one blank uri give a list of two
                                    // FavoriteUrl entries, each carrying its link's description
                                    // and this adId.
                                    val list = ArrayList(contextLinks.asSequence()
                                        .filter { contextLink ->
                                            contextLink.uri.isNullOrEmpty().not()
                                        }.map { folderService ->
                                            FavoriteUrl(
                                                folderService.description,
                                                adId,
                                                folderService.uri,
                                            )
                                        }.toList()
                                    )
                                    favoriteListEvents.send(FavoriteAction.FavoriteUrlsAction(list, adId))
                                }
                            }
                        } catch (e: Exception) {
                            emitFailure(e, adId)
                            // The holder is cleared only if it still names this ad, so an add for
                            // another ad that began in the meantime keeps its saved state.
                            if (pendingFavorite.adId == adId) pendingFavorite = FavoriteStateHolder()
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the folder information for an ad and can also save the ad into its folder. A
     * signed-out user gets no event at all, because the early return skips the Loading event.
     */
    fun fetchAdvertFolder(adId: String, addToFavorites: Boolean) {
        launchGuarded {
            runIfOnline {
                safe {
                    try {
                        if (store.isUserAuthenticated().not()) {
                            return@runIfOnline
                        }
                        favoriteEvents.send(FavoriteAction.Loading)
                        doIORequest {
                            val result = fetchAdvertFolderUseCase.fetchFolderForAdId(adId)
                            if (addToFavorites) {
                                result.folderAdDto.getSaveInFolderUri()?.let {
                                    // addToFavorites launches its own coroutine, so SingleFolderAd
                                    // below is sent without waiting for that add to finish.
                                    addToFavorites(adId, it)
                                }
                            }
                            favoriteEvents.send(FavoriteAction.SingleFolderAd(result.folderAdDto))
                        }
                    } catch (e: Exception) {
                        emitFailure(e, adId)
                    }
                }
            }
        }
    }

    fun removeFromFavorites(
        adId: String,
        url: String?,
    ) {
        launch {
            runIfOnline {
                // The AdIdentifier event goes out before the request, whatever the result turns
                // out to be.
                favoriteEvents.send(FavoriteAction.AdIdentifier(adId))
                safe {
                    try {
                        doIORequest {
                            // An ad without a remove url fails here and is reported like a failed
                            // request.
                            val folderRemoveResult = removeFavoriteUseCase.removeFavorite(FavoriteRemoveItemRequestData(adId, url!!))
                            // Order matters here: the local presence flag is cleared first, then
                            // the UI event is sent, then the repository is broadcast to. A failure
                            // in any of these steps skips the ones after it and is reported
                            // through emitFailure.
                            favoriteStateStore.setPresent(adId, false)
                            favoriteEvents.send(FavoriteAction.AdFolderUpdate(adId, folderRemoveResult.folderAdDto))
                            favoritesRepository.favoritesEvents.emit(FavoriteStateChange(adId, false))
                        }
                    } catch (e: Exception) {
                        emitFailure(e, adId)
                    }
                }
            }
        }
    }

    /**
     * Skips the network and sign-in checks, because its callers have either already done them or
     * are replaying a chosen list.
     */
    private fun internalAddToFavorites(
        adId: String,
        url: String,
    ) {
        launch {
            safe {
                try {
                    doIORequest {
                        val folderAddResult = addFavoriteUseCase.toggleFavorite(FavoriteAddItemRequestData(adId, url))
                        favoriteStateStore.setPresent(adId, true)
                        favoriteEvents.send(FavoriteAction.AdFolderAction(adId, folderAddResult.folderAdDto))
                        favoritesRepository.favoritesEvents.emit(FavoriteStateChange(adId, true))
                        // Clearing the holder here stops saveState from writing an add that has
                        // already finished.
                        if (pendingFavorite.adId == adId) pendingFavorite = FavoriteStateHolder()
                    }
                } catch (e: Exception) {
                    if (pendingFavorite.adId == adId) pendingFavorite = FavoriteStateHolder()
                    emitFailure(e, adId)
                }
            }
        }
    }

    /**
     * When the network is down, the block never runs and a failure with no adId is reported.
     */
    private suspend fun runIfOnline(block: suspend () -> Unit) {
        if (!isNetworkAvailable()) {
            emitFailure(OfflineException(), null)
        } else {
            block()
        }
    }

    /**
     * Turns the exception into a message through ErrorMessageProvider, using the injected Context.
     * A null adContextId marks an error that is not tied to any ad, such as being offline.
     */
    private suspend fun emitFailure(exception: Exception, adContextId: String?) {
        favoriteEvents.send(FavoriteAction.FavoriteError(adContextId, ErrorMessageProvider.getError(context, exception)))
    }
}
