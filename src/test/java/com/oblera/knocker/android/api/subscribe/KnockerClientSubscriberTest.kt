/*
 * Calls subscribe and unsubscribe on KnockerClientSubscriber under Robolectric with no push token
 * available. It checks that each call fails through the callback instead of sending a request.
 */
package com.oblera.knocker.android.api.subscribe

import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KnockerClientSubscriberTest {
    private class Recorder : KnockerRequestCallback {
        val failures = mutableListOf<Throwable>()
        /**
         * Any response would mean a request went out, so it fails the test.
         */
        override fun onResponse(response: KnockerRequestCallback.KnockerResponse) = throw AssertionError("no request may be sent")
        override fun onFailure(throwable: Throwable) {
            failures += throwable
        }
    }

    @Test
    fun withoutAPushTokenNeitherRequestIsSentAndTheCallbackIsToldWhy() {
        val url = "http://localhost/".toHttpUrl()
        val recorder = Recorder()
        KnockerClientSubscriber().subscribe(url, "user", "name", "app", "secret", recorder)
        KnockerClientSubscriber().unsubscribe(url, "user", "name", "secret", recorder)
        // Each call reports exactly one failure, in call order.
        assertEquals(2, recorder.failures.size)
        // The exact class is compared, so a subclass of KnockerClientException would not pass.
        recorder.failures.forEach { assertEquals(KnockerClientException::class.java, it.javaClass) }
        assertEquals("Token not available, can't subscribe a user", recorder.failures[0].message)
        assertEquals(
            "Token not available, can't unsubscribe a user, are you sure Knocker is storing the token?",
            recorder.failures[1].message,
        )
    }
}
