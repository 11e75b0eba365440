package com.fenlelia.messaging.core.conversation.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.BackStackRecord
import compat.BaseCompatActivity

/**
 * A proxy activity that you could use to show a ConversationFragment. You can pass the arguments
 * required to start the ConversationFragment directly as extras to the intent used to start this
 * activity
 */
class ConversationActivity : BaseCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tag lets a recreated activity find the fragment the system restored, so a second
        // copy is not created on rotation.
        var fragment = supportFragmentManager.findFragmentByTag("ConversationPresenterUi")
        if (fragment == null) {
            val extras = intent.extras
            fragment = ConversationFragment()
            // Intent extras are passed unchanged as the fragment arguments, so callers set
            // ConversationFragment's arguments directly on the intent.
            fragment.setArguments(extras)
        }
        // A fragment found under the tag but of another type is left alone and nothing is added.
        if (fragment is ConversationFragment) {
            val supportFragmentManager = supportFragmentManager
            val transaction = BackStackRecord(supportFragmentManager)
            // Replaces whatever is in the content view, so re-adding a restored fragment does not
            // stack a duplicate.
            transaction.e(android.R.id.content, fragment, "ConversationPresenterUi")
            transaction.i()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.getItemId()
        if (itemId == android.R.id.home) {
            onBackPressed()
            // finish() follows onBackPressed() so the activity closes even if back handling was
            // consumed elsewhere.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val NO_OPTIONS = 0
    }
}
