package at.syrodor.chat.features.conversation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import at.syrodor.R
import at.syrodor.chat.base.dto.Message
import messagebinding.MessageContentBinding

/**
 * Shows a message text with its time and status, placing the time container after the last text
 * line when it fits and below the text otherwise.
 */
internal class MessageContentView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.mes_conversation_view_message_content, this)
    }

    /**
     * Constructed after the inflating init block so the child lookups can find their views.
     */
    private val binding = MessageContentBinding(
        view = this,
        message = findRequiredView<TextView>(R.id.message),
        status = findRequiredView<MessageStatusImageView>(R.id.status),
        time = findRequiredView<TextView>(R.id.time),
        timeAndStatusContainer = findRequiredView<LinearLayout>(R.id.timeAndStatusContainer),
    )

    /**
     * Cloned once from the inflated constraints and then changed in place, so each measure pass
     * edits the same set.
     */
    private val constraintSet = ConstraintSet().apply { clone(this@MessageContentView) }
    private var lastText: CharSequence? = null
    private var lastHeight: Int? = null
    private var lastWidth: Int? = null

    fun bindMessage(
        newMessageId: String,
        message: String,
        timeText: String?,
        newStatus: Message.Status
    ) {
        binding.message.text = message
        binding.time.text = timeText
        // Resetting the cache forces the next measure to place the time container again for the
        // new text.
        lastText = null
        binding.status.updateStatus(newMessageId, newStatus)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // caching after two layout passes
        if (lastText == binding.message.text && lastHeight == measuredHeight && lastWidth == measuredWidth) {
            return
        }

        // i.e. put timeAndStatusContainer to the right side of the last text line as if it was just another word after it
        constraintSet.apply {
            // First tries to place the container on the last text line, to the right of the
            // message.
            clear(R.id.timeAndStatusContainer, ConstraintSet.TOP)
            connect(R.id.timeAndStatusContainer, ConstraintSet.START, R.id.message, ConstraintSet.END)
        }
            .applyTo(this)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)


        // if timeAndStatusContainer width is wider than the space that was left after the text in the last line, then put it to the bottom of the message view below
        val widthOfMessageMinusPadding = measuredWidth - paddingStart - paddingEnd
        val widthOfTextActuallyOccupied =
            widthOfMessageMinusPadding - binding.message.layout.getLineWidth((binding.message.lineCount - 1))
        if (binding.timeAndStatusContainer.measuredWidth > widthOfTextActuallyOccupied) {
            constraintSet.apply {
                clear(R.id.timeAndStatusContainer, ConstraintSet.START)
                connect(R.id.timeAndStatusContainer, ConstraintSet.TOP, R.id.message, ConstraintSet.BOTTOM)
            }
                .applyTo(this)

            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        // if message spans the width of the container, gravity to bottom right of textView
        else if (binding.message.measuredWidth == widthOfMessageMinusPadding) {
            constraintSet.apply {
                clear(R.id.timeAndStatusContainer, ConstraintSet.START)
            }
                .applyTo(this)

            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

        // The cache is written only after the final measure, so the stored size matches the
        // applied constraints.
        lastText = binding.message.text
        lastHeight = measuredHeight
        lastWidth = measuredWidth
    }

    fun setTextLinkColor(color: Color) {
        binding.message.setLinkTextColor(color.toArgb())
    }

    // fails like a generated view binding when the inflated layout lacks a view
    private fun <T : View> findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
