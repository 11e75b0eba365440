/*
 * Tests FavoriteRepositoryImpl against a fake FavoriteService that logs each add and remove url
 * into calls and throws IOException for any url containing offline. The executor turns exceptions
 * into FailureResult2. A collector on favoritesEvents shows that a FavoriteStateChange is emitted
 * only after a call succeeds: true for a save, false for a removal. A failed save still reaches
 * the service. A second test checks that each folder DTO becomes an AddSavedAdActionModel carrying
 * its title, add url and id.
 */
package at.syrodor.data.repositories.favorites

import at.syrodor.network_new.services.FavoriteService
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AddSavedAdActionDto
import unnamed.AddSavedAdActionModel
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.FavoriteStateChange
import unnamed.GetSavedAdsAddActionsDto
import unnamed.ImageResolverImpl
import unnamed.NetworkCallExecutor
import unnamed.SavedAdActionMapper
import unnamed.WhExceptionWrapper

class FavoriteRepositoryImplTest {
    /**
     * Service calls in the order made, each as add or remove followed by its url.
     */
    private val calls = mutableListOf<String>()
    private val service = object : FavoriteService {
        override suspend fun fetchFavoriteFolders(url: String) = GetSavedAdsAddActionsDto(listOf(
            AddSavedAdActionDto("Cars", "cars", "https://api/folders/cars/add", null),
            AddSavedAdActionDto("Flats", "flats", "https://api/folders/flats/add", null),
        ))
        override suspend fun addToFavorites(url: String) {
            calls += "add $url"
            // The url is logged before the throw, so a failed add still shows in calls.
            if (url.contains("offline")) throw IOException("offline")
        }
        override suspend fun removeFromFavorites(url: String) { calls += "remove $url" }
    }
    private val executor = object : NetworkCallExecutor {
        override suspend fun <T> makeApiCall(block: suspend () -> T): ConnectResult2 =
            try { ConnectSuccess(block()) } catch (e: Exception) { FailureResult2(WhExceptionWrapper(e, ErrorMessageModel(message = e.toString(), title = "Error"))) }
    }
    private val repository = FavoriteRepositoryImpl(
        SavedAdActionMapper(ImageResolverImpl { throw AssertionError("no tagging data to map") }), service, executor)

    @Test
    fun savingAndRemovingAnAdTellsTheOtherScreensOnlyWhenTheCallSucceeds() = runBlocking {
        val changes = mutableListOf<FavoriteStateChange>()
        // Unconfined starts the collector in place, so it is subscribed before the first add and
        // receives each change inline.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { repository.favoritesEvents.collect { changes += it } }

        assertTrue(repository.addToFavorites("7", "https://api/saved/7") is ConnectSuccess<*>)
        assertTrue(repository.addToFavorites("8", "https://offline/saved/8") is FailureResult2)
        assertTrue(repository.removeFromFavorites("7", "https://api/saved/7") is ConnectSuccess<*>)

        // All three calls reached the service, including the offline add that failed.
        assertEquals(listOf("add https://api/saved/7", "add https://offline/saved/8", "remove https://api/saved/7"), calls)
        // Only two changes arrive, because the failed offline add emits none.
        assertEquals(listOf(FavoriteStateChange("7", true), FavoriteStateChange("7", false)), changes)
        // The collector never completes by itself, so the scope must be cancelled for runBlocking
        // to return.
        scope.cancel()
    }

    @Test
    fun theFoldersComeBackAsTheirSaveActions() = runBlocking {
        val folders = (repository.fetchFavoriteFolders("https://api/ad/7/folders") as ConnectSuccess<*>).value

        assertEquals(listOf(
            AddSavedAdActionModel(null, "Cars", "https://api/folders/cars/add", "cars"),
            AddSavedAdActionModel(null, "Flats", "https://api/folders/flats/add", "flats"),
        ), folders)
    }
}
