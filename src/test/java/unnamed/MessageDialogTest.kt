/*
 * Shows a message dialog in a Robolectric activity and checks what it displays: the builder's
 * title and message, with the cancel button hidden when only a confirm button is set. On confirm
 * it dismisses itself and reports a result to the hosting activity. That result carries the
 * button's id as the result code, the dialog's id as the request id, and the button's extra
 * bundle.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import at.syrodor.R
import at.syrodor.dialogs.DialogButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageDialogTest {
    /**
     * The host activity implements BundleCallback and records only results, which is where the
     * confirm click arrives.
     */
    class HostActivity : FragmentActivity(), BundleCallback {
        val results = mutableListOf<Triple<Int, Int, Bundle?>>()
        override fun notifyEvent(eventId: Int, data: Bundle?) {}
        override fun notifyResult(resultCode: Int, requestId: Int, data: Bundle?) {
            results += Triple(resultCode, requestId, data)
        }
        override fun notifyStatus(requestId: Int, data: Bundle?) {}
    }

    @Test
    fun showsTheMessageAndHandsTheConfirmButtonToTheActivity() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val extra = Bundle().apply { putString("uri", "item://1") }
        val dialog = createMessageDialog(
            MessageDialogBuilder().apply {
                id = 7
                title = "Deep link"
                message = "The page is gone"
                // Button id 3 carries the extra bundle that comes back with the result.
                style = DialogButton(3, R.string.dialog_ok, "", extra)
            },
        )
        dialog.show(activity.supportFragmentManager, "MessageDialog")
        // Showing a dialog fragment runs through the main looper, so the looper must be idled
        // before the dialog's views exist.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = dialog.dialog!!
        assertEquals("Deep link", shown.findViewById<TextView>(R.id.dialog_caption).text.toString())
        assertEquals("The page is gone", shown.findViewById<TextView>(R.id.dialog_message_text).text.toString())
        assertEquals(View.GONE, shown.findViewById<View>(R.id.dialog_button_cancel).visibility)

        shown.findViewById<TextView>(R.id.dialog_button_confirm).performClick()
        // Idling again lets the dismissal and the result delivery run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isAdded)
        val (buttonId, dialogId, data) = activity.results.single()
        assertEquals(3, buttonId)
        assertEquals(7, dialogId)
        assertEquals("item://1", data!!.getString("uri"))
    }
}
