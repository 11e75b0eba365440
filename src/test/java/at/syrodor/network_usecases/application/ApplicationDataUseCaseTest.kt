package at.syrodor.network_usecases.application

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.network_usecases.cookie.IadCookieImpl
import backend.StandInBackend
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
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

@RunWith(RobolectricTestRunner::class)
class ApplicationDataUseCaseTest {

    @Test
    fun theRegistryLeadsToTheApplicationDataWhoseLinksAreStored() {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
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
            assertTrue(config.applicationDataTimestamp > 0)
            assertTrue(holder.isDataLoaded())
            assertEquals(backend.root + "feed", holder.urls!!["FeedForAnonymous"])
        }
    }
}
