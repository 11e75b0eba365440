/*
 * Coroutine body that starts two sibling coroutines in the scope it is given, both for the same
 * conversation local id: one collects conversation updates and one runs the post-creation sync. It
 * returns Unit right after both launches without waiting, so they keep running in that scope until
 * they end or the scope is cancelled.
 */
package at.syrodor.chat.features.conversation.new_

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.ResultKt.throwOnFailure
import unnamed.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineErrors
import unnamed.DebugMetadata
import unnamed.SuspendFunction2
import kotlin.Unit

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel\$onScreenResume\$2", f = "ConversationViewModel.kt", l = [], m = "invokeSuspend", v = 2)
internal class ConversationViewModelOnScreenResumeLaunchAction(
    private val model: ConversationViewModel,
    private val conversationLocalId: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope, Continuation<Unit>?, Any?> {

    /**
     * Set by create from the value passed to invoke; both launches need it, and the !! fails if it
     * is missing.
     */
    private var scope: CoroutineScope? = null
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val action = ConversationViewModelOnScreenResumeLaunchAction(model, conversationLocalId, completion as Continuation<Any?>?)
        action.scope = value as CoroutineScope?
        return action as Continuation<Unit>
    }

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>?): Any? =
        (create(scope, completion) as ConversationViewModelOnScreenResumeLaunchAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope
        when (this.label) {
            0 -> {
                throwOnFailure(result)
                // default context and start; mask 3 marks both as omitted
                CoroutineBuilders.launch(scope!!, null, null, ConversationViewModelOnScreenResumeCollectAction(model, conversationLocalId, null), 3)
                // Each action is built with a null completion; launch supplies the real one when
                // it starts the coroutine.
                CoroutineBuilders.launch(scope!!, null, null, ConversationViewModelOnScreenResumeSyncAction(model, conversationLocalId, null), 3)
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
