/*
 * Checks that LocalLogout closes each CloseSession in list order, and only then calls the callback
 * with true.
 */
package com.oblera.domain.messaging.usecases

import org.junit.Assert.assertEquals
import org.junit.Test

class LocalLogoutTest {
    private val calls = mutableListOf<String>()

    /**
     * Each fake session logs its name when closed.
     */
    private fun session(name: String) = object : CloseSession {
        override fun closeSession() {
            calls += "close $name"
        }
    }

    @Test
    fun closesEverySessionInOrderBeforeReportingTheDeviceUnregistered() {
        LocalLogout(listOf(session("block"), session("messaging"), session("counter")))
            .logout("user logged out") { success -> calls += "unregistered $success" }

        // The callback entry comes last, after every close.
        assertEquals(listOf("close block", "close messaging", "close counter", "unregistered true"), calls)
    }
}
