/*
 * Defines the screen-flow activity that hosts SearchHistoryScreen, plus helpers for starting it.
 * Its launch helper starts it for a result using an intent built by createIntent, and bindScreen
 * passes nothing to the screen.
 */
package at.syrodor.searchhistory.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import at.syrodor.Screen
import at.syrodor.ScreenFlowActivityV2
import at.syrodor.convenience.openActivityForResult

/**
 * Activity responsible to show search history
 */
class SearchHistoryActivity : ScreenFlowActivityV2() {

    override fun screenClass() = SearchHistoryScreen::class.java

    override fun bindScreen(screen: Screen) {
    }

    companion object {

        fun launch(ctx: Activity) {
            ctx.openActivityForResult(createIntent(ctx), 9999)
        }

        /**
         * With CLEAR_TOP and SINGLE_TOP together, an instance already in the task is brought to
         * the front. Activities above it are cleared, and it receives this intent rather than
         * being recreated.
         */
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, SearchHistoryActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }
}
