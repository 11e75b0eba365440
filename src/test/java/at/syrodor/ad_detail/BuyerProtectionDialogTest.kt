package at.syrodor.ad_detail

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
 * A shippable ad's buyer protection as a user meets it, from the launcher through the app's own screens (the
 * runner's taps, against the backend stand-in): the ad's detail shows its delivery option, and a tap on its
 * buyer protection row opens the explanation dialog with the texts that the stand-in sent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = App::class)
class BuyerProtectionDialogTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theBuyerProtectionRowOpensItsExplanation() {
        val file = File.createTempFile("buyer", ".txt").apply { deleteOnExit() }
        file.writeText(listOf("tap #btn_feed_bottom_bar_search", "wait 2", "tap #text_view_keyword_search", "type #searchInput espresso",
            "enter #searchInput", "idle", "tap Espresso machine with grinder", "idle", "scroll down", "tap #buyerProtectionLayout", "idle").joinToString("\n"))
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
        val (detail, dialog) = shown.takeLast(3).let { it[0] to it[2] }
        assertTrue(detail, "#ad_detail_widget_item_title_view \"Delivery and payment\"" in detail)
        assertTrue(detail, "\"€ 5,90\"" in detail)
        assertFalse(detail, "#titleText" in detail)
        assertTrue(dialog, "#titleText \"Buy safely with buyer protection\"" in dialog)
        assertTrue(dialog, "#title \"Money back\"" in dialog)
        assertTrue(dialog, "#costsInfoText \"Buyer protection costs 5 % of the price" in dialog)
    }
}
