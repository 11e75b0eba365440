/*
 * Hosts ForwardMessageFragment. It copies the launching intent's forwarding extras into the
 * fragment's arguments and treats the toolbar Up button as back followed by finish.
 */
package com.fenlelia.messaging.core.forwardmessage.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

open class ForwardMessageActivity : AppCompatActivity() {
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up runs the normal back handling, then finish() closes the activity as well.
            // Returning true marks the menu event as consumed.
            android.R.id.home -> {
                onBackPressed()
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tag = "ForwardMessageFragment"
        // After recreation, the fragment manager restores the fragment under this tag. The
        // existing instance is reused and the extras are not read again.
        var fragment = supportFragmentManager.findFragmentByTag(tag)

        if (fragment == null) {
            val extras = intent.extras
            // Each value falls back to "" (or false) whether the key or the whole extras bundle is
            // missing. The fragment therefore never gets null strings.
            val messageId = extras?.getString("MESSAGE_ID", "") ?: ""
            val forwardText = extras?.getString("FORWARD_MESSAGE_TEXT", "") ?: ""
            val isUserMessage = extras?.getBoolean("FORWARD_MESSAGE_IS_USER_MESSAGE", false) ?: false
            val partnerId = extras?.getString("PARTNER_ID", "") ?: ""
            val conversationId = extras?.getString("CONVERSATION_ID", "") ?: ""
            val itemId = extras?.getString("ITEM_ID", "") ?: ""
            val senderType = extras?.getString("FORWARD_MESSAGE_SENDER_TYPE", "") ?: ""

            fragment = ForwardMessageFragment().apply {
                arguments = Bundle().apply {
                    putString("MESSAGE_ID", messageId)
                    putString("FORWARD_MESSAGE_TEXT", forwardText)
                    putBoolean("FORWARD_MESSAGE_IS_USER_MESSAGE", isUserMessage)
                    putString("PARTNER_ID", partnerId)
                    putString("CONVERSATION_ID", conversationId)
                    putString("ITEM_ID", itemId)
                    putString("FORWARD_MESSAGE_SENDER_TYPE", senderType)
                }
            }
        }

        // A tagged fragment of some other type is left as it is. A restored ForwardMessageFragment
        // is replaced with itself under the same tag.
        if (fragment is ForwardMessageFragment) {
            supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, fragment, tag)
                .commit()
        }
    }
}
