/*
 * Tests the seller profile repository with a recording fake service, a wrapping executor and real
 * mappers and stores. Fetching must add the device's coordinates to the profile URL when a
 * location is given and leave the URL unchanged otherwise, mapping the response into a
 * SellerProfileModel. Unfollowing must issue a delete through the given link and answer
 * ConnectSuccess(Unit). The repository is built lazily on first use, over a DataStore in a
 * per-instance temporary directory that tearDown removes together with the store's scope.
 */
package at.syrodor.data.repositories.sellerprofile

import android.location.Location
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.debug_settings.DebugPreferences
import at.syrodor.network_new.services.SellerProfileService
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdDebugPrefsProvider
import unnamed.AdInfoMapper
import unnamed.AdjustEventMapper
import unnamed.ArgumentType
import unnamed.BrazeCustomEventMapper
import unnamed.BrazeEventMapper
import unnamed.BrazeTaggingEventMapper
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ContentDtoMapper
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.ModuleMapper
import unnamed.NavigationDestinationMapper
import unnamed.NestedValueMapper
import unnamed.NetworkCallExecutor
import unnamed.PianoTaggingDataConverter
import unnamed.PulseTaggingEventMapper
import unnamed.ResultListMetaDto
import unnamed.SegmentTaggingMapper
import unnamed.SellerProfileMapper
import unnamed.SellerProfileModel
import unnamed.SellerProfileRepository
import unnamed.SellerProfileResponseDto
import unnamed.SimpleActionDto
import unnamed.SimpleActionModel
import unnamed.VerticalDtoMapper
import unnamed.WelredorEventMapper
import unnamed.WhExceptionWrapper

// under Robolectric: the device location and the debug settings' context are Android's
@RunWith(RobolectricTestRunner::class)
class SellerProfileRepositoryImplTest {
    /**
     * Each service call as "GET url" or "DELETE url", in order.
     */
    private val calls = mutableListOf<String>()
    private val service = object : SellerProfileService {
        override suspend fun getSellerProfile(url: String): SellerProfileResponseDto {
            calls += "GET $url"
            // A page of meta data, an empty ad list and a reset action; the fetch test expects
            // them mapped into ArgumentType, an empty list and SimpleActionModel.
            return SellerProfileResponseDto(
                ResultListMetaDto(1, "https://api.example/seller/9", "https://api.example/seller/9?page=2", null, null),
                null, emptyList(), null, null, SimpleActionDto("Reset all", null),
            )
        }
        override suspend fun unfollowSeller(url: String) { calls += "DELETE $url" }
    }
    private val executor = object : NetworkCallExecutor {
        override suspend fun <T> makeApiCall(block: suspend () -> T): ConnectResult2 =
            try { ConnectSuccess(block()) } catch (e: Exception) { FailureResult2(WhExceptionWrapper(e, ErrorMessageModel(message = e.toString(), title = "Error"))) }
    }
    /**
     * Runs the DataStore; cancelled in tearDown.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * One directory per test instance for the debug preferences file, deleted in tearDown.
     */
    private val dir = Files.createTempDirectory("sellerprofile").toFile()
    /**
     * Built on first access, inside a test method, so the Robolectric application is already
     * available to DebugPreferences.
     */
    private val repository: SellerProfileRepository by lazy {
        // One tagging mapper instance is shared by the navigation, profile and nested value
        // mappers below.
        val taggingDataMapper = ContentDtoMapper(AdjustEventMapper(), PianoTaggingDataConverter(), PulseTaggingEventMapper(), WelredorEventMapper(),
            BrazeEventMapper(), SegmentTaggingMapper(), BrazeCustomEventMapper(), BrazeTaggingEventMapper())
        // A profile without widgets needs none of the widget mapper's part mappers.
        val widgetMapper = ModuleMapper(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
        // The same DataStore backs both DebugPreferences and UserDetailsInfoStoreImpl.
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "debug.preferences_pb") }
        SellerProfileRepositoryImpl(
            service,
            SellerProfileMapper(AdInfoMapper(NavigationDestinationMapper(taggingDataMapper, VerticalDtoMapper())), widgetMapper, taggingDataMapper, NestedValueMapper(taggingDataMapper)),
            executor,
            AdDebugPrefsProvider(DebugPreferences(RuntimeEnvironment.getApplication(), dataStore), null),
            UserDetailsInfoStoreImpl(dataStore),
        )
    }

    @After
    fun tearDown() {
        scope.cancel()
        dir.deleteRecursively()
    }

    /** The profile is fetched around the device's location when it is known, as it is otherwise, and mapped for the screen. */
    @Test
    fun fetchesTheProfileAroundTheDeviceLocation() = runBlocking {
        val location = Location("test").apply { latitude = 48.2; longitude = 16.37 }

        // With the location, "?rows=30" gains "&lat=48.2&lon=16.37"; the second call passes null
        // and its URL is requested unchanged.
        val result = repository.fetchSellerProfile("https://api.example/seller/9?rows=30", location)
        repository.fetchSellerProfile("https://api.example/seller/9", null)

        assertEquals(
            ConnectSuccess(SellerProfileModel(
                ArgumentType(1, "https://api.example/seller/9", "https://api.example/seller/9?page=2", null, null),
                null, arrayListOf(), null, null, SimpleActionModel("Reset all", null),
            )),
            result,
        )
        // Also proves the order: the call with a location was made first.
        assertEquals(listOf("GET https://api.example/seller/9?rows=30&lat=48.2&lon=16.37", "GET https://api.example/seller/9"), calls)
    }

    /** Unfollowing deletes through the action's link and answers a success. */
    @Test
    fun unfollowsThroughTheDeleteLink() = runBlocking {
        // unfollowSeller returns Unit from the service, which the executor wraps as
        // ConnectSuccess(Unit).
        assertEquals(ConnectSuccess(Unit), repository.unfollowSeller("https://api.example/follows/9"))
        assertEquals(listOf("DELETE https://api.example/follows/9"), calls)
    }
}
