/*
 * Builds InfoViewModel from small hand-written implementations of its collaborators and checks the
 * info list, the events its taps send and the version-tap password dialog. `viewModel` wires them
 * together and idles the main looper, so the state the view model computes while starting is ready
 * before a test reads `stateFlow`. `eventOf` starts collecting the event flow before it performs
 * an action and returns the first event. `pages` records every page display, so a test can check
 * what was tracked after an event.
 */
package at.syrodor.infohelp

import at.syrodor.R
import at.syrodor.data.repositories.info.InfoRepositoryImpl
import at.syrodor.data.repositories.user.UserCredentialRepository
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models_new.info.InfoItemType
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.tracking.piano.PianoTracker
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.AdInsertionRouter
import unnamed.AppConfig
import unnamed.ConnectSuccess
import unnamed.ConsentProvider
import unnamed.InfoContentUseCaseImpl
import unnamed.InfoEvent
import unnamed.InfoPageEvent
import unnamed.LibrariesEvent
import unnamed.MyDataFallbackEvent
import unnamed.PasswordAcceptedEvent
import unnamed.RemoteConfigProvider
import unnamed.ScopedHolder

@RunWith(RobolectricTestRunner::class)
class InfoViewModelTest {

    /**
     * Every router call returns the same result, so the root, article and application links, and
     * the application data, all come from the one map.
     */
    private class Links(links: Map<String, String>) : AdInsertionRouter {
        /**
         * Built once per router; every link call returns this same object.
         */
        private val result = ConnectSuccess(links)
        /**
         * A fresh, empty AdDetailConfigData; no test here sets anything in it.
         */
        override val dataStore: AdDetailConfig = AdDetailConfigData()
        override suspend fun getRootContextLinks() = result
        override suspend fun getArticleContextLinks() = result
        override suspend fun getApplicationData() = result
        override suspend fun getApplicationLinks() = result
    }

    /**
     * No user id, no name or email, and never authenticated. The two flows are never emitted into,
     * so a collector of them waits for good.
     */
    private class SignedOut : UserCredentialRepository {
        /**
         * Created without replay, so nothing is ever delivered to its collectors.
         */
        override val dataContext = MutableSharedFlow<Boolean>()
        override val loginStateFlow = MutableSharedFlow<Boolean>()
        override suspend fun getCurrentUserId(): String? = null
        override suspend fun getUserEmail(): String? = null
        override suspend fun getUserFirstName(): String? = null
        override suspend fun getUserLastName(): String? = null
        override suspend fun isUserAuthenticated() = false
    }

    /**
     * Keeps each page display's properties in call order, so `last()` is the most recent page;
     * clicks are ignored.
     */
    private class Pages : PianoTracker {
        val shown = ArrayList<List<WhPianoProperty>>()
        override fun trackPageDisplay(trackablePageProperties: List<WhPianoProperty>) { shown += trackablePageProperties }
        override fun trackClick(trackableProperties: List<WhPianoProperty>) = Unit
    }

    /**
     * Consent is never ready and nothing is enabled; `runWhenReady` and `doOnConsentChanged` never
     * call their callbacks.
     */
    private object NoConsent : ConsentProvider {
        override fun initConsent(activity: FragmentActivity) = Unit
        override fun runWhenReady(callback: () -> Unit) = Unit
        override fun isReady() = false
        override fun doOnConsentChanged(callback: () -> Unit) = Unit
        override fun areAllConsentsEnabled() = false
        override fun isVendorEnabled(vendorId: String) = false
    }

    /**
     * Only strings can be answered; booleans and longs are always null.
     */
    private class Password(val value: String?) : RemoteConfigProvider {
        override fun getBoolean(key: RemoteConfigKey): Boolean? = null
        override fun getLong(key: RemoteConfigKey): Long? = null
        /**
         * Returns the given value only for the debug-screen password key, and null for every other
         * key or when no password was given.
         */
        override fun getString(key: RemoteConfigKey) = value.takeIf { key == RemoteConfigKey.ANDROID_ADVERT_DEBUG_SCREEN_PASSWORD }
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shared by the view model of a test and read afterwards, as in the Libraries check.
     */
    private val pages = Pages()

