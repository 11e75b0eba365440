/*
 * Watches a send-message work request and tells the presenter when that message hits an attachment
 * type mismatch.
 */
package com.fenlelia.messaging.core.conversation.ui

import androidx.work.WorkInfo
import com.fenlelia.messaging.core.conversation.ui.worker.SendMessageRequestModel
import com.fenlelia.messaging.core.conversation.ui.worker.SendMessageWorkRequestFactory

/**
 * An observer for the work linked to sending SendMessageRequestModel.
 */
internal class SendMessageWorkerObserver(
    private val conversationFragment: ConversationFragment,
    private val sendMessageRequestModel: SendMessageRequestModel,
) : Function1<WorkInfo?, Unit> {
    override fun invoke(workInfo: WorkInfo?) {
        // Null work info makes the safe-call comparison false. The presenter is called only when
        // the FAILED check passes and the failure-reason lookup equals ATTACHMENT_TYPE_MISMATCH.
        if (workInfo?.b == WorkInfo.State.FAILED &&
            workInfo.d.b(SendMessageWorkRequestFactory.INPUT_DATA_FAILURE_REASON_KEY) == "ATTACHMENT_TYPE_MISMATCH"
        ) {
            conversationFragment.conversationPresenter.onAttachmentTypeMismatch(sendMessageRequestModel.message.id)
        }
    }
}
