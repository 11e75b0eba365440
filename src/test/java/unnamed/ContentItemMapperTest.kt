/*
 * Checks how ContentItemMapper turns filter bubble models into states. A default bubble keeps its
 * fields and gets its icon through the ImageLookup it was given. A more bubble takes its colours
 * from the enums of the same name and makes no lookup. Any other FilterBubbleModel falls through
 * the mapper's when and throws NoWhenBranchMatchedException.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType
import at.syrodor.models_new.common.widget.BackgroundColorModelType
import at.syrodor.models_new.common.widget.ColorModelType
import org.junit.Assert.assertEquals
import org.junit.Test

class ContentItemMapperTest {
    /**
     * Every image passed to the lookup, in order; each test gets a fresh list with its own
     * instance.
     */
    private val looked = mutableListOf<ImageModel>()
    private val mapper = ContentItemMapper(object : ImageLookup {
        override fun lookup(image: ImageModel): ImageConfig {
            looked += image
            // Builds the config from the image's url and alt text, so the expected state can be
            // written out in full.
            return ImageConfig(image.url, false, image.altText, null, null)
        }
    })

    @Test
    fun defaultBubbleKeepsItsFieldsAndLooksUpItsIcon() {
        val icon = ImageModel("https://example.org/i.png", "icon", null)
        val bubble = DefaultFilterBubbleModel("Price", "price", null, "price", true, false, icon, "2")

        // In the state, the model's last argument, 2, moves ahead of the icon, which becomes an
        // ImageConfig.
        assertEquals(
            DefaultFilterBubbleState(
                "Price", "price", null, "price", true, false, "2",
                ImageConfig("https://example.org/i.png", false, "icon", null, null),
            ),
            mapper.map(bubble),
        )
        // Exactly one lookup, made with the model's own icon.
        assertEquals(listOf(icon), looked)
    }

    @Test
    fun moreBubbleTakesItsColoursByNameAndNeedsNoIcon() {
        val bubble = MoreFilterBubbleModel(
            "More", null, null, null, BackgroundColorModelType.MAIN_PRIMARY_CONTAINER, ColorModelType.MAIN_PRIMARY,
        )

        assertEquals(
            MoreFilterBubbleState("More", null, null, null, BackgroundColorType.MAIN_PRIMARY_CONTAINER, ColorType.MAIN_PRIMARY),
            mapper.map(bubble),
        )
        // A more bubble makes no lookup at all.
        assertEquals(emptyList<ImageModel>(), looked)
    }

    @Test(expected = NoWhenBranchMatchedException::class)
    fun anotherBubbleKindIsNoBranch() {
        // An anonymous bubble type that none of the mapper's when branches names.
        mapper.map(object : FilterBubbleModel {
            override val label = "x"
            override val taggingData: TaggingDataModel? = null
        })
    }
}
