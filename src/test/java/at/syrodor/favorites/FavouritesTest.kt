/*
 * Runs the favourites flows against a StandInBackend, whose registry URL reaches the app through a
 * system property set before Koin starts with the app's own modules. Before each test, `start`
 * marks the active network as validated and loads the application data. It then signs in through
 * the login page's redirect code and the token exchange, waits for the credential store to report
 * the user, and loads that user's context links. The tests either call the use cases directly or
 * drive a use-case model and poll its channels while idling the main looper. `savedTitles` and
 * `folderNames` read the outcome back through the repository and the folder-fetch use case.
 */
package at.syrodor.favorites

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.base.usecases.login.TokenRequester
import app.base.usecases.login.TokenStore
import app.shared.common.auth.URLBuilder
import app.core.usecases.favorites.FavoritesRepository
import at.syrodor.dependency.KoinWrapper
import at.syrodor.favorites.screens.favoriteads.base.FavoritesLoadingView
import at.syrodor.favorites.screens.favoriteads.jobs.parcelables.FavoriteFoldersState
import at.syrodor.favorites.screens.favoriteads.jobs.parcelables.JobsFavoritesUseCaseModel
import at.syrodor.favorites.um.AddAdvertFolderUseCaseModel
import at.syrodor.favorites.um.BulkDeleteAdvertFoldersUseCaseModel
import at.syrodor.models.account_security.TokenRequestData
import at.syrodor.my.login.account_security.PKCE
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_usecasemodels.favorites.FavoriteAction
import at.syrodor.network_usecasemodels.favorites.FavoriteUseCaseModel
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import at.syrodor.network_usecases.search.SearchResultUseCase
import backend.StandInBackend
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AdDetailConfig
import unnamed.AddAdvertFolderState
import unnamed.BulkDeleteResult
import unnamed.FavoriteFolderItemModel
import unnamed.FavoritesGetAllListsResponse
import unnamed.FetchAdvertFoldersUseCase
import unnamed.IdleUmState
import unnamed.LoadingUmState
import unnamed.AdvertFolderFetcher2
import unnamed.AdvertFolderRequest
import unnamed.FavoriteAddItemRequestData
import unnamed.FavoriteListsUseCase
import unnamed.FavoriteRemoveItemRequestData
import unnamed.FavoriteToggleUseCase
import unnamed.IAdDetailWidgetsWrapperSource
import unnamed.RemoveFavoriteUseCase
import unnamed.SearchDataHolder
import unnamed.addSearchParameters

