/*
 * Feeds widget models through ItemStateMapper, which is wired here from real transformers over the
 * Robolectric application, and checks which state class each widget becomes and which fields carry
 * over. map converts a whole list and keeps its order. toModel converts one widget and throws
 * IllegalArgumentException for a widget type it has no state for. The banner, header, sort, slider
 * and grid cases each pin down how a variant is chosen or how images, texts, colors and actions
 * are copied.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType
import at.syrodor.models_new.common.widget.BackgroundColorModelType
import at.syrodor.models_new.common.widget.ColorModelType
import at.syrodor.models_new.common.widget.HeaderVariantType
import at.syrodor.models_new.common.widget.ImageSizeModelType
import at.syrodor.models_new.common.widget.marketing_banner.TextAlignmentModelType
import at.syrodor.models_new.common.widget.marketing_banner.TextStyleModelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemStateMapperTest {
    private val imageLookup = DefaultImageLookup(RuntimeEnvironment.getApplication())
    private val badges = ColorModelMapper2(imageLookup)
    private val sizes = ImageSizeTransformer()
    private val marketingImages = MarketingImageModelTransformer(imageLookup, sizes)
    /**
     * One image lookup, one badge color mapper, one size transformer and one marketing image
     * transformer are shared by the mapper and by the transformers inside it, so every widget kind
     * resolves images and colors through the same objects.
     */
    private val mapper = ItemStateMapper(
        AttachmentTransformer(imageLookup, badges), badges, FavoriteToggleMapper(),
        ListItemBubbleModelTransformer(imageLookup), ParametrizedStringJoinerTransformer(),
        GridItemStateTransformer(marketingImages, TextWidgetMapper()), imageLookup, sizes, marketingImages,
        SliderItemStateTransformer(imageLookup, badges, WidgetTracker(), marketingImages, TextWidgetMapper()),
        StatisticItemModelTransformer(imageLookup), TextWidgetMapper(), CardTransformer(imageLookup),
    )
    private val open = AdInsertionExitNavigationAction("Open")
    private val image = ImageModel("https://img/banner.jpg", null, null)

    /**
     * Builds a feed banner with the small icon size, title "Title" and body "Body"; only the id,
     * the title flag and the tap action vary between cases.
     */
    private fun banner(id: String, hasTitle: Boolean?, onTapAction: Titled?) = BannerWidgetModel(
        id, "feed", null, image, ImageSizeModelType.ICON_SMALL, "Title", "Body", null,
        ColorModelType.MAIN_PRIMARY, BackgroundColorModelType.values().first(), onTapAction, hasTitle,
    )

    @Test
    fun feedWidgetsKeepTheirOrderAndABannersVariantFollowsItsTitleFlagBeforeItsTapAction() {
        // The three banners differ only in their flags: a title flag with a tap action, a tap
        // action without a title flag, and neither.
        val states = mapper.map(
            listOf(
                banner("titled", hasTitle = false, onTapAction = open),
                banner("clickable", hasTitle = null, onTapAction = open),
                banner("static", hasTitle = null, onTapAction = null),
            )
        )

        assertEquals(listOf("titled", "clickable", "static"), states.map { it.id })
        // With hasTitle set to false, the titled variant still wins over the tap action, and
        // hasOverlay comes out false.
        val titled = states[0] as TitledBannerWidgetState
        assertFalse(titled.hasOverlay)
        assertEquals(open, titled.onTapAction)
        // ICON_SMALL becomes an image size of 16f.
        assertEquals(16f, titled.imageSize)
        // Without a title flag, the tap action picks the clickable variant, which copies the body,
        // the color and the image URL.
        val clickable = states[1] as ClickableBannerWidgetState
        assertEquals(open, clickable.navigationAction)
        assertEquals("Body", clickable.body)
        assertEquals(ColorType.MAIN_PRIMARY, clickable.color)
        assertEquals("https://img/banner.jpg", clickable.image?.url)
        // With neither a flag nor an action the static variant is used, and the first
        // BackgroundColorModelType maps to the first BackgroundColorType.
        assertEquals(BackgroundColorType.values().first(), (states[2] as StaticBannerWidgetState).backgroundColor)
    }

    @Test
    fun onlyTheSmallHeaderCarriesItsBadgeAndItsImageAsAUrl() {
        // The header models differ only in their variant; each has the same image and a counter
        // badge with text "3".
        fun header(variant: HeaderVariantType) = HeaderWidgetModel(
            "header", "feed", "Hello", variant, null, image, null, BadgeModel("3", null, null, null), null, null,
        )

        // The small header exposes the image as a plain URL string and keeps the counter badge.
        val small = mapper.toModel(header(HeaderVariantType.SMALL)) as SmallHeaderWidgetState
        assertEquals("https://img/banner.jpg", small.imageUrl)
        assertEquals("3", small.counterBadge?.text)
        // The big header wraps the same URL in an icon model instead.
        val big = mapper.toModel(header(HeaderVariantType.BIG)) as BigHeaderWidgetState
        assertEquals("https://img/banner.jpg", big.icon?.url)
    }

    @Test
    fun theSortMenuMarksOnlyTheChosenOptionAndStartsClosed() {
        val options = SortOptionsModel(
            "price", "Price",
            arrayListOf(
                SortOptionModel("date", "Newest", "https://sort/date", false, null),
                SortOptionModel("price", "Price", "https://sort/price", false, null),
            ),
        )

        // The selected key "price" matches only the second option, so only that option's menu item
        // is flagged.
        val state = mapper.toModel(SearchInfoAndSortOptionWidgetModel("sort", "search", null, options))
            as SearchInfoAndSortOptionWidgetState

        assertEquals(listOf("Newest" to false, "Price" to true), state.sortOptions?.menuItems)
        assertFalse(state.sortingMenuExpanded)
        // No result info is given, so the state has none.
        assertNull(state.resultInfo)
    }

    @Test
    fun theSlidersAndTheGridsMarketingBannersBecomeTheirItemStatesInOrder() {
        // The text, picture and color are shared by a slider item and a grid cell, so both outputs
        // can be checked against the same values.
        val text = TextModel("Sell now", TextAlignmentModelType.values().first(), null, TextStyleModelType.values().first(), 2)
        val picture = MarketingImageModel(image, false, ImageSizeModelType.ICON_SMALL, 1f)
        val color = BackgroundColorModelType.values().first()
        // The second slider item has every field null except its id, which shows that a bare item
        // still maps.
        val slider = mapper.toModel(
            SliderWidgetModel(
                "slider", "feed", null, null, null,
                arrayListOf(
                    MarketingBannerSliderItemModel(picture, open, null, text, null, color, "first"),
                    MarketingBannerSliderItemModel(null, null, null, null, null, null, "second"),
                ),
            )
        ) as SliderWidgetState
        val grid = mapper.toModel(
            GridContainerWidgetModel(
                "grid", "feed", arrayListOf(MarketingBannerGridItemModel("cell", null, picture, null, text, open, color)),
                160L, listOf(2, 3),
            )
        ) as ResultRowsState

        val (first, second) = slider.sliderItemsStates.map { it as MarketingBannerSliderItemState }
        assertEquals(listOf("first", "second"), listOf(first.id, second.id))
        assertEquals("https://img/banner.jpg", first.image?.image?.url)
        assertEquals("Sell now", first.bodyText?.text)
        assertEquals(open, first.navigationAction)
        // The model color maps to the design-system color with the same enum name.
        assertEquals(BackgroundColorType.valueOf(color.name), first.backgroundColor)
        // A missing picture stays null in the state.
        assertNull(second.image)
        // The grid becomes a rows state whose only row is the banner cell: it has no title, the
        // shared text becomes its subtitle, and the tap action is carried over.
        val cell = grid.rows.single() as BannerItem
        assertNull(cell.title)
        assertEquals("Sell now", cell.subtitle?.text)
        assertEquals(open, cell.onTapAction)
    }

    /**
     * A WidgetModel implemented ad hoc has no matching state, so toModel refuses it with
     * IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException::class)
    fun aWidgetWithoutAStateIsRefused() {
        mapper.toModel(object : WidgetModel {
            override val id = "unknown"
            override val taggingData: TaggingDataModel? = null
        })
    }
}
