package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedResponseDtoJsonTest {
    private val json = Json {
        ignoreUnknownKeys = true
        serializersModule = SerializersModule {
            polymorphic(FeatureWidget::class) {
                subclass(VerticalNavigationWidgetDto::class)
                subclass(MarketingImpressionWidgetDto::class)
            }
        }
    }

    @Test
    fun widgetsArePickedByTheirWidgetType() {
        val feed = json.decodeFromString(
            FeedResponseDto.serializer(),
            """{"meta":{"unhiddenFeatureIds":["f2"]},"header":null,"taggingData":null,"widgets":[
               {"widgetType":"MarketingImpressionWidget","id":"m1","featureId":"f1","taggingData":null},
               {"widgetType":"VerticalNavigationWidget","id":"v1","featureId":null,"items":[]}]}""",
        )
        assertEquals(listOf("f2"), feed.meta?.unhiddenFeatureIds)
        assertEquals(
            listOf(
                MarketingImpressionWidgetDto(WidgetDtoType.MARKETING_IMPRESSION_WIDGET, "m1", "f1", null),
                VerticalNavigationWidgetDto(WidgetDtoType.VERTICAL_NAVIGATION_WIDGET, "v1", null, emptyList()),
            ),
            feed.widgets,
        )
        assertEquals(listOf("f1", null), feed.widgets.map { it.featureId })
    }
}
