/*
 * Draws one attachment per lazy-list position, choosing a text view or an image view by the item's
 * runtime type, and ends each position with a divider. Each branch sits in its own replaceable
 * group and remembers its own click handler, built from userActions and the attachment.
 * Recompositions reuse that handler until either input changes. Items must be AttachmentItem
 * values: any other type fails the cast, and an AttachmentItem that is neither text nor image
 * throws.
 */
package at.syrodor.kufar.feature.messaging.ui.conversation.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion.Empty
import at.syrodor.kufar.feature.messaging.ui.conversation.ConversationUserActions
import m6.AttachmentItem
import m6.TextAttachment
import m6.ImageAttachment
import kotlin.jvm.internal.Lambda

class ConversationAttachmentsItemLambda(
    private val items: List<Any?>,
    private val userActions: ConversationUserActions,
) :
    Function4<LazyItemScope, Int, Composer, Int, Unit>,
    Lambda<Unit>(4) {
    override operator fun invoke(
        lazyItem: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var localChanged = changed
        if (localChanged and 0x6 == 0) {
            localChanged = localChanged or if (composer.changed(lazyItem)) 0x4 else 0x2
        }
        if (localChanged and 0x30 == 0) {
            localChanged = localChanged or if (composer.changed(index)) 0x20 else 0x10
        }
        if (composer.shouldExecute(localChanged and 0x93 != 0x92, localChanged and 0x1)) {
            // The cast throws ClassCastException for anything that is not an AttachmentItem.
            val attachmentItem = items[index] as AttachmentItem
            composer.startReplaceGroup(1748664489)
            if (attachmentItem is TextAttachment) {
                composer.startReplaceGroup(1748730239)
                val text = attachmentItem.text
                val contentDescription = attachmentItem.description
                // the click handler is remembered until the actions or the item change
                val inputsChanged = composer.changed(userActions) or composer.changedInstance(attachmentItem)
                var onClick = composer.rememberedValue()
                // changedInstance compares by reference, so an equal but distinct attachment
                // object also counts as changed.
                if (inputsChanged || onClick === Empty) {
                    onClick = ConversationAttachmentClickLambda(userActions, attachmentItem)
                    composer.updateRememberedValue(onClick)
                }
                TextAttachmentView(
                    text = text,
                    contentDescription = contentDescription,
                    onClick = onClick as () -> Unit,
                    composer = composer,
                    changed = 0,
                    extensionTestTag = null,
                )
                composer.endReplaceGroup()
            } else {
                // The empty group is opened and closed before throwing, so the group stack is
                // balanced when NoWhenBranchMatchedException leaves.
                if (attachmentItem !is ImageAttachment) {
                    composer.startReplaceGroup(-1883254169)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                // A group separate from the text branch keeps the two remembered handlers in
                // distinct places when an item switches type.
                composer.startReplaceGroup(1749234857)
                val image = (attachmentItem as ImageAttachment).image.uri
                val inputsChanged = composer.changed(userActions) or composer.changedInstance(attachmentItem)
                var onClick = composer.rememberedValue()
                // The rebuild rule is the same as in the text branch, but the handler built here
                // is the image-click function.
                if (inputsChanged || onClick === Empty) {
                    onClick = ConversationImageClickLambda(userActions, attachmentItem)
                    composer.updateRememberedValue(onClick)
                }
                ImageAttachmentView(
                    image = image,
                    extensionTestTag = null,
                    onClick = onClick as () -> Unit,
                    composer = composer,
                    changed = 0,
                )
                composer.endReplaceGroup()
            }
            // Drawn after both branches, so every attachment, including the last, is followed by a
            // divider.
            ConversationDivider(
                null,
                16,
                0.0f,
                0L,
                composer,
                48,
                13,
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
