/*
 * Checks that the installation id is a UUID string and stays the same after its in-memory cache is
 * cleared, so the second read comes from storage.
 */
package de.daltalix.android.idhashlib

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InstallationIdTest {
    @Test
    fun theIdIsWrittenOnceAndReadBackAfterTheProcessCacheIsGone() {
        val context = RuntimeEnvironment.getApplication()
        // Clearing the cached field forces getInstallationId to read the stored id or create one.
        InstallationId.id = null
        val first = InstallationId.getInstallationId(context)
        // Throws if the id is not a valid UUID.
        UUID.fromString(first)
        InstallationId.id = null
        assertEquals(first, InstallationId.getInstallationId(context))
    }
}
