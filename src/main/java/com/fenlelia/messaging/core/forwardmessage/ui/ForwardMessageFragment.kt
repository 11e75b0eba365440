/*
 * Shows a screen for forwarding a message, prefilled as editable text, to conversations the user
 * picks from a list, with a label counting picks against a maximum taken from resources. The
 * fragment reads the message details from its arguments and builds a ForwardMessageViewModel
 * through a factory. After that it mostly observes the view model: the conversation list feeds the
 * adapter, a one-shot event opens a non-cancelable confirmation dialog, and a flag enables or
 * disables the send button. Selection changes go from the adapter through onConversationSelected
 * back into the view model. onViewCreated wires the views first, then onActivityCreated creates
 * the view model and restores any earlier selection.
 */
package com.fenlelia.messaging.core.forwardmessage.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.lazy.v_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.f_2
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.utils.h_2
import at.syrodor.R
import at.syrodor.text.ForwardMessageTextWatcher
import com.fenlelia.messaging.core.common.data.usecase.GetConfigurationUseCase
import com.fenlelia.messaging.core.common.ui.MessagingUiComponent
import com.oblera.domain.messaging.database.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.SenderType
import com.fenlelia.messaging.core.conversation.ui.ConversationActivity
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageMapper
import com.fenlelia.messaging.core.conversation.ui.views.SendImageButton
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import decoration.ItemDivider

/**
 * Fragment for forwarding a message to one or more selected conversations.
 */
class ForwardMessageFragment : Fragment(R.layout.mc_forward_message_fragment) {
    /**
     * Assigned only inside the arguments block of onActivityCreated; every later use, including
     * onConversationSelected, relies on that assignment having happened.
     */
    private lateinit var viewModel: ForwardMessageViewModel

    /**
     * Each view reference below is found once, on first access, and then kept by lazy, so it
     * should first be read only after the fragment view exists.
     */
    private val toolbar: Toolbar? by lazy { view?.findViewById(R.id.mc_forward_message_toolbar) }
    private val conversationRecyclerView: RecyclerView? by lazy {
        view?.findViewById(R.id.mc_forward_message_conversations)
    }
    private val textInput: EditText? by lazy { view?.findViewById(R.id.mc_forward_message_text_input) }
    private val sendButton: SendImageButton? by lazy { view?.findViewById(R.id.mc_forward_message_send_button) }
    private val conversationsSelectedLimitText: TextView? by lazy {
        view?.findViewById(R.id.mc_forward_message_conversations_selected_limit_text)
    }

