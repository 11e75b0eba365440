/*
 * Shows a delivery-status icon for one message, choosing a transition drawable when the status
 * advances for the same message id and a static icon otherwise. updateStatus picks the drawable
 * from the previous and new status and loads it through Glide with the status-icon cache strategy.
 * It then records the new id and status and reapplies the stored tint, which setTint leaves off
 * while the status is ERROR.
 */
package at.syrodor.kufar.feature.messaging.ui.conversation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import at.syrodor.R
import at.syrodor.kufar.messaging.base.dto.Message
import com.bumptech.glide.Glide
import imagecache.CacheStrategy
import imageoptions.ImageOptions

class MessageStatusImageView constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs, 0) {

    @JvmField
    var messageId: String? = null
    @JvmField
    var status: Message.Status? = null
    @JvmField
    var tintColor: Int? = null

    private fun setTint(color: Int?) {
        this.tintColor = color
        if (color == null) {
            clearColorFilter()
        } else {
            if (status == Message.Status.ERROR) {
                clearColorFilter()
            } else {
                setColorFilter(color)
            }
        }
    }

    fun updateStatus(newMessageId: String, newStatus: Message.Status) {
        // Repeated calls with the same id and status return here, so the current icon is not
        // reloaded.
        if (status == newStatus && newMessageId == messageId) {
            return
        }

        val sameMessage = messageId == newMessageId

        // The choice reads the previous status, so it must run before status is overwritten. A
        // transition is used only for the same id: LOCALLY_CREATED then DELIVERED for one id
        // animates, while a newly bound id gets the static DELIVERED icon. Any other status, such
        // as ERROR, yields null.
        @DrawableRes val drawable =
            if (status == Message.Status.LOCALLY_CREATED && newStatus == Message.Status.DELIVERED && sameMessage) {
                R.drawable.mes_ic_status_sending_to_delivered
            } else if (status == Message.Status.DELIVERED && newStatus == Message.Status.READ && sameMessage) {
                R.drawable.mes_ic_status_delivered_to_read
            } else if (newStatus == Message.Status.DELIVERED) {
                R.drawable.mes_ic_status_delivered
            } else if (newStatus == Message.Status.READ) {
                R.drawable.mes_ic_status_read
            } else if (newStatus == Message.Status.LOCALLY_CREATED) {
                R.drawable.mes_ic_status_sending
            } else {
                null
            }

        // A null drawable hides the view, and Glide is still given a null load.
        visibility = drawable?.let { VISIBLE } ?: GONE
        Glide.with(this).`as`(Drawable::class.java)
            .load(drawable?.let { context.getDrawable(it) })
            .apply(ImageOptions().cacheStrategy(CacheStrategy.STATUS_ICONS)).into(this)

        messageId = newMessageId
        status = newStatus
        // Reapplied after status is set because setTint decides from the new status whether the
        // color filter is cleared.
        setTint(tintColor)
    }
}
