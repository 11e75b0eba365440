/*
 * Tests TrustSignalsStateUseCaseModel with Koin modules providing its context, initial sync,
 * credential store and trust signals repository, and with the main dispatcher swapped for an
 * unconfined test dispatcher. Each fetchData sends one event on stateChannel. Without an
 * internet-capable network it sends an offline error and skips the repository. On success it sends
 * a loaded event with the repository's model, and on failure a non-offline error; each error
 * carries the seller id. A second test checks that saveState writes the url and seller into a
 * bundle that a new instance reads back.
 */
package at.syrodor.trust.ucm

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import at.syrodor.network_syncers.initialservice.InitialServiceSyncer
import io.reactivex.Completable
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.CredentialStore
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.TrustSignalsModel
import unnamed.TrustSignalsRepository
import unnamed.WhExceptionWrapper

@RunWith(RobolectricTestRunner::class)
class TrustSignalsStateUseCaseModelTest {
    /**
     * Records each url the repository is asked for, so the test can show that the offline fetch
     * never reached it.
     */
    private val requested = mutableListOf<String>()
    /**
     * A var, so the test can switch to a failure midway. The success model is also checked by
     * identity against the loaded event.
     */
    private var answer: ConnectResult2 = ConnectSuccess(TrustSignalsModel("1 h", null, null, 3, "4.5"))

    @Before
    fun setUp() {
        // An unconfined test dispatcher runs coroutines started on Main at once, without needing a
        // looper.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        startKoin {
            modules(module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single<InitialServiceSyncer> {
                    object : InitialServiceSyncer {
                        /**
                         * Initial sync is reported as already done, and the sync flow emits
                         * nothing.
                         */
                        override fun awaitSync(source: String): Completable = Completable.complete()
                        override fun getSyncFlow() = emptyFlow<Boolean>()
                    }
                }
                single<CredentialStore> {
                    // getLogoutEvents gets a shared flow that never emits; every other method
                    // returns null.
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialStore::class.java)) { _, method, _ ->
                        if (method.name == "getLogoutEvents") MutableSharedFlow<Boolean>() else null
                    } as CredentialStore
                }
                single<TrustSignalsRepository> {
                    object : TrustSignalsRepository {
                        /**
                         * Returns the current answer and records the requested url.
                         */
                        override suspend fun getTrustSignals(url: String): ConnectResult2 = answer.also { requested += url }
                    }
                }
            })
        }
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's startKoin start a fresh context instead of failing on
        // one that is already running.
        stopKoin()
        Dispatchers.resetMain()
    }

    @Test
    fun signalsLoadOnlineAndFailuresAndOfflineCarryTheSeller() = runBlocking {
        // No network capabilities are set yet, so this fetch is treated as offline.
        val offline = TrustSignalsStateUseCaseModel(Bundle())
        offline.fetchData("https://trust/1", "seller-1")
        val offlineError = offline.stateChannel.receive() as TrustSignalsStateEvent.ErrorEvent
        assertTrue(offlineError.errorMessage.isOfflineErrorMessage)
        assertEquals("seller-1", offlineError.userUuid)
        assertTrue(requested.isEmpty())

        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Giving the active network the internet capability makes the next fetch go online.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)

        val model = TrustSignalsStateUseCaseModel(Bundle())
        model.fetchData("https://trust/2", "seller-2")
        val loaded = model.stateChannel.receive() as TrustSignalsStateEvent.LoadedEvent
        // The loaded event carries the very instance the repository returned.
        assertSame((answer as ConnectSuccess<*>).value, loaded.trustSignalsModel)
        assertEquals(listOf("https://trust/2"), requested)

        // A failure while online gives an error that is not the offline message but still carries
        // the seller.
        answer = FailureResult2(WhExceptionWrapper(IOException("down"), ErrorMessageModel(message = "down", title = "Error")))
        model.fetchData("https://trust/3", "seller-3")
        val failed = model.stateChannel.receive() as TrustSignalsStateEvent.ErrorEvent
        assertFalse(failed.errorMessage.isOfflineErrorMessage)
        assertEquals("seller-3", failed.userUuid)
    }

    @Test
    fun aSavedModelComesBackWithItsLinkAndSeller() = runBlocking {
        val model = TrustSignalsStateUseCaseModel(Bundle())
        // Set directly, not through fetchData, to test only the save and restore.
        model.trustSignalsUrl = "https://trust/4"
        model.sellerUuid = "seller-4"
        val state = Bundle()
        model.saveState(state)
        // The saved bundle is passed to the constructor, which reads the url and seller back.
        val restored = TrustSignalsStateUseCaseModel(state)
        assertEquals("https://trust/4", restored.trustSignalsUrl)
        assertEquals("seller-4", restored.sellerUuid)
    }
}
