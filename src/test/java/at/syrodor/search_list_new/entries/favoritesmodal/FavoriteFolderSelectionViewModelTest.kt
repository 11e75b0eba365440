/*
 * Checks that FavoriteFolderSelectionViewModel fetches folders from its given url while it is
 * being constructed and exposes them in uiState. It also checks that a failed fetch emits a
 * GoBackWithError carrying the error model's message. FakeRepository returns whatever result is
 * currently set, so one instance answers with success first and with failure later.
 */
package at.syrodor.search_list_new.entries.favoritesmodal

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AddSavedAdActionModel
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.FavoriteFolderStateHolder
import unnamed.FavoriteFoldersState
import unnamed.FavoriteStateChange
import unnamed.FavoritesRepositoryHolder
import unnamed.GoBackWithError
import unnamed.ScopedHolder
import unnamed.WhExceptionWrapper

@RunWith(RobolectricTestRunner::class)
class FavoriteFolderSelectionViewModelTest {

    /**
     * result is mutable so the test can switch the outcome between fetches; requestedUrl keeps the
     * last folder url asked for.
     */
    private class FakeRepository(var result: ConnectResult2) : FavoritesRepositoryHolder {
        override val favoritesEvents = MutableSharedFlow<FavoriteStateChange>()
        var requestedUrl: String? = null

        override suspend fun fetchFavoriteFolders(url: String): ConnectResult2 {
            requestedUrl = url
            return result
        }

        /**
         * Adding and removing return the same result but are not called in this test.
         */
        override suspend fun addToFavorites(adId: String, url: String): ConnectResult2 = result

        override suspend fun removeFromFavorites(adId: String, url: String): ConnectResult2 = result
    }

    @Test
    fun loadsTheFoldersAndGoesBackWithTheMessageOnFailure() = runBlocking {
        val folder = AddSavedAdActionModel(null, "Flats", "https://example.org/add", "flats")
        val repository = FakeRepository(ConnectSuccess(listOf(folder)))
        val viewModel = FavoriteFolderSelectionViewModel(
            ScopedHolder(), repository, FavoriteFolderStateHolder(), "https://example.org/folders"
        )

        // Checked with no fetch call from the test, so the first fetch has already run and
        // finished during construction.
        assertEquals("https://example.org/folders", repository.requestedUrl)
        assertEquals(FavoriteFoldersState(isLoading = false, folders = listOf(folder)), viewModel.uiState.value)

        repository.result = FailureResult2(
            WhExceptionWrapper(IllegalStateException(), ErrorMessageModel(message = "No connection", title = "Error"))
        )
        // UNDISPATCHED starts the collector before the failing fetch, so the event cannot be
        // emitted before anyone collects; first() stops after one event.
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.resultEvents.first() }
        viewModel.fetchFavoriteFolders()
        // The timeout fails the test instead of hanging if no event comes, and the cast fails if a
        // different event type arrives.
        assertEquals("No connection", (withTimeout(5_000) { event.await() } as GoBackWithError).errorMessage)
    }
}
