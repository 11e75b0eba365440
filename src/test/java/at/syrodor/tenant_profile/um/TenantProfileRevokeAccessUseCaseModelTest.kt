/*
 * Runs TenantProfileRevokeAccessUseCaseModel against a Koin graph of a real
 * UserCredentialStoreImpl, a TenantProfileService proxy that records calls, and syncer stubs that
 * complete at once. setUp makes Main an unconfined test dispatcher, reports an active network with
 * internet capability and starts Koin. tearDown stops Koin and restores Main, so each test gets a
 * fresh graph. The test sets the store's context links, asks for a revoke and reads the model's
 * state channel, expecting Waiting and then the outcome. It then checks the recorded calls for the
 * URL actually sent.
 */
package at.syrodor.tenant_profile.um

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.models.user.UserContextLinks
import at.syrodor.network_new.services.TenantProfileService
import at.syrodor.network_syncers.initialservice.InitialServiceSyncer
import at.syrodor.stores.impl.UserCredentialStoreImpl
import com.google.gson.Gson
import io.reactivex.Completable
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.CredentialStore
import unnamed.ErrorMessageEvent
import unnamed.TenantProfileRevokeAccessStatus
import unnamed.TokenDeserializer

@RunWith(RobolectricTestRunner::class)
class TenantProfileRevokeAccessUseCaseModelTest {
    /**
     * Shared by both revokes in the test; after the second revoke it must still hold only the
     * first call.
     */
    private val calls = mutableListOf<String>()
    /**
     * lateinit because setUp creates it and hands this same instance to Koin, and the test then
     * sets links on it.
     */
    private lateinit var store: UserCredentialStoreImpl

    @Before
    fun setUp() {
        // The model's Main work runs eagerly on the calling thread, so states reach the channel
        // without a separate dispatcher loop.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The active network is given internet capability, so any code that reads its capabilities
        // through ConnectivityManager sees a connection.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        val dir = Files.createTempDirectory("revoke").toFile()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        store = UserCredentialStoreImpl(
            PreferenceDataStoreFactory.create(scope = scope) { File(dir, "user.preferences_pb") },
            PreferenceDataStoreFactory.create(scope = scope) { File(dir, "tokens.preferences_pb") },
            TokenDeserializer(),
        )
        // Each call of the service is recorded as "method url".
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TenantProfileService::class.java)) { _, method, args ->
            calls += "${method.name} ${args[0]}"
            // Every service method returns Unit, and its first argument is recorded as the URL, as
            // the expected call string shows.
            Unit
        } as TenantProfileService
        startKoin {
            modules(module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single<CredentialStore> { store }
                single { service }
                // Registered as a factory, so each lookup gets a new Completable that completes at
                // once.
                factory(named("PRE_SYNCER_COMPLETABLE")) { Completable.complete() }
                // A syncer whose awaitSync completes immediately and whose sync flow emits
                // nothing.
                single<InitialServiceSyncer> {
                    object : InitialServiceSyncer {
                        override fun awaitSync(source: String): Completable = Completable.complete()
                        override fun getSyncFlow(): Flow<Boolean> = emptyFlow()
                    }
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        Dispatchers.resetMain()
    }

    /**
     * Parses a UserContextLinks holding a single tenantProfileAccess link with the given URI.
     */
    private fun links(accessUri: String) =
        Gson().fromJson("""{"contextLink":[{"id":"tenantProfileAccess","uri":"$accessUri"}]}""", UserContextLinks::class.java)

    @Test
    fun theExchangeIdFillsTheLinksPlaceholderAndALinkWithoutOneSendsNothing() = runBlocking {
        // The :exchangeUuid placeholder is to be replaced by ex-7, while the x=1 query is kept.
        store.userContextLinks = links("https://api.example.at/tenant/access/:exchangeUuid?x=1")
        val model = TenantProfileRevokeAccessUseCaseModel(Bundle())
        model.revokeTenantProfileAccess("ex-7")
        // withTimeout bounds both receives, so a missing state fails after five seconds instead of
        // hanging.
        withTimeout(5000) {
            assertEquals(TenantProfileRevokeAccessStatus.Waiting, model.stateChannel.receive())
            assertEquals(TenantProfileRevokeAccessStatus.AccessRevoked, model.stateChannel.receive())
        }
        // Exactly one call, to revokeTenantProfileLessorAccess, with the placeholder filled in.
        assertEquals(listOf("revokeTenantProfileLessorAccess https://api.example.at/tenant/access/ex-7?x=1"), calls)

        // A link without the placeholder is not sent: the model reports an error instead.
        store.userContextLinks = links("https://api.example.at/tenant/access")
        val other = TenantProfileRevokeAccessUseCaseModel(Bundle())
        other.revokeTenantProfileAccess("ex-8")
        withTimeout(5000) {
            assertEquals(TenantProfileRevokeAccessStatus.Waiting, other.stateChannel.receive())
            // The outcome is an ErrorMessageEvent rather than AccessRevoked.
            assertTrue(other.stateChannel.receive() is ErrorMessageEvent)
        }
        // The list still holds the single earlier call, so the second model made no service call.
        assertEquals(1, calls.size)
    }
}
