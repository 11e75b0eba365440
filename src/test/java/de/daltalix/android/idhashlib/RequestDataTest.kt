/*
 * Checks that the request data holds only MD5 hex digests of the ids. These are the installation
 * id and, while device ids are enabled, the Android id set in secure settings.
 */
package de.daltalix.android.idhashlib

import android.provider.Settings
import java.math.BigInteger
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RequestDataTest {
    /**
     * Formats the digest as lowercase hex padded to 32 digits, since BigInteger drops leading
     * zeros.
     */
    private fun md5(value: String) =
        String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(value.toByteArray())))

    @Test
    fun onlyHashesOfTheIdsAreKeptAndTheAndroidIdComesInWhenDeviceIdsAreEnabled() {
        val context = RuntimeEnvironment.getApplication()
        // Sets the Android id in Robolectric's secure settings, so the expected hash is known.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "android-id")
        DeviceIds.enabled = true
        try {
            val ids = RequestData(context).clientUUIDs
            assertEquals(md5(InstallationId.getInstallationId(context)), ids["installationId"])
            assertEquals(md5("android-id"), ids["androidId"])
        } finally {
            // Resets the shared flag so that later tests see device ids disabled.
            DeviceIds.enabled = false
        }
    }
}
