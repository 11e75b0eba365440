/*
 * Runs the conversation's reply bar. Each text change goes both to its own ReplyBarPresenter and
 * to the conversation presenter that the parent sets through setConversationPresenter; the reply
 * bar presenter drives the send button and the text box through the Ui callbacks. A send click
 * takes the text that the reply bar presenter returns and passes it on to the conversation
 * presenter. An attachment goes from a provider chosen in a dialog, through a picker started for a
 * result, back to the presenter, which then asks the parent fragment for a picture or document
 * preview or has the attachment sent at once. Integrations show in a horizontal list only when the
 * parent fragment is an IntegrationClickUi.
 */
package com.oblera.domain.messaging.ui.conversation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.conversation.ui.views.SendImageButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.ui.base.BaseSupportV4Fragment
import com.oblera.domain.messaging.ui.base.widget.SnackBarErrorWidget
import com.oblera.domain.messaging.ui.conversation.attachmentpreview.AttachmentPreviewListener
import com.oblera.domain.messaging.ui.integration.IntegrationAdapter
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter
import com.oblera.domain.messaging.ui.presenters.ReplyBarPresenter

/**
 * The conversation's reply bar, declared in the conversation layout: the text box, its send button,
 * the attachment button and the reply bar's integrations. Typing and sending go to the conversation's
 * presenter, which the parent ConversationFragment hands in; the integrations open through the
 * parent's IntegrationClickUi, and a picked attachment's preview in the parent.
 */
class ReplyBarFragment : BaseSupportV4Fragment(), ReplyBarPresenter.Ui,
    IntegrationItemPresenter.IntegrationHighlight {

    /**
     * Created in onCreate, before onViewCreated wires the text box and buttons to it.
     */
    private lateinit var presenter: ReplyBarPresenter
    /**
     * Null until the parent calls setConversationPresenter. Until then, typing and send clicks
     * reach only the reply bar presenter, and the text returned on send is dropped.
     */
    private var conversationPresenter: ConversationPresenter? = null
    private lateinit var replyText: EditText
    private lateinit var sendButton: SendImageButton
    private lateinit var attachmentButton: View
    /**
     * Stays null when the parent fragment is no IntegrationClickUi, and then updateIntegrations
     * does nothing.
     */
    private var integrationAdapter: IntegrationAdapter? = null
    private val highlightViewManager = MessagingUI.objectLocator.provideHighlightViewManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = MessagingUI.objectLocator.provideReplyBarPresenter(this)
        addPresenter(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.mc_reply_bar_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        replyText = view.findViewById(R.id.mc_reply_bar_text)
        // The send button starts disabled; only enableSendButton, called through the Ui interface,
        // turns it on.
        sendButton = view.findViewById<SendImageButton>(R.id.mc_reply_bar_send_button).also { it.isEnabled = false }
        replyText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so both presenters always receive
                // non-null text.
                val text = s?.toString().orEmpty()
                presenter.onTextChanged(text)
                conversationPresenter?.onComposingTextChanged(text)
            }
        })
        sendButton.setOnClickListener {
            // When onSendClicked returns null, the conversation presenter is not called at all.
            presenter.onSendClicked()?.let { text -> conversationPresenter?.onSendMessageClicked(text) }
        }
        attachmentButton = view.findViewById<View>(R.id.mc_reply_bar_attachment).also {
            it.setOnClickListener { presenter.onAttachmentClicked() }
        }
        (parentFragment as? IntegrationClickUi)?.let { clickUi ->
            val adapter = IntegrationAdapter(this, clickUi)
            integrationAdapter = adapter
            view.findViewById<RecyclerView>(R.id.mc_reply_bar_integrations).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
        }
    }

    override fun onDestroyView() {
        // Releases the adapter, which was built with this fragment and the parent's click UI,
        // while the view is torn down. A later onViewCreated builds a new one.
        integrationAdapter?.onDestroy()
        super.onDestroyView()
    }

    fun setConversationPresenter(conversationPresenter: ConversationPresenter) {
        this.conversationPresenter = conversationPresenter
    }

    fun updateIntegrations(integrationProviderList: List<IntegrationProvider>) {
        integrationAdapter?.syncIntegrations(integrationProviderList)
    }

    /**
     * The presenter decides; the text box changes only when it calls enableReplyBox back.
     */
    fun setReplyBoxEnable(enable: Boolean) = presenter.setReplyBoxEnable(enable)

    fun requestFocus() {
        // replyText is lateinit and set in onViewCreated, so calling this or clearFocus before the
        // first view exists throws.
        replyText.requestFocus()
    }

    fun clearFocus() {
        replyText.clearFocus()
    }

    override fun enableReplyBox(enable: Boolean) {
        replyText.isEnabled = enable
    }

    override fun enableSendButton(enable: Boolean) {
        sendButton.isEnabled = enable
    }

    override fun clearReplyText() {
        replyText.text.clear()
    }

    override fun showError(messagingException: MessagingException) {
        // The exception's details are not shown; every error gets the same generic message.
        SnackBarErrorWidget(this).showSnackBar(R.string.mc_generic_error_message)
    }

    override fun showAttachmentButton(show: Boolean) {
        attachmentButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showAttachmentOptions(providers: List<AttachmentProvider>) {
        // Each provider's label, with null becoming an empty string. The index of the tapped item
        // picks the provider at the same position in providers.
        val options = providers.map { it.provideOptionToDisplay(context).orEmpty() }.toTypedArray()
        MaterialAlertDialogBuilder(requireContext())
            .setItems(options) { _, which -> presenter.onAttachmentProviderSelected(providers[which], activity) }
            .show()
    }

    /**
     * The picker's answer comes back to this fragment's onActivityResult with the same
     * requestCode.
     */
    @Suppress("DEPRECATION")
    override fun openPicker(intent: Intent, requestCode: Int) = startActivityForResult(intent, requestCode)

    @Deprecated("The picker answers through the fragment's result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are dropped here. The presenter sees only RESULT_OK results, together
        // with the request code that opened the picker.
        if (resultCode == Activity.RESULT_OK) presenter.onPickerResult(requestCode, data)
    }

    /**
     * Does nothing when the parent fragment is no ConversationPresenter.Ui; showDocumentPreview
     * behaves the same way.
     */
    override fun showPicturePreview(provider: AttachmentProvider, data: Intent) {
        (parentFragment as? ConversationPresenter.Ui)?.showPicturePreview(provider, data)
    }

    override fun showDocumentPreview(provider: AttachmentProvider, data: Intent) {
        (parentFragment as? ConversationPresenter.Ui)?.showDocumentPreview(provider, data)
    }

    // An attachment without a preview (a location) is sent without a text, as a confirmed preview is.
    override fun sendAttachment(provider: AttachmentProvider, data: Intent) {
        // The provider's request code is carried in the intent, so the listener gets it together
        // with the picked data.
        data.putExtra("ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE", provider.requestCode)
        (parentFragment as? AttachmentPreviewListener)?.onAttachmentConfirmed("", data)
    }

    // Clicking an integration of the reply bar hides a highlight that points at it.
    override fun onIntegrationClicked() {
        highlightViewManager.hideHighlightIfShown()
    }
}
