/*
 * Checks that the generated builder passes the three options it is given into build() and leaves
 * every other field at the constructor's default, by comparing its result with a direct
 * constructor call that sets the same three options.
 */
package com.oblera.domain.messaging

import org.junit.Assert.assertEquals
import org.junit.Test

class JvmBuilderMessagingAgentConfigurationTest {
    @Test
    fun setOptionsOverrideTheirOwnDefaultAndTheRestKeepTheirs() {
        val built = JvmBuilder_MessagingAgentConfiguration()
            .activeDisplayAvatars(true)
            .activeLocationMessage(false)
            .activeMessageTemplate(true)
            .build()

        assertEquals(
            MessagingAgentConfiguration(activeDisplayAvatars = true, activeLocationMessage = false, activeMessageTemplate = true),
            built
        )
    }
}
