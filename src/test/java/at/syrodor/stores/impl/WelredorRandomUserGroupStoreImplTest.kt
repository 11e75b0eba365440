/*
 * Checks that WelredorRandomUserGroupStoreImpl draws a group in 1..100 on its first read and
 * persists it. A second instance over the same DataStore must return that same number. A value
 * already stored under the store's key is returned as is. Separate files keep the drawn case and
 * the preset case apart.
 */
package at.syrodor.stores.impl

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelredorRandomUserGroupStoreImplTest {
    @Test
    fun theGroupIsDrawnOnceAndAStoredGroupIsKept() = runBlocking {
        val dir = Files.createTempDirectory("group").toFile()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val drawn = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "drawn.preferences_pb") }
            // The group is drawn at random, so only its range is asserted.
            val group = WelredorRandomUserGroupStoreImpl(drawn).getRandomUserGroup()
            assertTrue(group in 1..100)
            // a new store on the same data (the next app start) reads the group instead of drawing again
            assertEquals(group, WelredorRandomUserGroupStoreImpl(drawn).getRandomUserGroup())

            val stored = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "stored.preferences_pb") }
            // Seeds 100, the top of the range, under the store's key before any read, so no
            // drawing should take place.
            stored.edit { it[intPreferencesKey("PREF_WELREDOR_RANDOM_USER_GROUP")] = 100 }
            assertEquals(100, WelredorRandomUserGroupStoreImpl(stored).getRandomUserGroup())
        } finally {
            scope.cancel()
            dir.deleteRecursively()
        }
    }
}
