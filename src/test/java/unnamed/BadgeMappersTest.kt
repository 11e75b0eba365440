/*
 * Checks that ColorModelMapper turns a BadgeDto into a BadgeModel, with ColorModelMapper3 mapping
 * the nested image, and that each DTO colour enum becomes the model enum of the same name.
 */
package unnamed

import at.syrodor.dto.common.enums.ColorDtoType
import at.syrodor.models_new.common.widget.ColorModelType
import org.junit.Assert.assertEquals
import org.junit.Test

class BadgeMappersTest {
    private val mapper = ColorModelMapper(ColorModelMapper3())

    @Test
    fun badgeKeepsItsTextsAndMapsIconAndColourByName() {
        // Colours appear at two levels, the local image's tint and the badge's own colour, and
        // both are mapped.
        val dto = BadgeDto(
            "New",
            "new ad",
            ImageDto("https://example.org/i.png", "icon", LocalImageDto("star", ColorDtoType.MAIN_PRIMARY)),
            ColorDtoType.FOREGROUND_MAIN,
        )

        assertEquals(
            BadgeModel(
                "New",
                "new ad",
                ImageModel("https://example.org/i.png", "icon", LocalImageModel("star", ColorModelType.MAIN_PRIMARY)),
                ColorModelType.FOREGROUND_MAIN,
            ),
            mapper.map(dto),
        )
    }

    @Test
    fun missingIconAndColourStayMissing() {
        // With everything null, no defaults are filled in and no nested mapper fails on the
        // missing image.
        assertEquals(BadgeModel(null, null, null, null), mapper.map(BadgeDto(null, null, null, null)))
        // Used alone, ColorModelMapper3 keeps the alt text and leaves the url and the local image
        // null.
        assertEquals(ImageModel(null, "x", null), ColorModelMapper3().transform(ImageDto(null, "x", null)))
    }
}
