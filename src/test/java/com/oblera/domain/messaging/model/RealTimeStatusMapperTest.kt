/*
 * Checks that RealTimeStatusMapper maps known statuses to their lower-case form whatever the input
 * case, and maps unknown, empty or null input to "unknown".
 */
package com.oblera.domain.messaging.model

import org.junit.Assert.assertEquals
import org.junit.Test

class RealTimeStatusMapperTest {
    @Test
    fun mapsCaseInsensitivelyToTheCanonicalFormAndElseToUnknown() {
        val mapper = RealTimeStatusMapper()
        assertEquals("typing", mapper.map("TYPING"))
        assertEquals("away", mapper.map("away"))
        assertEquals("unknown", mapper.map("sleeping"))
        assertEquals("unknown", mapper.map(""))
        assertEquals("unknown", mapper.map(null))
    }
}
