/*
 * Adds an ad to the user's favorite lists or removes it, reports progress and errors on
 * stateChannel, and asks the UI to pick a list through askChannel when there is more than one.
 * addToFavorites fetches the lists. One list goes straight to internalAddToFavorites, while
 * several lead to a question whose answers come back on responseChannel and reach the same method.
 * The add in progress is kept in stateHolder, so saveState can store it in a Bundle and the
 * constructor can restart it. fetchAdvertFolder loads an ad's folder and may start an add itself.
 */
package at.syrodor.search.list.um

import android.os.Bundle
import app.common.di.ServiceDelegate
import app.common.network.usecase.favorite.FavoriteAddRequest
import app.common.network.usecase.favorite.FavoriteGetAllListsRequest
import app.common.network.usecase.favorite.FavoriteRemoveRequest
import app.common.network.usecase.favorite.FetchAdvertFolderForAdIdRequest
import app.common.network.usecase.favorite.isSingle
import app.common.store.FavoriteAdsStore
import app.common.util.ConnectivityChecker
import app.common.util.isValid
import at.syrodor.network_usecasemodels.base.InteractionUseCaseModel
import at.syrodor.models.favorite.FavoriteUrl
import at.syrodor.network.error.OfflineException
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.network.helper.createErrorMessage
import at.syrodor.search.list.um.FavoriteState.AskSelectFavorite
import at.syrodor.search.list.um.FavoriteState.Error
import at.syrodor.search.list.um.FavoriteState.ItemAddedToFavorites
import at.syrodor.search.list.um.FavoriteState.ItemRemovedFromFavorites
import at.syrodor.search.list.um.FavoriteState.Loading
import at.syrodor.search.list.um.FavoriteState.LoadingAdd
import at.syrodor.search.list.um.FavoriteState.LoadingRemove
import at.syrodor.search.list.um.FavoriteState.NewFolderAdDto
import at.syrodor.search.list.um.FavoriteState.ResponseSelectedFavorite
import at.syrodor.search.list.um.FavoriteState.StartLoginForAddToFavorites
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class FavoriteUseCaseModel(bundle: Bundle) : InteractionUseCaseModel<AskSelectFavorite, ResponseSelectedFavorite, FavoriteState>() {

    private val favoriteAdsStore: FavoriteAdsStore by ServiceDelegate(FavoriteAdsStore::class.java, "NONE", true, null)

    /**
     * All three channels are rendezvous channels, so each send suspends until something receives
     * it; a state sent while nothing collects stateFlow holds up the coroutine that sent it.
     */
    private val askChannel = Channel<AskSelectFavorite>()
    private val responseChannel = Channel<ResponseSelectedFavorite>()
    private val stateChannel = Channel<FavoriteState>()
    override val askSelectFlow: ReceiveChannel<AskSelectFavorite>
        get() = askChannel
    override val responseFlow: SendChannel<ResponseSelectedFavorite>
        get() = responseChannel
    override val stateFlow: ReceiveChannel<FavoriteState>
        get() = stateChannel

    /**
     * Holds the adId and url of the add in progress, or a fresh FavoriteStateHolder when none is
     * running; it is cleared only when it still names the adId that finished or failed.
     */
    private var stateHolder = FavoriteStateHolder()

    init {
        // Resume an add that was still pending when the state was saved
        bundle.getParcelable<FavoriteStateHolder>(stateKey)?.apply {
            // The key is removed so the same pending add is not replayed if this bundle is read
            // again.
            bundle.remove(stateKey)
            launchGuarded {
                if (adId.isValid() && url.isValid()) {
                    addToFavorites(adId, url)
                }
            }
        }

        // Each list the user picked is added here
        launch {
            // This loop runs for as long as responseChannel stays open, handling each list the
            // user picks.
            responseChannel.consumeEach {
                internalAddToFavorites(it.favoriteUrl.adId, it.favoriteUrl.url)
            }
        }
    }

    private fun internalAddToFavorites(adId: String, url: String) {
        launch {
            // The holder is cleared only when it still names this adId, so a newer add for another
            // ad is not forgotten.
            safe(onError = {
                if (stateHolder.adId == adId) stateHolder = FavoriteStateHolder()
                emitError(it, adId)
            }) {
                val response = FavoriteAddRequest(adId, url).execute()
                // The local store is updated only after execute returns, so a failed request
                // leaves the stored flag unchanged.
                favoriteAdsStore.setFavorite(adId, true)
                stateChannel.send(ItemAddedToFavorites(adId, response.folderAdDto))
                if (stateHolder.adId == adId) stateHolder = FavoriteStateHolder()
                response
            }
        }
    }

    fun removeFromFavorites(adId: String, url: String) {
        launch {
            runIfOnline {
                stateChannel.send(LoadingRemove(adId))
                safe(onError = { emitError(it, adId) }) {
                    val response = FavoriteRemoveRequest(adId, url).execute()
                    favoriteAdsStore.setFavorite(adId, false)
                    stateChannel.send(ItemRemovedFromFavorites(adId, response.folderAdDto))
                    response
                }
            }
        }
    }

    fun addToFavorites(adId: String, url: String) {
        launch {
            runIfOnline {
                if (userCredentialStore.isLoggedIn()) {
                    // The add is recorded before any network call, so saveState can restore it if
                    // the screen is recreated during the request.
                    stateHolder = stateHolder.copy(adId, url)
                    stateChannel.send(LoadingAdd(adId))
                    safe(onError = {
                        emitError(it, adId)
                        if (stateHolder.adId == adId) stateHolder = FavoriteStateHolder()
                    }) {
                        val response = FavoriteGetAllListsRequest(adId, url).execute()
                        // With a single list the ad goes straight into it using the first link's
                        // uri; if that uri is null, nothing is added and no error is sent.
                        if (response.favoriteLists.isSingle()) {
                            response.favoriteLists.contextLink?.first()?.uri?.let { favoriteUrl ->
                                internalAddToFavorites(adId, favoriteUrl)
                            }
                        } else if (response.favoriteLists.contextLink.isNullOrEmpty().not()) {
                            // Several lists: let the user choose one
                            response.favoriteLists.contextLink?.asSequence()?.filter {
                                // Links without a valid uri are dropped, so three links with one
                                // invalid uri give the user two choices; if every uri is invalid,
                                // an empty list is still sent.
                                it.uri.isValid()
                            }?.map {
                                FavoriteUrl(it.toString(), adId, it.uri!!)
                            }?.let {
                                // The answer arrives on responseChannel and is handled by the loop
                                // in init; until that add ends, stateHolder stays set.
                                askChannel.send(AskSelectFavorite(ArrayList(it.toList()), adId))
                            }
                        }
                        response
                    }
                } else {
                    // A logged-out user gets a login request carrying adId and url, and
                    // stateHolder is left untouched.
                    stateChannel.send(StartLoginForAddToFavorites(adId, url))
                }
            }
        }
    }

    fun fetchAdvertFolder(adId: String) {
        launchGuarded {
            runIfOnline {
                stateChannel.send(Loading)
                safe(onError = { emitError(it, adId) }) {
                    val response = FetchAdvertFolderForAdIdRequest(adId).execute()
                    // addToFavorites launches its own coroutine, so NewFolderAdDto is sent without
                    // waiting for the add to finish.
                    response.folderAdDto.saveInFolderUri?.let {
                        addToFavorites(adId, it)
                    }
                    stateChannel.send(NewFolderAdDto(response.folderAdDto))
                    response
                }
            }
        }
    }

    /**
     * Connectivity is checked once, before block runs; the offline error sent here carries no
     * adId.
     */
    suspend fun runIfOnline(block: suspend () -> Unit) = if (ConnectivityChecker.isOffline()) {
        emitError(OfflineException())
    } else {
        block()
    }

    suspend fun emitError(e: Exception, adId: String? = null) {
        val message = if (e is OfflineException) {
            createConnectionErrorMessage()
        } else {
            e.createErrorMessage()
        }
        stateChannel.send(Error(adId, message))
    }

    fun saveState(bundle: Bundle) {
        // Only a holder with both fields valid is written, so an idle holder leaves the bundle
        // unchanged.
        stateHolder.takeIf { it.adId.isValid() && it.url.isValid() }?.let {
            bundle.putParcelable(stateKey, it)
        }
    }

    companion object
}
