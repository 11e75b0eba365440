/*
 * Coroutine body that downloads one attachment through the view model's AttachmentRepository,
 * keyed by the attachment's id, and completes with Unit. invoke never runs this instance itself;
 * it builds a fresh copy through create, which reuses model and attachment, and runs that copy
 * from label 0.
 */
package at.syrodor.chat.features.conversation.new_

import at.syrodor.chat.data.AttachmentRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.ResultKt.throwOnFailure
import unnamed.Attachment
import unnamed.CoroutineErrors
import kotlinx.coroutines.CoroutineScope
import unnamed.SuspendFunction2
import unnamed.DebugMetadata
import kotlin.Unit

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel\$onDownloadAttachments\$2\$1", f = "ConversationViewModel.kt", l = [233], m = "invokeSuspend", v = 2)
internal class ConversationViewModelOnDownloadAttachmentsAction(
    private val model: ConversationViewModel,
    private val attachment: Attachment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope, Continuation<Unit>?, Any?> {

    /**
     * 0 means the download has not been started; 1 means it was started and the coroutine is
     * waiting for its result or has received it.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        ConversationViewModelOnDownloadAttachmentsAction(model, attachment, completion as Continuation<Any?>?) as Continuation<Unit>

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>?): Any? =
        (create(scope, completion) as ConversationViewModelOnDownloadAttachmentsAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (this.label) {
            0 -> {
                throwOnFailure(result)
                val repository = model.attachmentRepository
                val id = attachment.id
                // Set before the call, so a resume after suspension enters branch 1 instead of
                // starting a second download.
                this.label = 1
                if ((repository as AttachmentRepository).downloadAttachment(id, this) == COROUTINE_SUSPENDED) {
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
                // Any other label is reported through CoroutineErrors.illegalState, and null is
                // returned.
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
