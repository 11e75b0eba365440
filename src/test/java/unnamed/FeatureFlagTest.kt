/*
 * Checks when a FeatureFlag counts as enabled, by adding keys to the shared SupportedVoeTypes set.
 */
package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// under Robolectric: the flag reads android.os.Build.TYPE
@RunWith(RobolectricTestRunner::class)
class FeatureFlagTest {
    private class Flag(key: String) : FeatureFlag("Flag", key) {
        /**
         * Forced to true, so only the supported keys decide.
         */
        override fun isAvailable() = true
    }

    @Test
    fun aFlagIsOnOnlyWhenItsKeyIsSupportedAndDevKeysNeedADebugBuild() {
        val flag = Flag("WEB_MESSAGE_LISTENER")
        try {
            assertFalse(flag.isEnabled)
            SupportedVoeTypes.supported.add("WEB_MESSAGE_LISTENER:dev")
            // Under this build, the key with the :dev suffix alone does not enable the flag.
            assertFalse(flag.isEnabled)
            SupportedVoeTypes.supported.add("WEB_MESSAGE_LISTENER")
            assertTrue(flag.isEnabled)
        } finally {
            // The set is shared across tests, so it is emptied even when an assertion fails.
            SupportedVoeTypes.supported.clear()
        }
    }
}
