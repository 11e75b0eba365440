/*
 * Suspended state for ConversationViewModel.onRemoveAttachmentPreview; each resume records the
 * result and reenters the method with this object.
 */
package at.syrodor.chat.features.conversation.new_

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DebugMetadata

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel", f = "ConversationViewModel.kt", l = [476], m = "onRemoveAttachmentPreview", v = 2)
internal class ConversationViewModelOnRemoveAttachmentPreviewContinuation(
    private val model: ConversationViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Holds one value across the suspension; unread in this class.
     */
    var l0: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit tells the suspend function that this continuation is being resumed
        this.label = this.label or Integer.MIN_VALUE
        // The first argument is passed as null here, so only this object and its fields carry the
        // call's data back in.
        return model.onRemoveAttachmentPreview(null, this)
    }
}
