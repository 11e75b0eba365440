/*
 * Checks how KnockerNotification.fromData turns push data into a notification, and when it refuses
 * the data.
 */
package com.oblera.knocker.android.model

import com.oblera.knocker.android.exceptions.NonValidNotificationException
import org.junit.Assert.assertEquals
import org.junit.Test

class KnockerNotificationTest {
    /**
     * The three id keys used to make a valid push; the second test removes the request id.
     */
    private val ids = mapOf("&notification_id" to "n1", "&notification_service_id" to "s1", "&notification_request_id" to "r1")

    @Test
    fun aPushMessageBecomesANotificationWithItsDefaultsAndOnlyItsExtraData() {
        val notification = KnockerNotification.fromData(ids + mapOf("&notification_site_name" to "My Site!", "content" to "Hi", "lastMessageUri" to "uri"))

        // The site name is lower-cased, and here both the space and the ! become dots.
        assertEquals("my.site.", notification.siteName)
        // A missing content id gets the default noid.
        assertEquals("noid", notification.contentId)
        assertEquals("content", notification.contentType)
        assertEquals("Hi", notification.content)
        // Only keys outside the known ones end up in data.
        assertEquals(mapOf("lastMessageUri" to "uri"), notification.data)
    }

    @Test(expected = NonValidNotificationException::class)
    fun aPushMessageWithoutItsRequestIdIsRefused() {
        KnockerNotification.fromData(ids - "&notification_request_id")
    }
}
