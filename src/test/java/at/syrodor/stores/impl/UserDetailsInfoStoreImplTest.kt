/*
 * Checks the flags UserDetailsInfoStoreImpl derives from user data, and its red-dot signal. The
 * first test feeds UserData values one by one and takes the next dataReviewRequired value after
 * each update. A missing birth year, or a Dac7 attempt at SECOND_REMINDER, must require review; a
 * birth year with COMPLETED must not. The second test checks that awaitRegistration and
 * redDotUpdates stay pending until adInserted is set to true.
 */
package at.syrodor.stores.impl

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.models.common.Dac7NotificationAttemptState
import at.syrodor.models.common.UserData
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// under Robolectric: kotlinx.coroutines reads android.os.Build, which only the sandbox can initialise
@RunWith(RobolectricTestRunner::class)
class UserDetailsInfoStoreImplTest {
    @Test
    fun dataReviewIsRequiredForAMissingBirthYearOrAnOpenDac7Reminder() = runBlocking {
        val dir = Files.createTempDirectory("userdetails").toFile()
        try {
            // The DataStore is created without a scope argument, so only the directory is cleaned
            // up afterwards.
            val store = UserDetailsInfoStoreImpl(PreferenceDataStoreFactory.create { File(dir, "d.preferences_pb") })
            // logged out: nothing is missing or due
            assertFalse(store.isBirthYearMissing())
            assertFalse(store.isDac7ReminderDue())

            // Starts a collector, yields so it subscribes, applies the update and returns the
            // first flag that collector received.
            suspend fun reviewFlagFor(userData: UserData): Boolean {
                val flag = async { store.dataReviewRequired.first() }
                yield()
                store.updateUserData(userData)
                return flag.await()
            }
            assertTrue(reviewFlagFor(UserData(birthYear = null)))
            assertFalse(reviewFlagFor(UserData(birthYear = 1990, dac7NotificationAttempt = Dac7NotificationAttemptState.COMPLETED)))
            assertTrue(reviewFlagFor(UserData(birthYear = 1990, dac7NotificationAttempt = Dac7NotificationAttemptState.SECOND_REMINDER)))
            // userData holds the birth year from the most recent update.
            assertEquals(1990, store.userData?.birthYear)
        } finally {
            dir.deleteRecursively()
        }
    }

    @Test
    fun redDotIsAskedAgainOnlyOnceAnAdIsInserted() = runBlocking {
        val dir = Files.createTempDirectory("userdetails").toFile()
        try {
            val store = UserDetailsInfoStoreImpl(PreferenceDataStoreFactory.create { File(dir, "d.preferences_pb") })
            val update = async { store.redDotUpdates.first() }
            val waiting = async { store.awaitRegistration() }
            yield()
            // Before adInserted is set, awaitRegistration must still be suspended.
            assertFalse(waiting.isCompleted)
            store.adInserted.value = true
            waiting.await()
            // redDotUpdates emits Unit once adInserted becomes true.
            assertEquals(Unit, update.await())
        } finally {
            dir.deleteRecursively()
        }
    }
}
