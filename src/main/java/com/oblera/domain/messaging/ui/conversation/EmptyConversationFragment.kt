package com.oblera.domain.messaging.ui.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.BaseSupportV4Fragment

/**
 * Fills the tablet inbox's conversation pane when no conversation is open there (after the open
 * one was deleted); it carries no state.
 */
class EmptyConversationFragment : BaseSupportV4Fragment() {

    companion object {
        fun create() = EmptyConversationFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.mc_conversation_empty_fragment, container, false)
}
