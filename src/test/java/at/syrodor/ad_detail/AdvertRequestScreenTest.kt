package at.syrodor.ad_detail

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
 * A real estate ad's contact request as a signed-in user sends it, from the launcher through the app's own
 * screens (the runner's taps and typing, against the backend stand-in): the stand-in keeps the message, and
 * the form closes back to the ad's detail with nothing thrown on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = App::class)
class AdvertRequestScreenTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theSentRequestIsKeptAndTheFormClosesToTheAd() {
        val file = File.createTempFile("request", ".txt").apply { deleteOnExit() }
        file.writeText(listOf("tap #btn_feed_bottom_bar_profile", "wait 5", "open https://www.marketplace.example/iad/object?adId=700201",
            "idle", "tap Send message", "idle", "type #advert_request_id_043e Is the flat still free from March?", "tap Send", "idle").joinToString("\n"))
        val thrown = ArrayList<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> thrown += e }
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setProperty("commands", file.path)
        System.setOut(PrintStream(out, true))
        try {
            AppRunner().run()
        } finally {
            System.setOut(console)
            System.clearProperty("commands")
            main.uncaughtExceptionHandler = handler
        }
        val printed = out.toString()
        assertEquals(emptyList<Throwable>(), thrown)
        assertTrue(printed, "backend: message to office@wohnbau-linz.example about Bright 2-room flat with balcony" in printed)
        val shown = printed.substringAfterLast("\n> ")
        assertTrue(shown, "#ad_detail_recycler_view" in shown)
        assertFalse(shown, "#advert_request_id_043e" in shown)
    }
}
