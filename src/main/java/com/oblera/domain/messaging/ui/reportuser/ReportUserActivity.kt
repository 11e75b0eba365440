/*
 * Hosts the report-user screen: the companion builds an intent carrying partner id, item type and
 * item id, and onCreate hands those extras to a ReportUserFragment placed in the content view.
 */
package com.oblera.domain.messaging.ui.reportuser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.oblera.domain.messaging.utils.Mockable

@Mockable
open class ReportUserActivity : AppCompatActivity() {

    /**
     * Reuses a fragment already registered under TAG, as after recreation, and builds a new one
     * from the intent extras only when none is found.
     */
    private fun showReportUserFragment() {
        val fragment =
            supportFragmentManager.findFragmentByTag(ReportUserFragment.TAG)
                ?: ReportUserFragment.newInstance(intent.extras)
        if (fragment is ReportUserFragment) {
            supportFragmentManager.beginTransaction().replace(
                android.R.id.content,
                fragment,
                ReportUserFragment.TAG
            ).commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showReportUserFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean { // Handle item selection
        return when (item.itemId) {
            // Runs the back handling, then finishes the activity and consumes the event.
            android.R.id.home -> {
                onBackPressed()
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun newIntent(context: Context, partnerId: String, itemType: String, itemId: String): Intent {
            val intent = newIntent(context)
            // The fragment's own argument keys are used, so these extras can be passed to it
            // unchanged as its arguments.
            intent.putExtra(ReportUserFragment.PARTNER_ID_KEY, partnerId)
            intent.putExtra(ReportUserFragment.ITEM_TYPE_KEY, itemType)
            intent.putExtra(ReportUserFragment.ITEM_ID_KEY, itemId)
            return intent
        }

        fun newIntent(context: Context): Intent {
            return Intent(context, ReportUserActivity::class.java)
        }
    }
}
