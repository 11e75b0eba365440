package at.syrodor.ad_detail_jobs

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
 * A jobs ad as a user opens it, from the launcher through the app's own screens (the runner's taps, against
 * the backend stand-in): the home feed's jobs ad shows its jobs layout (its company, title and description),
 * and its apply button opens the ad's application form.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = App::class)
class JobsAdDetailScreenTest {

    @After
    fun stop() {
        stopKoin()
    }

    /** Runs [commands] from the launcher; gives what shows after each one (texts and ids, a line each). */
    private fun run(vararg commands: String): List<String> {
        val file = File.createTempFile("jobs", ".txt").apply { deleteOnExit(); writeText(commands.joinToString("\n")) }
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
        assertFalse(out.toString(), shown.any { step -> step.lines().any { it.startsWith("! ") } })
        return shown
    }

    @Test
    fun aJobsAdShowsItsJobsLayoutAndItsApplyButtonOpensTheApplicationForm() {
        val (detail, form) = run(
            "tap #btn_feed_bottom_bar_profile", "wait 5", "tap #btn_feed_bottom_bar_home", "idle",
            "tap Android developer (m/f/d) 1010 Wien", "idle", "tap Apply now", "idle",
        ).takeLast(3).let { it[0] to it[2] }
        assertTrue(detail, "#company_name \"Tech Solutions AG\"" in detail)
        assertTrue(detail, "#jobs_job_offer_details_title \"Android developer (m/f/d)\"" in detail)
        assertTrue(detail, "\"Join our mobile team and build apps in Kotlin. Hybrid work, flexible hours.\"" in detail)
        assertTrue(detail, "#jobs_ad_detail_apply \"Apply now\"" in detail)
        assertTrue(form, "Compose \"Tech Solutions AG\"" in form)
        assertTrue(form, "Compose \"Send application\"" in form)
        // The screens bring their own toolbars: the main activity's window has no action bar over them.
        assertFalse(detail + form, "#action_bar_container" in detail + form)
    }
}
