/*
 * Suspend predicate on ConversationState that reports whether a conversation is present, using the
 * same test as ConversationViewModelOnScreenResumeIdAction. invoke copies it through create, which
 * stores the state, and label 0 returns the Boolean without suspending.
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

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel\$onTagScreen\$readyState\$1", f = "ConversationViewModel.kt", l = [], m = "invokeSuspend", v = 2)
internal class ConversationViewModelOnTagScreenReadyStateAction(
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), SuspendFunction2<ConversationState, Continuation<Boolean>?, Any?> {

    /**
     * Set only by create; if invokeSuspend runs on an instance that skipped create, the !! throws
     * a NullPointerException.
     */
    private var state: ConversationState? = null
    /**
     * Never changed from 0 in this class, so the body always takes the first branch.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val action = ConversationViewModelOnTagScreenReadyStateAction(completion as Continuation<Any?>?)
        action.state = value as ConversationState?
        return action as Continuation<Unit>
    }

    override operator fun invoke(state: ConversationState, completion: Continuation<Boolean>?): Any? =
        (create(state, completion) as ConversationViewModelOnTagScreenReadyStateAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val current = state
        return when (this.label) {
            0 -> {
                throwOnFailure(result)
                // A state whose conversation is null yields false; a state with any conversation
                // set yields true.
                current!!.conversation != null
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
