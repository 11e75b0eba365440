/*
 * Decodes a header widget and a sort options answer with a Json that ignores unknown keys. The
 * header test shows which defaults apply when variant and backgroundColor are absent, and that an
 * explicit null colour stays null. The sort test maps the decoded DTO through
 * SortOptionsMapperImpl and checks that the options keep their order and fields.
 */
package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.HeaderVariantDtoType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class HeaderAndSortOptionsDtoJsonTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun headerWidgetIsBigOnBasicSurfaceUnlessItSaysOtherwise() {
        // This JSON leaves out variant and backgroundColor.
        val plain = json.decodeFromString(WidgetHeaderDto.serializer(),
            """{"widgetType":"HeaderWidget","id":"h1","featureId":"f","title":"Recently viewed","subTitle":null,"icon":null,"counterBadge":null,"onTapAction":null,"dismissAction":null}""")
        assertEquals("Recently viewed", plain.title)
        // BIG and BASIC_SURFACE can only come from the DTO's defaults.
        assertEquals(HeaderVariantDtoType.BIG, plain.variant)
        assertEquals(BackgroundColorDtoType.BASIC_SURFACE, plain.backgroundColor)
        val small = json.decodeFromString(WidgetHeaderDto.serializer(),
            """{"widgetType":"HeaderWidget","id":"h2","featureId":null,"title":"t","variant":"SMALL","subTitle":"s","icon":null,"backgroundColor":null,"counterBadge":null,"onTapAction":null,"dismissAction":null}""")
        assertEquals(HeaderVariantDtoType.SMALL, small.variant)
        assertEquals("s", small.subTitle)
        // An explicit null backgroundColor replaces the default, so an absent colour and a null
        // colour decode differently.
        assertEquals(null, small.backgroundColor)
    }

    @Test
    fun sortOptionsAreReadAsOptionsAndMappedInOrder() {
        val dto = json.decodeFromString(SortOptionsDto.serializer(),
            """{"selectedOptionId":"2","selectedOptionLabel":"Price","options":[
               {"id":"1","title":"Newest","url":"https://example.org/s?sort=1","requiresUserLocation":false,"taggingData":null},
               {"id":"2","title":"Price","url":"https://example.org/s?sort=2","requiresUserLocation":false,"taggingData":null},
               {"id":"3","title":"Distance","url":"https://example.org/s?sort=3","requiresUserLocation":true,"taggingData":null}]}""")
        // Every ContentDtoMapper argument is null, and mapping still succeeds for these options,
        // whose taggingData is null.
        val model = SortOptionsMapperImpl(ContentDtoMapper(null, null, null, null, null, null, null, null)).map(dto)
        assertEquals("2", model.selectedOptionId)
        assertEquals("Price", model.selectedOptionLabel)
        // The options come out in JSON order with requiresUserLocation kept per option; only
        // Distance has it set to true.
        assertEquals(
            listOf(
                SortOptionModel("1", "Newest", "https://example.org/s?sort=1", false, null),
                SortOptionModel("2", "Price", "https://example.org/s?sort=2", false, null),
                SortOptionModel("3", "Distance", "https://example.org/s?sort=3", true, null),
            ),
            model.options,
        )
    }
}
