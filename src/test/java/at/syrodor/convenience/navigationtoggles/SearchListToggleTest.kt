/*
 * Builds SearchListToggle over a real preferences DataStore in a temp directory and a fake
 * RemoteConfigSource that reports true only for the keys it was given. With only the estate flag
 * on, vertical 2 alone among 1, 2, 3, 5 and 7 uses the new search list. With the easter egg flag
 * on, nothing opens until pref_easter_egg is stored as true. After that every listed vertical but
 * 3 and 7 opens.
 */
package at.syrodor.convenience.navigationtoggles

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.convenience.datastore.setBooleanDefault
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.remoteconfig.RemoteConfigSource
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchListToggleTest {
    /**
     * Every getter except getBoolean returns null. getBoolean gives false, not null, for a key
     * outside on, so each flag is either on or off.
     */
    private class Flags(val on: Set<RemoteConfigKey>) : RemoteConfigSource {
        override fun init() {}
        override fun getString(key: RemoteConfigKey): String? = null
        override fun getBoolean(key: RemoteConfigKey): Boolean? = key in on
        override fun getLong(key: RemoteConfigKey): Long? = null
        override fun fetchRemoteConfig() {}
    }

    @Test
    fun eachVerticalFollowsItsFlagAndTheEasterEggOpensAllButCars() = runBlocking {
        val dir = Files.createTempDirectory("toggle").toFile()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            // The DataStore's file lives in the temp directory. The finally block cancels its
            // scope before deleting the directory, so its IO work stops first.
            val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "prefs.preferences_pb") }
            val context = RuntimeEnvironment.getApplication()
            // The same store is passed for both DataStore parameters, so whatever each one reads,
            // both see one file.
            fun toggle(vararg on: RemoteConfigKey) = SearchListToggle(scope, context, dataStore, Flags(on.toSet()), dataStore)

            val estateOnly = toggle(RemoteConfigKey.ANDROID_PHOENIX_SRL_ESTATE_ENABLED)
            assertEquals(listOf(false, true, false, false, false), listOf(1, 2, 3, 5, 7).map { estateOnly.shouldUseNewSearchList(it) })

            val egg = toggle(RemoteConfigKey.ANDROID_EASTER_EGG_ENABLED)
            // The flag alone is not enough: with the preference unset, vertical 1 stays on the old
            // list.
            assertEquals(false, egg.shouldUseNewSearchList(1))
            dataStore.setBooleanDefault("pref_easter_egg", true)
            assertEquals(listOf(true, true, false, true, false), listOf(1, 2, 3, 5, 7).map { egg.shouldUseNewSearchList(it) })
        } finally {
            scope.cancel()
            dir.deleteRecursively()
        }
    }
}
