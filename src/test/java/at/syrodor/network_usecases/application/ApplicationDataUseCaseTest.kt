package at.syrodor.network_usecases.application

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import backend.StandInBackend
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdDetailConfigData
import unnamed.ClientInfoProvider
import unnamed.ModelWrapper
import unnamed.StoryblokConfig
import unnamed.ThrowingPredicate

@RunWith(RobolectricTestRunner::class)
class ApplicationDataUseCaseTest {

    @Test
    fun theRegistryLeadsToTheApplicationDataWhoseLinksAreStored() {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Deleted so that the DataStore starts with no file and no settings.
        val file = File.createTempFile("settings", ".preferences_pb").apply { delete() }
        val settings = PreferenceDataStoreFactory.create(scope = scope) { file }
        val holder = AdDetailConfigData()
        val config = StoryblokConfig(settings, RuntimeEnvironment.getApplication())
        val useCase = ApplicationDataUseCase(
            ModelWrapper(OkHttpClient()), Gson(), ClientInfoProvider { "test" }, IadCookieImpl(settings), holder, config
        )
        StandInBackend().use { backend ->
            // The setting points the registry at the stand-in, which names its own application data URL.
            System.setProperty("service.registry.url", backend.registryUrl)
            try {
                useCase.process(ApplicationTokenRequestDataWrapper.create())
            } finally {
                System.clearProperty("service.registry.url")
                scope.cancel()
            }
            assertEquals(backend.root + "application-data", config.applicationDataUrl)
            assertEquals(backend.root, config.baseUrl)
            // Any positive value counts as a set timestamp.
            assertTrue(config.applicationDataTimestamp > 0)
            assertTrue(holder.isDataLoaded())
            // Links are kept by name.
            assertEquals(backend.root + "feed", holder.urls!!["FeedForAnonymous"])
        }
    }

    @Test
    fun aResentRequestCarriesEachHeaderOnce() {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val file = File.createTempFile("settings", ".preferences_pb").apply { delete() }
        val settings = PreferenceDataStoreFactory.create(scope = scope) { file }
        val sent = mutableListOf<Request>()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            sent += chain.request()
            // The first call answers 401 and every later one answers 200 with an empty JSON
            // object, so a single resend succeeds.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).message("")
                .code(if (sent.size == 1) 401 else 200).body("{}".toResponseBody()).build()
        }.build()
        val useCase = ApplicationDataUseCase(ModelWrapper(client), Gson(), ClientInfoProvider { "test" }, IadCookieImpl(settings),
            AdDetailConfigData(), StoryblokConfig(settings, RuntimeEnvironment.getApplication()))
        // a handler that asks for one resend, as the token refresh does on a 401
        useCase.interceptors.add(ThrowingPredicate { it.code == 401 })
        try {
            // Closing the response releases its body.
            WhNetworkUseCase.execute(useCase, Request.Builder().url("https://api.example.com/x").build()).close()
        } finally {
            scope.cancel()
        }
        // Two requests went out, each with exactly one date header, so the resend did not stack a
        // second copy onto the first request's header.
        assertEquals(listOf(1, 1), sent.map { it.headers("X-WH-Date").size })
    }
}
