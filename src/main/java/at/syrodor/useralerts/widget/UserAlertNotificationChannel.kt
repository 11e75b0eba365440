/*
 * A row view pairing a channel description with a switch. The view inflates its layout in each
 * constructor, bindChannel fills it, and switch toggles are reported through ChannelListener with
 * the bound channel's id. Child views are found by tag rather than by id.
 */
package at.syrodor.useralerts.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import at.syrodor.models.profile.useralert.UserAlertChannel
import at.syrodor.useralerts.R

class UserAlertNotificationChannel : RelativeLayout {

    var text: TextView? = null
    private var notificationSwitch: Switch? = null
    private var root: RelativeLayout? = null

    private var listener: ChannelListener? = null
    var channel: UserAlertChannel? = null

    constructor(ctx: Context) : super(ctx) {
        inflateViews(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        inflateViews(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet, i: Int) : super(ctx, attrs, i) {
        inflateViews(ctx)
    }

    fun setListener(callback: ChannelListener) {
        listener = callback
    }

    /**
     * The layout is inflated into this view itself, so the tag lookups search its own children. A
     * missing tag leaves the field null, and the later ?. calls then do nothing.
     */
    fun inflateViews(context: Context) {
        LayoutInflater.from(context)
                .inflate(R.layout.widget_useralert_notificationchannel, this)

        text = findViewWithTag("useralert_notification_text")
        notificationSwitch = findViewWithTag("useralert_notification_switch")
        root = findViewWithTag("useralert_notification_root")
    }

    private fun notifyListener() {
        // Reads the switch state at the moment of the toggle. A missing switch reports false, and
        // a row with no bound channel passes a null id.
        listener?.onNotificationToggled(channel?.id, notificationSwitch?.isChecked ?: false)
    }

    fun bindChannel(channel: UserAlertChannel, checked: Boolean) {
        this.channel = channel
        text?.text = channel.description
        notificationSwitch?.setOnCheckedChangeListener(null)
        notificationSwitch?.setChecked(checked)
        // The listener is detached above, so rebinding a reused row with a different state does
        // not fire a toggle for the newly bound channel.
        notificationSwitch?.setOnCheckedChangeListener { _, _ -> notifyListener() }
        // Replaces the root's lookup tag with the bound channel.
        root?.tag = channel
    }

    interface ChannelListener {
        fun onNotificationToggled(id: String?, checked: Boolean)
    }
}
