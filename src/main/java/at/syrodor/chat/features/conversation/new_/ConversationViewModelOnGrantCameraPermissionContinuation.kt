/*
 * Keeps the suspended state of ConversationViewModel.onGrantCameraPermission; on resume,
 * invokeSuspend stores the result, flags the label and calls back into that method with this
 * object as its continuation.
 */
package at.syrodor.chat.features.conversation.new_

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DebugMetadata

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel", f = "ConversationViewModel.kt", l = [410, 411], m = "onGrantCameraPermission", v = 2)
internal class ConversationViewModelOnGrantCameraPermissionContinuation(
    private val model: ConversationViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * l0 to l2 hold values the method needs after suspending; no code in this class reads them.
     */
    var l0: Any? = null
    var l1: Any? = null
    var l2: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit tells the suspend function that this continuation is being resumed
        this.label = this.label or Integer.MIN_VALUE
        return model.onGrantCameraPermission(this)
    }
}
