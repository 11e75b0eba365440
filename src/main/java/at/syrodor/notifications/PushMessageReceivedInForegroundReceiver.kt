/*
 * Shows incoming push messages as an in-app banner over the current activity and forwards received
 * pushes to that activity. The companion's show builds the message, inflates a banner with title,
 * text and the current time, and prepares a DeepEntryActivity intent carrying the message's
 * deep-linking entry point for the click listener. A receiver instance only gets local broadcasts
 * between register and unregister. onReceive unpacks the PushNotification extra and, when the
 * activity implements PushNotificationHost, hands it over on the UI thread, reporting any error
 * returned by safe together with the push's sender.
 */
package at.syrodor.notifications

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import at.syrodor.R
import at.syrodor.convenience.findView
import at.syrodor.convenience.getResourceInteger
import at.syrodor.deeplinking.DeepEntryActivity
import at.syrodor.model.deeplinking.EntryPoint
import at.syrodor.push.model.PushNotification
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class PushMessageReceivedInForegroundReceiver(val activity: AppCompatActivity) : PushMessageReceivedReceiver() {

    companion object {

        fun show(activity: AppCompatActivity, msg: PushNotification) {
            val ctx = activity

            val message = NotificationMessageBuilder(ctx).build(msg)

            val contentView = LayoutInflater.from(ctx).inflate(R.layout.inapp_notification_container, null, false).apply {
                findView<TextView>(R.id.inapp_title).text = message.title
                findView<TextView>(R.id.inapp_text).text = message.text
                // Shows when the banner is displayed, not when the push was sent, formatted as
                // hours and minutes, e.g. 14:05.
                findView<TextView>(R.id.inapp_time).text = SimpleDateFormat("HH:mm").format(Date())
            }

            val intent = Intent(ctx, DeepEntryActivity::class.java)
            // The cast selects the Serializable overload of putExtra; an entry point that is not
            // Serializable throws ClassCastException here.
            intent.putExtra("deepLinkingEntryPoint", message.deepLinkingEntryPoint as Serializable)
            // The deepEntryTag extra is only added when createXitiClick returns non-null.
            NotificationMessageBuilder(ctx).createXitiClick(message.deepLinkingEntryPoint)?.let {
                intent.putExtra("deepEntryTag", it as Serializable)
            }
            // Using the message id as the action, e.g. id 42 gives "42", makes intents for
            // different messages differ under Intent.filterEquals.
            intent.action = "${message.id}"

            val listener = InAppNotificationListener(activity, intent)
            // The banner is attached to the window's decor view, so it sits above the activity's
            // own layout.
            val container = activity.window.decorView as ViewGroup
            val notification = de.a.a.a.a.b_2.a(activity, contentView, container)
            // A tap on the inapp_click area calls the listener with true before notification.d()
            // is invoked.
            contentView.findView<View>(R.id.inapp_click).setOnClickListener {
                listener.onNotificationClicked(true)
                notification.d()
            }
            notification.a(listener);
            notification.a(de.a.a.a.a.a_2.a_3().a(activity.getResourceInteger(R.integer.inapp_notification_duration_msec)).a())
            notification.a()

            // Host activities are only told about banners whose entry point is USER_ALERT_LIST.
            if (message.deepLinkingEntryPoint.getEntryPoint() == EntryPoint.USER_ALERT_LIST && activity is PushNotificationHost) {
                activity.onUserAlertNotificationShown()
            }
        }
    }

    /**
     * Lets unregister skip the LocalBroadcastManager call when this receiver is not registered, so
     * calling it twice is harmless.
     */
    private var registered = false

    private var filter = IntentFilter()

    fun register() {
        // The filter matches only the action named by the push_notification_trigger string
        // resource.
        filter = IntentFilter(activity.getString(R.string.push_notification_trigger))
        filter.priority = 10
        LocalBroadcastManager.getInstance(activity).registerReceiver(this, filter)
        registered = true
    }

    fun unregister() {
        if (registered) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(this)
            registered = false
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // sender of the push, reported together with any error
        var from: String? = null
        // Without a context or intent nothing is done and nothing is reported.
        if (context == null || intent == null) return
        safe {
            // If the pushNotification extra is missing, return leaves onReceive with no push
            // delivered and no error reported.
            val msg = intent.getSerializableExtra("pushNotification") as PushNotification? ?: return
            // Captured before dispatch so errors at either level can be reported with the sender;
            // it stays null if unpacking fails.
            from = msg.from
            if (activity is PushNotificationHost) {
                // onPushNotification runs later on the UI thread, outside the outer safe block, so
                // its errors are caught and reported by the inner one.
                activity.runOnUiThread {
                    safe {
                        (activity as PushNotificationHost).onPushNotification(msg)
                    }?.let {
                        PushMessageReceivedReceiver.reportError(from, it)
                    }
                }
            }
        }?.let {
            // Any error from unpacking or scheduling is reported here, with from possibly still
            // null.
            PushMessageReceivedReceiver.reportError(from, it)
        }
    }
}
