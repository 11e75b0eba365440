/*
 * Checks which item info ItemIdExtractor picks from a conversation request, from a fallback
 * CreateConversationData, or from a bare id.
 */
package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ItemInfoDAO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import org.junit.Assert.assertEquals
import org.junit.Test

class ItemIdExtractorTest {
    private val extractor = ItemIdExtractor()

    @Test
    fun theRequestsItemWinsUnlessItHasNoIdAndAStanzaIdHasNoType() {
        val data = CreateConversationData("42", "ad", "p1")
        // A request with its own item type and id is used as is.
        assertEquals(ItemInfoDAO("car", "7", "7"), extractor.itemId(ConversationRequest(null, "p1", "car", "7"), data))
        // A request with no item falls back to the data.
        assertEquals(ItemInfoDAO("ad", "42", "42"), extractor.itemId(ConversationRequest("c1"), data))
        // With no data either, every field is null.
        assertEquals(ItemInfoDAO(null, null, null), extractor.itemId(ConversationRequest("c1"), null))
        // A bare id fills both id fields and leaves the type null.
        assertEquals(ItemInfoDAO(null, "ab123", "ab123"), extractor.itemId("ab123"))
    }
}