    private fun viewModel(links: Map<String, String>, password: String? = null): InfoViewModel {
        val router = Links(links)
        // Separate SignedOut instances go to the repository and to the view model.
        val viewModel = InfoViewModel(
            ScopedHolder(), router, InfoContentUseCaseImpl(AppConfig(context)), InfoRepositoryImpl(router, SignedOut()),
            SignedOut(), pages, NoConsent, Password(password),
        )
        // Runs the work the view model posted to the main looper while starting, so `stateFlow`
        // holds the loaded items when it is read.
        ShadowLooper.idleMainLooper()
        return viewModel
    }

    private fun InfoViewModel.eventOf(action: InfoViewModel.Action): InfoEvent = runBlocking {
        // Collects before the action, as the screen does, since the events are not replayed.
        val event = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { eventFlow.first() } }
        // The action's work may be queued on the main looper; the idle below lets it run before
        // `await` suspends.
        performAction(action)
        // Runs any main-looper work the action posted, which is where the collected event can be
        // emitted.
        ShadowLooper.idleMainLooper()
        event.await()
    }

    @Test
    fun theEntriesComeFromTheArticleLinksAndOpenTheirPages() {
        val viewModel = viewModel(mapOf("website_help" to "https://h", "website_about_me" to "https://me", "website_about_me_login_apps" to "https://me/in"))

        val items = viewModel.stateFlow.value.infoItems
        // One entry for each InfoItemType, in the enum's declared order.
        assertEquals(InfoItemType.entries.toList(), items.map { it.type })
        val help = items.first { it.type == InfoItemType.HELP }
        assertEquals(context.getString(R.string.info_help), help.title)
        // None of the three links given belongs to the terms entry, so it has no URL.
        assertNull(items.first { it.type == InfoItemType.TERMS_OF_USE }.url)

        // The help entry's event carries its link from the map and the entry's own title.
        assertEquals(InfoPageEvent("https://h", help.title), viewModel.eventOf(InfoViewModel.Action.OnInfoItemClick(InfoItemType.HELP)))
        // Signed out, my data opens the public page outside the app.
        assertEquals(MyDataFallbackEvent("https://me"), viewModel.eventOf(InfoViewModel.Action.OnInfoItemClick(InfoItemType.MY_DATA)))
        assertEquals(LibrariesEvent, viewModel.eventOf(InfoViewModel.Action.OnInfoItemClick(InfoItemType.LIBRARIES)))
        // Opening the libraries tracks a page display whose `page` property is "Libraries", read
        // from the latest recorded display.
        assertEquals("Libraries", pages.shown.last().first { it.key == "page" }.value)
    }

    @Test
    fun theSeventhTapOnTheVersionAsksForThePasswordOfTheAdvertisementSettings() {
        // The configured password "open sesame" is what the `Password` provider returns for the
        // debug-screen key.
        val shown = viewModel(mapOf("website_help" to "https://h"), password = "open sesame")
        val version = InfoViewModel.Action.OnInfoItemClick(InfoItemType.APP_VERSION)
        // Six taps are not enough to show the dialog.
        repeat(6) { shown.performAction(version) }
        ShadowLooper.idleMainLooper()
        assertFalse(shown.stateFlow.value.isDebugMenuDialogVisible)
        // The seventh tap shows it.
        shown.performAction(version)
        ShadowLooper.idleMainLooper()
        assertTrue(shown.stateFlow.value.isDebugMenuDialogVisible)

        // A wrong password leaves the dialog open; the right one, typed with spaces around it, opens the settings.
        shown.performAction(InfoViewModel.Action.OnPasswordSubmit("sesame"))
        // After the wrong password, the idle lets that submission finish before the dialog state
        // is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(shown.stateFlow.value.isDebugMenuDialogVisible)
        // The surrounding spaces don't prevent a match, so the input is trimmed before it is
        // compared; the accepted password sends PasswordAcceptedEvent and closes the dialog.
        assertEquals(PasswordAcceptedEvent, shown.eventOf(InfoViewModel.Action.OnPasswordSubmit(" open sesame ")))
        assertFalse(shown.stateFlow.value.isDebugMenuDialogVisible)
    }
}
