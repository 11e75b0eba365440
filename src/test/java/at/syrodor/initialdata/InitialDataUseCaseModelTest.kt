/*
 * Tests the initial-data model under Robolectric, with Koin supplying the application Context and
 * a fake InitialServiceSyncer whose awaitSync returns whatever `result` holds and counts each
 * subscription in `syncs`. The main dispatcher is swapped for an unconfined test dispatcher before
 * Koin starts, and restored after Koin stops. The single test runs four scenarios in order: no
 * internet capability, internet with a successful sync, a sync failing with UnknownHostException,
 * and a server error with a JSON body. State carries from one scenario to the next, so the shadow
 * network set mid-test and the shared sync counter both matter for the later assertions.
 */
package at.syrodor.initialdata

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import at.syrodor.network.error.NetworkException
import at.syrodor.network_syncers.initialservice.InitialServiceSyncer
import io.reactivex.Completable
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.EmptyInitialDataModel

@RunWith(RobolectricTestRunner::class)
class InitialDataUseCaseModelTest {
    /**
     * Incremented in doOnSubscribe, so it counts syncs that were actually subscribed, not bare
     * calls to awaitSync.
     */
    private var syncs = 0
    /**
     * awaitSync reads this on every call, so reassigning it changes the outcome for every later
     * sync, including syncs on already built models.
     */
    private var result: Completable = Completable.complete()

    @Before
    fun setUp() {
        // UnconfinedTestDispatcher runs coroutines launched on Main eagerly on the calling thread,
        // so the model's work runs inside the test.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Started per test and stopped in tearDown; Koin refuses a second start while one is
        // running.
        startKoin {
            modules(module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single<InitialServiceSyncer> {
                    object : InitialServiceSyncer {
                        override fun awaitSync(source: String): Completable = result.doOnSubscribe { syncs++ }
                        /**
                         * The sync flow never emits, so only awaitSync drives the model here.
                         */
                        override fun getSyncFlow(): Flow<Boolean> = emptyFlow()
                    }
                }
            })
        }
    }

    @After
    fun tearDown() {
        // Koin is stopped before Main is reset, which mirrors the order used in setUp.
        stopKoin()
        Dispatchers.resetMain()
    }

    @Test
    fun aFinishedSyncEndsLoadedAndAFailedOneWithItsErrorMessage() = runBlocking {
        val offlineModel = InitialDataUseCaseModel()
        // No network with the INTERNET capability has been registered yet, so the model is
        // expected to report offline without subscribing a sync.
        offlineModel.loadInitialData(true)
        // receive suspends inside runBlocking until the model posts its first event.
        assertTrue((offlineModel.events.receive() as InitialDataEvent.ErrorEvent2).errorMessage.isOfflineErrorMessage)
        assertEquals(0, syncs)

        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the INTERNET capability; later models in this test see a
        // connection.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        val loaded = InitialDataUseCaseModel()
        loaded.loadInitialData(true)
        // A sync that completes empty yields EmptyInitialDataModel; this is the first counted sync
        // (syncs = 1).
        assertEquals(EmptyInitialDataModel, loaded.events.receive())

        // The network is reported as up, but a host lookup failure during sync is still expected
        // to surface as the offline message.
        result = Completable.error(UnknownHostException())
        val offline = InitialDataUseCaseModel()
        offline.loadInitialData(false)
        val connectionError = offline.events.receive() as InitialDataEvent.ErrorEvent2
        assertTrue(connectionError.errorMessage.isOfflineErrorMessage)

        // The server's error body becomes the message; after the error a new call syncs again.
        result = Completable.error(NetworkException(serverError(), """{"title":"Blocked","message":"Account locked"}"""))
        // The same instance is reused after its error, which checks that a second load subscribes
        // the sync again.
        offline.loadInitialData(false)
        val serverError = offline.events.receive() as InitialDataEvent.ErrorEvent2
        assertEquals("Blocked", serverError.errorMessage.title)
        // The 3 comes from one sync for `loaded`, one for the first `offline` load, and one for
        // the retry.
        assertEquals(3, syncs)
    }

    /**
     * Builds a 403 response for NetworkException; Response.Builder needs a request, protocol, code
     * and message.
     */
    private fun serverError(): Response = Response.Builder()
        .request(Request.Builder().url("https://example.test/").build())
        .protocol(Protocol.HTTP_1_1).code(403).message("Forbidden").build()
}
