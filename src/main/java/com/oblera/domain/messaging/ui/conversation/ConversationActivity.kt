package com.oblera.domain.messaging.ui.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.utils.Mockable

/**
 * Activity containing 1 Fragment to show a conversation.
 * Use [Companion.newIntent] as a factory method.
 */
@Mockable
open class ConversationActivity : AppCompatActivity() {

    private fun showConversationFragment() {

        // Reuses a fragment already registered under this tag, for example after recreation,
        // instead of creating a second one.
        var fragment = supportFragmentManager.findFragmentByTag("ConversationPresenterUi")

        if (fragment == null) {
            fragment = ConversationFragment.Companion.newInstance(intent.extras)
        }

        // A tagged fragment of another type is ignored and nothing is shown.
        if (fragment is ConversationFragment) {
            with(supportFragmentManager.beginTransaction()) {
                // Replace rather than add keeps a single fragment in the content view.
                replace(android.R.id.content, fragment, "ConversationPresenterUi")
                commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showConversationFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressed()
            // finish follows onBackPressed so the activity closes even if back handling keeps it
            // open.
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, ConversationActivity::class.java)
        }

        /**
         * Build a new intent to be used to launch [ConversationActivity]
         *
         * @param context to be used to launch the activity
         * @param conversationId unique identifier of the conversation
         * @param createConversationData data used to create a new conversation
         */
        fun newIntent(
            context: Context,
            conversationId: String,
            createConversationData: CreateConversationData
        ): Intent {
            val intent = newIntent(context)
            with(intent) {
                putExtra("CONVERSATION_ID", conversationId)
                putExtra("CREATE_CONVERSATION_DATA", createConversationData)
                // The partner name extra is only added when a partner is present.
                createConversationData.partner?.let { putExtra("PARTNER_USERNAME", it.name) }
            }

            return intent
        }
    }
}
