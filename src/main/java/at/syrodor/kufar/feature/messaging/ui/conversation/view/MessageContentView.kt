/*
 * Lays out a chat message bubble: the message text plus a time-and-status row, which sits after
 * the end of the text's last line when it fits there and beneath the text when it does not. The
 * init block inflates the layout, builds the binding from four child views and copies the layout's
 * constraints into constraintSet, which onMeasure then edits and reapplies. updateMessage fills
 * the views and clears the measure cache, so the next onMeasure recomputes the placement.
 */
package at.syrodor.kufar.feature.messaging.ui.conversation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import at.syrodor.R
import at.syrodor.kufar.messaging.base.dto.Message
import binding.MessageContentBinding
import com.bumptech.glide.c_2

class MessageContentView constructor(context: Context, set: AttributeSet) : ConstraintLayout(context, set, 0) {

    @JvmField
    val binding: MessageContentBinding

    @JvmField
    val constraintSet: ConstraintSet

    /**
     * Text, width and height recorded at the end of the last full onMeasure pass. They are null
     * until that first pass, and updateMessage resets the text to null to force a new pass.
     */
    @JvmField
    var lastMeasuredText: CharSequence? = null
    @JvmField
    var lastMeasuredWidth: Int? = null
    @JvmField
    var lastMeasuredHeight: Int? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.mes_conversation_view_message_content, this)
        // id of the first child view that could not be found
        var missingId = R.id.message
        var foundBinding: MessageContentBinding? = null
        // Views are looked up one after another, and missingId moves on before each lookup. When a
        // lookup comes back null, the exception below names exactly that id, and the later lookups
        // are never tried.
        val messageView = c_2.n(this, R.id.message) as TextView?
        if (messageView != null) {
            missingId = R.id.status
            val statusView = c_2.n(this, R.id.status) as MessageStatusImageView?
            if (statusView != null) {
                missingId = R.id.time
                val timeView = c_2.n(this, R.id.time) as TextView?
                if (timeView != null) {
                    missingId = R.id.timeAndStatusContainer
                    val container = c_2.n(this, R.id.timeAndStatusContainer) as LinearLayout?
                    if (container != null) {
                        foundBinding = MessageContentBinding(this, messageView, statusView, timeView, container, 17)
                    }
                }
            }
        }
        binding = foundBinding
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        constraintSet = ConstraintSet()
        // Cloned after inflation so that later edits start from the inflated layout's constraints.
        constraintSet.clone(this)
    }

    fun updateMessage(newMessageId: String, message: String, formattedTime: String?, newStatus: Message.Status) {
        (binding.message as TextView).text = message
        (binding.time as TextView).text = formattedTime
        lastMeasuredText = null
        (binding.status as MessageStatusImageView).updateStatus(newMessageId, newStatus)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass supplies the current size and text used by the cache check, and it is
        // the only pass when the cache matches.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val message = binding.message as TextView
        val timeAndStatus = binding.timeAndStatusContainer as LinearLayout

        if (lastMeasuredText == message.text && lastMeasuredHeight == measuredHeight && lastMeasuredWidth == measuredWidth) {
            return
        }

        // place time and status container at the end of the message
        constraintSet.clear(R.id.timeAndStatusContainer, ConstraintSet.TOP)
        constraintSet.connect(R.id.timeAndStatusContainer, ConstraintSet.START, R.id.message, ConstraintSet.END)
        constraintSet.applyTo(this)
        // Remeasure so that message.layout and the widths below reflect the container sitting
        // after the text.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val messageWidth = measuredWidth - paddingStart - paddingEnd
        val widthAvailableOnLastLine = messageWidth - message.layout.getLineWidth(message.lineCount - 1)

        if (timeAndStatus.measuredWidth > widthAvailableOnLastLine) {
            // constrain time and status container to either beneath message ...
            constraintSet.clear(R.id.timeAndStatusContainer, ConstraintSet.START)
            constraintSet.connect(R.id.timeAndStatusContainer, ConstraintSet.TOP, R.id.message, ConstraintSet.BOTTOM)
            constraintSet.applyTo(this)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else if (message.measuredWidth == messageWidth) {
            // ... or, if the message fills the whole width, release the container's start constraint
            constraintSet.clear(R.id.timeAndStatusContainer, ConstraintSet.START)
            constraintSet.applyTo(this)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

        // Recorded only after the final remeasure, so the next call's first pass has to match
        // these final values to return early.
        lastMeasuredText = message.text
        lastMeasuredHeight = measuredHeight
        lastMeasuredWidth = measuredWidth
    }

    fun setTextLinkColor(textLinkColor: Color) {
        (binding.message as TextView).setLinkTextColor(textLinkColor.toArgb())
    }
}
