package at.syrodor.search_entry.entry

import android.view.LayoutInflater
import at.syrodor.App
import at.syrodor.models.search.navigators.PossibleNavigatorValue
import at.syrodor.tools.AppRunner
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/**
 * The Search tab's real estate and motor pages as a user opens them, from the launcher through the app's own
 * screens (the runner's taps and typing, against the backend stand-in): each page loads its start page (the
 * Storyblok story that the app config names) with its categories and search bar, no longer under its loading skeleton,
 * and from them its ads are found.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = App::class)
class SearchEntryVerticalsTest {

    @After
    fun stop() {
        stopKoin()
    }

    /** Runs [commands] from the launcher; gives what shows after each (texts and ids, a line each). */
    private fun run(vararg commands: String): List<String> {
        val file = File.createTempFile("entry", ".txt").apply { deleteOnExit(); writeText(commands.joinToString("\n")) }
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setProperty("commands", file.path)
        System.setOut(PrintStream(out, true))
        try {
            AppRunner().run()
        } finally {
            System.setOut(console)
            System.clearProperty("commands")
        }
        val shown = out.toString().split("\n> ").drop(1)
        shown.forEach { assertFalse(it, it.lines().any { line -> line.startsWith("! ") }) }
        return shown
    }

    private fun titles(shown: String) = Regex("#searchlist_item_title \"(.*)\"").findAll(shown).map { it.groupValues[1] }.toList()

    @Test
    fun theRealEstatePageShowsItsCategoriesAndItsSearchFindsTheFlatsByKeyword() {
        val shown = run(
            "tap #btn_feed_bottom_bar_search", "wait 2", "tap Real estate", "wait 3", "idle", "tap #text_view_keyword_search", "wait 2",
            "tap #search_navigation_menu_search", "wait 2", "type #searchInput flat", "enter #searchInput", "wait 2", "idle",
        )
        assertTrue(shown[4], "\"Flats for rent\"" in shown[4] && "\"Houses for sale\"" in shown[4])
        assertFalse(shown[4], "#search_widget_loading_view" in shown[4])
        assertEquals(listOf("Studio flat near the university", "Bright 2-room flat with balcony"), titles(shown.last()))
    }

    @Test
    fun theMotorPageShowsItsCategoriesAndACategoryListsItsCars() {
        val shown = run("tap #btn_feed_bottom_bar_search", "wait 2", "tap Motor", "wait 3", "idle", "tap Cars", "wait 2", "idle")
        assertTrue(shown[4], "\"Cars\"" in shown[4] && "\"Motorbikes\"" in shown[4])
        assertFalse(shown[4], "#search_widget_loading_view" in shown[4])
        assertEquals(listOf("Skoda Octavia Combi diesel", "Volkswagen Golf 1.5 TSI"), titles(shown.last()))
    }

    @Test
    fun aCategoryWhoseImagesHaveNoSvgIconShowsItsLabel() {
        // a category as the search configuration sends it, with only the multi-colour pictures
        val navigator = Gson().fromJson(
            """{"label": "Garden", "hits": 2, "images": [{"id": "png-normal-light", "uri": "https://www.marketplace.example/garden.png"}]}""",
            PossibleNavigatorValue::class.java,
        )
        val holder = CategoryItemViewHolder(LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.category_item, null))
        CategoryItemBap(false, navigator).bind(holder)
        assertEquals("Garden", holder.labelView.text.toString())
    }

    @Test
    fun theMarketplacePageShowsItsKeywordFieldAgainWhenTheUserComesBackToIt() {
        val shown = run("tap #btn_feed_bottom_bar_search", "wait 2", "tap Real estate", "wait 3", "tap Marketplace", "wait 2", "idle")
        assertTrue(shown[1], "#text_view_keyword_search" in shown[1])
        assertTrue(shown.last(), "#text_view_keyword_search" in shown.last())
    }
}
