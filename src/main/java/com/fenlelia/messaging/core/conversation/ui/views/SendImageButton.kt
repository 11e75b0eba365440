/*
 * Send button that tints its icon with the enabled or disabled resource color whenever setEnabled
 * is called.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import at.syrodor.R

class SendImageButton(context: Context, attrs: AttributeSet?) :
    AppCompatImageButton(context, attrs) {

    private val enabledColor = context.getColor(R.color.mc_send_message_enabled_color)
    private val disabledColor = context.getColor(R.color.mc_send_message_disabled_color)

    override fun setEnabled(enable: Boolean) {
        super.setEnabled(enable)
        // Applied on every call after super, even when the state is unchanged, unlike
        // AttachmentIconImageButton.
        setColorFilter(if (enable) enabledColor else disabledColor, PorterDuff.Mode.SRC_IN)
    }
}
