/*
 * Checks two mappers. TaggingDataMapper turns TaggingData3 into TaggingData, storing the segment
 * JSON as text and keeping the pulse JSON apart. ColorModelMapper2 turns BadgeModel into
 * BadgeModel2, sends the icon through the given image mapper and matches the colour enum by name.
 */
package unnamed

import at.syrodor.designsystem.color.ColorType
import at.syrodor.models.tagging.TaggingData
import at.syrodor.models.tracking.segment.SegmentData
import at.syrodor.models_new.common.widget.ColorModelType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class Z3MappersTest {

    @Test
    fun oldTaggingDataKeepsPulseAndSegmentApart() {
        val segment = Json.parseToJsonElement("""{"event":"apply"}""").jsonObject
        val pulse = Json.parseToJsonElement("""{"view":{"type":"View"}}""").jsonObject

        val both = TaggingDataMapper().map(TaggingData3(pulse, segment)) as TaggingData
        // The segment object is stored as its JSON text in SegmentData.
        assertEquals(SegmentData(segment.toString()), both.segmentData)
        assertNotNull(both.jsonPulseEvents)

        val none = TaggingDataMapper().map(TaggingData3()) as TaggingData
        assertNull(none.segmentData)
        assertNull(none.jsonPulseEvents)
    }

    @Test
    fun badgeStateTakesTextsMapsIconThroughTheImageMapperAndColourByName() {
        val icon = ImageModel("https://example.org/i.png", "icon", null)
        val iconConfig = ImageConfig("https://example.org/i.png", false, "icon", null, null)
        // This image mapper only knows the one icon, so any other item fails the test.
        val imageMapper = object : ExtensionHandle {
            override fun transform(item: Any?): Any = if (item == icon) iconConfig else error("unexpected $item")
        }
        val mapper = ColorModelMapper2(imageMapper)

        assertEquals(
            BadgeModel2(iconConfig, ColorType.MAIN_PRIMARY, "New", "new ad"),
            mapper.transform(BadgeModel("New", "new ad", icon, ColorModelType.MAIN_PRIMARY)),
        )
        // All-null input gives all-null output, so a missing icon never reaches the image mapper.
        assertEquals(BadgeModel2(null, null, null, null), mapper.transform(BadgeModel(null, null, null, null)))
    }
}
