/*
 * Decodes SpacerWidgetDto to show that its spacing and color defaults are used only when those
 * keys are absent. An explicit null is kept as null. widgetType is read by the enum's serial name,
 * and any widget type is accepted.
 */
package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.SpacingDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SpacerWidgetDtoTest {
    /**
     * With this setting, extra keys are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun defaultsApplyOnlyToAbsentKeysAndTheTypeReadsItsSerialName() {
        // There is no "spacing" or "color" key here, so both take their defaults, S and
        // BASIC_SURFACE.
        val absent = json.decodeFromString(SpacerWidgetDto.serializer(), """{"widgetType":"SpacerWidget","id":"s1","featureId":null}""")
        assertEquals(SpacerWidgetDto(WidgetDtoType.SPACER_WIDGET, "s1", null, SpacingDtoType.S, BackgroundColorDtoType.BASIC_SURFACE), absent)

        // The type "AdRowWidget" is accepted in a spacer DTO, and "color" is given as an explicit
        // null.
        val given = json.decodeFromString(
            SpacerWidgetDto.serializer(),
            """{"widgetType":"AdRowWidget","id":"s2","featureId":"f","spacing":"XL","color":null}""",
        )
        assertEquals(WidgetDtoType.AD_ROW_WIDGET, given.widgetType)
        assertEquals(SpacingDtoType.XL, given.spacing)
        // The explicit null is not replaced by the default.
        assertNull(given.color)
        assertEquals(given, json.decodeFromString(SpacerWidgetDto.serializer(), json.encodeToString(SpacerWidgetDto.serializer(), given)))
    }
}
