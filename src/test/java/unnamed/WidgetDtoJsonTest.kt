/*
 * Decodes SliderWidgetDto from JSON to show that widgetType and backgroundColor are read by name,
 * that a missing backgroundColor takes BASIC_SURFACE, and that an explicit null stays null.
 */
package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WidgetDtoJsonTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun sliderBackgroundDefaultsOnlyWhenAbsentAndTypesReadByName() {
        // This sample has no backgroundColor key, so the property default applies.
        val absent = json.decodeFromString(SliderWidgetDto.serializer(),
            """{"widgetType":"SliderWidget","id":"s1","featureId":null,"header":{"widgetType":"HeaderWidget","id":"h1","featureId":null,"title":"x","subTitle":null,"icon":null,"counterBadge":null,"onTapAction":null,"dismissAction":null},"taggingData":null,"items":[]}""")
        assertEquals(WidgetDtoType.SLIDER_WIDGET, absent.widgetType)
        assertEquals(BackgroundColorDtoType.BASIC_SURFACE, absent.backgroundColor)
        // Here the key holds an enum name, which is read as that constant.
        val given = json.decodeFromString(SliderWidgetDto.serializer(),
            """{"widgetType":"SliderWidget","id":"s2","featureId":"f","header":null,"backgroundColor":"MAIN_PRIMARY_CONTAINER","taggingData":null,"items":[]}""")
        assertEquals(BackgroundColorDtoType.MAIN_PRIMARY_CONTAINER, given.backgroundColor)
        assertEquals("f", given.featureId)
        // An explicit null stays null; the default fills only an absent key.
        val cleared = json.decodeFromString(SliderWidgetDto.serializer(),
            """{"widgetType":"SliderWidget","id":"s3","featureId":null,"header":null,"backgroundColor":null,"taggingData":null,"items":[]}""")
        assertNull(cleared.backgroundColor)
    }
}
