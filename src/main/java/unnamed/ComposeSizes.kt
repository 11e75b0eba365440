package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import at.syrodor.R
import at.syrodor.chat.features.conversation.state.MessageStatus

/** Shapes and icons that the chat's message labels and the spacing previews share. */
object ComposeSizes {
    /** The rounded shape of the skeleton boxes in the spacing previews. */
    @JvmField
    val roundedShape: Shape = RoundedCornerShape(4.dp)

    /**
     * The icon shown beside a message's time for its delivery status: a check when delivered, a
     * circled check when read, the error mark when sending failed; none for the other states.
     * [inverted] picks the icons for a label on a dark bubble (the same art here).
     */
    @JvmStatic
    fun statusIcon(status: MessageStatus, inverted: Boolean): Int? = when (status) {
        MessageStatus.DELIVERED -> R.drawable.ic_check
        MessageStatus.READ -> R.drawable.ic_checkmark_circled
        MessageStatus.ERROR -> R.drawable.wh_ic_error_small
        else -> null
    }
}
