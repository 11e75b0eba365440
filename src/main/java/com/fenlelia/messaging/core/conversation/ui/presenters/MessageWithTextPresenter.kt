/*
 * Presents one text message row. setMessage stores the message and runs bindMessage, which keeps a
 * partner subscription for the profile picture, prints status, binds seen state and, when the
 * message asks, loads earlier messages. bindView and the click handlers read the stored message,
 * so setMessage must come first. Work runs in the presenter's own coroutine scope, built from the
 * given context.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import android.view.View
import com.oblera.domain.messaging.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteMessageUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.PreviousMessagesUseCase
import com.fenlelia.messaging.core.conversation.ui.MessageActionHandler
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.MessagePrinter
import component.DataComponent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

internal class MessageWithTextPresenter(
    coroutineContext: CoroutineContext,
    private val messageStatusPrinter: MessagePrinter,
    private val messagePresenterBinder: MessagePresenterBinder,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messageClickListener: MessageClickListener?,
    private val deleteMessageUseCase: DeleteMessageUseCase,
    viewReady: Boolean,
    private val messageActionHandler: MessageActionHandler,
    private val repositoryProvider: DataComponent,
    override val ui: PresenterView,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val previousMessages: PreviousMessagesUseCase,
) : BasePresenter<Message, PresenterView>(coroutineContext) {
    /**
     * Set only by setMessage; bindView, bindMessage and both click handlers throw if called before
     * it.
     */
    private lateinit var message: Message
    /**
     * While this job is active, later bindMessage calls keep it rather than starting another, so
     * the picture follows the conversation of the message bound when it started.
     */
    private var loadJob: Job? = null

    init {
        // Checked once at construction; a later ready state is not reported from here.
        if (!viewReady) {
            ui.onViewNotReady()
        }
    }

    override fun bindView(view: View) {
        messagePresenterBinder.bind(view, message)
    }

    override fun unbind() {
        messagePresenterBinder.unbind()
    }

    override fun setMessage(message: Message) {
        this.message = message
        bindMessage()
    }

    override fun bindMessage() {
        // Only one partner subscription is kept running at a time
        if (loadJob?.isActive != true) {
            // An error in the partner flow is logged and ends the job, so the next bindMessage
            // starts a new subscription.
            loadJob =
                repositoryProvider
                    .partnerRepository()
                    .partner(message.conversation)
                    .onEach { ui.showProfilePicture(it?.profilePictureUrl) }
                    .catch { Timber.tag("MESSAGING_TAG").d(it) }
                    .launchIn(this)
        }

        messageStatusPrinter.printStatus(message, view = ui)
        messageSeenPresenterBinder.bind(message)
        // Without a latest request nothing is loaded; a failure is only logged and leaves the
        // message unchanged.
        if (message.loadPrevious) {
            launch {
                conversationRequestPublisher.latestRequest()?.let { request ->
                    previousMessages(request, message.id)
                        .onFailure { error ->
                            Timber.tag("MESSAGING_TAG").d(error)
                        }
                }
            }
        }
    }

    /**
     * A null listener or one returning false both lead to the default handling.
     */
    override fun onClickMessage() {
        // If click is not handled externally by MessageClickListener, we just do the default
        // handling of the click
        if (messageClickListener?.onMessageClicked() != true) {
            // if failed message try to send again
            if (message.isStatusFailed()) {
                messagePresenterBinder.resendMessage(message)
            } else {
                messageActionHandler.handle(message, ui)
            }
        }
    }

    override fun onTrashClick() {
        // The delete result is not observed here; any change must arrive through the message data.
        launch {
            deleteMessageUseCase.invoke(message.id)
        }
    }
}
