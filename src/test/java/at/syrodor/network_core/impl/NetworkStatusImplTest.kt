/*
 * Checks two parts of online detection. checkOnline reads the active network's capabilities, and
 * OnlineCallback sends to a channel, on each change, whether any network is still available.
 */
package at.syrodor.network_core.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppConfig
import unnamed.OnlineCallback

@RunWith(RobolectricTestRunner::class)
class NetworkStatusImplTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun onlineOnlyWithInternetThatIsValidated() {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val status = NetworkStatusImpl(AppConfig(context), CoroutineScope(Dispatchers.Unconfined))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        // Internet alone is not enough; the network must also be validated.
        assertFalse(status.checkOnline())

        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        assertTrue(status.checkOnline())
    }

    @Test
    fun callbackSendsWhetherAnyNetworkIsLeft() = runBlocking {
        // Unlimited, so the callback's sends never wait for this test to receive.
        val channel = Channel<Boolean>(Channel.UNLIMITED)
        // The set holds the networks currently seen as available.
        val callback = OnlineCallback(LinkedHashSet(), channel)
        val wifi = ShadowNetwork.newInstance(1)
        val mobile = ShadowNetwork.newInstance(2)
        callback.onAvailable(wifi)
        callback.onAvailable(mobile)
        callback.onLost(wifi)
        callback.onLost(mobile)
        // Wifi up gives true, mobile up gives true, wifi lost gives true because mobile is left,
        // and mobile lost gives false.
        assertEquals(listOf(true, true, true, false), List(4) { channel.receive() })
    }
}
