/*
 * Coroutine body that collects the ChatRepository's conversation-update flow with a
 * ConversationViewModelCollector built from the view model and one conversation local id.
 * ConversationViewModelOnScreenResumeLaunchAction launches it in its scope, next to the sync
 * action. Label 0 starts the collection. Flow.collect returns only when the flow ends, so branch 1
 * is reached only after completion or a resume, and it just rethrows a failure.
 */
package at.syrodor.chat.features.conversation.new_

import at.syrodor.chat.data.ChatRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.ResultKt.throwOnFailure
import unnamed.ConversationViewModelCollector
import unnamed.CoroutineErrors
import kotlinx.coroutines.CoroutineScope
import unnamed.DebugMetadata
import unnamed.SuspendFunction2
import kotlin.Unit

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel\$onScreenResume\$2\$1", f = "ConversationViewModel.kt", l = [651], m = "invokeSuspend", v = 2)
internal class ConversationViewModelOnScreenResumeCollectAction(
    private val model: ConversationViewModel,
    private val conversationLocalId: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope, Continuation<Unit>?, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        ConversationViewModelOnScreenResumeCollectAction(model, conversationLocalId, completion as Continuation<Any?>?) as Continuation<Unit>

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>?): Any? =
        (create(scope, completion) as ConversationViewModelOnScreenResumeCollectAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (this.label) {
            0 -> {
                throwOnFailure(result)
                // A new flow and a new collector are taken on every run, so two runs never share a
                // collector.
                val flow = (model.chatRepository as ChatRepository).observeConversationUpdates()
                val collector = ConversationViewModelCollector(model, conversationLocalId)
                // Set first so that a resume lands in branch 1 rather than subscribing again.
                this.label = 1
                if (flow.collect(collector, this) == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
            1 -> {
                throwOnFailure(result)
                Unit
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
