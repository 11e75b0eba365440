package at.syrodor.deeplinking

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
 * A vertical's link, opened as the system delivers it (the runner's `open`, against the backend stand-in): the
 * search tab shows the link's vertical page (SearchEntryModifier's START_PAGER_TAB, which the search entry reads
 * from its arguments), from the start and over another vertical's page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = App::class)
class VerticalLinkTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aVerticalLinkOpensThatVerticalsPage() {
        val file = File.createTempFile("links", ".txt").apply { deleteOnExit() }
        file.writeText("idle\nopen https://www.marketplace.example/dl/v1/vertical?verticalId=3\nwait 3\nopen https://www.marketplace.example/jobs\nwait 3")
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
        assertTrue(shown[2], "\"Cars\"" in shown[2] && "\"Motorbikes\"" in shown[2])
        assertTrue(shown[4], "\"Saved jobs\"" in shown[4] && "\"Job alerts\"" in shown[4])
        assertFalse(shown[4], "\"Cars\"" in shown[4])
    }
}
