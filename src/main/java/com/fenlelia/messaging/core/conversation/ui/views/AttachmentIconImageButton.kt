/*
 * Attachment image button whose enabled state and visibility are gated by enableFromServer,
 * enableInClient and replyBoxEnable. Enabling is refused unless all three are true, and becoming
 * visible needs the first two; disabling or hiding always goes through.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import at.syrodor.R

open class AttachmentIconImageButton(context: Context, attrs: AttributeSet?) :
    AppCompatImageButton(context, attrs) {

    private val enabledIconColor: Int = context.getColor(R.color.mc_add_attachment_enable_icon_color)
    private val disabledIconColor: Int = context.getColor(R.color.mc_add_attachment_disable_icon_color)

    /**
     * No setter, so turning it on later enables or shows nothing by itself; setEnabled or
     * setVisibility must be called again.
     */
    var enableFromServer: Boolean = false
    var replyBoxEnable: Boolean = false
        set(value) {
            field = value
            // Passes through setEnabled below, so true only takes effect when the other two flags
            // are also true.
            isEnabled = value
        }
    var enableInClient: Boolean = true
        set(value) {
            field = value
            // Switching it off disables and hides the button; switching it back on restores
            // neither.
            if (!value) {
                isEnabled = false
                visibility = GONE
            }
        }
    var changeColorWhenEnable: Boolean = true

    private infix fun setColorFilterLollipopAndPreviousVersions(enable: Boolean) {
        drawable?.mutate()
            ?.also { drawable ->
                drawable.setColorFilter(
                    if (enable) enabledIconColor else disabledIconColor, PorterDuff.Mode.SRC_IN
                )
            }
            ?.also { drawable ->
                LayerDrawable(arrayOf(drawable)).alpha = if (enable) 255 else 128
            }
    }

    override fun setEnabled(enable: Boolean) {
        if (enable && (!enableFromServer || !enableInClient || !replyBoxEnable)) return

        // Checked before super.setEnabled, so the tint changes only on a real transition, such as
        // false to true.
        if (changeColorWhenEnable && isEnabled != enable) {
            setColorFilter(
                if (enable) enabledIconColor else disabledIconColor, PorterDuff.Mode.SRC_IN
            )
        }

        super.setEnabled(enable)
    }

    override fun setVisibility(visibility: Int) {
        if ((enableFromServer && enableInClient || visibility != VISIBLE)) {
            super.setVisibility(visibility)
        }
    }

    fun setVisibleOnceEnableFromServer(visibility: Int) {
        setVisibility(visibility)
    }
}
