/*
 * Checks the Braze and Adjust tagging mappers. A Braze DTO decoded from JSON maps its event type
 * by name, and a card without an event type maps to UNKNOWN. Every DTO event type can be mapped
 * without error, and each Adjust event's first component names the DTO type it came from.
 */
package unnamed

import at.syrodor.dto.common.tagging.AdjustTaggingDataDtoEventType
import at.syrodor.dto.common.tagging.BrazeTaggingDataDtoEventType
import at.syrodor.models_new.common.tagging.BrazeTaggingDataModelEventType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class TaggingEventMappersTest {
    @Test
    fun brazeCardEventsAreReadAndMappedByName() {
        val dto = Json.decodeFromString(BrazeTaggingDataDto.serializer(), """{"eventType":"CLICK","cardId":"c1"}""")
        assertEquals(BrazeTaggingDataModel(BrazeTaggingDataModelEventType.CLICK, "c1"), BrazeEventMapper().transform(dto))
        // The "eventType" key is missing here, but the DTO still decodes and maps to UNKNOWN.
        val noType = Json.decodeFromString(BrazeTaggingDataDto.serializer(), """{"cardId":"c2"}""")
        assertEquals(BrazeTaggingDataModelEventType.UNKNOWN, (BrazeEventMapper().transform(noType) as BrazeTaggingDataModel).eventType)
    }

    @Test
    fun everyEventTypeTheServerCanSendHasAModelEventType() {
        // This loop has no assertion, so it fails only if transform throws for some value.
        for (type in BrazeTaggingDataDtoEventType.values()) {
            BrazeEventMapper().transform(BrazeTaggingDataDto(type, "c"))
        }
        for (type in AdjustTaggingDataDtoEventType.values()) {
            // component1() is the event's first property, and its text must equal the DTO
            // constant's name.
            val event = AdjustEventMapper().transform(AdjustTaggingDataDto(type, "tok", null, null)) as TrackingEvent
            assertEquals(type.name, event.component1().toString())
        }
    }
}
