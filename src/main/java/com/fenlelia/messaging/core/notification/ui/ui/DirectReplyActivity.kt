/*
 * Shows a direct-reply screen for a notification message. It reads the NotificationMessage from
 * the launching intent, builds a DirectReplyPresenter from services supplied by the messaging UI
 * provider, and registers it with presenterLifecycle. Views are looked up lazily, so they resolve
 * only after setContentView has inflated the layout. Typing toggles the send button, a tap passes
 * the trimmed text to the presenter, and the message list shows in a vertical RecyclerView.
 */
package com.fenlelia.messaging.core.notification.ui.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import at.syrodor.R

import base.BaseActivity

import com.fenlelia.messaging.core.common.ui.actions.MessagingActions
import com.fenlelia.messaging.core.conversation.data.usecase.GetConversationUseCase
import com.fenlelia.messaging.core.conversation.ui.presenters.DirectReplyPresenter
import com.fenlelia.messaging.core.conversation.ui.views.SendImageButton
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.bumptech.glide.d_2

import java.util.HashSet

public class DirectReplyActivity : BaseActivity() {

    private var replyPresenter: DirectReplyPresenter? = null
    private val titleView: TextView by lazy { findViewById(R.id.mc_direct_reply_title) }
    private val addPicturesView: View by lazy { findViewById(R.id.mc_add_pictures) }
    private val addDocumentsView: View by lazy { findViewById(R.id.mc_add_documents) }
    private val addLocationView: View by lazy { findViewById(R.id.mc_add_location) }
    private val addCameraView: View by lazy { findViewById(R.id.mc_add_camera) }
    private val showAttachmentOptionsView: View by lazy { findViewById(R.id.mc_show_attachment_options) }
    private val messageTextView: TextView by lazy { findViewById(R.id.mc_text_message) }
    /**
     * The button is disabled on first access, which happens in onCreate when its click listener is
     * set, so it stays off until the text watcher sees non-blank text.
     */
    private val sendMessageButton: SendImageButton by lazy { findViewById<SendImageButton>(R.id.mc_send_button).also { it.isEnabled = false } }
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.mc_direct_reply_recycler_view) }
    /**
     * Built on first access, when onCreate assigns it to the RecyclerView, around the direct reply
     * provider obtained for this activity.
     */
    private val directReplyMessageAdapter by lazy {
        val messagingUiProvider = d_2.a.messagingUiProvider
        DirectReplyMessageAdapter(
            com.oblera.pulse.tracker.internal.repository.d_2(this, messagingUiProvider.provideDirectReplyProvider(this))
        )
    }
    /**
     * Vertical and not reversed, so items appear top-down in adapter order.
     */
    private val linearLayoutManager : LinearLayoutManager by lazy { LinearLayoutManager(this, RecyclerView.VERTICAL, false) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes when started without an action or with the reply action itself
        if (intent?.action.isNullOrEmpty() || intent?.action?.startsWith("com.fenlelia.messaging.getUi.utils.ReplyAction") == true) {
            finish()
        }
        // The presenter gets this activity in two parameters plus the notification message;
        // without that extra the activity finishes.
        intent?.extras?.getParcelable<NotificationMessage>("com.fenlelia.messaging.getUi.utils.key_notification")?.let {
            val messagingUiProvider = d_2.a.messagingUiProvider
            val presenter = DirectReplyPresenter(
                messagingUiProvider.provideSendMessageUseCase(),
                messagingUiProvider.provideMessageRepository(),
                messagingUiProvider.trackerManager,
                MessagingActions(messagingUiProvider.actionHandlers),
                HashSet(),
                messagingUiProvider.provideConnectivityChecker(this),
                this,
                GetConversationUseCase(messagingUiProvider.provideConversationRepository()),
                messagingUiProvider.provideUserRepository(),
                this,
                it
            )
            // Kept in replyPresenter so the send click listener can reach it.
            replyPresenter = presenter
            presenterLifecycle.register(presenter)
        } ?: finish()
        // Inflating must come before any lazy view property is read, since findViewById finds
        // nothing before a layout is set.
        setContentView(R.layout.mc_direct_reply_activity)
        sendMessageButton.setOnClickListener {
            // The text is trimmed before sending, and the button enables only on non-blank text, so
            // whitespace-only input does not reach the presenter.
            replyPresenter?.onSendReplyMessage(
                messageTextView.text.toString().trim()
            )
        }
        messageTextView.requestFocus()
        messageTextView.addTextChangedListener { sendMessageButton.isEnabled = !it.isNullOrBlank() }
        recyclerView.adapter = directReplyMessageAdapter
        recyclerView.layoutManager = linearLayoutManager
    }

    companion object {
        const val NO_VALUE = 0
    }
}
