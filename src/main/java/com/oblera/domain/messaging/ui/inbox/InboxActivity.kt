/*
 * Hosts the inbox screen. It is launched with the explicit intent from newIntent, and onCreate
 * places an InboxFragment as the whole content view.
 */
package com.oblera.domain.messaging.ui.inbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.oblera.domain.messaging.utils.Mockable

@Mockable
open class InboxActivity : AppCompatActivity() {

    companion object {
        fun newIntent(context: Context) : Intent {
            return Intent(context, InboxActivity::class.java)
        }
    }

    /**
     * Reuses a fragment already registered under InboxFragment.TAG, for example one restored by
     * the fragment manager, and only creates a new instance otherwise. Whatever is under the tag
     * is only committed if it is an InboxFragment.
     */
    private fun showInboxFragment() {
        (supportFragmentManager.findFragmentByTag(InboxFragment.TAG)
                ?: InboxFragment.newInstance())
                .takeIf { it is InboxFragment }
                ?.also {
                    supportFragmentManager.beginTransaction()
                            .replace(android.R.id.content, it, InboxFragment.TAG)
                            .commit()
                }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showInboxFragment()
    }
}