    /**
     * Built on first use in onViewCreated. The adapter reports every selection change to
     * onConversationSelected and gets the same maximum selection count that the counter label
     * shows.
     */
    private val conversationsAdapter: ConversationPartnerAndIntegrationInfoAdapter by lazy {
        val context = requireContext()
        ConversationPartnerAndIntegrationInfoAdapter(
            v_2(
                d_2.a.uiOptions,
                Glide.with(this),
                d_2.a.uiComponent.conversationConfiguration.isIntegrationEnabled,
                MessagingUiComponent.itemResources(context),
                d_2.a.typefaceProvider
            ),
            ::onConversationSelected,
            resources.getInteger(R.integer.mc_forward_message_max_selected_conversations)
        )
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments this block is skipped and viewModel stays unassigned. Missing string
        // keys fall back to empty strings and the missing boolean to false.
        arguments?.apply {
            val component = d_2.a.uiComponent
            val messageId = getString("MESSAGE_ID", "")
            val forwardMessageText = getString("FORWARD_MESSAGE_TEXT", "")
            val isUserMessage = getBoolean("FORWARD_MESSAGE_IS_USER_MESSAGE", false)
            val partnerId = getString("PARTNER_ID", "")
            val conversationId = getString("CONVERSATION_ID", "")
            val itemId = getString("ITEM_ID", "")
            // An absent sender type reaches SenderType.fromString as an empty string, so that
            // function decides how the case maps.
            val senderType =
                SenderType.fromString(getString("FORWARD_MESSAGE_SENDER_TYPE", "") ?: "")

            component.integrationProvider()

            // ViewModelProvider returns the instance already held in this fragment's store when
            // there is one. The factory and these argument values are used only on first creation,
            // so a recreated fragment keeps the earlier view model state.
            viewModel =
                ViewModelProvider(
                    this@ForwardMessageFragment.viewModelStore,
                    ForwardMessageViewModelFactory(
                        component.context,
                        h_2(component.inboxRepository),
                        component.conversationUseCase,
                        GetConfigurationUseCase(component.messagingAgent),
                        SystemMessageMapper(1),
                        MessagingUiComponent.integrationActionHandler(),
                        component.gson,
                        component.tracker,
                        messageId,
                        forwardMessageText,
                        isUserMessage,
                        partnerId,
                        conversationId,
                        itemId,
                        senderType
                    ),
                    this@ForwardMessageFragment.defaultViewModelCreationExtras
                )[ForwardMessageViewModel::class.java]
        }

        // Each new conversation list replaces all adapter items.
        viewModel.conversationPartners.observe(viewLifecycleOwner) { conversations ->
            conversationsAdapter.setItems(conversations)
            conversationRecyclerView?.p0(0)
        }

        viewModel.confirmationDialogEvent.observe(viewLifecycleOwner) { event ->
            event?.takeIf { !it.handled }
                ?.apply {
                    // The event is marked handled before the dialog opens. When LiveData hands its
                    // latest value to a new observer, for example after the view is recreated, the
                    // dialog is not shown a second time.
                    handled = true
                    // A detached fragment has no context, so the dialog is skipped, but the event
                    // still counts as handled.
                    context?.let { context ->
                        MaterialAlertDialogBuilder(context)
                            .setTitle(R.string.mc_forward_message_confirmation_dialog_title)
                            .setMessage(R.string.mc_forward_message_confirmation_dialog_text)
                            .setPositiveButton(
                                R.string.mc_forward_message_confirmation_dialog_action,
                                f_2(this@ForwardMessageFragment, 1)
                            ).setCancelable(false)
                            .show()
                    }
                }
        }

        viewModel.sendEnabled.observe(viewLifecycleOwner) { enabled -> sendButton?.isEnabled = enabled }

        // Restores a selection kept in the view model: the adapter gets its own mutable copy, and
        // the counter label that onViewCreated set to 0 is overwritten with the real count.
        val conversations = viewModel.selectedConversations
        conversationsAdapter.setSelectedItems(conversations.toMutableList())
        conversationsAdapter.notifyDataSetChanged()
        conversationsSelectedLimitText?.text =
            getString(
                R.string.mc_forward_message_conversations_exceed_limit,
                conversations.size,
                resources.getInteger(R.integer.mc_forward_message_max_selected_conversations)
            )


        // Loads from the database only when no list is held yet, so a view model that survived
        // recreation keeps its list and does not reload it.
        if (viewModel.conversationPartners.value.isNullOrEmpty()) {
            viewModel.loadConversationsFromDatabase()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be an AppCompatActivity, because the cast below is unchecked and throws
        // for any other activity type.
        activity?.let { activity ->

            val appCompatActivity = activity as AppCompatActivity
            appCompatActivity.setSupportActionBar(toolbar)

            if (!z3_2.v(context) || activity is ConversationActivity) {
                appCompatActivity.supportActionBar?.o(true)
            }
        }

        conversationRecyclerView?.let {
            it.addItemDecoration(
                ItemDivider(requireContext())
            )
        }


        conversationRecyclerView?.adapter = conversationsAdapter

        // Initial counter text with zero selected. onActivityCreated runs afterwards and replaces
        // it with the restored count.
        conversationsSelectedLimitText?.text =
            getString(
                R.string.mc_forward_message_conversations_exceed_limit,
                0,
                resources.getInteger(R.integer.mc_forward_message_max_selected_conversations)
            )

        sendButton?.setOnClickListener(SendClickListener(this@ForwardMessageFragment))

        textInput?.let {
            // The text is set before the watcher is added, so filling in the forwarded text does
            // not reach the watcher.
            it.setText(arguments?.getString("FORWARD_MESSAGE_TEXT", ""))

            it.addTextChangedListener(
                ForwardMessageTextWatcher(this@ForwardMessageFragment, 6)
            )
        }
    }

    /**
     * Called by the adapter with the full current selection. The label gets the selected count and
     * the maximum. Sending is enabled only when the view model's message text is not blank and the
     * check on the stored selection passes. For example, text made only of spaces keeps the button
     * disabled whatever is selected.
     */
    private fun onConversationSelected(conversations: List<ConversationModel>) {
        conversationsSelectedLimitText?.text =
            getString(
                R.string.mc_forward_message_conversations_exceed_limit,
                conversations.size,
                resources.getInteger(R.integer.mc_forward_message_max_selected_conversations)
            )

        viewModel.selectedConversations = conversations
        viewModel.sendEnabled.l(
            !viewModel.messageText.isBlank() && c_2.s(viewModel.selectedConversations)
        )
    }
}
