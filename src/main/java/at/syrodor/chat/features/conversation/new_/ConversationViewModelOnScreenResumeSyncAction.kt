/*
 * Coroutine body that runs ConversationViewModel.syncAfterConversationCreated for the view model
 * and conversation local id it was built with, then finishes with Unit.
 * ConversationViewModelOnScreenResumeLaunchAction launches it beside the update collector, so the
 * sync and the collection run at the same time. Label 0 makes the call; if the call suspends, the
 * resume enters branch 1, which only rethrows a failure.
 */
package at.syrodor.chat.features.conversation.new_

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.ResultKt.throwOnFailure
import unnamed.CoroutineErrors
import kotlinx.coroutines.CoroutineScope
import unnamed.DebugMetadata
import unnamed.SuspendFunction2
import kotlin.Unit

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel\$onScreenResume\$2\$2", f = "ConversationViewModel.kt", l = [656], m = "invokeSuspend", v = 2)
internal class ConversationViewModelOnScreenResumeSyncAction(
    private val model: ConversationViewModel,
    private val conversationLocalId: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope, Continuation<Unit>?, Any?> {

    /**
     * 0 before the sync is started, 1 once it has been started.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        ConversationViewModelOnScreenResumeSyncAction(model, conversationLocalId, completion as Continuation<Any?>?) as Continuation<Unit>

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>?): Any? =
        (create(scope, completion) as ConversationViewModelOnScreenResumeSyncAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (this.label) {
            0 -> {
                throwOnFailure(result)
                val viewModel = model
                val id = conversationLocalId
                // Changed before the call, so resuming cannot start the sync a second time.
                this.label = 1
                if (ConversationViewModel.syncAfterConversationCreated(viewModel, id, this) == COROUTINE_SUSPENDED) {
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
