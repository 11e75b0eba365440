/*
 * Shows debug toasts for tracking events, but only for the tracking key currently selected in the
 * preferences. showColoredToastForTracking launches a coroutine on the given scope and checks the
 * stored key. It then maps the key to a background colour and passes both to showColoredToast.
 * That function either shows a custom long toast or, when the toast preference is off, posts the
 * message to the event bus.
 */
package at.syrodor.debug_settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.convenience.datastore.getStringDefault
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.EventBus
import unnamed.MessageEvent

class DebugManager(
    val context: Context,
    val eventSink: EventBus,
    val coroutineScope: CoroutineScope,
    val dataStore: DataStore<Preferences>
) {

    /**
     * One stored string is compared exactly, so only one key can be active at a time. With "5"
     * stored, key "5" gives true and "3" gives false. With nothing stored, the default "0" is
     * compared.
     */
    suspend fun isDebugEnabledForKey(key: String): Boolean {
        val debugState = dataStore.getStringDefault(context.getString(R.string.debug_tracking_tech_config), "0")
        return debugState == key
    }

    // Toast background color for each tracking key
    private fun getColor(key: String): Int {
        // Keys "6" and "10" map to the same green. Any other key takes the colour in the else
        // branch.
        return when (key) {
            "3" -> context.getColor(R.color.aqua)
            "5" -> context.getColor(R.color.red)
            "6" -> context.getColor(R.color.green)
            "9" -> context.getColor(R.color.salmon)
            "10" -> context.getColor(R.color.green)
            "7" -> context.getColor(R.color.blue)
            "11" -> context.getColor(R.color.mauvelous)
            else -> context.getColor(2131100831)
        }
    }

    /**
     * The layout is inflated and coloured before the preference is read, so it is built even when
     * the message goes to the event bus instead.
     */
    suspend fun showColoredToast(message: CharSequence, backgroundColor: Int) {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.hint_toast_layout, null) as ViewGroup
        layout.setBackgroundColor(backgroundColor)
        // If the layout has no such text view, the toast shows without the message text.
        val textView = layout.findViewById<TextView>(R.id.textView_attachment_delete)
        textView?.let {
            it.setTextColor(context.getColor(R.color.white))
            it.text = message
        }

        // With no stored value, the custom toast is shown.
        val showBeautyToast = dataStore.getBooleanDefault(context.getString(R.string.debug_show_tech_toast), true)
        if (showBeautyToast) {
            val toast = Toast(context)
            toast.view = layout
            toast.duration = Toast.LENGTH_LONG
            toast.show()
        } else {
            eventSink.events.accept(MessageEvent(message))
        }
    }

    fun showColoredToastForTracking(trackingPrefKey: String, message: String) {
        // Returns at once; the check and any toast happen later in coroutineScope. Nothing is
        // shown if the key is not the selected one.
        coroutineScope.launch {
            val isDebugEnabled = isDebugEnabledForKey(trackingPrefKey)
            if (isDebugEnabled) {
                showColoredToast(message, getColor(trackingPrefKey))
            }
        }
    }
}
