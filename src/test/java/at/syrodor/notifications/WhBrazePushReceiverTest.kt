package at.syrodor.notifications

import android.content.Intent
import android.os.Bundle
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.DetailEntry
import at.syrodor.deeplinking.DeepEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The tap on a Braze push, as Braze broadcasts it to the app: the manifest's receiver opens the push's link
 * (given at the top or in the push's extras) in DeepEntryActivity, in a task of its own.
 */
@RunWith(RobolectricTestRunner::class)
class WhBrazePushReceiverTest {

    private fun opened(extras: Bundle): Intent {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("com.braze.push.intent.NOTIFICATION_OPENED").setPackage(app.packageName).putExtras(extras))
        ShadowLooper.idleMainLooper()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun theTapOnABrazePushOpensItsLinkWhereverTheLinkStands() {
        val link = "https://www.marketplace.example/iad/object?adId=700101"
        listOf(Bundle().apply { putString("uri", link) }, Bundle().apply { putBundle("extra", Bundle().apply { putString("uri", link) }) }).forEach {
            val intent = opened(it)
            assertEquals(DeepEntryActivity::class.java.name, intent.component?.className)
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
            val entry = DeepEntryActivity.readEntryPoint(intent) as DeepLinkingEntryPoint
            assertEquals("700101", (entry.entryData as DetailEntry).advertDetailId)
        }
    }
}
