package at.syrodor.mytransactions

import at.syrodor.App
import at.syrodor.tools.AppRunner
import org.junit.After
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
 * My transactions as a user runs them, from the launcher through the app's own screens and routes (the
 * runner's taps, against the backend stand-in, whose remote config turns the profile's row on): the signed-in
 * user's transactions overview lists the sold and the bought ones, and a bought one's tap opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = App::class)
class MyTransactionsScreensTest {

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("remote.config.url")
    }

    /** Runs [commands] from the launcher; gives what the runner printed, a block after each command. */
    private fun run(vararg commands: String): String {
        val file = File.createTempFile("transactions", ".txt").apply { deleteOnExit(); writeText(commands.joinToString("\n")) }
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
        assertFalse(out.toString(), out.toString().lines().any { it.startsWith("! ") })
        return out.toString()
    }

    /** What showed after the command [command]. */
    private fun after(shown: String, command: String) = shown.substringAfter("\n> $command\n").substringBefore("\n> ")

    @Test
    fun theProfilesTransactionsListTheUsersSoldAndBoughtOnesAndABoughtOneOpensItsDetail() {
        val shown = run(
            "tap #btn_feed_bottom_bar_profile", "wait 5", "tap #layout_button_profile_my_transactions", "wait 2", "idle",
            "tap Bought", "idle", "tap City bike with basket € 180 Buyer protection plus", "wait 2", "idle",
        )
        val sold = after(shown, "idle")
        assertTrue(sold, "\"2 sold for € 550\"" in sold)
        assertTrue(sold, "\"Espresso machine with grinder € 220 Paid, waiting for shipment\"" in sold)
        assertTrue(sold, "\"Grey corner sofa with oak frame € 330 Cancelled\"" in sold)
        val bought = shown.substringAfter("\n> tap Bought\n").substringBefore("\n> tap City")
        assertTrue(bought, "\"Vintage motorbike 1978 € 6000 Completed\"" in bought)
        assertFalse(bought, "Espresso machine" in bought)
        val detail = shown.substringAfterLast("\n> ")
        assertTrue(detail, "\"Bought from Markus Huber\"" in detail)
        assertTrue(detail, "\"Your purchase is protected until the item arrives.\"" in detail)
    }

    @Test
    fun theLessorsFirstRentalAdKeepsItsTenantProfilesWhenMyAdsShowsAgainAfterItsDetail() {
        System.setProperty("backend.user", "1003")
        val shown = try {
            run("tap #btn_feed_bottom_bar_profile", "wait 5", "tap #layout_button_profile_settings", "wait 3", "idle",
                "tap Studio flat near the university", "wait 3", "back", "wait 3")
        } finally {
            System.clearProperty("backend.user")
        }
        val first = after(shown, "idle")
        assertTrue(first, "ConstraintLayout #content" in first)
        val again = shown.substringAfterLast("\n> ")
        assertTrue(again, "\"Studio flat near the university\"" in again)
        assertTrue(again, "ConstraintLayout #content" in again)
    }

    @Test
    fun theLessorsTenantProfilesOverviewShowsItsExchangesAgainInTheOtherOrder() {
        System.setProperty("backend.user", "1003")
        // A throw on the main thread that a phone would crash on (the runner only prints it)
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val shown = try {
            run("tap #btn_feed_bottom_bar_profile", "wait 5", "tap #layout_button_profile_settings", "wait 3",
                "tap Tenant profiles", "wait 3", "tap #dropdown_anchor", "tap Oldest first", "wait 3")
        } finally {
            System.clearProperty("backend.user")
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertTrue(crashes.toString(), crashes.isEmpty())
        val sorted = shown.substringAfterLast("\n> ")
        assertTrue(sorted, "\"Oldest first\"" in sorted)
        assertTrue(sorted, "\"Markus Huber\"" in sorted)
    }
}
