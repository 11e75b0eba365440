/*
 * Renders one row for a UserAlertChannel: its description text and a switch, with the channel also
 * stored as the root view's tag. Each constructor inflates the layout and finds the views by tag.
 * bind fills them in, and every user change of the switch reaches the registered ChannelCallback
 * through notifyCallback, carrying the channel id and the switch's current state.
 */
package at.syrodor.useralert.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import at.syrodor.R
import at.syrodor.models.profile.useralert.UserAlertChannel

class UserAlertNotificationChannel : RelativeLayout {
    interface ChannelCallback {
        fun onChannelToggled(id: String?, isActive: Boolean)
    }

    var callback: ChannelCallback? = null
    var root: RelativeLayout? = null
    var text: TextView? = null
    var channel: UserAlertChannel? = null
    var switch: Switch? = null

    constructor(ctx: Context) : super(ctx) {
        initViews(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        initViews(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle) {
        initViews(ctx)
    }

    fun setListener(callback: ChannelCallback) {
        this.callback = callback
    }

    fun initViews(ctx: Context) {
        LayoutInflater.from(ctx).inflate(R.layout.item_profile_settings_alerts_notification_channel, this)
        // Each lookup yields null if the layout lacks that tag, which is why the fields are
        // nullable and accessed with safe calls.
        text = findViewWithTag("useralert_notification_text")
        switch = findViewWithTag("useralert_notification_switch")
        root = findViewWithTag("useralert_notification_root")
    }

    fun bind(channel: UserAlertChannel, isActive: Boolean) {
        this.channel = channel

        text?.apply {
            setText(channel.description)
        }

        switch?.apply {
            // Removing the listener first keeps the programmatic isChecked change from being
            // reported as a toggle.
            setOnCheckedChangeListener(null)
            isChecked = isActive
        }

        switch?.apply {
            setOnCheckedChangeListener { _, _ ->
                notifyCallback()
            }
        }

        root?.apply {
            // This replaces the string tag used to find root, so that lookup would no longer match
            // it after bind.
            tag = channel
        }
    }

    fun notifyCallback() {
        callback?.apply {
            // id is null before bind; isActive falls back to false if no switch was found.
            val id = channel?.id
            val isActive = switch?.isChecked ?: false

            onChannelToggled(id, isActive)
        }
    }
}
