/*
 * Checks that the two integration type converters turn their value into a stored string and back
 * unchanged. Unparseable or empty text reads back as an empty list, and a null value is stored as
 * null.
 */
package com.oblera.domain.messaging.database.typeconverter

import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.model.ItemIntegrationList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class IntegrationTypeConvertersTest {

    @Test
    fun integrationActionsRoundTripAndBadInputGivesEmptyList() {
        val actions = listOf(IntegrationAction("Pay", "https://pay.example/1", "payment", mapOf("a" to "b")))
        val stored = ListIntegrationActionTypeConverter.stringFromList(actions)
        // The round trip also keeps the nested parameter map of each action.
        assertEquals(actions, ListIntegrationActionTypeConverter.listFromString(stored))
        // Malformed JSON yields an empty list rather than an exception.
        assertTrue(ListIntegrationActionTypeConverter.listFromString("{not json").isEmpty())
        assertTrue(ListIntegrationActionTypeConverter.listFromString("").isEmpty())
        assertNull(ListIntegrationActionTypeConverter.stringFromList(null))
    }

    @Test
    fun itemIntegrationsRoundTripAndBadInputGivesEmptyList() {
        val list = ItemIntegrationList(listOf("payment", "delivery"))
        val stored = ItemIntegrationListTypeConverter.stringFromList(list)
        assertEquals(list, ItemIntegrationListTypeConverter.listFromString(stored))
        // A broken array gives an empty ItemIntegrationList, the same fallback as the action
        // converter.
        assertTrue(ItemIntegrationListTypeConverter.listFromString("[oops").isEmpty())
        assertNull(ItemIntegrationListTypeConverter.stringFromList(null))
    }
}
