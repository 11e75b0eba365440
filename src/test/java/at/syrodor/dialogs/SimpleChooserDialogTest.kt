/*
 * Shows SimpleChooserDialog over a host activity that implements BundleCallback and picks its
 * second row. It then checks that the dialog removes itself and reports the picked Uri through
 * notifyStatus, using the dialog id as the request id.
 */
package at.syrodor.dialogs

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.ListView
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import at.syrodor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BundleCallback
import unnamed.ListHolder

@RunWith(RobolectricTestRunner::class)
class SimpleChooserDialogTest {
    /**
     * Only notifyStatus is recorded. Events and results are ignored, so any report through them
     * would leave statuses empty.
     */
    class HostActivity : FragmentActivity(), BundleCallback {
        val statuses = mutableListOf<Pair<Int, Bundle>>()
        override fun notifyEvent(eventId: Int, data: Bundle) {}
        override fun notifyResult(resultCode: Int, requestId: Int, data: Bundle) {}
        override fun notifyStatus(requestId: Int, data: Bundle) {
            statuses += requestId to data
        }
    }

    @Test
    fun pickingARowClosesTheDialogAndHandsThePickedItemToTheActivity() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val items = arrayListOf(Uri.parse("choice://a"), Uri.parse("choice://b"))
        val dialog = SimpleChooserDialog()
        dialog.putChooserArguments(ListHolder().apply { dialogId = 42; title = "Pick one"; this.items = items })
        dialog.show(activity.supportFragmentManager, "chooser")
        // show commits its fragment transaction on the main looper, so dialog.dialog stays null
        // until the looper runs.
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.dialog!!.findViewById<ListView>(R.id.dialogChooserList)
        assertEquals(2, list.adapter.count)
        list.performItemClick(null, 1, 1L)
        // Dismissal is another pending transaction and has to run before isAdded is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isAdded)
        // single() also fails if the dialog reported more than once.
        val (requestId, data) = activity.statuses.single()
        assertEquals(42, requestId)
        assertEquals(items[1], BundleCompat.getParcelable(data, "EXTRA_SELECTED", Uri::class.java))
    }
}
