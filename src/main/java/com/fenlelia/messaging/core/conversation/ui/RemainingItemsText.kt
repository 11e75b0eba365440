/*
 * Builds the remaining-images label for an image attachment by formatting the item's remaining
 * count into a string resource through the holder's context, for example with 3 as the argument.
 */
package com.fenlelia.messaging.core.conversation.ui

import at.syrodor.R
import com.fenlelia.messaging.core.common.ui.utils.UiUtils
import com.fenlelia.messaging.core.conversation.ui.presenters.AttachmentItem

internal class RemainingItemsText constructor(
    private val holder: ImageAttachmentViewHolder,
    private val item: AttachmentItem,
) :
    Function0<String> {
    override fun invoke(): String {
        return UiUtils.getContext(holder)
            .getString(R.string.mc_conversation_message_image_remaining_items, item.remainingCount)
    }
}
