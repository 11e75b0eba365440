package at.syrodor.tracking.didomi

import io.didomi.sdk.Didomi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConsentData
import unnamed.ScopeContexts
import kotlin.coroutines.CoroutineContext

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DidomiConsentProviderTest {

    @Test
    fun consentThatNeverGetsReadyIsDeniedAndReadAfterTheTimeout() = runTest {
        // The consent SDK's instance outlives a test in the JVM (another test's app start made it ready, with
        // its notice); a phone's process starts with it not ready.
        Didomi::class.java.getDeclaredField("ready").apply { isAccessible = true }.setBoolean(Didomi.getInstance(), false)
        Didomi::class.java.getDeclaredField("noticeId").apply { isAccessible = true }.set(Didomi.getInstance(), null)
        val main = StandardTestDispatcher(testScheduler)
        val provider = DidomiConsentProvider(object : ScopeContexts {
            override fun mainCoroutineContext(): CoroutineContext = main
        })

        assertFalse(provider.areAllConsentsEnabled())
        assertFalse(provider.isVendorEnabled("google"))

        // Not ready: after waiting 500 ms the current (empty) decisions are returned.
        val data = provider.getConsentDataWhenReady()
        assertEquals(ConsentData(LinkedHashMap<String, Boolean>(), LinkedHashMap<String, Boolean>(), ""), data)
        assertEquals(500L, testScheduler.currentTime)
    }
}
