/*
 * Drives the whole app through AppRunner, which reads a command script from the file named by the
 * "commands" property and prints what each screen shows. run writes the script and captures
 * standard output. It returns the block after the last "> " command echo, and tests search that
 * block for quoted texts and "#id" entries. A line starting with "! " in that block fails the
 * test. Koin is stopped after each test, clearing the global context the run left behind.
 */
package at.syrodor.search_list

import at.syrodor.App
import at.syrodor.tools.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/**
 * The search's jobs as a user runs them, from the launcher through the app's own screens and routes (the
 * runner's taps and typing, against the backend stand-in): the entry's keyword to its results, a price
 * range in the filters that narrows them, a filter's sub-screen that goes back to the filter list, a signed-in user's search
 * saved as an alert, listed, and opened from its row, the Jobs page's results, and a list whose request fails (its error view).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = App::class)
class SearchScreensTest {

    @After
    fun stop() {
        stopKoin()
    }

    /** All that the last run printed, each command with what showed after it. */
    private var printed = ""

    /** Runs [commands] from the launcher; gives what shows after the last one (texts and ids, a line each). */
    private fun run(vararg commands: String): String {
        // Writes one command per line to a temp file that is deleted when the JVM exits.
        val file = File.createTempFile("search", ".txt").apply { deleteOnExit(); writeText(commands.joinToString("\n")) }
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setProperty("commands", file.path)
        // Standard output goes to an autoflushing buffer only for the run; finally restores the
        // console and clears the property even when the run throws, so nothing leaks into later
        // tests.
        System.setOut(PrintStream(out, true))
        try {
            AppRunner().run()
        } finally {
            System.setOut(console)
            System.clearProperty("commands")
        }
        printed = out.toString()
        // Keeps what showed after the final command; if no "\n> " echo exists, substringAfterLast
        // returns the whole output.
        val shown = printed.substringAfterLast("\n> ")
        // The shown text doubles as the assertion message, so a failure prints the screen.
        assertFalse(shown, shown.lines().any { it.startsWith("! ") })
        return shown
    }

    /**
     * Collects, in display order, the quoted text of each searchlist_item_title entry, which are
     * the titles in the result list.
     */
    private fun titles(shown: String) = Regex("#searchlist_item_title \"(.*)\"").findAll(shown).map { it.groupValues[1] }.toList()

    /**
     * Opens search from the bottom bar, types "oak" into the keyword field and submits it; the
     * waits and the idle let the results load before the next command.
     */
    private val keywordSearch = arrayOf(
        "tap #btn_feed_bottom_bar_search", "wait 2", "tap #text_view_keyword_search", "type #searchInput oak", "enter #searchInput", "wait 1", "idle"
    )

    @Test
    fun aKeywordTypedInTheEntryListsTheAdsThatShareItWithTheirCount() {
        val shown = run(*keywordSearch)
        assertTrue(shown, "\"2 ads\"" in shown)
        assertEquals(listOf("Oak dining table", "Grey corner sofa with oak frame"), titles(shown))
    }

    @Test
    fun aKeywordThatMatchesNothingShowsTheEmptyResult() {
        val none = run("tap #btn_feed_bottom_bar_search", "wait 2", "tap #text_view_keyword_search", "type #searchInput zeppelin", "enter #searchInput", "wait 1", "idle")
        assertTrue(none, "#tvErrorViewTitle \"No results for your search\"" in none)
        assertTrue(titles(none).isEmpty())
    }

    @Test
    fun aPriceRangeSetInTheFiltersNarrowsTheResults() {
        // Only the upper end of the price is set. The results button is tapped by its text, so the
        // command names the count of 1 that the narrowed search must give.
        val shown = run(*keywordSearch, "tap Filter", "wait 2", "tap Price", "wait 1", "type #editRangeEnd 400", "tap #menu_done", "wait 1", "idle", "tap Show 1 results", "wait 1", "idle")
        assertEquals(listOf("Grey corner sofa with oak frame"), titles(shown))
    }

    @Test
    fun aFiltersSubScreenGoesBackToTheFilterList() {
        // Backing out of Condition must return to the filter list, whose button still counts the
        // unfiltered 2 results.
        val shown = run(*keywordSearch, "tap Filter", "wait 2", "tap Condition", "wait 1", "back", "idle")
        assertTrue(shown, "#filter_list_results_button \"Show 2 results\"" in shown)
    }

    @Test
    fun aSignedInUsersSavedSearchIsListedAndItsRowOpensItsResults() {
        // Visits the profile tab before searching, then saves the search as an alert, opens Saved
        // searches and taps the alert by its description.
        val shown = run(
            "tap #btn_feed_bottom_bar_profile", "wait 5", *keywordSearch, "tap #search_list_user_alert_button_search_list", "wait 2",
            "tap #user_alert_detail_save_button", "wait 1", "idle", "tap #btn_feed_bottom_bar_profile", "wait 1", "tap Saved searches", "wait 1", "idle",
            "tap oak in Marketplace", "wait 1", "idle"
        )
        // The saved-searches screen is read from the full log, between that command's echo and the
        // next, because the returned block holds only the screen after the final tap.
        val listed = printed.substringAfterLast("\n> tap Saved searches").substringBefore("\n> tap oak in Marketplace")
        assertTrue(listed, "#useralert_badge \"2\"" in listed)
        assertTrue(shown, "\"2 ads\"" in shown)
        assertEquals(listOf("Oak dining table", "Grey corner sofa with oak frame"), titles(shown))
    }

    @Test
    fun aChannelSwitchedOnBeforeTheFrequencyIsPickedIsSavedWithTheAlert() {
        // The notification switch is turned on before a frequency is picked, and the listed
        // alert's status must name both channels and that frequency.
        val shown = run(
            "tap #btn_feed_bottom_bar_profile", "wait 5", *keywordSearch, "tap #search_list_user_alert_button_search_list", "wait 2",
            "tap #useralert_notification_switch", "tap Once a day", "tap #user_alert_detail_save_button", "wait 1", "idle",
            "tap #btn_feed_bottom_bar_profile", "wait 1", "tap Saved searches", "wait 1", "idle"
        )
        assertTrue(shown, "#useralert_status_text \"E-mail, Push message, Once a day\"" in shown)
    }

    @Test
    fun aSearchListWhoseRequestFailsShowsItsErrorViewWithNothingThrown() {
        val thrown = ArrayList<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // Collects uncaught main-thread exceptions instead of letting them crash the run; finally
        // restores the previous handler, so the test can assert that nothing was thrown.
        main.setUncaughtExceptionHandler { _, e -> thrown += e }
        val shown = try {
            // Opens a jobs search link directly after the profile tab; its list request fails and
            // must end in the error view.
            run("tap #btn_feed_bottom_bar_profile", "wait 5", "open https://www.marketplace.example/jobs/suchagent/5?keyword=developer", "wait 2", "idle")
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), thrown)
        assertTrue(shown, "#tvErrorViewTitle \"Something went wrong\"" in shown)
    }

    @Test
    fun theJobsPagesResultsListTheJobs() {
        // The Jobs page is reached from the search tab, and its search runs from the filter list's
        // results button without picking any filter.
        val shown = run(
            "tap #btn_feed_bottom_bar_search", "wait 2", "tap Jobs", "wait 3", "tap #jobs_search_entry_hint", "wait 2",
            "tap #filter_list_results_button", "wait 3", "idle"
        )
        assertTrue(shown, "\"3 ads\"" in shown)
        assertEquals(listOf("Android developer (m/f/d)", "Backend developer Java (m/f/d)", "Waiter for the winter season"), titles(shown))
    }
}
