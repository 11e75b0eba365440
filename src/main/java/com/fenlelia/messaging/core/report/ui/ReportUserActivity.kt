/*
 * Hosts the report-user fragment in the content view, hands it the launching intent's extras as
 * arguments, and turns the toolbar Up button into back navigation.
 */
package com.fenlelia.messaging.core.report.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit

class ReportUserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(
                    android.R.id.content,
                    ReportUserFragment().apply { arguments = intent.extras },
                    null
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
