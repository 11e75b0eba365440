/*
 * Runs under Robolectric so that the app's Koin modules can start with an Android application
 * context. Feed JSON is then decoded through the Retrofit instance from that graph, and its
 * widgets are mapped with the graph's FeedMapper. start must run before any decode because both
 * read the koin field. stop clears the global Koin context, so the next test's startKoin does not
 * find one already running. The tests check that slider and grid widgets survive decoding and
 * mapping, and that a single unknown widgetType fails the whole answer.
 */
package unnamed

import at.syrodor.data.repositories.feed.FeedMapper
import at.syrodor.dependency.KoinWrapper
import at.syrodor.models.advertising.AdDebugPrefs
import kotlinx.serialization.SerializationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The home feed's answer read by the app's Retrofit JSON (the network module's converter) and mapped by
 * the feed's mapper, both from the app's Koin modules.
 */
@RunWith(RobolectricTestRunner::class)
class FeedWidgetsJsonTest {
    /**
     * Set in start and read by decode and by the tests. Because it is lateinit, reading it before
     * start throws.
     */
    private lateinit var koin: Koin

    @Before
    fun start() {
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(KoinWrapper.modules)
        }.koin
    }

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Asks Retrofit for its converter for FeedResponseDto and runs the body through it, so
     * decoding uses whichever converter factory the modules register. The !! turns a null result
     * into a test failure.
     */
    private fun decode(body: String): FeedResponseDto =
        koin.get<Retrofit>().responseBodyConverter<FeedResponseDto>(FeedResponseDto::class.java, arrayOf())
            .convert(body.toResponseBody("application/json".toMediaType()))!!

    @Test
    fun theFeedShowsTheServersSliderAndGridWidgets() {
        val feed = decode(
            """{"meta":null,"header":null,"taggingData":null,"widgets":[
               {"widgetType":"SliderWidget","id":"s1","featureId":"f1","header":null,"taggingData":null,"items":[
                 {"itemType":"MarketingBannerSliderItem","id":"b1","bodyText":{"text":"Sell now","textStyle":"TITLE_MEDIUM"},"backgroundColor":"MAIN_PRIMARY_CONTAINER"},
                 {"itemType":"MarketingBannerSliderItem","id":"b2"}]},
               {"widgetType":"GridContainerWidget","id":"g","featureId":null,"minItemWidth":160,"supportedColumnCounts":[2,3],"items":[
                 {"gridItemType":"MarketingBannerGridItem","id":"g1","bodySubText":{"text":"Jobs","textStyle":"TITLE_MEDIUM"}}]}]}""",
        )
        // mapAll takes an ArrayList, hence the copy. The index-based casts below rely on the
        // widgets coming back in feed order.
        val widgets = koin.get<FeedMapper>().widgetMapper.mapAll(ArrayList(feed.widgets), AdDebugPrefs(false, false, null, false), null)

        // The cast fails the test if the SliderWidget entry was mapped to some other model.
        val slider = widgets[0] as SliderWidgetModel
        assertEquals("f1", slider.featureId)
        // Item b2 carries only its id in the JSON and still maps, so every other slider-item field
        // has to be optional.
        val items = slider.sliderItems.map { it as MarketingBannerSliderItemModel }
        assertEquals(listOf("b1", "b2"), items.map { it.itemId })
        assertEquals("Sell now", items[0].bodyText?.text)
        // The colour arrives as an enum whose name equals the JSON string.
        assertEquals("MAIN_PRIMARY_CONTAINER", items[0].backgroundColor?.name)
        val grid = widgets[1] as GridContainerWidgetModel
        // The JSON number 160 arrives in the model as a Long.
        assertEquals(160L, grid.minItemWidth)
        assertEquals(listOf(2, 3), grid.supportedColumnCounts)
        val banner = grid.items.single() as MarketingBannerGridItemModel
        assertEquals("g1", banner.id)
        assertEquals("Jobs", banner.bodySubText?.text)
        // absent from the answer, the grid banner's colour is its default
        assertEquals("MAIN_PRIMARY_CONTAINER", banner.backgroundColor?.name)
    }

    @Test
    fun aWidgetIsPickedByItsWidgetTypeAndAnUnknownTypeFailsTheAnswer() {
        // Only widgetType, id and a null featureId are given.
        val spacer = """{"widgetType":"SpacerWidget","id":"x","featureId":null}"""
        // Mapping each widget to its KClass checks the exact class, not merely a subtype.
        assertEquals(listOf(SpacerWidgetDto::class), decode("""{"widgets":[$spacer]}""").widgets.map { it::class })
        // One unrecognised widgetType among valid ones throws SerializationException for the whole
        // body; the bad entry is not skipped.
        assertThrows(SerializationException::class.java) {
            decode("""{"widgets":[$spacer,{"widgetType":"HologramWidget","id":"y","featureId":null}]}""")
        }
    }
}
