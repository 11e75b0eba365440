/*
 * Tests NonLoggedInUserProfileViewModel with fakes for links, user credentials and Piano tracking.
 * Creating the view model loads the links and maps named keys to profile items with label
 * resources. A reload that fails shows the error and clears the items. A withdrawal click asks for
 * login, and only the next login-state emission carries the clicked url. idle drains the main
 * looper after each step so queued work has finished before the state or events are read.
 */
package at.syrodor.user_profile.nonloggedinprofile

import androidx.lifecycle.SavedStateHandle
import at.syrodor.R
import at.syrodor.data.repositories.user.UserCredentialRepository
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel.Action
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.AdDetailConfig
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.AdInsertionRouter
import unnamed.NonLoggedInUserProfileItem
import unnamed.ScopedHolder
import unnamed.WhExceptionWrapper
import at.syrodor.models.tracking.piano.WhPianoProperty

@RunWith(RobolectricTestRunner::class)
class NonLoggedInUserProfileViewModelTest {

    /**
     * Every link call returns the same mutable result, so changing it affects the next load.
     * dataStore throws, so any use of it fails the test.
     */
    private class FakeLinks(var result: ConnectResult2) : AdInsertionRouter {
        override val dataStore: AdDetailConfig get() = throw UnsupportedOperationException()
        override suspend fun getRootContextLinks() = result
        override suspend fun getArticleContextLinks() = result
        override suspend fun getApplicationData() = result
        override suspend fun getApplicationLinks() = result
    }

    private class FakeUsers : UserCredentialRepository {
        /**
         * A shared flow with no replay: the test's emissions reach only collectors that are
         * already subscribed.
         */
        override val dataContext = MutableSharedFlow<Boolean>()
        override val loginStateFlow = MutableSharedFlow<Boolean>()
        override suspend fun getCurrentUserId(): String? = null
        override suspend fun getUserEmail(): String? = null
        override suspend fun getUserFirstName(): String? = null
        override suspend fun getUserLastName(): String? = null
        override suspend fun isUserAuthenticated() = false
    }

    private object NoTracking : PianoTracker {
        override fun trackPageDisplay(trackablePageProperties: List<WhPianoProperty>) = Unit
        override fun trackClick(trackableProperties: List<WhPianoProperty>) = Unit
    }

    /**
     * Runs everything queued on Robolectric's main looper.
     */
    private fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun mapsTheLinksToItemsAndShowsTheErrorOnReload() = runBlocking {
        val links = FakeLinks(ConnectSuccess(mapOf("website_terms_conditions" to "https://t", "website_withdrawal" to "https://w")))
        val viewModel = NonLoggedInUserProfileViewModel(ScopedHolder(), NoTracking, links, FakeUsers(), SavedStateHandle())
        // Lets the load started by construction finish before the state is read.
        idle()

        val items = viewModel.stateFlow.value.nonLoggedInUserProfileItems!!
        assertEquals(NonLoggedInUserProfileItem(R.string.info_termsAndConditions, "https://t"), items.termsAndConditionsItemData)
        assertEquals(NonLoggedInUserProfileItem(R.string.info_withdrawal, "https://w"), items.withdrawalItemData)
        // The links have no imprint key, so that item is null.
        assertNull(items.imprintItemData)
        assertEquals(false, viewModel.stateFlow.value.isLoading)

        val error = ErrorMessageModel(message = "offline", title = "Error")
        // The result is switched before the reload, which uses the same fake.
        links.result = FailureResult2(WhExceptionWrapper(IllegalStateException(), error))
        viewModel.performAction(Action.ReloadClick)
        idle()
        assertEquals(error, viewModel.stateFlow.value.errorMessage)
        // On failure the previously mapped items are cleared as well.
        assertNull(viewModel.stateFlow.value.nonLoggedInUserProfileItems)
    }

    @Test
    fun aLoginAfterAWithdrawalClickCarriesItsUrlOnce() = runBlocking {
        val users = FakeUsers()
        val viewModel = NonLoggedInUserProfileViewModel(
            ScopedHolder(), NoTracking, FakeLinks(ConnectSuccess(emptyMap<String, String>())), users, SavedStateHandle()
        )
        idle()

        viewModel.performAction(Action.WithdrawalItemClick("https://w"))
        idle()
        // The timeout makes a missing event fail the test instead of hanging it.
        assertEquals(Event.OpenLogin, withTimeout(5_000) { viewModel.eventFlow.first() })
        // Emitting on dataContext stands for the login finishing, and the view model must already
        // be collecting it.
        users.dataContext.emit(true)
        idle()
        // The first login after the click carries the withdrawal url.
        assertEquals(Event.LoginStateChanged("https://w"), withTimeout(5_000) { viewModel.eventFlow.first() })

        users.dataContext.emit(true)
        idle()
        // A second login carries null, so the url is delivered only once.
        assertEquals(Event.LoginStateChanged(null), withTimeout(5_000) { viewModel.eventFlow.first() })
    }
}
