/*
 * Lets the user answer a message notification from a small reply screen. onCreate accepts only an
 * intent whose action contains the reply prefix and whose extras hold a NotificationMessage. It
 * then builds a DirectReplyPresenter for that notification and registers it through addPresenter
 * before inflating the layout and wiring the send button, text field and message list. The
 * activity passes itself to the presenter as its Ui, whose callbacks append notifications to the
 * list, set the title, hide the attachment controls and report send errors.
 */
package com.oblera.domain.messaging.ui.notification.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.BaseActivity
import com.fenlelia.messaging.core.conversation.ui.views.SendImageButton
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.presenters.DirectReplyPresenter

class DirectReplyActivity : BaseActivity(), DirectReplyPresenter.Ui {

    /**
     * Assigned in onCreate only when the intent extras contain a notification.
     */
    private lateinit var directReplyPresenter: DirectReplyPresenter

    private val title: TextView by lazy { findViewById<TextView>(R.id.mc_direct_reply_title) }
    private val pictures: View by lazy { findViewById<View>(R.id.mc_add_pictures) }
    private val documents: View by lazy { findViewById<View>(R.id.mc_add_documents) }
    private val location: View by lazy { findViewById<View>(R.id.mc_add_location) }
    private val camera: View by lazy { findViewById<View>(R.id.mc_add_camera) }
    private val showAttachmentOptions: View by lazy { findViewById<View>(R.id.mc_show_attachment_options) }
    private val messageText: TextView by lazy { findViewById<TextView>(R.id.mc_text_message) }
    // Disabled until there is non-blank text to send
    private val sendMessage: SendImageButton by lazy {
        findViewById<SendImageButton>(R.id.mc_send_button).also { it.isEnabled = false }
    }
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.mc_direct_reply_recycler_view) }
    /**
     * Lazy, so the formatter is requested from the object locator on first use in
     * initRecyclerView.
     */
    private val directReplyMessageAdapter: DirectReplyMessageAdapter by lazy {
        DirectReplyMessageAdapter(MessagingUI.objectLocator.provideNotificationMessageFormatter(this))
    }
    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this, RecyclerView.VERTICAL, false) }

    companion object {
        /**
         * Appending actionId makes intents built for different actionIds unequal under
         * Intent.filterEquals. onCreate accepts any action that contains the prefix.
         */
        fun newIntent(context: Context, notification: NotificationMessage, actionId: String): Intent {
            return Intent(context, DirectReplyActivity::class.java).apply {
                action = "com.oblera.domain.messaging.getUi.utils.ReplyAction" + actionId
                putExtra("com.oblera.domain.messaging.getUi.utils.key_notification", notification)
            }
        }
    }


    private fun initMessageTextView() {
        messageText.requestFocus()
        messageText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Whitespace-only text such as "  " trims to empty and keeps the button disabled, and
            // null text also disables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sendMessage.isEnabled = s?.toString()?.trim()?.isNotEmpty() ?: false
            }
        })
    }

    private fun initRecyclerView() {
        recyclerView.adapter = directReplyMessageAdapter
        recyclerView.layoutManager = linearLayoutManager
    }

    private fun initSendMessageButton() {
        sendMessage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sends the trimmed text, so " hi " goes out as "hi". Clearing the field triggers
                // the watcher above, which disables the button again.
                val message = messageText.text.toString().trim()
                if (message.isNotEmpty()) {
                    messageText.text = ""
                    directReplyPresenter.sendMessage(message, resources?.getString(R.string.mc_notification_failed_message))
                }
            }
        })
    }

    /**
     * Delegates to the list overload so that both paths share its UI-thread handling and
     * scrolling.
     */
    override fun addNotification(notificationMessage: NotificationMessage) {
        addNotification(listOf(notificationMessage))
    }

    /**
     * Hides all four attachment buttons and the control that shows them.
     */
    override fun hideAttachmentOptions() {
        documents.visibility = View.GONE
        pictures.visibility = View.GONE
        location.visibility = View.GONE
        camera.visibility = View.GONE
        showAttachmentOptions.visibility = View.GONE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes the screen when there is no intent, the action is empty, or the action lacks the
        // reply prefix. finish() does not return, so the rest of onCreate still runs.
        intent?.let {
            if (it.action.isNullOrEmpty()) {
                finish()
            } else if (intent?.action?.contains("com.oblera.domain.messaging.getUi.utils.ReplyAction", false)?.not() == true) {
                finish()
            }
        } ?: finish()
        // Missing extras or a missing notification extra also close the screen.
        intent?.extras?.let {
            val replayNotification = it.getParcelable<NotificationMessage>("com.oblera.domain.messaging.getUi.utils.key_notification")
            if (replayNotification != null) {
                val presenter = MessagingUI.objectLocator
                    .provideDirectReplyPresenter(this, this, replayNotification)
                directReplyPresenter = presenter
                addPresenter(presenter)
            } else {
                finish()
            }
        } ?: finish()
        // Inflation must come before the init calls, because the lazy view fields call
        // findViewById on their first access.
        setContentView(R.layout.mc_direct_reply_activity)
        initSendMessageButton()
        initMessageTextView()
        initRecyclerView()
    }

    override fun showErrorSendingMessage() {
        // The send button serves as the anchor view from which the Snackbar finds its parent.
        Snackbar.make(sendMessage, R.string.mc_direct_reply_error, Snackbar.LENGTH_SHORT).show()
    }

    override fun updateAdTitle(title: String?) {
        this.title.text = title
    }

    override fun addNotification(notificationMessageCollection: List<NotificationMessage>) {
        // Posts the adapter update and the scroll to the UI thread, whatever thread calls this.
        runOnUiThread {
            directReplyMessageAdapter.appendOrUpdate(notificationMessageCollection)
            // Skips scrolling on an empty list, where the index would be -1. With 5 items the list
            // scrolls to position 4, the newest.
            if (directReplyMessageAdapter.itemCount > 0) {
                linearLayoutManager.scrollToPosition(directReplyMessageAdapter.itemCount - 1)
            }
        }
    }
}
