/*
 * Checks that preSync sends only once a pending status is set, and that its Completable completes
 * even when the send throws; every method of the credential store proxy throws
 * UnsupportedOperationException.
 */
package at.syrodor.notifications.firebase

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CredentialStore

// under Robolectric: the logger writes to android.util.Log
@RunWith(RobolectricTestRunner::class)
class FireBasePushNotificationsImplTest {
    @Test
    fun preSyncSendsOnlyAPendingChangeAndCompletesWhenTheSendFails() {
        var sends = 0
        val tokenStore = Proxy.newProxyInstance(CredentialStore::class.java.classLoader, arrayOf(CredentialStore::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as CredentialStore
        // The send counts itself and then throws, so the second blockingAwait returning shows that
        // the failure does not reach the caller.
        val push = FireBasePushNotificationsImpl(tokenStore) { sends++; throw IllegalStateException("offline") }

        push.preSync("test").blockingAwait()
        assertEquals(0, sends)

        // The status is set directly on the field, with no call that would make it pending.
        push.pendingStatus = PendingStatus.UNASSOCIATE
        push.preSync("test").blockingAwait()
        assertEquals(1, sends)
    }
}
