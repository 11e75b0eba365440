/*
 * Screen-flow activity that shows a TrendsScreen and hands it the TrendCategories passed in its
 * launching intent. The companion puts them into the intent under TRENDS_CATEGORIES_KEY and starts
 * the activity for a result. bindScreen reads the same key back.
 */
package at.syrodor.trends

import android.app.Activity
import android.content.Context
import android.content.Intent
import at.syrodor.ScreenFlowActivityV2
import at.syrodor.convenience.fromExtrasOrNull
import at.syrodor.convenience.safeStartActivityForResult
import at.syrodor.trends.model.TrendCategories
import screenflow.base.Screen
import screenflow.base.trends.TrendsScreen

class TrendsActivity : ScreenFlowActivityV2() {

    /**
     * Binds only when the screen is a TrendsScreen; any other screen is left untouched.
     */
    override fun bindScreen(screen: Screen) {
        (screen as? TrendsScreen)?.run {
            setTrendCategories(fromExtrasOrNull(TRENDS_CATEGORIES_KEY))
        }
    }

    override val screenClass: Class<out Screen>
        get() = TrendsScreen::class.java

    companion object {
        private const val TRENDS_CATEGORIES_KEY = "Trends"

        /**
         * Starts TrendsActivity for a result
         */
        fun start(ctx: Activity, categories: TrendCategories?) {
            ctx.safeStartActivityForResult(intent = createIntent(ctx, categories), requestCode = 9999)
        }

        fun createIntent(ctx: Context, categories: TrendCategories? = null): Intent {
            return Intent(ctx, TrendsActivity::class.java)
                .apply {
                    putExtra(TRENDS_CATEGORIES_KEY, categories)
                    // CLEAR_TOP with SINGLE_TOP brings an existing TrendsActivity forward and
                    // removes the activities above it, rather than adding a second copy.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
        }
    }
}
