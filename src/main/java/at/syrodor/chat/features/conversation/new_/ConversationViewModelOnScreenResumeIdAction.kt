/*
 * Suspend predicate on ConversationState that answers whether the state already holds a
 * conversation. It never suspends: invoke copies it through create, which stores the state, and
 * then runs label 0, which returns the Boolean directly.
 */
package at.syrodor.chat.features.conversation.new_

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.ResultKt.throwOnFailure
import unnamed.CoroutineErrors
import unnamed.DebugMetadata
import unnamed.SuspendFunction2
import kotlin.Unit
import unnamed.ConversationState

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel\$onScreenResume\$conversationLocalId\$1", f = "ConversationViewModel.kt", l = [], m = "invokeSuspend", v = 2)
internal class ConversationViewModelOnScreenResumeIdAction(
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), SuspendFunction2<ConversationState, Continuation<Boolean>?, Any?> {

    /**
     * Filled only by create; the !! in invokeSuspend throws a NullPointerException if this
     * instance runs without it.
     */
    private var state: ConversationState? = null
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val action = ConversationViewModelOnScreenResumeIdAction(completion as Continuation<Any?>?)
        action.state = value as ConversationState?
        return action as Continuation<Unit>
    }

    override operator fun invoke(state: ConversationState, completion: Continuation<Boolean>?): Any? =
        (create(state, completion) as ConversationViewModelOnScreenResumeIdAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val current = state
        return when (this.label) {
            0 -> {
                throwOnFailure(result)
                // Example: a state whose conversation is null gives false, and any non-null
                // conversation gives true.
                current!!.conversation != null
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
