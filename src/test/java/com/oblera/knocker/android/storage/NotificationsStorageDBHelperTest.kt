/*
 * Stores notifications in NotificationsStorageDBHelper with a limit of 2, and checks that only the
 * newest remain, along with their extra data.
 */
package com.oblera.knocker.android.storage

import com.oblera.knocker.android.model.KnockerNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationsStorageDBHelperTest {
    /**
     * Each notification carries an extra key whose value includes its id, so the data can be told
     * apart.
     */
    private fun notification(id: String) = KnockerNotification.fromData(mapOf(
        "&notification_id" to id, "&notification_service_id" to "s", "&notification_request_id" to "r", "extra" to "x$id"))

    @Test
    fun theStoreKeepsTheNewestNotificationsUpToItsLimitWithTheirData() {
        // The second argument limits the store to two notifications.
        val store = NotificationsStorageDBHelper(RuntimeEnvironment.getApplication(), 2)
        listOf("n1", "n2", "n3").forEach { store.storeNotification(notification(it)) }

        // Storing a third notification drops the oldest.
        assertNull(store.getNotification("n1"))
        // A notification read back equals a freshly built one with the same fields.
        assertEquals(notification("n2"), store.getNotification("n2"))
        assertEquals(mapOf("extra" to "xn3"), store.lastNotification.data)
        // Results come newest first, and asking for 5 returns only the 2 kept.
        assertEquals(listOf("n3", "n2"), store.getLastNotifications(5).map { it.notificationId })
        store.close()
    }
}
