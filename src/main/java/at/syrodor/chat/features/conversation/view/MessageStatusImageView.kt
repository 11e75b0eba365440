/*
 * Shows a message's delivery state as an icon loaded through Glide. It picks a transition drawable
 * when the same message moves from sending to delivered or from delivered to read, and a static
 * icon otherwise. It remembers the last message id and status to skip repeat updates and to detect
 * those transitions, and reapplies the stored tint after each change.
 */
package at.syrodor.chat.features.conversation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import at.syrodor.R
import at.syrodor.chat.base.dto.Message
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

internal class MessageStatusImageView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

    private var tintColor: Int? = null
    private var status: Message.Status? = null
    private var messageId: String? = null

    /**
     * ERROR keeps its drawable's own colors, every other status takes the tint, and a null color
     * removes any filter.
     */
    private fun setTint(color: Int?) {
        tintColor = color
        if (color == null) { clearColorFilter(); return }
        when (status) {
            Message.Status.ERROR -> clearColorFilter()
            else -> setColorFilter(color)
        }
    }

    // manage the visible content and manually set the desired icon
    fun updateStatus(newMessageId: String, newStatus: Message.Status) {
        // The same id with the same status leaves nothing to redraw.
        if (this.status == newStatus && (newMessageId == this.messageId)) { return }

        val messageIdDoesNotChange = (this.messageId == newMessageId)
        val statusDrawableRes: Int? = when {
            // Transitions apply only while the view shows the same message. For example,
            // LOCALLY_CREATED then DELIVERED for one id picks sending_to_delivered, but the same
            // change for a new id picks the static delivered icon.
            this.status == Message.Status.LOCALLY_CREATED && newStatus == Message.Status.DELIVERED && messageIdDoesNotChange -> R.drawable.mes_ic_status_sending_to_delivered
            this.status == Message.Status.DELIVERED && newStatus == Message.Status.READ && messageIdDoesNotChange -> R.drawable.mes_ic_status_delivered_to_read
            newStatus == Message.Status.DELIVERED -> R.drawable.mes_ic_status_delivered
            newStatus == Message.Status.READ -> R.drawable.mes_ic_status_read
            newStatus == Message.Status.LOCALLY_CREATED -> R.drawable.mes_ic_status_sending
            else -> null
        }
        // ERROR or any other unlisted status hides the view, and Glide receives a null model.
        if (statusDrawableRes == null) { visibility = View.GONE } else { visibility = View.VISIBLE }

        Glide.with(this)
            .load(statusDrawableRes?.let { context.getDrawable(it) })
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(this)

        // Stored before setTint so that its ERROR check sees the new status.
        this.messageId = newMessageId
        this.status = newStatus
        setTint(tintColor)
    }
}