/**
 * The ad detail's heart through the use cases that FavoriteUseCaseModel runs, as the app's Koin modules
 * define them, against the backend stand-in, signed in: a found ad's detail offers its folder links, the
 * save puts it in the user's default folder, which the profile's favourites list, and its removal takes
 * it out again; with a folder of the user's own, the heart offers the folders and saves the ad in the one chosen.
 */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own backend and
     * store; `stop` closes it.
     */
    private val backend = StandInBackend()
    /**
     * Set in `start`; every helper resolves through it, so none of them may run before `start`.
     */
    private lateinit var koin: Koin

    @Before
    fun start() {
        // Set before `startKoin` and cleared again in `stop`; it carries this backend's registry
        // URL to whatever reads the property.
        System.setProperty("service.registry.url", backend.registryUrl)
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(KoinWrapper.modules)
        }.koin
        // the device's validated network, as a phone has (the heart's model asks for it)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Capabilities built by hand with the INTERNET and VALIDATED flags, the pair a connected
        // phone reports.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Attached to the currently active network, so a capabilities query for that network
        // returns both flags.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Processed before the sign-in below, which reads `SsoBaseUrl` from AdDetailConfig's
        // properties; `getValue` throws if that key is absent.
        koin.get<ApplicationDataUseCase>().process(ApplicationTokenRequestDataWrapper.create())
        // The store's first user; `first()` throws if the store has none. Its id is used for the
        // context links at the end of `start`.
        val user = backend.store.users.first()
        // signed in as the login page's redirect and the token exchange sign in (the heart's model refreshes the token)
        val verifier = PKCE.generateCodeVerifier()
        // The code challenge is derived from `verifier`, and the same verifier goes into the token
        // request, so the exchange can be matched to this login (PKCE).
        val page = URL(URLBuilder.buildLoginUrl(koin.get<AdDetailConfig>().properties.getValue("SsoBaseUrl"), PKCE.createCodeChallenge(verifier))).openConnection() as HttpURLConnection
        // With redirects off, the redirect's `Location` header stays readable instead of being
        // followed; reading the header opens the connection.
        page.instanceFollowRedirects = false
        // The `!!` fails setup at once if the redirect carries no `code` parameter.
        val code = Uri.parse(page.getHeaderField("Location")).getQueryParameter("code")!!
        // The token returned by the exchange is handed straight to the token store.
        koin.get<TokenStore>().refreshToken(koin.get<TokenRequester>().requestToken(TokenRequestData(code, verifier)))
        // Waits at most about five seconds (50 checks, 100 ms apart) for the credential store to
        // report a signed-in user. Once it does, the remaining checks return without sleeping;
        // nothing is asserted here.
        repeat(50) { if (!runBlocking { koin.get<unnamed.CredentialStore>().isUserAuthenticated() }) Thread.sleep(100) }
        // As the start's sync does for a signed-in user: the user's links, the folders' among them.
        koin.get<unnamed.UserContextStore>().loadUserContextLinks(user.id)
    }

    @After
    fun stop() {
        // Stopped first, since `startKoin` in the next test fails while a global Koin context is
        // still running.
        stopKoin()
        System.clearProperty("service.registry.url")
        backend.close()
    }

    /**
     * With no name it picks the default folder, otherwise the folder of that name. `single` throws
     * on zero or several matches. It returns the items' descriptions, or an empty list when the
     * folder has no item list; after the heart's save it gives ["Espresso machine with grinder"].
     */
    private fun savedTitles(folderName: String? = null) = koin.get<FavoritesRepository>().let { favourites ->
        val folder = favourites.getAll().folderList.advertFolders!!.single { if (folderName == null) it.defaultFolder else it.name == folderName }
        favourites.getFolder(folder).advertFolderItemList?.advertFolderItems.orEmpty().map { it.description }
    }

    /** The detail of the marketplace's ad found for [keyword], as a search result opens it. */
    private fun detailOf(keyword: String) = koin.get<SearchResultUseCase>().let { search ->
        val entry = search.fetchSearchResults(SearchResultRequestData(koin.get<SearchDataHolder>().searchConfig!!.getForVerticalId(5).first().searchLink)).searchResult
        // The keyword is added to that base link as search parameters, and the result is searched
        // again.
        val found = search.fetchSearchResults(SearchResultRequestData(Uri.parse(entry.baseLink).addSearchParameters(keyword, null, null, keyword, true).toString())).searchResult
        // `single()` requires exactly one ad to match the keyword; its detail link opens the
        // detail.
        koin.get<IAdDetailWidgetsWrapperSource>().getAdDetailWidgets(found.advertSummarys!!.single().adDetailLink)
    }

    /** The next state that [next] gives, while the main looper runs the models' work. */
    private fun <T> awaitState(next: () -> T?): T {
        // Polls up to 100 times, 100 ms apart, so about ten seconds. Each poll first asks `next`
        // and only then lets queued main-looper work run.
        repeat(100) {
            // Callers pass a lambda that receives one item and casts it with `as?`, so an item of
            // another type is taken from the channel and dropped.
            next()?.let { return it }
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        // Reached only when no wanted item arrived within the 100 polls.
        throw AssertionError("no state")
    }

    /**
     * The response is cast without a check, so any other response type fails with a
     * ClassCastException. The names come in the order the backend lists them.
     */
    private fun folderNames() =
        (koin.get<FetchAdvertFoldersUseCase>().process(null) as FavoritesGetAllListsResponse).folders.advertFoldersList!!.map { it.name }

    @Test
    fun theSavedJobsLoadFromTheJobsFolderOfTheFolderList() {
        // Built with an empty Bundle; `fetchFavorites` sends its states to `stateChannel`, where
        // loading states are passed over until the folders state comes.
        val model = JobsFavoritesUseCaseModel(Bundle())
        model.fetchFavorites()
        // Any state that isn't a FoldersState is received and dropped while waiting.
        val loaded = awaitState { model.stateChannel.tryReceive().getOrNull() as? FavoriteFoldersState.FoldersState }
        assertEquals(listOf("Favourites", "Saved jobs"), loaded.folders.advertFoldersList!!.map { it.name })
        assertEquals(listOf("Backend developer Java (m/f/d)" to "Tech Solutions AG"), loaded.jobsFolder.favoriteAds.map { it.title to it.companyName })
    }

    @Test
    fun aFolderMadeInTheFolderSelectionIsListedAndDeletedAgain() {
        // The folder list's context links hold both the `addFolder` and the `bulkDeleteFolders`
        // links used below; `getContext` returning null fails through `!!`.
        val links = koin.get<FavoritesRepository>().getAll().folderList.contextLinkList!!
        val add = AddAdvertFolderUseCaseModel(Bundle())
        // The new folder's name is posted to the `addFolder` link's URI.
        add.createFolder(links.getContext("addFolder")!!.uri, "Kitchen")
        // `data` is the created folder, whose name and id feed the item that gets deleted below.
        val made = awaitState { add.stateChannel.tryReceive().getOrNull() as? AddAdvertFolderState.AdvertFolderResult }.data
        assertEquals(listOf("Favourites", "Kitchen", "Saved jobs"), folderNames())

        val delete = BulkDeleteAdvertFoldersUseCaseModel(Bundle())
        // Built from the created folder's name and id; the result's single item must equal it, so
        // that check covers every constructor argument.
        val folder = FavoriteFolderItemModel(made.name, made.id, 0, null, false, false, false)
        delete.deleteFolders(links.getContext("bulkDeleteFolders")!!.uri, arrayListOf(folder))
        val deleted = awaitState { delete.stateChannel.tryReceive().getOrNull() as? BulkDeleteResult }
        // Packed into one list so a single assert checks that `count` is 0 and that `items` holds
        // exactly that folder.
        assertEquals(listOf(0, folder), listOf(deleted.count, deleted.items.single()))
        assertEquals(listOf("Favourites", "Saved jobs"), folderNames())
    }

    @Test
    fun theHeartSavesTheAdInTheDefaultFolderAndTakesItOutAgain() {
        val search = koin.get<SearchResultUseCase>()
        // The same two-step search as `detailOf`: the vertical's entry link first, then the
        // keyword search on its base link.
        val entry = search.fetchSearchResults(SearchResultRequestData(koin.get<SearchDataHolder>().searchConfig!!.getForVerticalId(5).first().searchLink)).searchResult
        val found = search.fetchSearchResults(SearchResultRequestData(Uri.parse(entry.baseLink).addSearchParameters("espresso", null, null, "espresso", true).toString())).searchResult
        val detail = koin.get<IAdDetailWidgetsWrapperSource>().getAdDetailWidgets(found.advertSummarys!!.single().adDetailLink)
        // The starting point: the ad is not marked as saved, and the default folder is empty.
        assertFalse(detail.folderAdDTO!!.savedInFolder)
        assertTrue(savedTitles().isEmpty())

        // One folder: its save link is followed at once, as addToFavorites does.
        val lists = koin.get<FavoriteListsUseCase>().getAllLists(detail.adId!!, detail.folderAdDTO!!.getSaveInFolderUri()!!)
        // `single()` holds while the user has one folder. The toggle follows that folder's save
        // link directly, without a chooser.
        val saved = koin.get<FavoriteToggleUseCase>().toggleFavorite(FavoriteAddItemRequestData(detail.adId!!, lists.contextLinkList.contextLink!!.single().uri!!))
        assertTrue(saved.folderAdDto.savedInFolder)
        assertEquals(listOf("Espresso machine with grinder"), savedTitles())

        // The remove link comes from the save response's folder data, picked by the id
        // `removeAdFromFolder`; `single` fails if it is missing or repeated.
        val removeLink = saved.folderAdDto.contextLinkList!!.single { it.id == "removeAdFromFolder" }.uri!!
        val removed = koin.get<RemoveFavoriteUseCase>().removeFavorite(FavoriteRemoveItemRequestData(detail.adId!!, removeLink))
        assertFalse(removed.folderAdDto.savedInFolder)
        assertTrue(savedTitles().isEmpty())
    }

    @Test
    fun withAFolderOfTheUsersOwnTheHeartOffersTheFoldersAndSavesTheAdInTheChosenOne() {
        // a folder made as the folder selection's add button makes it, under the folder list's addFolder link
        val addFolder = koin.get<FavoritesRepository>().getAll().folderList.contextLinkList!!.getContext("addFolder")!!.uri
        // The folder is made before `detailOf`, so the ad's detail is fetched after the user has
        // two folders.
        koin.get<AdvertFolderFetcher2>().fetchAdvertFolder(AdvertFolderRequest(addFolder, "Kitchen"))
        val detail = detailOf("espresso")

        // The heart's model (the ad detail's): with two folders it offers their save links, which the
        // screen's chooser shows; the chosen one comes back as the chooser's selection.
        val model = FavoriteUseCaseModel(Bundle())
        // The ad's id and its save-in-folder link go into the model, which answers on
        // `favoriteEvents` and `favoriteListEvents`.
        model.addToFavorites(detail.adId!!, detail.folderAdDTO!!.getSaveInFolderUri()!!)
        // Collects every `favoriteEvents` item taken while waiting, so a timeout message shows
        // what arrived instead.
        val seen = mutableListOf<Any?>()
        // The same polling as `awaitState`, 100 tries 100 ms apart, except that the failure
        // message lists `seen`.
        fun <T> awaitEvent(next: () -> T?): T {
            repeat(100) {
                next()?.let { return it }
                ShadowLooper.idleMainLooper()
                Thread.sleep(100)
            }
            throw AssertionError("no event: " + seen)
        }
        // Each poll takes one `favoriteEvents` item into `seen` (an error reduced to its title
        // plus its offline flag) and then returns a `favoriteListEvents` item if one is waiting.
        // An error therefore doesn't stop the wait; it only shows in the message.
        val offered = awaitEvent { model.favoriteEvents.tryReceive().getOrNull()?.let { seen += (it as? FavoriteAction.FavoriteError)?.errorMessage?.let { e -> e.title + e.isOfflineErrorMessage } ?: it }; model.favoriteListEvents.tryReceive().getOrNull() }
        assertEquals(listOf("Favourites", "Kitchen"), offered.favoriteUrls.map { it.title })
        // The chooser's selection is sent back with `trySend`; `single` requires exactly one
        // offered link titled Kitchen.
        model.favoriteAddRequests.trySend(FavoriteAction.FavoriteUrlAction(offered.favoriteUrls.single { it.title == "Kitchen" }))
        // Items on `favoriteEvents` that are not an AdFolderAction are dropped until the save's
        // result comes.
        val saved = awaitEvent { model.favoriteEvents.tryReceive().getOrNull() as? FavoriteAction.AdFolderAction }
        assertTrue(saved.ad.savedInFolder)
        // The ad is now in Kitchen while the default folder stays empty, so the save followed the
        // chosen link.
        assertEquals(listOf("Espresso machine with grinder"), savedTitles("Kitchen"))
        assertTrue(savedTitles().isEmpty())
    }

    @Test
    fun theSavedJobsSkeletonShowsAgainWhenTheScreenReloadsAfterItsIdleState() {
        // Made directly with the application context and no attributes, outside any screen.
        val loadingView = FavoritesLoadingView(RuntimeEnvironment.getApplication(), null)
        loadingView.setUmState(LoadingUmState)
        loadingView.setUmState(IdleUmState)
        loadingView.setUmState(LoadingUmState)
        // Loading, then idle, then loading again must end with the view visible, so the idle state
        // does not hide it for good.
        assertEquals(View.VISIBLE, loadingView.visibility)
    }
}
