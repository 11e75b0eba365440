package at.syrodor.favorites

import android.net.Uri
import app.core.usecases.favorites.FavoritesRepository
import at.syrodor.dependency.KoinWrapper
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import at.syrodor.network_usecases.search.SearchResultUseCase
import at.syrodor.stores.impl.UserCredentialStoreImpl
import backend.StandInBackend
import backend.Store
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
 * it out again.
 */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    private val backend = StandInBackend()
    private lateinit var koin: Koin

    @Before
    fun start() {
        System.setProperty("service.registry.url", backend.registryUrl)
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(KoinWrapper.modules)
        }.koin
        koin.get<ApplicationDataUseCase>().process(ApplicationTokenRequestDataWrapper.create())
        val user = backend.store.users.first()
        runBlocking { (koin.get<unnamed.CredentialStore>() as UserCredentialStoreImpl).storeAccessAndRefreshToken(backend.store.signIn(user), Store.jwt(user, 3600)) }
        // As the start's sync does for a signed-in user: the user's links, the folders' among them.
        koin.get<unnamed.UserContextStore>().loadUserContextLinks(user.id)
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("service.registry.url")
        backend.close()
    }

    private fun savedTitles() = koin.get<FavoritesRepository>().let { favourites ->
        val folder = favourites.getAll().folderList.advertFolders!!.single { it.defaultFolder }
        favourites.getFolder(folder).advertFolderItemList?.advertFolderItems.orEmpty().map { it.description }
    }

    @Test
    fun theHeartSavesTheAdInTheDefaultFolderAndTakesItOutAgain() {
        val search = koin.get<SearchResultUseCase>()
        val entry = search.fetchSearchResults(SearchResultRequestData(koin.get<SearchDataHolder>().searchConfig!!.getForVerticalId(5).first().searchLink)).searchResult
        val found = search.fetchSearchResults(SearchResultRequestData(Uri.parse(entry.baseLink).addSearchParameters("espresso", null, null, "espresso", true).toString())).searchResult
        val detail = koin.get<IAdDetailWidgetsWrapperSource>().getAdDetailWidgets(found.advertSummarys!!.single().adDetailLink)
        assertFalse(detail.folderAdDTO!!.savedInFolder)
        assertTrue(savedTitles().isEmpty())

        // One folder: its save link is followed at once, as addToFavorites does.
        val lists = koin.get<FavoriteListsUseCase>().getAllLists(detail.adId!!, detail.folderAdDTO!!.getSaveInFolderUri()!!)
        val saved = koin.get<FavoriteToggleUseCase>().toggleFavorite(FavoriteAddItemRequestData(detail.adId!!, lists.contextLinkList.contextLink!!.single().uri!!))
        assertTrue(saved.folderAdDto.savedInFolder)
        assertEquals(listOf("Espresso machine with grinder"), savedTitles())

        val removeLink = saved.folderAdDto.contextLinkList!!.single { it.id == "removeAdFromFolder" }.uri!!
        val removed = koin.get<RemoveFavoriteUseCase>().removeFavorite(FavoriteRemoveItemRequestData(detail.adId!!, removeLink))
        assertFalse(removed.folderAdDto.savedInFolder)
        assertTrue(savedTitles().isEmpty())
    }
}
